package com.weldarel.remo;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Base of the heater connections. It binds BluetoothLeService (through register() of the
 * subclass), connects to the appliance, queues BLEOperations and runs them one at a time, handing
 * each result to operationComplete, and tells the delegate about connection and bonding events.
 */
public abstract class GDApplianceConnection {
    private static final String TAG = "GDApplianceConnection";

    public static final int BLE_READ_OPERATION = 0;
    public static final int BLE_WRITE_OPERATION = 1;

    public static final byte NO_TIMER = 0;
    public static final byte USER_TIMER = 3;

    public enum Modes {
        MANUAL(2), BOOST(5), STANDBY(6), TIMER(1), FROST(4), LASTMODE(7);

        private final byte value;

        Modes(int value) {
            this.value = (byte) value;
        }

        public byte toByte() {
            return value;
        }
    }

    protected GDAppliance appliance;
    protected int maxRetries;
    protected ApplianceBaseListener delegate;
    protected boolean connected;
    protected List<BluetoothGattCharacteristic> deviceCharacteristics = new ArrayList<>();
    protected BluetoothLeService bleService;

    private final LinkedList<BLEOperation> operations = new LinkedList<>();
    // A queued write keeps its own bytes: operations share the characteristic objects.
    private final Map<BLEOperation, byte[]> writeData = new HashMap<>();
    private BLEOperation currentOperation;
    private int retries;

    protected final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            bleService = ((BluetoothLeService.LocalBinder) service).getService();
            bleService.setConnection(GDApplianceConnection.this);
            if (delegate != null) delegate.serviceReady();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            bleService = null;
        }
    };

    protected final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (device == null || appliance == null || !device.getAddress().equalsIgnoreCase(appliance.getAddress())) return;
            int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR);
            int previous = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.ERROR);
            if (state == BluetoothDevice.BOND_NONE && delegate != null) {
                if (previous == BluetoothDevice.BOND_BONDING) delegate.bondingFailed();
                else if (previous == BluetoothDevice.BOND_BONDED) delegate.bondingRemoved();
            }
        }
    };

    protected static IntentFilter makeGattUpdateIntentFilter() {
        return new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
    }

    public void connect() {
        retries = 0;
        if (bleService == null || appliance == null || !bleService.connect(appliance.getDevice())) {
            if (delegate != null) delegate.connectionFailed();
        }
    }

    public void disconnect() {
        if (bleService != null) bleService.disconnect();
    }

    protected void enqueueOperation(BLEOperation operation) {
        if (operation.getType() == BLE_WRITE_OPERATION && operation.getData() != null) {
            writeData.put(operation, operation.getData().clone());
        }
        operations.add(operation);
        if (currentOperation == null) nextOperation();
    }

    private void nextOperation() {
        currentOperation = operations.poll();
        if (currentOperation == null) return;

        boolean started = false;
        if (connected && bleService != null) {
            if (currentOperation.getType() == BLE_WRITE_OPERATION) {
                byte[] data = writeData.remove(currentOperation);
                if (data != null) currentOperation.setData(data);
                started = bleService.writeCharacteristic(currentOperation.getCharacteristic());
            } else {
                started = bleService.readCharacteristic(currentOperation.getCharacteristic());
            }
        }
        if (!started) operationDone(false, null);
    }

    void operationDone(boolean success, byte[] value) {
        BLEOperation operation = currentOperation;
        if (operation == null) return;
        currentOperation = null;
        if (value != null) operation.getCharacteristic().setValue(value);
        operationComplete(operation, success);
        if (currentOperation == null) nextOperation();
    }

    void gattConnected() {
        Log.d(TAG, "Connected");
        if (delegate != null) delegate.deviceConnected(true);
    }

    void servicesDiscovered(boolean success) {
        if (!success) {
            disconnect();
            return;
        }
        deviceCharacteristics = new ArrayList<>();
        for (BluetoothGattService service : bleService.getSupportedGattServices()) {
            deviceCharacteristics.addAll(service.getCharacteristics());
        }
        connected = true;
        if (delegate != null) delegate.deviceReady();
    }

    void gattDisconnected(boolean success) {
        boolean wasConnected = connected;
        connected = false;
        operations.clear();
        writeData.clear();
        currentOperation = null;
        // A link that failed before it was ready is tried again up to maxRetries times.
        if (!wasConnected && !success) {
            if (retries < maxRetries && bleService != null && bleService.connect(appliance.getDevice())) {
                retries++;
                return;
            }
            if (delegate != null) delegate.connectionFailed();
            return;
        }
        if (delegate != null) delegate.deviceConnected(false);
    }

    protected abstract void operationComplete(BLEOperation operation, boolean success);

    public abstract void init();

    public abstract void poll();

    protected abstract void register();

    protected abstract void unregister();
}
