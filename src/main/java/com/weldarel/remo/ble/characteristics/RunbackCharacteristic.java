/*
 * Carries the runback state as a two-byte read-write BLE characteristic, with byte 0 as the
 * Runback status and byte 1 as the runback time. generateValue encodes them from the shared model,
 * and processValue rebuilds them as a new Runback.
 */
package com.weldarel.remo.ble.characteristics;

import android.util.Log;

import com.weldarel.remo.ble.model.RemoApplianceModel;
import com.weldarel.remo.ble.model.Runback;
import com.lanvirel.gdble.GDApplianceCharacteristic;
import com.lanvirel.gdble.GDApplianceCharacteristicType;

import java.util.Arrays;
import java.util.Locale;

public class RunbackCharacteristic extends GDApplianceCharacteristic {
    private static final String TAG = "RunbackCharacteristic";

    private static final String ID = "00001017-0000-1000-8000-00805F9B34FB";

    private final RemoApplianceModel model;

    public RunbackCharacteristic(final RemoApplianceModel model) {
        super();

        this.model = model;

        setName(TAG);
        setUuid(ID);
        setType(GDApplianceCharacteristicType.READ_WRITE);
        setWriteToRead(false);
    }

    public static String getCharacteristicUUID() {
        return ID;
    }

    @Override
    public byte[] generateValue(boolean readBack) {
        Log.d(TAG, String.format(Locale.ENGLISH, "Runback Status: %d", model.getRunback().getStatus()));
        Log.d(TAG, String.format(Locale.ENGLISH, "Runback Time: %d", model.getRunback().getRunbackTime()));

        // Each field keeps only its low eight bits, so a status of 1 and a time of 30 are sent as
        // {0x01, 0x1E}.
        return new byte[]{(byte)model.getRunback().getStatus(), (byte)model.getRunback().getRunbackTime()};
    }

    @Override
    public void processValue(byte[] data) {
        Log.d("RunbackCharacteristic", Arrays.toString(data));

        // The payload is always logged, but only an exact two-byte array replaces the model's
        // Runback.
        if (data.length == 2) {
            final Runback runback = new Runback(data[0], data[1]);

            model.setRunback(runback);
        }
    }
}
