/*
 * Scans for nearby appliances over Bluetooth LE through the AppliancesScanner singleton and lists
 * the connectable ones. Tapping a row selects an appliance, and connect starts
 * LoadHeaterTypeActivity with it. Adapter lookup and scanner setup happen in onCreate when
 * permissions are already granted, or else later in onResume; requestingPermission holds onResume
 * back while a permission request is pending. The scanner calls foundDevices on its listener,
 * which rebuilds the list on the UI thread and adds bonded appliances to DataController's
 * saved-devices map. appliance and selectedView hold the current selection until connect consumes
 * it and detaches the listener.
 */
package com.weldarel.remo;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ListActivity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.weldarel.remo.Data.DataController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@TargetApi(Build.VERSION_CODES.M)
public class DeviceScanActivity extends ListActivity implements AppliancesScanner.ApplianceScannerListener {
    private final static String TAG = DeviceScanActivity.class.getSimpleName();

    /**
     * Null until obtained; onResume treats null as a sign that setup was deferred and does it
     * there.
     */
    private BluetoothAdapter mBluetoothAdapter;
    private static final int REQUEST_ENABLE_BT = 1;

    /**
     * Replaced with a fresh, empty adapter on every onResume where Bluetooth is enabled.
     */
    private AppliancesListAdapter appliancesListAdapter;
    /**
     * The appliance from the last row tap, or null before any tap; connect sends this one.
     */
    private GDAppliance appliance;
    Button btnConnect;

    /**
     * The row currently highlighted, so the next tap on another row can restore its colour;
     * connect resets it to null.
     */
    View selectedView;

    /**
     * True from the explanation dialog until permissions are granted; while true, onResume does no
     * Bluetooth setup or scanning.
     */
    boolean requestingPermission;
    /**
     * This request code is matched in onRequestPermissionsResult. REQUEST_ENABLE_BT shares the
     * value 1 but arrives through onActivityResult, a separate callback.
     */
    private static final int PERMISSION_REQUEST_COARSE_LOCATION = 1;

    /**
     * Set to 0 when a saved appliance's row is drawn and back to -1 in connect.
     */
    int savedDeviceIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        btnConnect = (Button)findViewById(R.id.btnConnect);

