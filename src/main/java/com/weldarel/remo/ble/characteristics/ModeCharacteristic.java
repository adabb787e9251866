/*
 * Synchronizes the appliance's Mode record with a six-byte read-write BLE characteristic.
 * generateValue sends Mode.getBytes() from the shared model, or an empty array when no Mode is
 * set. processValue copies the first five received bytes into the existing Mode, or creates one
 * when the model has none, so once a Mode exists the same object is reused across updates.
 */
package com.weldarel.remo.ble.characteristics;

import android.util.Log;

import com.weldarel.remo.ble.model.Mode;
import com.weldarel.remo.ble.model.RemoApplianceModel;
import com.lanvirel.gdble.GDApplianceCharacteristic;
import com.lanvirel.gdble.GDApplianceCharacteristicType;

import java.util.Locale;

public class ModeCharacteristic extends GDApplianceCharacteristic {
    private static final String TAG = "ModeCharacteristic";

    private static final String ID = "00001001-0000-1000-8000-00805F9B34FB";

    private final RemoApplianceModel model;

    public ModeCharacteristic(final RemoApplianceModel model) {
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
        // Starts empty so that a model without a Mode produces a zero-length value rather than a
        // null dereference.
        byte[] rv = new byte[] {};

        if (model.getMode() != null) {
            rv = model.getMode().getBytes();
        }

        // An unset mode yields an empty array, which has nothing to log
        if (rv.length >= 6) {
            Log.d(TAG, String.format(Locale.ENGLISH, "ModeCharacteristic: Write %d, %d, %d, %d, %d, %d", rv[0], rv[1], rv[2], rv[3], rv[4], rv[5]));
        }

        return rv;
    }

    @Override
    public void processValue(byte[] data) {
        // Only a six-byte payload is applied, and byte 5 is never stored in the Mode; it only
        // appears in the read-data log.
        if (data.length == 6) {
            if (model.getMode() != null) {
                model.getMode().setModeType(data[0]);
                model.getMode().setScheduleMode(data[1]);
                model.getMode().setHeatMode(data[2]);
                model.getMode().setBoostMode(data[3]);
                model.getMode().setTemperature(data[4]);
            } else {
                final Mode mode = new Mode(data[0], data[1], data[2], data[3], data[4]);

                model.setMode(mode);
            }

            // Reading the bytes back after the update lets the two log lines compare what arrived
            // with what the Mode now encodes.
            final byte[] rb = model.getMode().getBytes();

            Log.d(TAG, String.format(Locale.ENGLISH, "ModeCharacteristic read data: %d, %d, %d, %d, %d, %d", data[0], data[1], data[2], data[3], data[4], data[5]));
            Log.d(TAG, String.format(Locale.ENGLISH, "ModeCharacteristic model data: %d, %d, %d, %d, %d, %d", rb[0], rb[1], rb[2], rb[3], rb[4], rb[5]));
        }
    }
}
