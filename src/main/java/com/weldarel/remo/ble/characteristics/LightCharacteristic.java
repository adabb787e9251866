/*
 * Synchronizes the model's light state with a one-byte read-write BLE characteristic, sending the
 * current state from generateValue and storing the appliance's reported state in processValue.
 */
package com.weldarel.remo.ble.characteristics;

import android.util.Log;

import com.weldarel.remo.ble.model.RemoApplianceModel;
import com.lanvirel.gdble.GDApplianceCharacteristic;
import com.lanvirel.gdble.GDApplianceCharacteristicType;

import java.util.Locale;

public class LightCharacteristic extends GDApplianceCharacteristic {
    private static final String TAG = "LightCharacteristic";

    private static final String ID = "00007003-0000-1000-8000-00805F9B34FB";

    private final RemoApplianceModel model;

    public LightCharacteristic(final RemoApplianceModel model) {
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
        // The state is cast to byte, so only its low eight bits are sent.
        return new byte[]{(byte)model.getLightState()};
    }

    @Override
    public void processValue(byte[] data) {
        // Only a one-byte payload updates the model and is logged as a signed decimal, and other
        // lengths are ignored silently.
        if (data.length == 1) {
            final byte lightState = data[0];

            model.setLightState(lightState);

            Log.d(TAG, String.format(Locale.ENGLISH, "Light %d", lightState));
        }
    }
}
