package com.weldarel.remo;

import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Bound service that holds the GATT link to one heater. It connects, discovers the services, reads
 * and writes characteristics, and reports each event on the main thread to the connection that
 * bound it last.
 */
public class BluetoothLeService extends Service {
    private final static String TAG = BluetoothLeService.class.getSimpleName();

    private final IBinder binder = new LocalBinder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BluetoothGatt bluetoothGatt;
    private GDApplianceConnection connection;

    public class LocalBinder extends Binder {
        BluetoothLeService getService() {
            return BluetoothLeService.this;
        }
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, final int status, int newState) {
            Log.d(TAG, "Connection state " + newState + ", status " + status);
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                report(new Runnable() {
                    public void run() { connection.gattConnected(); }
                });
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                gatt.close();
                if (gatt == bluetoothGatt) bluetoothGatt = null;
                report(new Runnable() {
                    public void run() { connection.gattDisconnected(status == BluetoothGatt.GATT_SUCCESS); }
                });
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, final int status) {
            report(new Runnable() {
                public void run() { connection.servicesDiscovered(status == BluetoothGatt.GATT_SUCCESS); }
            });
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // The value is copied now: other queued operations share the characteristic object.
            byte[] value = characteristic.getValue();
            characteristicDone(status, value != null ? value.clone() : null);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            characteristicDone(status, null);
        }
    };

    private void characteristicDone(final int status, final byte[] value) {
        report(new Runnable() {
            public void run() { connection.operationDone(status == BluetoothGatt.GATT_SUCCESS, value); }
        });
    }

    private void report(final Runnable event) {
        handler.post(new Runnable() {
            public void run() {
                if (connection != null) event.run();
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        close();
        connection = null;
        return super.onUnbind(intent);
    }

    public void setConnection(GDApplianceConnection connection) {
        this.connection = connection;
    }

    public boolean connect(BluetoothDevice device) {
        if (device == null) return false;
        close();
        bluetoothGatt = device.connectGatt(this, false, gattCallback);
        return bluetoothGatt != null;
    }

    public void disconnect() {
        if (bluetoothGatt != null) bluetoothGatt.disconnect();
    }

    public void close() {
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
    }

    public List<BluetoothGattService> getSupportedGattServices() {
        return bluetoothGatt != null ? bluetoothGatt.getServices() : new ArrayList<BluetoothGattService>();
    }

    public boolean readCharacteristic(BluetoothGattCharacteristic characteristic) {
        return bluetoothGatt != null && bluetoothGatt.readCharacteristic(characteristic);
    }

    public boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        return bluetoothGatt != null && bluetoothGatt.writeCharacteristic(characteristic);
    }
}
