/*
 * Carries the model's temperature as a two-byte read-write BLE characteristic whose first byte is
 * the temperature and whose second byte is written as zero.
 */
package com.weldarel.remo.ble.characteristics;

import com.weldarel.remo.ble.model.RemoApplianceModel;
import com.lanvirel.gdble.GDApplianceCharacteristic;
import com.lanvirel.gdble.GDApplianceCharacteristicType;

public class NewTemperatureCharacteristic extends GDApplianceCharacteristic {
    private static final String TAG = "TemperatureCharacteristic";

    private static final String ID = "00001023-0000-1000-8000-00805F9B34FB";

    private final RemoApplianceModel model;

    public NewTemperatureCharacteristic(final RemoApplianceModel model) {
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
        // A temperature of 22 goes out as {22, 0x00}, and values outside a byte's range are
        // truncated by the cast.
        return new byte[]{(byte)model.getTemperature(), 0x00};
    }

    @Override
    public void processValue(byte[] data) {
        // A received value must be exactly two bytes; only byte 0 is stored, and byte 1 is
        // ignored.
        if (data.length == 2) {
            final byte temperature = data[0];

            model.setTemperature(temperature);
        }
    }
}
