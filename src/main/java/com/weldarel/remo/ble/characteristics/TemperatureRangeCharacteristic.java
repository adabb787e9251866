/*
 * Reports the temperature limits as a read-only 4-byte value laid out min, 0, max, 0. processValue
 * copies bytes 0 and 2 of a 4-byte value into the shared model and logs both the raw and the
 * stored values. Values of other lengths leave the model's range unchanged; RemoApplianceModel's
 * constructor sets that range to 5 to 30.
 */
package com.weldarel.remo.ble.characteristics;

import android.util.Log;

import com.weldarel.remo.ble.model.RemoApplianceModel;
import com.lanvirel.gdble.GDApplianceCharacteristic;
import com.lanvirel.gdble.GDApplianceCharacteristicType;

import java.util.Arrays;
import java.util.Locale;

public class TemperatureRangeCharacteristic extends GDApplianceCharacteristic
{
	private final RemoApplianceModel model;

	public TemperatureRangeCharacteristic(RemoApplianceModel model)
	{
		super();

		this.model = model;

		setName("TemperatureRangeCharacteristic");
		setUuid(ID);
		setType(GDApplianceCharacteristicType.READ_ONLY);
		setWriteToRead(false);
	}

	private static final String TAG = "TemperatureRangeCharacteristic";
	private static final String ID = "00001006-0000-1000-8000-00805F9B34FB";

	@Override
	public byte[] generateValue(boolean readBack)
	{
		return new byte[] {(byte) model.getMinTemperature(), 0x00, (byte) model.getMaxTemperature(), 0x00};
	}

	@Override
	public void processValue(byte[] value)
	{
		Log.d("TempRange", Arrays.toString(value));
		
		// Bytes 1 and 3 are padding and are skipped. For example, {5, 0, 30, 0} sets min to 5 and
		// max to 30.
		if (value.length == 4)
		{
			byte min = value[0];
			byte max = value[2];
			
			model.setMinTemperature(min);
			model.setMaxTemperature(max);

			Log.d("TempRange",  String.format(Locale.ENGLISH, "TemperatureRangeCharacteristic read data: %d, %d", value[0], value[2]));
		}
		
		// The stored values are logged whether or not the input was accepted, with max printed
		// before min.
		Log.d("TempRange",  String.format(Locale.ENGLISH, "TemperatureRangeCharacteristic model data: %d, %d", model.getMaxTemperature(), model.getMinTemperature()));

	}

	public static String getCharacteristicUUID()
	{
		return ID;
	}
}
