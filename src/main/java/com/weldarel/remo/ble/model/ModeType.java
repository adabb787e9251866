/*
 * Maps operating modes to codes 1-7, with no constant for 0. fromValue returns STANDBY rather than
 * null for any unmatched code, including 0.
 */
package com.weldarel.remo.ble.model;

public enum ModeType
{
	SCHEDULE(1), MANUAL(2), ECO(3), FROST(4), BOOST(5), STANDBY(6), BACK_TO_LAST_MODE(7);
	
	private final int value;
	
	ModeType(int value)
	{
		this.value = value;
	}
	
	public int getValue()
	{
		return value;
	}
	
	public static ModeType fromValue(int value)
	{
		for (ModeType val : ModeType.values())
		{
			if (val.getValue() == value)
			{
				return val;
			}
		}

		return STANDBY;
	}
}
