/*
 * Holds the boost screen's state and writes edits straight into the connected appliance's shared
 * model object, which save then sends to the appliance. Before the screen shows the model, the
 * constructor fixes it up: a boost time of OFF becomes half an hour and a temperature below 5
 * becomes 21, and the starting values are then published. Temperature buttons, arc drags and boost
 * time choices all change the model's mode section. LiveData fields carry the shown temperature,
 * the three boost button images, the arc position and the saved signal back to
 * ConvectorBoostFragment.
 */
package com.weldarel.remo.fragments.convector;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.weldarel.remo.R;
import com.weldarel.remo.ble.GDAppliancesManager;
import com.weldarel.remo.ble.RemoApplianceController;
import com.weldarel.remo.ble.characteristics.ModeCharacteristic;
import com.weldarel.remo.ble.model.BoostTime;
import com.weldarel.remo.ble.model.HeatModeType;
import com.weldarel.remo.ble.model.ModeType;
import com.weldarel.remo.ble.model.RemoApplianceModel;
import com.weldarel.remo.ble.model.ScheduleMode;

public class ConvectorBoostViewModel extends ViewModel {

    private final MutableLiveData<String> temperature = new MutableLiveData<>();
    private final MutableLiveData<String> deviceName = new MutableLiveData<>();
    private final MutableLiveData<Boolean> saved = new MutableLiveData<>();
    private final MutableLiveData<Boolean> arcViewVisible = new MutableLiveData<>();
    private final MutableLiveData<Integer> boostOneImage = new MutableLiveData<>();
    private final MutableLiveData<Integer> boostTwoImage = new MutableLiveData<>();
    private final MutableLiveData<Integer> boostThreeImage = new MutableLiveData<>();
    private final MutableLiveData<Integer> updateArc = new MutableLiveData<>();

    // This is the std BLE appliance model that we update data as we change it
    private final RemoApplianceModel applianceModel =
            (RemoApplianceModel) GDAppliancesManager.getInstance().getConnectedAppliance().getLiveModel().getValue();

    public ConvectorBoostViewModel() {
        deviceName.setValue(GDAppliancesManager.getInstance().getConnectedAppliance().getAppliance().getFriendlyName());
        // postValue delivers on the main thread later, and the fragment redraws the arc 500 ms
        // after that.
        arcViewVisible.postValue(true);

        // All three buttons start as available; at most one is switched to selected below.
        boostOneImage.setValue(R.drawable.boost_av);
        boostTwoImage.setValue(R.drawable.boost_av);
        boostThreeImage.setValue(R.drawable.boost_av);

        if (applianceModel != null) {
            BoostTime boostTime = BoostTime.fromValue(applianceModel.getMode().getBoostMode());
            // OFF is replaced by half an hour in the model itself, so a boost saved without a
            // choice runs for that time.
            if (boostTime == BoostTime.OFF) {
                boostTime = BoostTime.HALF_HOUR;
                applianceModel.getMode().setBoostMode(boostTime.getValue());
            }

            // Brings a low setpoint into the arc's 5 to 30 range before the arc is first drawn.
            if (applianceModel.getMode().getTemperature() < 5) {
                applianceModel.getMode().setTemperature(21);
            }

            switch (boostTime) {
                case HALF_HOUR:
                    boostOneImage.setValue(R.drawable.boost_sel);
                    break;
                case ONE_HOUR:
                    boostTwoImage.setValue(R.drawable.boost_sel);
                    break;
                case TWO_HOURS:
                    boostThreeImage.setValue(R.drawable.boost_sel);
                    break;
            }
            setArcTemperature(applianceModel.getMode().getTemperature());
            // The fragment starts observing after this view model exists; LiveData hands its
            // latest value to a new observer, so this starting position still reaches the arc.
            updateArc.postValue(applianceModel.getMode().getTemperature());
        }
    }

    public void buttonPressed(int key) {
        // Reads the setpoint from the model rather than a local copy, so arc drags and button
        // presses work on the same value.
        int temp = applianceModel.getMode().getTemperature();
        // Unknown keys map to STANDBY, which matches no case here, so the temperature is rewritten
        // unchanged and reposted.
        ConvectorCommands command = ConvectorCommands.fromValue(key);
        switch (command) {
            case TEMP_UP:
                temp++;
                // The upper bound matches the arc top, 26 + 4; pressing up at 30 gives 31, which
                // is clamped back to 30.
                if (temp > 30) {
                    temp = 30;
                }
                break;
            case TEMP_DOWN:
                temp--;
                if (temp < 5) {
                    temp = 5;
                }
                break;
        }
        applianceModel.getMode().setTemperature(temp);
        temperature.postValue(String.valueOf(temp));

        // Moves the arc to match, since the fragment turns this temperature back into a counter.
        updateArc.postValue(temp);
    }

    public void cancel() {
        // Leaves the screen without sending anything to the appliance; edits already made stay in
        // the shared model object.
        saved.postValue(true);
    }

    public void changeBoostTime(int key) {
        // The raw key is stored as given, before it is turned into a BoostTime.
        applianceModel.getMode().setBoostMode(key);
        // Clearing all three first leaves exactly one selected, or none; a boost time other than
        // the three listed shows all three as available.
        boostOneImage.setValue(R.drawable.boost_av);
        boostTwoImage.setValue(R.drawable.boost_av);
        boostThreeImage.setValue(R.drawable.boost_av);

        BoostTime boostTime = BoostTime.fromValue(key);
        switch (boostTime) {
            case HALF_HOUR:
                boostOneImage.setValue(R.drawable.boost_sel);
                break;
            case ONE_HOUR:
                boostTwoImage.setValue(R.drawable.boost_sel);
                break;
            case TWO_HOURS:
                boostThreeImage.setValue(R.drawable.boost_sel);
                break;
        }
    }

    public LiveData<Boolean> getArcViewVisible() {
        return arcViewVisible;
    }

    public LiveData<Integer> getBoostOneImage() {
        return boostOneImage;
    }

    public LiveData<Integer> getBoostTwoImage() {
        return boostTwoImage;
    }

    public LiveData<Integer> getBoostThreeImage() {
        return boostThreeImage;
    }

    public LiveData<String> getDeviceName() {
        return deviceName;
    }

    public LiveData<Boolean> getSaved() {
        return saved;
    }

    public LiveData<String> getTemperature() {
        return temperature;
    }

    public LiveData<Integer> getUpdateArc() {
        return updateArc;
    }

    public void save() {
        // Tell the appliance which mode and params we want to run
        applianceModel.getMode().setModeType(ModeType.BOOST.getValue());
        applianceModel.getMode().setScheduleMode(ScheduleMode.NONE.getValue());
        applianceModel.getMode().setHeatMode(HeatModeType.ECO.getValue());

        RemoApplianceController controller = GDAppliancesManager.getInstance().getConnectedAppliance();
        if (controller != null) {
            // Sends the mode characteristic built from the model; with no connected controller the
            // write is skipped, but saved is still posted.
            controller.execute(ModeCharacteristic.getCharacteristicUUID(), false);
        }

        saved.postValue(true);
    }

    public void setArcTemperature(int counter) {
        // No clamping here; the fragment keeps values within 5 to 30 by passing counter plus 4.
        applianceModel.getMode().setTemperature(counter);
        temperature.postValue(String.valueOf(counter));
    }
}
