/*
 * Exposes the model's keylock setting as a one-byte read-write BLE characteristic. generateValue
 * reads the current setting from the shared model, and processValue writes back whatever the
 * appliance reports.
 */
package com.weldarel.remo.ble.characteristics;

import com.weldarel.remo.ble.model.RemoApplianceModel;
import com.lanvirel.gdble.GDApplianceCharacteristic;
import com.lanvirel.gdble.GDApplianceCharacteristicType;

public class KeylockCharacteristic extends GDApplianceCharacteristic {
    private static final String TAG = "KeylockCharacteristic";

    private static final String ID = "00007004-0000-1000-8000-00805F9B34FB";

    private final RemoApplianceModel model;

    public KeylockCharacteristic(final RemoApplianceModel model) {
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
        // Only the low eight bits of the keylock setting reach the appliance.
        return new byte[]{(byte)model.getKeylockSetting()};
    }

    @Override
    public void processValue(byte[] data) {
        // Any payload other than exactly one byte leaves the keylock setting untouched, with
        // nothing logged.
        if (data.length == 1) {
            final byte keylockSetting = data[0];

            model.setKeylockSetting(keylockSetting);
        }
    }
}
