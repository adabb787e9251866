/*
 * Scans BLE advertisements and keeps a map of appliances by address, adding only those
 * GDAppliance.isGD accepts and updating the records of known ones; changes reach the callback
 * through the supplied handler. startScan starts an unfiltered low-latency scan and sets two
 * main-looper timers. One clears the list every refreshPeriod; the other stops the scan after
 * scanPeriod and restarts it ten seconds later, so scanning cycles until stopScan. stopScan
 * cancels both timers and any pending restart, and empties the list.
 */
package com.lanvirel.gdble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings("ALL")
public class GDApplianceScanner
{
    private static final String TAG = "GDApplianceScanner";
    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, final ScanResult result) {
            synchronized (this)
            {
                // Results move to the supplied handler's thread; the isScannning check there drops
                // results that arrive after stopScan.
                handler.post(() -> {
                    if (isScannning())  //Make sure scanner hasn't been stopped.
                    {
                        final GDAppliance appliance = getAppliance(result.getDevice().getAddress());

                        if (appliance != null) {
                            // The callback fires only when setRecord reports a change.
                            if (appliance.setRecord(result.getScanRecord()))
                                callback.applianceListUpdated();
                        } else {
                            // Devices that isGD rejects are not stored, so each of their
                            // advertisements builds and tests a fresh GDAppliance.
                            GDAppliance newAppliance = new GDAppliance(ctx, result.getDevice(), result.getScanRecord());

                            if (newAppliance.isGD()) {
                                Log.d(TAG, newAppliance.getName());
                                appliances.put(newAppliance.getAddress(), newAppliance);
                                callback.applianceListUpdated();
                            }
                        }
                    }
                });
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            handler.post(() -> callback.scanningFailed(errorCode));
        }
    };
    private final Context ctx;
    private final GDScannerCallback callback;
    private final BluetoothAdapter adapter;
    private final Handler handler;
    private final ScanSettings settings;
    private final Map<String, GDAppliance> appliances = new ConcurrentHashMap<>();
    /**
     * Both periods are in milliseconds: the list clears every 10 s, and scanning pauses after 30
     * s.
     */
    private static final long REFRESH_PERIOD = 10000;
    private long refreshPeriod = REFRESH_PERIOD;
    private static final long SCAN_PERIOD = 30000;
    private long scanPeriod = SCAN_PERIOD;
    /**
     * Timers always run on the main looper, whichever handler the caller supplied.
     */
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper());
    private BluetoothLeScanner scanner;
    private Runnable refreshAppliances;
    private Runnable scanTimeout;

    public GDApplianceScanner(Context ctx, GDScannerCallback callback, Handler handler)
    {
        this.ctx = Objects.requireNonNull(ctx, "needs application context");
        this.callback = Objects.requireNonNull(callback, "needs application callback");
        this.handler = Objects.requireNonNull(handler, "needs application handler");
        BluetoothManager btManager = (BluetoothManager) ctx.getSystemService(Context.BLUETOOTH_SERVICE);
        // Throws at construction on a device with no Bluetooth adapter.
        this.adapter = Objects.requireNonNull(btManager.getAdapter(), "needs BLE adapter");

        // setCallbackType exists from API 23, so older versions keep the default. A report delay
        // of 0 delivers each result at once instead of in batches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            this.settings = new ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                    .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                    .setReportDelay(0L)
                    .build();
        } else {
            this.settings = new ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                    .setReportDelay(0L)
                    .build();
        }
    }

    @SuppressWarnings("WeakerAccess")
    public Map<String, GDAppliance> getAppliances() {
        return appliances;
    }

    public long getRefreshPeriod() {
        return refreshPeriod;
    }

    public long getScanPeriod() {
        return scanPeriod;
    }

    @SuppressWarnings("WeakerAccess")
    public boolean isScannning() {
        // Scanning state is just whether a scanner object is held; stopScan nulls it.
        return scanner != null;
    }

    /**
     * Read each time refreshAppliances reschedules itself, so a new value applies from the next
     * refresh; a new scanPeriod applies at the next startScan.
     */
    public void setRefreshPeriod(long refreshPeriod) {
        this.refreshPeriod = refreshPeriod;
    }

    public void setScanPeriod(long scanPeriod) {
        this.scanPeriod = scanPeriod;
    }

    public void startScan() {
        Log.d(TAG, "StartScan");

        // Calling startScan while scanning restarts it, which also clears the list and resets both
        // timers.
        if (isScannning()) {
            stopScan();
        }

        if (scanner == null) {
            // getBluetoothLeScanner returns null while Bluetooth is off; then nothing starts and
            // no callback is made.
            scanner = adapter.getBluetoothLeScanner();
        }

        if (scanner != null) {
            // An empty filter list reports every advertising device.
            scanner.startScan(Collections.emptyList(), settings, scanCallback);
            setupTimers();
        }
    }

    public void stopScan() {
        Log.d(TAG, "StopScan");

        if (scanner != null) {
            scanner.stopScan(scanCallback);
            scanner = null;
        }

        cancelTimers();
        // Runs on the automatic stop from scanTimeout too, so each scan cycle starts with an empty
        // list.
        appliances.clear();
    }

    private void cancelTimers() {
        if (refreshAppliances != null) {
            timeoutHandler.removeCallbacks(refreshAppliances);
            refreshAppliances = null;
        }

        if (scanTimeout != null) {
            timeoutHandler.removeCallbacks(scanTimeout);
            scanTimeout = null;
        }

        // Removes the restart that scanTimeout posts with this scanner as its token, so stopScan
        // also ends the cycle.
        handler.removeCallbacksAndMessages(this);
    }

    private GDAppliance getAppliance(String address) {
        if (appliances.containsKey(address)) {
            return appliances.get(address);
        }

        return null;
    }

    private void setupTimers()
    {
        // Reposts itself after refreshPeriod, so the list is emptied and the callback told at that
        // interval until cancelTimers.
        refreshAppliances = () -> {
            //Reset appliances and update listener
            Log.d(TAG, "Connect to rescan runnable");
            appliances.clear();
            callback.applianceListUpdated();
            //Restart our timeout
            Log.d(TAG, "Refresh appliance list");
            timeoutHandler.postDelayed(refreshAppliances, refreshPeriod);
        };

        scanTimeout = () -> {
            stopScan();
            //Restart scanning after a pause
            handler.postAtTime(this::startScan, this, SystemClock.uptimeMillis() + 10000);
        };

        timeoutHandler.postDelayed(refreshAppliances, refreshPeriod);
        timeoutHandler.postDelayed(scanTimeout, scanPeriod);
    }
}
