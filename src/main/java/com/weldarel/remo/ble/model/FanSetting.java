/*
 * Maps fan levels to codes 0-3. fromValue finds the matching constant by linear search and returns
 * OFF for any code outside that range.
 */
package com.weldarel.remo.ble.model;

public enum FanSetting
{
	OFF(0), ONE(1), TWO(2), THREE(3);
	
	private final int value;
	
	FanSetting(int value)
	{
		this.value = value;
	}
	
	public int getValue()
	{
		return value;
	}
	
	public static FanSetting fromValue(int value)
	{
		for (FanSetting val : FanSetting.values())
		{
			if (val.getValue() == value)
			{
				return val;
			}
		}

		return OFF;
	}
}
