/*
 * Reads the appliance firmware version over a read-write BLE characteristic. generateValue always
 * sends the fixed three bytes 0x01, 0x00, 0x00, and processValue stores the version reported back
 * as a FirmwareVersion in the shared model.
 */
package com.weldarel.remo.ble.characteristics;

import android.util.Log;

import com.weldarel.remo.ble.model.FirmwareVersion;
import com.weldarel.remo.ble.model.RemoApplianceModel;
import com.lanvirel.gdble.GDApplianceCharacteristic;
import com.lanvirel.gdble.GDApplianceCharacteristicType;

import java.util.Locale;

public class FirmwareCharacteristic extends GDApplianceCharacteristic {
    private static final String TAG = "FirmwareCharacteristic";

    private static final String ID = "00002001-0000-1000-8000-00805F9B34FB";

    private final RemoApplianceModel model;

    public FirmwareCharacteristic(final RemoApplianceModel model) {
        super();

        this.model = model;

        setName(TAG);
        setUuid(ID);
        setType(GDApplianceCharacteristicType.READ_WRITE);
        // This is the only characteristic in this set whose write-to-read flag is true, and it
        // pairs with the fixed value that generateValue writes.
        setWriteToRead(true);
    }

    public static String getCharacteristicUUID() {
        return ID;
    }

    @Override
    public byte[] generateValue(boolean readBack) {
        return new byte[]{0x01, 0x00, 0x00};
    }

    @Override
    public void processValue(byte[] data) {
        // Byte 0 of the three-byte reply is not used, and bytes 1 and 2 become major and minor, so
        // {x, 2, 5} yields v2.5.
        if (data.length == 3) {
            final byte firmwareMajor = data[1];
            final byte firmwareMinor = data[2];

            model.setFirmwareVersion(new FirmwareVersion(firmwareMajor, firmwareMinor));

            Log.d(TAG, String.format(Locale.ENGLISH, "Firmware Version: v%d.%d", firmwareMajor, firmwareMinor));
        }
    }
}