        // Without the BLE system feature, a toast is shown and finish is requested.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Toast.makeText(this, R.string.ble_not_supported, Toast.LENGTH_SHORT).show();
            finish();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API M and above both permissions must already be granted at run time before the
            // adapter is fetched; otherwise the request path below runs.
            if (checkSelfPermission(android.Manifest.permission.BLUETOOTH)==PackageManager.PERMISSION_GRANTED &&
                    checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION)==PackageManager.PERMISSION_GRANTED) {
                // Initializes a Bluetooth adapter.  For API level 18 and above, get a reference to
                // BluetoothAdapter through BluetoothManager.
                final BluetoothManager bluetoothManager =
                        (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
                mBluetoothAdapter = bluetoothManager.getAdapter();

                // Checks if Bluetooth is supported on the device.
                if (mBluetoothAdapter == null) {
                    Toast.makeText(this, R.string.error_bluetooth_not_supported, Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }

                // The scanner is initialised before the listener is set, so its found-appliance
                // callbacks reach foundDevices.
                AppliancesScanner.getInstance().init(getApplicationContext());
                AppliancesScanner.getInstance().setListener(this); //Need to add this so it is called when the appliances list is updated.

            } else {
                // Set before the dialog is shown, so the onResume that follows onCreate does not
                // try to scan.
                requestingPermission=true;

                AlertDialog.Builder builder= new androidx.appcompat.app.AlertDialog.Builder(this);
                builder.setTitle(R.string.permissions_title);
                builder.setMessage(R.string.permissions_text);
                builder.setPositiveButton(android.R.string.ok, null);
                // The system request is made only once the explanation dialog is dismissed. The OK
                // button has no listener of its own, but pressing it dismisses the dialog and so
                // fires this.
                builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        requestPermissions(new String[]{
                                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                                android.Manifest.permission.BLUETOOTH,
                                android.Manifest.permission.BLUETOOTH_ADMIN}, PERMISSION_REQUEST_COARSE_LOCATION);
                    }
                });
                builder.show();
            }
        }
        else
        {
            // Below API M, permissions are granted at install time, so setup runs straight away
            // with the same steps as the granted branch.
            final BluetoothManager bluetoothManager =
                    (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            mBluetoothAdapter = bluetoothManager.getAdapter();

            // Checks if Bluetooth is supported on the device.
            if (mBluetoothAdapter == null) {
                Toast.makeText(this, R.string.error_bluetooth_not_supported, Toast.LENGTH_SHORT).show();
                finish();
                return;
            }

            AppliancesScanner.getInstance().init(getApplicationContext());
            AppliancesScanner.getInstance().setListener(this); //Need to add this so it is called when the appliances list is updated.
        }
    }

    // 6.0 permission request callback
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult");
        switch (requestCode) {
            case PERMISSION_REQUEST_COARSE_LOCATION: {
                boolean granted = true;
                // A single denied entry marks the whole request as refused, so all three
                // permissions must be granted.
                for (int i=0; i< grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        granted = false;
                        break;
                    }
                }
                if (granted) {
                    Log.d(TAG, "coarse location permission granted");
                    // Clearing the flag lets the onResume that runs after the system permission
                    // dialog fetch the adapter and start scanning.
                    requestingPermission = false;
                } else {
                    // After a refusal, an error dialog is shown and the activity finishes once
                    // that dialog is dismissed.
                    androidx.appcompat.app.AlertDialog.Builder builder =
                            new androidx.appcompat.app.AlertDialog.Builder(this);
                    builder.setTitle(R.string.permissions_error_title);
                    builder.setMessage(R.string.permissions_error_text);
                    builder.setPositiveButton(android.R.string.ok, null);
                    builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            finish();
                        }
                    });
                    builder.show();
                }
                return;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (!requestingPermission) {
            // The adapter is still null when onCreate deferred setup for permissions, so it is
            // fetched here, with the same not-supported exit.
            if (mBluetoothAdapter == null) {
                Log.d(TAG, "onResume - need BT Adapter");
                final BluetoothManager bluetoothManager =
                        (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
                mBluetoothAdapter = bluetoothManager.getAdapter();

                // Checks if Bluetooth is supported on the device.
                if (mBluetoothAdapter == null) {
                    Toast.makeText(this, R.string.error_bluetooth_not_supported, Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }

                AppliancesScanner.getInstance().init(getApplicationContext());
                AppliancesScanner.getInstance().setListener(this); //Need to add this so it is called when the appliances list is updated.
            }
            if (mBluetoothAdapter != null) {
                // Ensures Bluetooth is enabled on the device.  If Bluetooth is not currently enabled,
                // fire an intent to display a dialog asking the user to grant permission to enable it.
                if (!mBluetoothAdapter.isEnabled()) {
                    Log.d(TAG, "onResume - BT Disabled");
                    // The scanner is reset before Bluetooth is switched on. The enable dialog's
                    // result arrives in onActivityResult; on success this onResume runs again and
                    // takes the scan branch.
                    AppliancesScanner.getInstance().reset();
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                }
                else {
                    Log.d(TAG, "startScan");

                    // The new adapter starts with no list, so it shows 0 rows until foundDevices
                    // supplies appliances.
                    appliancesListAdapter = new AppliancesListAdapter();
                    setListAdapter(appliancesListAdapter);

                    if (!AppliancesScanner.getInstance().isInitialised()) {
                        AppliancesScanner.getInstance().init(getApplicationContext());
                    }
                    // The listener is set again on every resume because connect clears it before
                    // leaving for the next screen.
                    AppliancesScanner.getInstance().setListener(this);

                    //scan for appliances
                    if (!AppliancesScanner.getInstance().isScanning()) {
                        AppliancesScanner.getInstance().start();
                    }

                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // User chose not to enable Bluetooth.
        if (requestCode == REQUEST_ENABLE_BT && resultCode == Activity.RESULT_CANCELED) {
            finish();
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false means no options menu is shown.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back sends the whole task to the background instead of finishing this activity.
        moveTaskToBack(true);
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        appliance = appliancesListAdapter.getItem(position);
        // A position with no appliance, for example when the adapter has no list, leaves the
        // selection and button unchanged.
        if (appliance == null) return;

        btnConnect.setVisibility(View.VISIBLE);

        // The first tap highlights its row. A tap on a different row moves the highlight and
        // restores the old row's colour. Tapping the same row again changes nothing.
        if (selectedView != null) {
            if (v != selectedView) {
                v.setBackgroundColor(Color.parseColor("#8ac7d0"));
                selectedView.setBackgroundColor(Color.parseColor("#2f333b"));
                selectedView = v;
            }
        }
        else {
            v.setBackgroundColor(Color.parseColor("#8ac7d0"));
            selectedView = v;
        }
    }

    @Override
    public void foundDevices() {
        Log.d(TAG,"Update appliances list");
        // Adapter updates and notifyDataSetChanged must happen on the UI thread, so the rebuild is
        // posted there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List<GDAppliance> appliances = new ArrayList<GDAppliance>();

                for (GDAppliance appliance : AppliancesScanner.getInstance().getAppliances()) {
                    if (appliance != null) {
                        if (appliance.getAddress() != null) {
                            // Bonded appliances with an address are registered in the
                            // saved-devices map even when they are not connectable, while only
                            // connectable ones enter the shown list.
                            if (AppliancesScanner.getInstance().isBonded(appliance.getAddress())) {
                                if (DataController.getInstance(getApplicationContext()).getSavedDevices() != null) {
                                    Map<String, String> applianceInfo = DataController.getInstance(getApplicationContext()).getSavedDevices().get(appliance.getAddress());
                                    // The first time a bonded address is seen, an entry is created
                                    // with its name as both FriendlyName and DefaultName and saved
                                    // at once. Later scans reuse that entry, keeping any rename.
                                    if(applianceInfo == null) {
                                        applianceInfo = new HashMap<>();
                                        applianceInfo.put("UUID", appliance.getAddress());
                                        applianceInfo.put("FriendlyName", appliance.getName());
                                        applianceInfo.put("DefaultName", appliance.getName());
                                        DataController.getInstance(getApplicationContext()).getSavedDevices().put(appliance.getAddress(), applianceInfo);
                                        DataController.getInstance(getApplicationContext()).saveData();
                                    }
                                    appliance.setSavedApplianceInfo(applianceInfo);

                                }
                            }

                        }
                        if (appliance.isConnectable()) {
                            appliances.add(appliance);
                        }
                    }
                }
                appliancesListAdapter.setAppliances(appliances);
                appliancesListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Holds the row's views in the row's tag so getView does not repeat findViewById for recycled
     * rows.
     */
    private static class ViewHolder {
        TextView deviceName;
        TextView deviceAddress;
    }

    private class AppliancesListAdapter extends BaseAdapter {
        private List<GDAppliance> appliances;
        private LayoutInflater mInflator;
        public AppliancesListAdapter() {
            super();
            // With no list, getCount returns 0 and getItem returns null.
            appliances = null;
            mInflator = DeviceScanActivity.this.getLayoutInflater();
        }

        public void setAppliances(List<GDAppliance> appliances) {
            this.appliances = appliances;
        }

        /**
         * Returns true for every bonded appliance once the saved-devices map exists, creating and
         * saving an entry if none is present. Here the new entry stores the name under "Name"
         * rather than "DefaultName", unlike foundDevices.
         */
        private boolean checkIfSaved(GDAppliance appliance) {

            boolean retValue = false;
            Map<String, String> applianceInfo;
            if (AppliancesScanner.getInstance().isBonded(appliance.getAddress())) {
                if (DataController.getInstance(getApplicationContext()).getSavedDevices() != null) {
                    applianceInfo = DataController.getInstance(getApplicationContext()).getSavedDevices().get(appliance.getAddress());
                    if(applianceInfo == null) {
                        applianceInfo = new HashMap<>();
                        applianceInfo.put("UUID", appliance.getAddress());
                        applianceInfo.put("FriendlyName", appliance.getName());
                        applianceInfo.put("Name", appliance.getName());
                        DataController.getInstance(getApplicationContext()).getSavedDevices().put(appliance.getAddress(), applianceInfo);
                        DataController.getInstance(getApplicationContext()).saveData();
                    }
                    appliance.setSavedApplianceInfo(applianceInfo);
                    retValue = true;

                }
            }

            return retValue;
        }

        @Override
        public int getCount() {
            if (appliances != null) {
                Log.d(TAG,"Total appliances = " + appliances.size());
                return appliances.size();
            }
            return 0;
        }

        @Override
        public GDAppliance getItem(int i) {
            if (appliances != null) {
                return appliances.get(i);
            }
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            GDAppliance appliance;
            ViewHolder viewHolder;
            // General ListView optimization code.
            if (view == null) {
                // The holder is built once per inflated row and read back from the tag on reuse.
                view = mInflator.inflate(R.layout.listitem_device, null);
                viewHolder = new ViewHolder();
                viewHolder.deviceName = (TextView) view.findViewById(R.id.device_name);
                view.setTag(viewHolder);

            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            appliance = getItem(i);
            if (appliance != null) {
                // Runs on every row draw, so a bonded appliance without an entry is saved to
                // storage the first time its row is drawn.
                boolean saved = checkIfSaved(appliance);

                if (appliance.isConnectable()) {
                    String name = appliance.getName();
                    Log.d(TAG,"Appliance is connectable");
                    appliance.getPinCode();
                    // A saved row shows the stored FriendlyName in orange; other rows show the
                    // advertised name in white.
                    if (saved) {
                        // Look up friendly name
                        Map<String, String> friendlyDeviceInfo = DataController.getInstance(getApplicationContext()).getSavedDevices().get(appliance.getAddress());
                        viewHolder.deviceName.setText(friendlyDeviceInfo.get("FriendlyName"));
                        viewHolder.deviceName.setTextColor(Color.parseColor("#e67e22"));
                        savedDeviceIndex = 0;
                    }
                    else {
                        viewHolder.deviceName.setText(name);
                        viewHolder.deviceName.setTextColor(Color.parseColor("#ffffff"));
                    }
                }
                else {
                    Log.d(TAG,"Appliance is not connectable");
                }
            }
            else {
                Log.d(TAG,"Appliance is null");
            }

            return view;
        }
    }

    public void connect(View v) {
        // Nothing happens until a row has been tapped.
        if (appliance == null) return;
        if (appliance != null) {
            Intent loadHeaterType = new Intent(this, LoadHeaterTypeActivity.class);
            // The chosen appliance is handed to the next screen as an Intent extra.
            loadHeaterType.putExtra("appliance", appliance);

            // The selection state is reset and the button hidden, so returning to this screen
            // requires a fresh tap before connecting again.
            savedDeviceIndex = -1;
            selectedView = null;

            btnConnect.setVisibility(View.INVISIBLE);

            // Detaching the listener stops foundDevices from updating this list while the next
            // screen is open; onResume attaches it again on return.
            AppliancesScanner.getInstance().setListener(null);
            startActivity(loadHeaterType);
        }
    }

}
