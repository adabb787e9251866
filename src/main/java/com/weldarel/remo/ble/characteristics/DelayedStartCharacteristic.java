/*
 * Carries the delayed-start state as a two-byte read-write BLE characteristic, with byte 0 as the
 * DelayedStart status and byte 1 as its delay time. generateValue writes them from the shared
 * RemoApplianceModel, and processValue rebuilds them into a new DelayedStart.
 */
package com.weldarel.remo.ble.characteristics;

import android.util.Log;

import com.weldarel.remo.ble.model.DelayedStart;
import com.weldarel.remo.ble.model.RemoApplianceModel;
import com.lanvirel.gdble.GDApplianceCharacteristic;
import com.lanvirel.gdble.GDApplianceCharacteristicType;

import java.util.Locale;

public class DelayedStartCharacteristic extends GDApplianceCharacteristic {
    private static final String TAG = "DelayedStartChar";

    private static final String ID = "0000101F-0000-1000-8000-00805F9B34FB";

    private final RemoApplianceModel model;

    public DelayedStartCharacteristic(final RemoApplianceModel model) {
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
        Log.d(TAG, String.format(Locale.ENGLISH, "DelayedStartCharacteristic set %d, %d", model.getDelayedStart().getStatus(), model.getDelayedStart().getDelayTime()));

        // Both fields are cast to byte, so each must fit in eight bits; a status of 1 with a delay
        // time of 4 goes out as {0x01, 0x04}.
        return new byte[] {(byte)model.getDelayedStart().getStatus(), (byte)model.getDelayedStart().getDelayTime()};
    }

    @Override
    public void processValue(byte[] data) {
        // Only an exact two-byte payload replaces the model's DelayedStart, and any other length
        // is ignored without logging.
        if (data.length == 2) {
            final DelayedStart delayedStart = new DelayedStart(data[0], data[1]);

            model.setDelayedStart(delayedStart);

            Log.d(TAG, String.format(Locale.ENGLISH, "DelayedStartCharacteristic get %d, %d", data[0], data[1]));
        }
    }
}
