/*
 * Holds five integer mode fields and packs them into a 6-byte array: mode type, schedule mode,
 * heat mode, boost mode and temperature, then a zero byte. The fields are plain ints with no range
 * checks. getBytes casts each one to a byte and keeps only its low 8 bits, so 300 would be sent as
 * 44.
 */
package com.weldarel.remo.ble.model;

public class Mode
{
	private int modeType;
	private int scheduleMode;
	private int heatMode;
	private int boostMode;
	private int temperature;
	
	public Mode(int modeType, int scheduleMode, int heatMode, int boostMode, int temperature)
	{
		this.modeType = modeType;
		this.scheduleMode = scheduleMode;
		this.heatMode = heatMode;
		this.boostMode = boostMode;
		this.temperature = temperature;
	}
	
	/**
	 * For example, Mode(2, 3, 0, 0, 21) encodes as {2, 3, 0, 0, 21, 0}.
	 */
	public byte[] getBytes()
	{
		return new byte[]{
				(byte) getModeType(),
				(byte) getScheduleMode(),
				(byte) getHeatMode(),
				(byte) getBoostMode(),
				(byte) getTemperature(),
				(byte) 0x00
		};
	}
	
	public int getModeType()
	{
		return modeType;
	}
	
	public void setModeType(int modeType)
	{
		this.modeType = modeType;
	}
	
	public int getScheduleMode()
	{
		return scheduleMode;
	}
	
	public void setScheduleMode(int scheduleMode)
	{
		this.scheduleMode = scheduleMode;
	}
	
	public int getHeatMode()
	{
		return heatMode;
	}
	
	public void setHeatMode(int heatMode)
	{
		this.heatMode = heatMode;
	}
	
	public int getBoostMode()
	{
		return boostMode;
	}
	
	public void setBoostMode(int boostMode)
	{
		this.boostMode = boostMode;
	}
	
	public int getTemperature()
	{
		return temperature;
	}
	
	public void setTemperature(int temperature)
	{
		this.temperature = temperature;
	}
}
