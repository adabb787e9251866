/*
 * Maps boost durations to codes 0-5. fromValue scans values() in order and returns OFF for any
 * unmatched code, such as 6 or -1.
 */
package com.weldarel.remo.ble.model;

public enum BoostTime
{
	OFF(0), HALF_HOUR(1), ONE_HOUR(2), TWO_HOURS(3), THREE_HOURS(4), FOUR_HOURS(5);
	
	private final int value;
	
	BoostTime(int value)
	{
		this.value = value;
	}
	
	public int getValue()
	{
		return value;
	}
	
	public static BoostTime fromValue(int value)
	{
		for (BoostTime val : BoostTime.values())
		{
			if (val.getValue() == value)
			{
				return val;
			}
		}

		return OFF;
	}
}
