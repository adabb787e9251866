/*
 * Holds the in-memory state of one appliance. The characteristic classes read this state to build
 * values and update it when they decode values. Scalar settings are plain ints. Mode, Runback and
 * DelayedStart are objects that callers can replace through setters. Per-day Schedule objects live
 * in a concurrent map keyed by English weekday names. The constructor uses the appliance type to
 * decide which days exist and which day index each gets, then installs default mode, runback,
 * delayed start and temperature limits.
 */
package com.weldarel.remo.ble.model;

import com.lanvirel.gdble.GDAppliance;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RemoApplianceModel
{
	// Characteristic Data
	private Mode mode;
	/**
	 * Target temperature as exchanged by TemperatureCharacteristic. It stays 0 until a value is
	 * decoded or set.
	 */
	private int temperature;
	/**
	 * The constructor sets these bounds to 30 and 5, and TemperatureRangeCharacteristic overwrites
	 * them. Nothing here checks that min <= max or that temperature lies between them.
	 */
	private int maxTemperature;
	private int minTemperature;
	private int temperatureUnit;
	private int adaptiveStart;
	private int runbackTime;
	/**
	 * Set from the signed first byte of the sound value, so it can hold a negative number.
	 */
	private int soundSetting;
	private int oscillateSetting;
	private int fanSetting;
	private int heatSetting;
	private int keylockSetting;
	private int lightState;
	private int boostTime;
	/**
	 * These fields and swModification stay null until a caller sets them; the constructor does not
	 * touch them.
	 */
	private FirmwareVersion firmwareVersion;
	private DelayedStart delayedStart;
	private Runback runback;
	/**
	 * Starts as the model's creation time.
	 */
	private Date applianceDateTime = new Date();
	private String swModification;

	// Schedule
	private final Map<String, Schedule> schedules = new ConcurrentHashMap<>();

	private static final String TAG = "RemoApplianceModel";

	/**
	 * appliance and its type must be non-null, because getType() is dereferenced with no check.
	 */
	public RemoApplianceModel(GDAppliance appliance)
	{
		super();

		// Type matching ignores case. "C4" numbers the days Monday 0 through Sunday 6, and that
		// number becomes the day byte in each Schedule's value. Any type other than the two
		// handled here leaves the map empty.
		if (appliance.getType().equalsIgnoreCase("C4"))
		{
			schedules.put("Monday", new Schedule(0, ScheduleMode.USER_TIMER));
			schedules.put("Tuesday", new Schedule(1, ScheduleMode.USER_TIMER));
			schedules.put("Wednesday", new Schedule(2, ScheduleMode.USER_TIMER));
			schedules.put("Thursday", new Schedule(3, ScheduleMode.USER_TIMER));
			schedules.put("Friday", new Schedule(4, ScheduleMode.USER_TIMER));
			schedules.put("Saturday", new Schedule(5, ScheduleMode.USER_TIMER));
			schedules.put("Sunday", new Schedule(6, ScheduleMode.USER_TIMER));
		}

		// "Convector" puts Sunday at 0 and Monday at 1, so the same weekday key carries a
		// different day byte than for "C4". One string cannot match both names, so at most one
		// block runs.
		if (appliance.getType().equalsIgnoreCase("Convector"))
		{
			schedules.put("Monday", new Schedule(1, ScheduleMode.USER_TIMER));
			schedules.put("Tuesday", new Schedule(2, ScheduleMode.USER_TIMER));
			schedules.put("Wednesday", new Schedule(3, ScheduleMode.USER_TIMER));
			schedules.put("Thursday", new Schedule(4, ScheduleMode.USER_TIMER));
			schedules.put("Friday", new Schedule(5, ScheduleMode.USER_TIMER));
			schedules.put("Saturday", new Schedule(6, ScheduleMode.USER_TIMER));
			schedules.put("Sunday", new Schedule(0, ScheduleMode.USER_TIMER));
		}

        // Default mode: type 2 (MANUAL in ModeType), schedule mode USER_TIMER, and zero heat mode,
        // boost and temperature.
        setMode(new Mode(2, ScheduleMode.USER_TIMER.getValue(),0,0,0));
        // Runback and delayed start begin as all-zero objects, so their getters return non-null
        // values after construction.
        setRunback(new Runback(0,0));
        setDelayedStart(new DelayedStart(0,0));

		// This 5-30 range stays until TemperatureRangeCharacteristic decodes a 4-byte value.
		setMinTemperature(5);
		setMaxTemperature(30);
	}

    public Mode getMode()
	{
		return mode;
	}

    public void setMode(Mode mode)
	{
		this.mode = mode;
	}

	public int getTemperature()
	{
		return temperature;
	}

	public void setTemperature(int temperature)
	{
		this.temperature = temperature;
	}

	public int getMaxTemperature()
	{
		return maxTemperature;
	}

	public void setMaxTemperature(int maxTemperature)
	{
		this.maxTemperature = maxTemperature;
	}

	public int getMinTemperature()
	{
		return minTemperature;
	}

	public void setMinTemperature(int minTemperature)
	{
		this.minTemperature = minTemperature;
	}

	public int getTemperatureUnit()
	{
		return temperatureUnit;
	}

	public void setTemperatureUnit(int temperatureUnit)
	{
		this.temperatureUnit = temperatureUnit;
	}

	public int getAdaptiveStart()
	{
		return adaptiveStart;
	}

	public void setAdaptiveStart(int adaptiveStart)
	{
		this.adaptiveStart = adaptiveStart;
	}

	public int getRunbackTime()
	{
		return runbackTime;
	}

	public void setRunbackTime(int runbackTime)
	{
		this.runbackTime = runbackTime;
	}

	public int getSoundSetting()
	{
		return soundSetting;
	}

	public void setSoundSetting(int soundSetting)
	{
		this.soundSetting = soundSetting;
	}

	public int getOscillateSetting()
	{
		return oscillateSetting;
	}

	public void setOscillateSetting(int oscillateSetting)
	{
		this.oscillateSetting = oscillateSetting;
	}

	public int getFanSetting()
	{
		return fanSetting;
	}

	public void setFanSetting(int fanSetting)
	{
		this.fanSetting = fanSetting;
	}

	public int getHeatSetting()
	{
		return heatSetting;
	}

	public void setHeatSetting(int heatSetting)
	{
		this.heatSetting = heatSetting;
	}

	public int getKeylockSetting()
	{
		return keylockSetting;
	}

	public void setKeylockSetting(int keylockSetting)
	{
		this.keylockSetting = keylockSetting;
	}

	public int getLightState()
	{
		return lightState;
	}

	public void setLightState(int lightState)
	{
		this.lightState = lightState;
	}

	public int getBoostTime()
	{
		return boostTime;
	}

	public void setBoostTime(int boostTime)
	{
		this.boostTime = boostTime;
	}

	public String getSwModification()
	{
		return swModification;
	}

	public void setSwModification(String swModification)
	{
		this.swModification = swModification;
	}

	/**
	 * Returns the live map itself, so callers' puts and removes change the model.
	 * ConcurrentHashMap lets the map be read and changed from several threads, but the Schedule
	 * objects inside have no synchronisation of their own.
	 */
	public Map<String, Schedule> getSchedules()
	{
		return schedules;
	}

	public Date getApplianceDateTime()
	{
		return applianceDateTime;
	}

	/**
	 * Stores the given reference itself, so later changes to that Date through the caller's
	 * reference show up here.
	 */
	public void setApplianceDateTime(Date applianceDateTime)
	{
		this.applianceDateTime = applianceDateTime;
	}

	public FirmwareVersion getFirmwareVersion() { return firmwareVersion; }

	public void setFirmwareVersion(FirmwareVersion firmwareVersion) { this.firmwareVersion = firmwareVersion; }

	public DelayedStart getDelayedStart() {
		return delayedStart;
	}

	public void setDelayedStart(DelayedStart delayedStart) {
		this.delayedStart = delayedStart;
	}

	public Runback getRunback() {
		return runback;
	}

	public void setRunback(Runback runback) {
		this.runback = runback;
	}

}
