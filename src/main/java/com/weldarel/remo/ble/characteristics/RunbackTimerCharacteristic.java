/*
 * Exchanges the runback time as a 16-bit little-endian value over a read-write BLE characteristic.
 * ByteBuffer's default order is big-endian, so each direction swaps the two bytes when converting
 * between the model's value and the wire.
 */
package com.weldarel.remo.ble.characteristics;

import android.util.Log;

import com.weldarel.remo.ble.model.RemoApplianceModel;
import com.lanvirel.gdble.GDApplianceCharacteristic;
import com.lanvirel.gdble.GDApplianceCharacteristicType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class RunbackTimerCharacteristic extends GDApplianceCharacteristic {
    private static final String TAG = "RunbackTimerCharacteristic";

    private static final String ID = "00001027-0000-1000-8000-00805F9B34FB";

    private final RemoApplianceModel model;

    public RunbackTimerCharacteristic(final RemoApplianceModel model) {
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
        final ByteBuffer buffer = ByteBuffer.allocate(2);
        buffer.putShort((short)model.getRunbackTime());

        final byte[] bytes = buffer.array();

        // Swapping turns big-endian into little-endian: 300 minutes is 0x012C, buffered as {0x01,
        // 0x2C} and sent as {0x2C, 0x01}; values above 65535 lose their high bits in the short
        // cast.
        return new byte[]{bytes[1], bytes[0]};
    }

    @Override
    public void processValue(byte[] data) {
        Log.d("RunbackTime", Arrays.toString(data));

        // Reverses the swap, so {0x2C, 0x01} becomes {0x01, 0x2C} and reads as 300; raw values
        // from 32768 up read as negative shorts.
        final byte[] swapped = new byte[]{data[1], data[0]};

        final short minutes = ByteBuffer.wrap(swapped).getShort();

        Log.d("Runback minutes", String.valueOf(minutes));

        model.setRunbackTime(minutes);
    }
}
