/*
 * Represents one timed slot of a day's schedule: start and end times, a temperature and a heat
 * mode. getBytes packs the start and end hour and minute plus the temperature into the 6-byte
 * block that Schedule.getBytes copies into its value. setBytes reverses this when
 * ScheduleCharacteristic decodes a reply. The heat mode travels separately, in the trailing bytes
 * of the schedule value. Times are full Date objects, but only their hour and minute in the
 * default time zone reach the wire.
 */
package com.weldarel.remo.ble.model;

import android.util.Log;

import com.weldarel.remo.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ScheduleEntry
{
	/**
	 * When the schedule entry begins
	 */
	private Date startTime;
	/**
	 * When the schedule entry ends
	 */
	private Date endTime;
	/**
	 * Whole degrees, carried as one byte on the wire; the same number picks the drawable in
	 * getTemperatureDrawable.
	 */
	private int temperature;
	/**
	 * Determines the required heat set of the heaters
	 */
	private int heatMode;
	
	/**
	 * Each entry owns its own HH:mm formatter. SimpleDateFormat is not thread-safe, so one entry's
	 * formatted getters should not run concurrently.
	 */
	private final SimpleDateFormat localDateFormat;
	
	public ScheduleEntry(Date startTime, Date endTime, int temperature, int heatMode)
	{
		this.startTime = startTime;
		this.endTime = endTime;
		this.temperature = temperature;
		this.heatMode = heatMode;
		this.localDateFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
	}
	
	public byte[] getBytes()
	{
		// Calendar.getInstance uses the JVM's default time zone, so the hour and minute sent are
		// local to that zone.
		Calendar startDate = Calendar.getInstance(Locale.ENGLISH);
		Calendar endDate = Calendar.getInstance(Locale.ENGLISH);
		
		startDate.setTime(getStartTime());
		// HOUR_OF_DAY is 0-23 and MINUTE is 0-59, so the byte cast and & 0xFF leave them
		// unchanged. For example, 07:30 to 22:00 at 21 degrees encodes as {7, 30, 22, 0, 21, 0}.
		int startHr = ((byte) startDate.get(Calendar.HOUR_OF_DAY)) & 0xFF;
		int startMin = ((byte) startDate.get(Calendar.MINUTE)) & 0xFF;
		
		endDate.setTime(getEndTime());
		int endHr = ((byte) endDate.get(Calendar.HOUR_OF_DAY)) & 0xFF;
		int endMin = ((byte) endDate.get(Calendar.MINUTE)) & 0xFF;
		
		return new byte[] {(byte) startHr, (byte) startMin, (byte) endHr, (byte) endMin, (byte) getTemperature(), 0x00};
	}
	
	public void setBytes(byte[] data)
	{
		// Layout: start hour, start minute, end hour, end minute, temperature
		Log.d("ScheduleEntry", Arrays.toString(data));

		// Each Calendar starts at the current date and time, and only hour and minute are
		// replaced. The resulting Date therefore keeps today's date and the current seconds and
		// milliseconds.
		Calendar startDate = Calendar.getInstance(Locale.ENGLISH);
		Calendar endDate = Calendar.getInstance(Locale.ENGLISH);
		
		// Calendar is lenient by default, so an out-of-range hour or minute rolls over into a
		// neighbouring hour or day instead of throwing.
		startDate.set(Calendar.HOUR_OF_DAY, data[0]);
		startDate.set(Calendar.MINUTE, data[1]);
		setStartTime(startDate.getTime());

		endDate.set(Calendar.HOUR_OF_DAY, data[2]);
		endDate.set(Calendar.MINUTE, data[3]);
		setEndTime(endDate.getTime());
		
		// data must hold at least five bytes and data[5] is ignored; ScheduleCharacteristic always
		// passes six.
		setTemperature(data[4]);

		Log.d("ScheduleEntry", String.format(Locale.ENGLISH, "Start Time: %s, End Time: %s, Temp: %s", getStartTimeFormatted(), getEndTimeFormatted(), getTemperatureString()));
	}
	
	public Date getStartTime()
	{
		return startTime;
	}
	
	public String getStartTimeFormatted()
	{
		// Formats in 24-hour form with leading zeros; for example, 7:05 in the evening gives
		// "19:05".
		return localDateFormat.format(getStartTime());
	}
	 
	public void setStartTime(Date startTime)
	{
		this.startTime = startTime;
	}
	
	public Date getEndTime()
	{
		return endTime;
	}
	
	public String getEndTimeFormatted()
	{
		return localDateFormat.format(getEndTime());
	}
	
	public void setEndTime(Date endTime)
	{
		this.endTime = endTime;
	}
	
	public int getTemperature()
	{
		return temperature;
	}

	public String getTemperatureString()
	{
		return String.valueOf(getTemperature());
	}
	
	/**
	 * Retrieves the resource ID associated with a specific temperature
	 * @return The resource ID indicating how hot the temperature is (e.g. if 20 degrees, return a medtemp drawable)
	 */
	public int getTemperatureDrawable()
	{
		// The thresholds are: below 17 is cold, 17-19 is eco, 20-22 is medium, and 23 or above is
		// warm. For example, 19 returns ecotemp and 23 returns warmtemp.
		if (getTemperature() < 17)
		{
			return R.drawable.coldtemp;
		}
		else if (getTemperature() < 20)
		{
			return R.drawable.ecotemp;
		}
		else if (getTemperature() < 23)
		{
			return R.drawable.medtemp;
		}
		else
		{
			return R.drawable.warmtemp;
		}
	}
	
	public void setTemperature(int temperature)
	{
		this.temperature = temperature;
	}
	
	public int getHeatMode()
	{
		return heatMode;
	}
	
	public void setHeatMode(int heatMode)
	{
		this.heatMode = heatMode;
	}
	
	/**
	 * Unlike getBytes, this returns the plain Calendar fields with no byte cast, again read in the
	 * default time zone.
	 */
	public ScheduleTimeComponents getTimeComponents() 
	{
		Calendar startDate = Calendar.getInstance(Locale.ENGLISH);
		Calendar endDate = Calendar.getInstance(Locale.ENGLISH);
		
		
		startDate.setTime(getStartTime());
		int startHr = startDate.get(Calendar.HOUR_OF_DAY);
		int startMin = startDate.get(Calendar.MINUTE);
		
		endDate.setTime(getEndTime());
		int endHr = endDate.get(Calendar.HOUR_OF_DAY);
		int endMin = endDate.get(Calendar.MINUTE);
		
		return new ScheduleTimeComponents(startHr, startMin, endHr, endMin);
		
	}

}
