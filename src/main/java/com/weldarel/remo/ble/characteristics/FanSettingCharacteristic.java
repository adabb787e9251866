/*
 * Maps the model's fan setting onto a one-byte read-write BLE characteristic, encoding it in
 * generateValue and storing received bytes in processValue.
 */
package com.weldarel.remo.ble.characteristics;

import android.util.Log;

import com.weldarel.remo.ble.model.RemoApplianceModel;
import com.lanvirel.gdble.GDApplianceCharacteristic;
import com.lanvirel.gdble.GDApplianceCharacteristicType;

import java.util.Arrays;

public class FanSettingCharacteristic extends GDApplianceCharacteristic {
    private static final String TAG = "FanSettingCharacteristic";

    private static final String ID = "00007002-0000-1000-8000-00805F9B34FB";

    private final RemoApplianceModel model;

    public FanSettingCharacteristic(final RemoApplianceModel model) {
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
        // Only the low eight bits of the fan setting are sent.
        return new byte[]{(byte)model.getFanSetting()};
    }

    @Override
    public void processValue(byte[] data) {
        // Every payload is logged before the length check, so malformed values still show up in
        // the log.
        Log.d("FanSettChar", Arrays.toString(data));
        // A one-byte payload is the only form accepted, and empty or longer arrays leave the
        // setting unchanged.
        if (data.length == 1) {
            final byte setting = data[0];

            model.setFanSetting(setting);
        }
    }

}
