package com.lanvirel.gdble;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;

import androidx.annotation.NonNull;

import java.util.Objects;

public class BLEManager {
    public static final int REQUEST_ENABLE_BT = 1;
    public static final int REQUEST_ENABLE_BT_PERMISSIONS = 2;

    private final Context ctx;

    public BLEManager(@NonNull Context context, @SuppressWarnings("CanBeFinal") @NonNull BLEManagerCallback callback, @SuppressWarnings("CanBeFinal") @NonNull Handler handler) {
        this.ctx = Objects.requireNonNull(context, "needs application context");
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        ctx.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                final String action = intent.getAction();

                if (action == null) {
                    return;
                }

                if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                    final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                    handler.post(() -> callback.stateChanged(state));
                }
            }
        }, filter);
    }

    /**
     * Check that the permissions for using BLE have been granted
     */
    public boolean checkPermissions() {
        int appTargetSDK = ctx.getApplicationInfo().targetSdkVersion;
        // Manifest.permission.BLUETOOTH_SCAN did not exist before Android 12 (31)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && appTargetSDK >= Build.VERSION_CODES.S) {
            return (ctx.checkSelfPermission(Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED) &&
                    (ctx.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && appTargetSDK >= Build.VERSION_CODES.Q) {
            // Q-R
            return ctx.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // M-P
            return ctx.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    public boolean isBleSupported() {
        return ctx.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isBluetoothEnabled() {
        if (BluetoothAdapter.getDefaultAdapter() != null) {
            return BluetoothAdapter.getDefaultAdapter().isEnabled();
        } else {
            return false;
        }
    }

    // returns an Intent to request enabling Bluetooth, or null if it is already enabled
    @SuppressWarnings("WeakerAccess")
    public Intent requestToEnableBluetooth() {
        if (!isBluetoothEnabled()) {
            return (new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
        }
        return null;
    }

    /**
     * returns the runtime permissions needed for BLE on this device, or null if none are needed
     */
    public String[] requiredBLEPermissions() {
        int appTargetSDK = ctx.getApplicationInfo().targetSdkVersion;

        // Manifest.permission.BLUETOOTH_SCAN did not exist before Android 12 (31)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && appTargetSDK >= Build.VERSION_CODES.S) {
            return new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && appTargetSDK >= Build.VERSION_CODES.Q) {
            // Q-R
            return new String[]{(Manifest.permission.ACCESS_FINE_LOCATION)};
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // M-P
            return new String[]{(Manifest.permission.ACCESS_COARSE_LOCATION)};
        }
        return null;
    }

}
