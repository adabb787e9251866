package com.weldarel.remo.ble;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.weldarel.remo.RemoApp;
import com.lanvirel.gdble.BLEManager;
import com.lanvirel.gdble.BLEManagerCallback;
import com.lanvirel.gdble.GDAppliance;
import com.lanvirel.gdble.GDApplianceScanner;
import com.lanvirel.gdble.GDScannerCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * GDAppliancesManager
 * <p>
 * Central management for Appliances found in the local area
 * Provides filtered list as LiveData for binding into the UI <br>
 * Opens and closes connections with appliances
 * Sets up an ApplianceController to manage GDAppliance operations for the selected appliance
 */
public class GDAppliancesManager implements BLEManagerCallback, GDScannerCallback {
    private static final String TAG = "GDAppliancesManager";

    /**
     * Matched case-insensitively against the advertised type; appliances with any other type never
     * reach the UI list.
     */
    private static final String[] VALID_TYPES = {"Convector", "Maxi", "C4", "Qube"};

    private static final GDAppliancesManager INSTANCE = new GDAppliancesManager();

    private final List<GDAppliance> appliancesToDisplay = new ArrayList<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MutableLiveData<List<GDAppliance>> appliancesLiveData = new MutableLiveData<>();
    private final MutableLiveData<GDApplianceConnectionState> applianceConnectionState = new MutableLiveData<>();

    private GDAppliance selectedAppliance;
    private RemoApplianceController connectedAppliance;
    private BLEManager bleManager;
    public GDApplianceScanner applianceScanner;
    private boolean autoBackgroundConnectionClose;

    /**
     * Get an instance of appliance manager
     *
     * @return instance of manager
     */
    public static GDAppliancesManager getInstance() {
        return INSTANCE;
    }

    /**
     * Constructor
     */
    public GDAppliancesManager() {
        bleManager = new BLEManager(RemoApp.getRemoApplicationContext(), this, new Handler(Looper.getMainLooper()));
        applianceScanner = new GDApplianceScanner(RemoApp.getRemoApplicationContext(), this, new Handler(Looper.getMainLooper()));
        // Refresh period for the scanner, assumed to be milliseconds, which makes it 30 seconds.
        applianceScanner.setRefreshPeriod(30000);

        // The observer follows the whole process, not one activity, so scanning stops only when
        // every screen of the app goes to the background.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new GDLifecycleObserver());
    }

