/*
 * Reads the appliance's software modification identifier from a read-only BLE characteristic and
 * stores it in the shared model as a string.
 */
package com.weldarel.remo.ble.characteristics;

import android.util.Log;

import com.weldarel.remo.ble.model.RemoApplianceModel;
import com.lanvirel.gdble.GDApplianceCharacteristic;
import com.lanvirel.gdble.GDApplianceCharacteristicType;

public class SWModCharacteristic extends GDApplianceCharacteristic {
    private static final String TAG = "SWModCharacteristic";

    private static final String ID = "0000200D-0000-1000-8000-00805F9B34FB";

    private final RemoApplianceModel model;

    public SWModCharacteristic(final RemoApplianceModel model) {
        super();

        this.model = model;

        setName(TAG);
        setUuid(ID);
        setType(GDApplianceCharacteristicType.READ_ONLY);
        setWriteToRead(false);
    }

    public static String getCharacteristicUUID() {
        return ID;
    }

    @Override
    public byte[] generateValue(boolean readBack) {
        // The characteristic is read-only, and the value generated for it is an empty array.
        return new byte[]{};
    }

    @Override
    public void processValue(byte[] data) {
        // The raw bytes are decoded as text with the platform default charset and stored without
        // any length check.
        final String modificationNumber = new String(data);

        Log.d(TAG, modificationNumber);
        model.setSwModification(modificationNumber);
    }
}
