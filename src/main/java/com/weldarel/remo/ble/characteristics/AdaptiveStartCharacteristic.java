/*
 * Bridges the adaptive-start value of a shared RemoApplianceModel to a one-byte read-write BLE
 * characteristic. generateValue encodes the model's current value for sending, and processValue
 * stores a value received from the appliance back into the same model.
 */
package com.weldarel.remo.ble.characteristics;

import android.util.Log;

import com.weldarel.remo.ble.model.RemoApplianceModel;
import com.lanvirel.gdble.GDApplianceCharacteristic;
import com.lanvirel.gdble.GDApplianceCharacteristicType;

import java.util.Arrays;
import java.util.Locale;

public class AdaptiveStartCharacteristic extends GDApplianceCharacteristic {
    private static final String TAG = "AdaptiveStartCharacteristic";

    private static final String ID = "00001008-0000-1000-8000-00805F9B34FB";

    private final RemoApplianceModel model;

    public AdaptiveStartCharacteristic(final RemoApplianceModel model) {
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
        // The cast keeps only the low eight bits of the model value, so a setting of 1 goes out as
        // {0x01}.
        return new byte[]{(byte)model.getAdaptiveStart()};
    }

    @Override
    public void processValue(byte[] data) {
        Log.d("AdaptiveStartChar", Arrays.toString(data));
        // Every payload is logged first, but only a one-byte array updates the model.
        if (data.length == 1) {
            final byte adaptiveStart = data[0];

            model.setAdaptiveStart(adaptiveStart);

            Log.d("AdaptiveStartChar", String.format(Locale.ENGLISH, "AdaptiveStart: %d", model.getAdaptiveStart()));
        }
    }
}
