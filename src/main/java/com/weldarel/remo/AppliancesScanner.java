/*
 * Runs a Bluetooth LE scan through one shared instance and keeps a list of GDAppliance entries for
 * nearby devices whose advertised name fits an expected pattern. init must run before start: it
 * fetches the adapter, a snapshot of bonded devices, the LE scanner and scan settings, and creates
 * empty filter and appliance lists. Each scan result either refreshes the scan record of an
 * appliance already listed or, if testAppliance accepts the device, adds a new entry; both paths
 * then call the listener's foundDevices. start also schedules one clear of the list a scan period
 * later, skipped while updatingDevices is set, and stop and reset cancel that clear.
 */
package com.weldarel.remo;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class AppliancesScanner {

    private static final String TAG = "AppliancesScanner";
    private static final long SCAN_PERIOD = 60000;// 1 minute in ms
    /**
     * Created eagerly; the constructor is private, so getInstance is the only way in.
     */
    private static AppliancesScanner INSTANCE = new AppliancesScanner();

    private BluetoothLeScanner scanner;
    private BluetoothAdapter bluetoothAdapter;
    private ScanSettings settings;
    /**
     * Stays empty, and an empty filter list makes startScan report every advertising device,
     * leaving all selection to testAppliance.
     */
    private List<ScanFilter> filters;
    private List<GDAppliance> appliances;
    private boolean scanning;
    private Handler handler;
    /**
     * Set from outside through setUpdatingDevices; while true, the scheduled refresh keeps the
     * list instead of clearing it.
     */
    private boolean updatingDevices;
    private boolean initialised;
    /**
     * Snapshot taken once per init; devices bonded later are not seen by isBonded until reset and
     * init run again.
     */
    private Set<BluetoothDevice> bondedAppliances;
    private ApplianceScannerListener listener;

    // Clears the appliance list one scan period after scanning starts, unless devices are being updated.
    private Runnable refreshAppliances = new Runnable() {
        @Override
        public void run() {
            Log.d(TAG, "Connect to rescan runnable");

            if(!updatingDevices) {
                appliances.clear();
                Log.d(TAG, "Refresh appliance list");
            }
        }
    };

    /**
     * Both result paths apply the same rule per device; with the report delay of 0 set in init,
     * results arrive one at a time through onScanResult.
     */
    private ScanCallback callback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            BluetoothDevice device = result.getDevice();
            if (checkApplianceList(device)) {
                GDAppliance appliance = getAppliance(device);
                if(appliance!=null) {
                    appliance.setRecord(result.getScanRecord());

                    if(listener!=null) {
                        listener.foundDevices();
                    }
                }
            } else {
                // An unseen device is added only when its name prefix and address agree; all other
                // devices are ignored.
                if (testAppliance(device)) {
                    GDAppliance appliance = new GDAppliance(device, result.getScanRecord());
                    appliances.add(appliance);

                    if(listener!=null) {
                        listener.foundDevices();
                    }
                }
            }
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);
            for (ScanResult result : results) {
                // Check device here

                BluetoothDevice device = result.getDevice();
                if (checkApplianceList(device)) {
                    GDAppliance appliance = getAppliance(device);
                    if(appliance!=null){
                        appliance.setRecord(result.getScanRecord());

                        if(listener!=null) {
                            listener.foundDevices();
                        }
                    }
                } else {
                    if (testAppliance(device)) {
                        GDAppliance appliance = new GDAppliance(device, result.getScanRecord());
                        appliances.add(appliance);

                        if(listener!=null) {
                            listener.foundDevices();
                        }
                    }
                }
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);

        }
    };

    private AppliancesScanner() {

    }

    public static AppliancesScanner getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the same list the scan callback adds to, not a copy, and null before init.
     */
    public List<GDAppliance> getAppliances() {
        return appliances;
    }

    /**
     * Case-insensitive address match returning the first hit, or null when none matches; every
     * compared address is logged.
     */
    public GDAppliance getAppliance(String address){
        GDAppliance found = null;
        Log.d(TAG, address);
        for (GDAppliance appliance : getAppliances() ){
            Log.d(TAG, appliance.getAddress());
            if(appliance.getAddress().equalsIgnoreCase(address)){
                found = appliance;
                break;
            }
        }
        return found;
    }

    /**
     * Keeps appliances whose type equals the given device's type, ignoring case; the given device
     * itself is included when it is in the list.
     */
    public List<GDAppliance> getFilteredAppliances(GDAppliance device){
        List<GDAppliance> filteredAppliances = new ArrayList<>();

        for (GDAppliance appliance : getAppliances() ){
            if(appliance.getType().equalsIgnoreCase(device.getType())){
                filteredAppliances.add(appliance);
            }
        }


        return filteredAppliances;
    }

    public void setListener(ApplianceScannerListener listener) {
        this.listener = listener;
    }

    /**
     * Relies on the snapshot from init, so calling it before init fails on the null set.
     */
    public boolean isBonded(String address){
        boolean bonded = false;

        for ( BluetoothDevice d : bondedAppliances ){
            if(d.getAddress().equalsIgnoreCase(address)){
                bonded = true;
                break;
            }
        }

        return bonded;
    }

    public boolean isInitialised() {
        return initialised;
    }

    public void setInitialised(boolean initialised) {
        this.initialised = initialised;
    }

    public boolean isScanning() {
        return scanning;
    }

    public boolean isUpdatingDevices() {
        return updatingDevices;
    }

    public void setUpdatingDevices(boolean updatingDevices) {
        this.updatingDevices = updatingDevices;
    }

    /**
     * Runs only once until reset clears the initialised flag; a later init builds new, empty
     * lists.
     */
    public void init(Context context) {
        if (!initialised) {
            bluetoothAdapter = ((BluetoothManager)context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
            bondedAppliances =  bluetoothAdapter.getBondedDevices();
            scanner = bluetoothAdapter.getBluetoothLeScanner();
            // Android M and later scan in balanced mode, older versions in low-latency mode.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    settings = new ScanSettings.Builder()
                        .setScanMode(ScanSettings.SCAN_MODE_BALANCED)
                        .setReportDelay(0L).build();
            } else {
                    settings = new ScanSettings.Builder()
                            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                            .setReportDelay(0L).build();
            }

            filters = new ArrayList<>();
            appliances = new ArrayList<>();
            initialised = true;
        }
    }

    /**
     * Drops the scanner and adapter and cancels the pending clear, so start does nothing until
     * init runs again.
     */
    public void reset() {
        if (initialised) {
            scanning = false;
            scanner = null;
            bluetoothAdapter =  null;
            if(handler != null) {
                handler.removeCallbacks(refreshAppliances);
                handler = null;
            }
            initialised = false;
        }
    }

    public void start() {
        // A null scanner, as before init or after reset, makes this a no-op.
        if (!scanning && scanner != null) {
            scanner.startScan(filters, settings, callback);
            // Asks the stack to deliver any queued results through the callback right away.
            scanner.flushPendingScanResults(callback);
            scanning = true;
            // The handler binds to the calling thread's looper, and the refresh runs once rather
            // than repeating each period.
            handler = new Handler();
            handler.postDelayed(refreshAppliances, SCAN_PERIOD);
            Log.d(TAG, "Start scannning");
        }
    }

    public void stop() {
        if (scanning) {
            scanner.stopScan(callback);
            scanning = false;
            // Cancels the pending clear so the list survives past the scan period.
            handler.removeCallbacks(refreshAppliances);
            handler = null;
            Log.d(TAG, "Stop scannning");
        }
    }

    /**
     * Uses BluetoothDevice equality, which compares hardware addresses.
     */
    private boolean checkApplianceList(BluetoothDevice device) {
        boolean contains = false;
        for (GDAppliance appliance : appliances) {
            if (appliance.getDevice().equals(device)) {
                contains = true;
                break;
            }
        }
        return contains;
    }

    private GDAppliance getAppliance(BluetoothDevice device) {
        GDAppliance found = null;
        for (GDAppliance appliance : appliances) {
            if (appliance.getDevice().equals(device)) {
                found = appliance;
                break;
            }
        }
        return found;
    }

    /**
     * Maps the name prefix to a device type: "AH" and "SZ" give 1, "EC" gives 2, anything else 0,
     * which testAppliance treats as not an appliance.
     */
    private int checkPrefix(String name){
        int result = 0;

        name.startsWith("AL");

        if(name.startsWith("AH")){
            result = 1;
        }

        if(name.startsWith("EC")){
            result = 2;
        }

        if(name.startsWith("SZ")){
            result = 1;
        }

        if(result>0) {
            Log.d(TAG, name);
        }

        return result;
    }

    /**
     * Returns null when the device or its name is null, which makes testAppliance reject the
     * device.
     */
    private String getName(BluetoothDevice device){
        String name = null;
        if(device!=null && device.getName()!=null && device.getName() != "") {
            name = device.getName();
        }
        return name;
    }

    /**
     * Joins the last two octets of the colon-separated address, so "12:34:56:78:9A:BC" gives
     * "9ABC"; type 1 then replaces A to F with 0 to 5, giving "9012", while type 2 keeps the hex.
     * Expects six octets.
     */
    private String getMacApplianceID(BluetoothDevice device, int deviceType){
        String macApplianceID = null;

        if(device!=null && device.getAddress()!=null && device.getAddress() != "") {
            String[] arrMacApplianceID = device.getAddress().split(":");
            macApplianceID = arrMacApplianceID[4] + arrMacApplianceID[5];
            if(deviceType==1){
                StringBuilder applianceIDAdjusted = new StringBuilder();
                for(int j = 0; j < macApplianceID.length(); j++){
                    char mac_c = macApplianceID.charAt(j);

                    switch (mac_c){
                        case 'A':
                            mac_c = '0';
                            break;
                        case 'B':
                            mac_c = '1';
                            break;
                        case 'C':
                            mac_c = '2';
                            break;
                        case 'D':
                            mac_c = '3';
                            break;
                        case 'E':
                            mac_c = '4';
                            break;
                        case 'F':
                            mac_c = '5';
                            break;

                    }
                    applianceIDAdjusted.append(mac_c);
                }

                macApplianceID = applianceIDAdjusted.toString();
            }
        }

        return macApplianceID;
    }

    /**
     * Accepts a device only when its name has a known prefix and its name id equals the id derived
     * from its address; for example, a type 1 name "AH9012..." with an address ending "9A:BC"
     * passes.
     */
    private boolean testAppliance(BluetoothDevice device) {
        boolean result = false;
        String name = getName(device);
        if(name!=null) {
            int deviceType = checkPrefix(name);
            if(deviceType>0) {
                String macApplianceID = getMacApplianceID(device, deviceType);
                // Characters 2 to 5 of the name, after the two-letter prefix, must equal the
                // derived address id, ignoring case; a name shorter than six characters is
                // rejected.
                String applianceID = name.length() >= 6 ? name.substring(2, 6) : null;
                if (macApplianceID!=null && macApplianceID.length() == 4 && applianceID!=null && applianceID.length() == 4) {
                    if (applianceID.equalsIgnoreCase(macApplianceID)) {
                        result = true;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Called on every matching result, including repeat sightings of a listed device, so it can
     * fire many times a second.
     */
    public interface ApplianceScannerListener {
        void foundDevices();
    }
}
