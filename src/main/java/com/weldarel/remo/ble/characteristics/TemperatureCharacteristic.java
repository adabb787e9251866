/*
 * Carries the target temperature as a 2-byte value, with the temperature in byte 0 and a zero in
 * byte 1. The value is read from and written back into the shared RemoApplianceModel.
 */
package com.weldarel.remo.ble.characteristics;

import com.weldarel.remo.ble.model.RemoApplianceModel;
import com.lanvirel.gdble.GDApplianceCharacteristic;
import com.lanvirel.gdble.GDApplianceCharacteristicType;

public class TemperatureCharacteristic extends GDApplianceCharacteristic
{
	private final RemoApplianceModel model;

	public TemperatureCharacteristic(RemoApplianceModel model)
	{
		super();

		this.model = model;

		setName("TemperatureCharacteristic");
		setUuid(ID);
		setType(GDApplianceCharacteristicType.READ_WRITE);
		setWriteToRead(false);
	}

	private static final String TAG = "TemperatureCharacteristic";
	private static final String ID = "00001003-0000-1000-8000-00805F9B34FB";

	@Override
	public byte[] generateValue(boolean readBack)
	{
		return new byte[] {(byte) model.getTemperature(), 0x00};
	}

	@Override
	public void processValue(byte[] value)
	{
		// Only an exact 2-byte value is accepted and byte 1 is ignored. The signed byte 0 is
		// widened to int, so 0x14 becomes 20 and 0xFF becomes -1.
		if (value.length == 2)
		{
			byte data = value[0];
			model.setTemperature(data);
		}
	}

	public static String getCharacteristicUUID()
	{
		return ID;
	}
}