    /**
     * Lifecycle observer
     * Used to trigger continuous scanner when the app is running
     * But to stop scanner when app is in the background
     */
    class GDLifecycleObserver implements LifecycleObserver {
        /**
         * Sets the flag first so that setApplianceConnectionState treats the coming disconnect as
         * intentional and does not restart scanning or post the state. It assumes
         * connectedAppliance is not null when it runs.
         */
        private final Runnable autoTimedDisconnect = new Runnable() {
            @Override
            public void run() {
                autoBackgroundConnectionClose = true;
                connectedAppliance.getApplianceConnection().disconnect();
            }
        };

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void resume() {
            // Coming back to the foreground cancels any pending timed disconnect.
            mainHandler.removeCallbacks(autoTimedDisconnect);
            // Scanning resumes only when there is no live connection and permissions are granted,
            // so a connected session is not disturbed.
            if ((connectedAppliance == null || connectedAppliance.getApplianceConnection() == null || !connectedAppliance.getApplianceConnection().isConnected())
                    && getInstance().getBleManager().checkPermissions()) {
                applianceScanner.startScan();
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public void pause() {
            // keep scanning state untouched while an appliance is connected
            if (connectedAppliance != null && connectedAppliance.getApplianceConnection() != null && connectedAppliance.getApplianceConnection().isConnected()) {
                return;
            }
            applianceScanner.stopScan();
        }
    }

    /**
     * Expose LiveData for appliance connection state
     *
     * @return appliance connection state LiveData
     */
    public LiveData<GDApplianceConnectionState> getApplianceConnectionState() {
        return applianceConnectionState;
    }

    /**
     * Expose LiveData for post filtering list of appliances
     *
     * @return Appliance filtered list LiveData
     */
    public LiveData<List<GDAppliance>> getAppliancesLiveData() {
        return appliancesLiveData;
    }

    /**
     * Return current state of filtered appliance list
     *
     * @return filtered appliance list
     */
    public List<GDAppliance> getAppliancesToDisplay() {
        return appliancesToDisplay;
    }

    /**
     * Get the BLE manager instance
     *
     * @return ble manager
     */
    public BLEManager getBleManager() {
        return bleManager;
    }

    /**
     * Initiate connection with the given appliance
     *
     * @param appliance to connect to
     */
    public void connectAppliance(final GDAppliance appliance) {
        // Scanning stops before connecting so scan traffic does not run alongside the connection
        // attempt.
        applianceScanner.stopScan();
        selectedAppliance = appliance;
        if (selectedAppliance != null) {
            // Each connect builds a new controller, so the model and characteristics start fresh
            // and no state from a past session carries over.
            connectedAppliance = new RemoApplianceController(RemoApp.getRemoApplicationContext(), selectedAppliance, this);
            // A false return is only logged; the failure reaches the UI through the
            // applianceConnectionFailed callback instead.
            if (!connectedAppliance.getApplianceConnection().connect()) {
                Log.d(TAG, "Appliance connection failed.");
            }
        }
    }

    /**
     * Disconnect from the selected appliance if appropriate
     */
    public void disconnectAppliance() {
        // Clearing the selection first stops reconnect() from bringing the link back after this
        // disconnect.
        selectedAppliance = null;
        if ((connectedAppliance != null && connectedAppliance.getApplianceConnection() != null && connectedAppliance.getApplianceConnection().isConnected())) {
            connectedAppliance.getApplianceConnection().disconnect();
        }
    }

    /**
     * Rebuilds the controller for the appliance selected last; does nothing after
     * disconnectAppliance has cleared the selection.
     */
    public void reconnect() {
        if (selectedAppliance != null) {
            connectedAppliance = new RemoApplianceController(RemoApp.getRemoApplicationContext(), selectedAppliance, this);
            if (!connectedAppliance.getApplianceConnection().connect()) {
                Log.d(TAG, "Appliance connection failed.");
            }
        }
    }

    /**
     * Expose the current connected appliance if there is one, otherwise null
     *
     * @return connected appliance
     */
    public RemoApplianceController getConnectedAppliance() {
        return connectedAppliance;
    }

    public GDAppliance getSelectedAppliance() {
        return selectedAppliance;
    }

    /**
     * DISCONNECTED and FAILED drop the controller and restart scanning so the discovery list fills
     * again. When the auto-close flag is set, the controller is only dropped, and observers are
     * not told about the state.
     */
    public void setApplianceConnectionState(GDApplianceConnectionState state) {
        Log.d(TAG, "setApplianceConnectionState");
        if (!autoBackgroundConnectionClose) {
            if (state == GDApplianceConnectionState.DISCONNECTED || state == GDApplianceConnectionState.FAILED) {
                connectedAppliance = null;
                applianceScanner.startScan();
            }
            applianceConnectionState.postValue(state);
        } else {
            connectedAppliance = null;
        }
    }

    /**
     * Performs null and validity checks on the type advertised by the peripheral
     *
     * @param type provided from the advertisement
     * @return true if the type is in the list of valid types
     */
    private boolean isValidType(final String type) {
        // A null type never matches, because equalsIgnoreCase returns false for a null argument.
        boolean matched = false;
        for (final String validType : VALID_TYPES) {
            if (validType.equalsIgnoreCase(type)) {
                matched = true;
                break;
            }
        }
        return matched;
    }

    ////// GDBLE Callback methods


    @Override
    public void stateChanged(int state) {
        Log.d(TAG, "Bluetooth Adatper state changed: " + state);
    }

    @Override
    public void applianceListUpdated() {
        Log.d(TAG, String.format(Locale.ENGLISH, "Appliance list updated: Number of appliances = %d", applianceScanner.getAppliances().size()));
        // The list is rebuilt on the main thread, so the UI never sees it while it is being
        // cleared and filled.
        mainHandler.post(() -> {
            //update list of appliances to show in the discovery ui
            appliancesToDisplay.clear();
            for (final String applianceKey : applianceScanner.getAppliances().keySet()) {
                final GDAppliance appliance = applianceScanner.getAppliances().get(applianceKey);
                // Shows only entries that are present, connectable and of a supported type.
                if (appliance != null && appliance.isConnectable() && isValidType(appliance.getType())) {
                    appliancesToDisplay.add(appliance);
                }
            }
            appliancesLiveData.postValue(appliancesToDisplay);
            Log.d(TAG, String.format(Locale.ENGLISH, "Appliance list updated: Number of appliances to display = %d", appliancesToDisplay.size()));
        });
    }

    @Override
    public void scanningFailed(int errorCode) {
        Log.d(TAG, String.format(Locale.ENGLISH, "Scanning failed: %d", errorCode));
    }
}
