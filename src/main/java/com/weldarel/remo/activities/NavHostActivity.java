/*
 * Hosts the app's navigation layout and keeps it open only while Bluetooth can be used. It closes
 * when the BLE manager reports no BLE support, asks the user to turn Bluetooth on each time it
 * resumes with the adapter off, and closes if the user cancels that request.
 */
package com.weldarel.remo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.weldarel.remo.R;
import com.weldarel.remo.ble.GDAppliancesManager;

public class NavHostActivity extends AppCompatActivity {


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nav_host);

        if (!GDAppliancesManager.getInstance().getBleManager().isBleSupported()) {
            Toast.makeText(this, R.string.ble_not_supported, Toast.LENGTH_SHORT).show();
            // finish only schedules the close, so the activity still runs the rest of its start-up
            // lifecycle.
            finish();
        }
    }

    @Override
    protected void onResume() {
        if (!GDAppliancesManager.getInstance().getBleManager().isBluetoothEnabled()) {
            // Request code 1 ties this request to the check in onActivityResult, so the two values
            // must stay equal.
            startActivityForResult(GDAppliancesManager.getInstance().getBleManager().requestToEnableBluetooth(), 1);
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Any other request or result goes to the superclass, so an accepted enable request just
        // lets the activity carry on.
        if (requestCode == 1 && resultCode == RESULT_CANCELED) {
            Toast.makeText(getApplicationContext(), R.string.error_bluetooth_not_supported, Toast.LENGTH_LONG).show();
            finish();
        } else super.onActivityResult(requestCode, resultCode, data);
    }
}
