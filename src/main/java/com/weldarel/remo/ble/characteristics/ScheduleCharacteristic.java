/*
 * Converts one day's Schedule to and from a 31-byte characteristic value. generateValue hands
 * encoding to Schedule.getBytes. processValue decodes a 31-byte reply in place into the four
 * ScheduleEntry objects that Schedule already holds: first four 6-byte time and temperature
 * blocks, then one heat-mode byte per entry.
 */
package com.weldarel.remo.ble.characteristics;

import android.util.Log;

import com.weldarel.remo.ble.model.Schedule;
import com.weldarel.remo.ble.model.ScheduleEntry;
import com.lanvirel.gdble.GDApplianceCharacteristic;
import com.lanvirel.gdble.GDApplianceCharacteristicType;

import java.util.Arrays;
import java.util.Locale;

public class ScheduleCharacteristic extends GDApplianceCharacteristic
{
	private final Schedule schedule;

	public ScheduleCharacteristic(Schedule schedule)
	{
		super();

		this.schedule = schedule;

		setName("ScheduleCharacteristic");
		setUuid(ID);
		setType(GDApplianceCharacteristicType.READ_WRITE);
		setWriteToRead(true);
	}

	private static final String TAG = "ScheduleCharacteristic";
	private static final String ID = "00001002-0000-1000-8000-00805F9B34FB";

	@Override
	public byte[] generateValue(boolean readBack)
	{
		// For a read-back request only the 3 header bytes are filled; the rest of the 31 stay zero.
		byte[] value = schedule.getBytes(readBack);
		Log.d(TAG, Arrays.toString(value));
		return value;
	}

	@Override
	public void processValue(byte[] value)
	{
		Log.d(TAG, String.format(Locale.ENGLISH, "Schedule Day: %d - data length: %d", schedule.getDay(), value.length));
		Log.d(TAG, Arrays.toString(value));

		// Any other length is ignored and the entries keep their old values. Byte 2 holds the day
		// and is only logged; it is not compared with schedule.getDay().
		if (value.length == 31)
		{
			Log.d(TAG, String.format(Locale.ENGLISH, "Day: %d", value[2]));
			int startBytesToCopy = 3;

			// Offsets advance by six each pass: entry 0 reads bytes 3-8, entry 1 bytes 9-14, entry
			// 2 bytes 15-20 and entry 3 bytes 21-26.
			for (int i = 0; i < 4; i++)
			{
				ScheduleEntry entry = schedule.getScheduleEntries()[i];
				byte[] buffer = new byte[6];
				System.arraycopy(value, startBytesToCopy, buffer, 0, buffer.length);

				startBytesToCopy += buffer.length;
				entry.setBytes(buffer);
			}

			// startBytesToCopy is now 27, so bytes 27-30 give the heat modes for entries 0-3, in
			// the order Schedule.getBytes writes them.
			for (int i = 0; i < 4; i++)
			{
				ScheduleEntry entry = schedule.getScheduleEntries()[i];
				entry.setHeatMode(value[startBytesToCopy]);

				startBytesToCopy += 1;
			}
		}
	}

	public static String getCharacteristicUUID()
	{
		return ID;
	}
}
