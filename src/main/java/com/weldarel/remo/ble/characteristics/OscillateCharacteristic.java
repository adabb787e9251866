/*
 * Maps the model's oscillate setting to a one-byte read-write BLE characteristic, logging and
 * encoding it in generateValue and storing received values in processValue.
 */
package com.weldarel.remo.ble.characteristics;

import android.util.Log;

import com.weldarel.remo.ble.model.RemoApplianceModel;
import com.lanvirel.gdble.GDApplianceCharacteristic;
import com.lanvirel.gdble.GDApplianceCharacteristicType;

import java.util.Locale;

public class OscillateCharacteristic extends GDApplianceCharacteristic {
    private static final String TAG = "OscillateCharacteristic";

    private static final String ID = "00007001-0000-1000-8000-00805F9B34FB";

    private final RemoApplianceModel model;

    public OscillateCharacteristic(final RemoApplianceModel model) {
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
        // The setting is logged on every generateValue call, so each value prepared for writing
        // leaves a trace.
        Log.d(TAG, String.format(Locale.ENGLISH, "Write Oscillate setting: %d", model.getOscillateSetting()));

        // Only the low eight bits of the setting are sent.
        return new byte[]{(byte)model.getOscillateSetting()};
    }

    @Override
    public void processValue(byte[] data) {
        // Only a one-byte payload changes the setting, and other lengths are dropped without
        // logging.
        if (data.length == 1) {
            final byte setting = data[0];

            model.setOscillateSetting(setting);
        }
    }
}
