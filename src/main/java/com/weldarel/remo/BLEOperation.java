/*
 * Describes one Bluetooth LE GATT step: the characteristic it targets, plus an id, a type, and
 * poll and init flags. The needReadAfterWrite flag starts false until set. The payload is not held
 * here: getData and setData go straight to the characteristic's own value, so anything holding
 * that same characteristic object sees the change.
 */
package com.weldarel.remo;

import android.bluetooth.BluetoothGattCharacteristic;

public class BLEOperation {
    private BluetoothGattCharacteristic characteristic;
    private int id;
    private int type;
    private boolean poll;
    private boolean init;
    private boolean needReadAfterWrite;

    public BLEOperation (BluetoothGattCharacteristic _characteristic, int _id, int _type, boolean _poll, boolean _init) {
        characteristic = _characteristic;
        id = _id;
        type = _type;
        poll = _poll;
        init = _init;
    }

    public BluetoothGattCharacteristic getCharacteristic() {
        return characteristic;
    }

    public void setCharacteristic(BluetoothGattCharacteristic characteristic) {
        this.characteristic = characteristic;
    }

    public byte[] getData() {
        return characteristic.getValue();
    }

    /**
     * Also sets WRITE_TYPE_DEFAULT, the write type that waits for the device's response, so any
     * earlier no-response setting on the characteristic is replaced.
     */
    public void setData(byte[] data) {
        characteristic.setValue(data);
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isPoll() {
        return poll;
    }

    public void setPoll(boolean poll) {
        this.poll = poll;
    }

    public boolean isInit() {
        return init;
    }

    public void setInit(boolean init) {
        this.init = init;
    }

    public boolean isNeedReadAfterWrite() {
        return needReadAfterWrite;
    }

    public void setNeedReadAfterWrite(boolean needReadAfterWrite) {
        this.needReadAfterWrite = needReadAfterWrite;
    }
}
