/*
 * Exchanges the temperature unit as a single byte, read from and written back into the shared
 * RemoApplianceModel.
 */
package com.weldarel.remo.ble.characteristics;

import com.weldarel.remo.ble.model.RemoApplianceModel;
import com.lanvirel.gdble.GDApplianceCharacteristic;
import com.lanvirel.gdble.GDApplianceCharacteristicType;

public class TemperatureUnitCharacteristic extends GDApplianceCharacteristic
{
	private final RemoApplianceModel model;

	public TemperatureUnitCharacteristic(RemoApplianceModel model)
	{
		super();

		this.model = model;

		setName("TemperatureUnitCharacteristic");
		setUuid(ID);
		setType(GDApplianceCharacteristicType.READ_WRITE);
		setWriteToRead(false);
	}

	private static final String TAG = "TemperatureUnitCharacteristic";
	private static final String ID = "00001005-0000-1000-8000-00805F9B34FB";

	@Override
	public byte[] generateValue(boolean readBack)
	{
		// The cast keeps only the low 8 bits of the stored unit.
		return new byte[] {(byte) model.getTemperatureUnit()};
	}

	@Override
	public void processValue(byte[] value)
	{
		// Input of any length other than one byte is ignored, so the model keeps its previous
		// unit. That unit is 0 until something sets it.
		if (value.length == 1)
		{
			byte data = value[0];
			model.setTemperatureUnit(data);
		}
	}

	public static String getCharacteristicUUID()
	{
		return ID;
	}
}
