/*
 * Maps heat settings to codes 0-4. fromValue searches values() in order and returns NONE, the
 * code-0 constant, for any unmatched code.
 */
package com.weldarel.remo.ble.model;

public enum HeatSetting
{
	NONE(0), HALF(1), FULL(2), INTELLIGENT(3), FAN_ONLY(4);
	
	private final int value;
	
	HeatSetting(int value)
	{
		this.value = value;
	}
	
	public int getValue()
	{
		return value;
	}
	
	public static HeatSetting fromValue(int value)
	{
		for (HeatSetting val : HeatSetting.values())
		{
			if (val.getValue() == value)
			{
				return val;
			}
		}

		return NONE;
	}
}
