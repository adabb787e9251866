/*
 * Maps heat modes to codes 0-3. fromValue searches values() in order and returns OFF when no
 * constant matches.
 */
package com.weldarel.remo.ble.model;

public enum HeatModeType
{
	OFF(0), ECO(1), LOW(2), HIGH(3);
	
	private final int value;
	
	HeatModeType(int value)
	{
		this.value = value;
	}
	
	public int getValue()
	{
		return value;
	}
	
	public static HeatModeType fromValue(int value)
	{
		for (HeatModeType val : HeatModeType.values())
		{
			if (val.getValue() == value)
			{
				return val;
			}
		}

		return OFF;
	}
}
