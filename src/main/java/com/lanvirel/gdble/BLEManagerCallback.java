package com.lanvirel.gdble;

public interface BLEManagerCallback {
    /**
     * Callback for state changes for the main BLE Service
     *
     * @param state { @link BluetoothAdapter#STATE_OFF    }, { @link BluetoothAdapter#STATE_TURNING_OFF}, { @link BluetoothAdapter#STATE_ON}, { @link BluetoothAdapter#STATE_TURNING_ON}
     */
    void stateChanged(int state);
}
