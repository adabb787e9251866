/*
 * Exchanges the shared model's sound setting as a 3-byte value: the setting in byte 0, then two
 * zero bytes. Incoming values of 1 or 3 bytes update the model; values of any other length are
 * dropped.
 */
package com.weldarel.remo.ble.characteristics;

import android.util.Log;

import com.weldarel.remo.ble.model.RemoApplianceModel;
import com.lanvirel.gdble.GDApplianceCharacteristic;
import com.lanvirel.gdble.GDApplianceCharacteristicType;

import java.util.Locale;

public class SoundCharacteristic extends GDApplianceCharacteristic
{
	private final RemoApplianceModel model;

	public SoundCharacteristic(RemoApplianceModel model)
	{
		super();

		this.model = model;

		setName("SoundCharacteristic");
		setUuid(ID);
		setType(GDApplianceCharacteristicType.READ_WRITE);
		setWriteToRead(false);
	}

	private static final String TAG = "SoundCharacteristic";
	private static final String ID = "00000005-0000-1000-8000-00805F9B34FB";

	@Override
	public byte[] generateValue(boolean readBack)
	{
		// The cast keeps only the low 8 bits of the stored setting.
		return new byte[] {(byte) model.getSoundSetting(), 0x00, 0x00};
	}

	@Override
	public void processValue(byte[] value)
	{
		if (value.length == 3 || value.length == 1)
		{
			// Java bytes are signed, so a first byte above 127 reaches the model as a negative
			// int; for example 0xFF becomes -1.
			int data = value[0];
			model.setSoundSetting(data);

			Log.d(TAG, String.format(Locale.ENGLISH, "Sound %d", data));
		}
	}

	public static String getCharacteristicUUID()
	{
		return ID;
	}
}
