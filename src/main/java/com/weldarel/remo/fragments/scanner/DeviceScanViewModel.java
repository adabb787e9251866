/*
 * Drives the device scanner screen by keeping each screen part's visibility as a LiveData of View
 * constants, plus the pin code, the connected appliance type and a BLE error flag, for the
 * fragment to observe. A list click stores the chosen appliance through handleClick.
 * connectAppliance then swaps the list for the pin and progress views and asks the shared
 * GDAppliancesManager to connect. Connection events come back through setConnectionState, which
 * publishes the bonded type, starts a first characteristic read, or calls reset to restore the
 * starting layout, and the selected appliance is the state these steps share until reset clears
 * it.
 */
package com.weldarel.remo.fragments.scanner;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.weldarel.remo.ble.GDApplianceConnectionState;
import com.weldarel.remo.ble.GDAppliancesManager;
import com.weldarel.remo.ble.RemoApplianceController;
import com.weldarel.remo.ble.characteristics.FirmwareCharacteristic;
import com.weldarel.remo.ble.characteristics.LightCharacteristic;
import com.lanvirel.gdble.GDAppliance;

import java.util.Locale;

/**
 * View model that holds scanner fragment state and responds to scanner events.
 */
public class DeviceScanViewModel extends ViewModel {
    private static final String TAG = "DeviceScanViewModel";
    /**
     * Visibility values are View.VISIBLE or View.INVISIBLE; at start only the header and the
     * appliance list show.
     */
    private final MutableLiveData<Integer> connectButtonVisible = new MutableLiveData<>(View.INVISIBLE);
    private final MutableLiveData<Integer> headerVisible = new MutableLiveData<>(View.VISIBLE);
    private final MutableLiveData<Integer> pincodeVisible = new MutableLiveData<>(View.INVISIBLE);
    private final MutableLiveData<Integer> progressVisible = new MutableLiveData<>(View.INVISIBLE);
    private final MutableLiveData<Integer> tableVisible = new MutableLiveData<>(View.VISIBLE);
    /**
     * Has no initial value, so observers see nothing until a characteristic read cannot start or
     * reset runs.
     */
    private final MutableLiveData<Boolean> bleError = new MutableLiveData<>();
    private final MutableLiveData<String> connectedApplianceType = new MutableLiveData<>();
    private final MutableLiveData<String> pinCode = new MutableLiveData<>();
    /**
     * Set by handleClick and read by connectAppliance and setConnectionState; null before any
     * click and after reset.
     */
    private GDAppliance selectedAppliance;

    public void connectAppliance() {
        // postValue queues each update for the main thread, so this can run on any thread; the
        // screen switches from the list to the pin and progress views while the connection is
        // made.
        connectButtonVisible.postValue(View.INVISIBLE);
        headerVisible.postValue(View.INVISIBLE);
        tableVisible.postValue(View.INVISIBLE);
        pincodeVisible.postValue(View.VISIBLE);
        progressVisible.postValue(View.VISIBLE);
        GDAppliancesManager.getInstance().connectAppliance(selectedAppliance);
    }

    public LiveData<Boolean> getBleError() {
        return bleError;
    }

    public LiveData<String> getConnectedApplianceType() {
        return connectedApplianceType;
    }

    public LiveData<String> getPinCode() {
        return pinCode;
    }

    public void handleClick(GDAppliance appliance) {
        selectedAppliance = appliance;
        // Convector appliances show an empty pin code; every other type shows the pin code stored
        // on the appliance.
        if (appliance.getType().equalsIgnoreCase("Convector")) {
            pinCode.postValue("");
        } else {
            pinCode.postValue(selectedAppliance.getPinCode());
        }
        // Connect is offered only after an appliance has been chosen.
        connectButtonVisible.postValue(View.VISIBLE);
    }

    public LiveData<Integer> isConnectButtonVisible() {
        return connectButtonVisible;
    }

    public LiveData<Integer> isHeaderVisible() {
        return headerVisible;
    }

    public LiveData<Integer> isPincodeVisible() {
        return pincodeVisible;
    }

    public LiveData<Integer> isProgressVisible() {
        return progressVisible;
    }

    public LiveData<Integer> isTableVisible() {
        return tableVisible;
    }

    /*
     * Set connection state and perform processing accordingly: read a characteristic
     * or drop connection and report error.
     */
    public void setConnectionState(GDApplianceConnectionState connectionState) {
        Log.d(TAG, String.format(Locale.ENGLISH, "Connection state: %d", connectionState.getValue()));
        switch (connectionState) {
            // Bonding only publishes the chosen type; any state not matched in this switch is just
            // logged.
            case BONDED:
                if (selectedAppliance != null) {
                    connectedApplianceType.postValue(selectedAppliance.getType());
                }
                break;
            case CONNECTED:
                // Read characteristic
                if (selectedAppliance != null) {
                    RemoApplianceController applianceController = GDAppliancesManager.getInstance().getConnectedAppliance();
                    if (applianceController != null) {
                        boolean ok = false;
                        // A "Maxi" appliance starts with a read of the light characteristic and
                        // any other type with the firmware characteristic; a false result from
                        // execute, or no connected controller, raises the error flag and drops the
                        // link.
                        if (selectedAppliance.getType().equalsIgnoreCase("Maxi")) {
                            ok = applianceController.execute(LightCharacteristic.getCharacteristicUUID(), true);
                        } else {
                            ok = applianceController.execute(FirmwareCharacteristic.getCharacteristicUUID(), true);
                        }
                        if (!ok) {
                            bleError.postValue(true);
                            GDAppliancesManager.getInstance().disconnectAppliance();
                        }
                    } else {
                        bleError.postValue(true);
                        GDAppliancesManager.getInstance().disconnectAppliance();
                    }
                }
                break;
            case FAILED:
                // FAILED resets with the error flag set, DISCONNECTED resets with it cleared.
                reset(true);
                break;
            case DISCONNECTED:
                reset(false);
                break;
        }
    }

    /*
     * Reset UI elements to default values
     */
    public void reset(boolean error) {
        // Most fields use setValue, which LiveData allows only on the main thread, so reset and
        // the FAILED and DISCONNECTED paths of setConnectionState must run there; the selection is
        // dropped, so a later connect needs a new click.
        selectedAppliance = null;
        pinCode.setValue("");
        connectedApplianceType.postValue("");
        connectButtonVisible.setValue(View.INVISIBLE);
        headerVisible.setValue(View.VISIBLE);
        pincodeVisible.setValue(View.INVISIBLE);
        progressVisible.setValue(View.INVISIBLE);
        tableVisible.setValue(View.VISIBLE);
        bleError.setValue(error);
    }
}
