/*
 * Sends the phone's current local date and time to the appliance through a write-only BLE
 * characteristic. It holds no model and builds a fresh seven-byte value from Calendar on each
 * generateValue call, while processValue only logs whatever bytes arrive.
 */
package com.weldarel.remo.ble.characteristics;

import android.util.Log;

import com.lanvirel.gdble.GDApplianceCharacteristic;
import com.lanvirel.gdble.GDApplianceCharacteristicType;

import java.util.Arrays;
import java.util.Calendar;

public class RTCCharacteristic extends GDApplianceCharacteristic {
    private static final String TAG = "RTCCharacteristic";

    private static final String ID = "00000006-0000-1000-8000-00805F9B34FB";

    public RTCCharacteristic() {
        super();

        setName(TAG);
        setUuid(ID);
        setType(GDApplianceCharacteristicType.WRITE_ONLY);
        setWriteToRead(false);
    }

    public static String getCharacteristicUUID() {
        return ID;
    }

    @Override
    public byte[] generateValue(boolean readBack) {
        final Calendar now = Calendar.getInstance();
        final String year = String.valueOf(now.get(Calendar.YEAR));
        // The four-digit year string is split into its first two and last two digits, and each
        // pair is parsed as a decimal number and sent in its own byte.
        final String firstHalf = year.substring(0, 2);
        final String secondHalf = year.substring(2, 4);
        // The DST flag is 1 when the default time zone is observing daylight saving time at this
        // instant, and 0 otherwise.
        final int dstSetting = now.getTimeZone().inDaylightTime(now.getTime()) ? 0x01 : 0x00;

        return new byte[]{(byte)Integer.parseInt(firstHalf),
                          (byte)Integer.parseInt(secondHalf),
                          (byte)(now.get(Calendar.MONTH) + 1),//1 - 12
                          (byte)now.get(Calendar.DAY_OF_MONTH),
                          (byte)now.get(Calendar.HOUR_OF_DAY),
                          (byte)now.get(Calendar.MINUTE),
                          (byte)dstSetting};
    }

    @Override
    public void processValue(byte[] data) {
        // Nothing received here reaches any model; the bytes are only logged.
        Log.d(TAG, Arrays.toString(data));
    }
}
