package com.weldarel.remo.ble.model;

import java.util.Date;

/**
 * One day's schedule: a day number in the appliance's own numbering and four fixed entries.
 */
public class Schedule
{
	/**
     * Associated day of the week
     */
    private int day;
	/**
     * Schedule entries of the day
     */
    private final ScheduleEntry[] scheduleEntries = new ScheduleEntry[4];

	/**
	 * Schedule Mode (off, frost, user timer, etc...)
	 */
	private ScheduleMode scheduleMode;

	/**
	 * Entries stay null with this constructor and the one-argument one, so getBytes would fail.
	 */
	public Schedule()
	{
		super();
	}

	public Schedule(int day)
	{
		super();
		this.day = day;
	}

	/**
	 * Only this constructor fills all four entries, with the current time and zero temperature and
	 * heat mode.
	 */
	public Schedule(int day, ScheduleMode scheduleMode)
	{
		super();
		this.day = day;
		this.scheduleMode = scheduleMode;

		for (int i = 0; i < scheduleEntries.length; i++)
		{
			scheduleEntries[i] = new ScheduleEntry(new Date(), new Date(), 0, 0);
		}
	}

	public byte[] getBytes(boolean readBack)
	{
		int startBytesToCopy = 3;
		// 3 header bytes + 4 entries of 6 bytes + 4 heat modes = 31
		byte[] buffer = new byte[31];
		// Byte 0 is 0x00 for a read-back request and 0x01 for a write.
		buffer[0] = (byte) (readBack ? 0x00 : 0x01);
		// Throws if scheduleMode was never set.
		buffer[1] = (byte) getScheduleMode().getValue();
		buffer[2] = (byte) getDay();

		// The entry bytes are sent only for a write, not for a read-back request.
		if (!readBack)
		{
			for (int i = 0; i < 4; i++)
			{
				ScheduleEntry entry = getScheduleEntries()[i];
				byte[] subBuffer = entry.getBytes();
				System.arraycopy(subBuffer, 0, buffer, startBytesToCopy, subBuffer.length);

				startBytesToCopy += subBuffer.length;
			}

			for (int i = 0; i < 4; i++)
			{
				ScheduleEntry entry = getScheduleEntries()[i];
				buffer[startBytesToCopy] = (byte) entry.getHeatMode();

				startBytesToCopy += 1;
			}
		}

		return buffer;
	}

	public int getDay()
	{
		return day;
	}
	
	public ScheduleEntry[] getScheduleEntries()
	{
		return scheduleEntries;
	}
	
	public ScheduleMode getScheduleMode()
	{
		return scheduleMode;
	}
	
	public void setDay(int day)
	{
		this.day = day;
	}
	
	public void setScheduleMode(ScheduleMode scheduleMode)
	{
		this.scheduleMode = scheduleMode;
	}
}
