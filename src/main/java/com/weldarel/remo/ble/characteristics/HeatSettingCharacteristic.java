/*
 * Exchanges the model's heat setting as a single byte over a read-write BLE characteristic,
 * serializing it in generateValue and applying received bytes in processValue.
 */
package com.weldarel.remo.ble.characteristics;

import com.weldarel.remo.ble.model.RemoApplianceModel;
import com.lanvirel.gdble.GDApplianceCharacteristic;
import com.lanvirel.gdble.GDApplianceCharacteristicType;

public class HeatSettingCharacteristic extends GDApplianceCharacteristic {
    private static final String TAG = "HeatSettingCharacteristic";

    private static final String ID = "00004012-0000-1000-8000-00805F9B34FB";

    private final RemoApplianceModel model;

    public HeatSettingCharacteristic(final RemoApplianceModel model) {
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
        // The cast truncates to eight bits, so a setting of 3 is sent as {0x03}.
        return new byte[]{(byte)model.getHeatSetting()};
    }

    @Override
    public void processValue(byte[] data) {
        // Payloads that are not exactly one byte are dropped silently, and the model keeps its
        // previous heat setting.
        if (data.length == 1) {
            final byte heatSetting = data[0];

            model.setHeatSetting(heatSetting);
        }
    }
}
