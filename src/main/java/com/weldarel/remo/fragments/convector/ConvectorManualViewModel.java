/*
 * Holds the state of the manual convector screen and edits the connected appliance's mode object
 * in place. The constructor reads that model once, turns an OFF heat mode into ECO and a
 * temperature under 5 into 18, then seeds the temperature text, the arc position and the three
 * heat-mode images. Arc drags arrive through setArcTemperature; the up and down buttons go through
 * buttonPressed, which clamps to 5 to 30 and also posts updateArc so the fragment moves the arc.
 * save forces manual mode and writes the mode characteristic. Both save and cancel post saved,
 * which the fragment answers by leaving the screen.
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

public class ConvectorManualViewModel extends ViewModel {
    /**
     * The reference held by the appliance's live model, so every setter below changes that object
     * directly.
     */
    private final RemoApplianceModel applianceModel;
    /**
     * Posted rather than set, so it may be updated from any thread.
     */
    private final MutableLiveData<String> temperature = new MutableLiveData<>();
    private final MutableLiveData<String> deviceName = new MutableLiveData<>();
    private final MutableLiveData<Boolean> saved = new MutableLiveData<>();
    private final MutableLiveData<Boolean> arcViewVisible = new MutableLiveData<>();
    /**
     * Drawable ids for the ECO, LOW and HIGH buttons; when the heat mode is one of these, exactly
     * one shows its selected image.
     */
    private final MutableLiveData<Integer> hsOneImage= new MutableLiveData<>();
    private final MutableLiveData<Integer> hsTwoImage = new MutableLiveData<>();
    private final MutableLiveData<Integer> hsThreeImage = new MutableLiveData<>();
    /**
     * Holds a temperature, which the fragment converts to an arc counter by subtracting 4.
     */
    private final MutableLiveData<Integer> updateArc = new MutableLiveData<>();

    public ConvectorManualViewModel() {
        deviceName.setValue(GDAppliancesManager.getInstance().getConnectedAppliance().getAppliance().getFriendlyName());
        applianceModel = (RemoApplianceModel) GDAppliancesManager.getInstance().getConnectedAppliance().getLiveModel().getValue();
        // Posted values reach observers on the main thread after construction, and LiveData also
        // hands the latest value to the fragment observer registered afterwards.
        arcViewVisible.postValue(true);
        hsOneImage.setValue(R.drawable.eco_av);
        hsTwoImage.setValue(R.drawable.low_av);
        hsThreeImage.setValue(R.drawable.high_av);
        if(applianceModel!=null) {
            HeatModeType heatModeType = HeatModeType.fromValue(applianceModel.getMode().getHeatMode());
            // A device that is OFF is switched to ECO in the model, so manual mode starts with a
            // heating level.
            if(heatModeType==HeatModeType.OFF) {
                applianceModel.getMode().setHeatMode(HeatModeType.ECO.getValue());
                heatModeType = HeatModeType.ECO;
            }
            // A stored temperature below 5 lies outside the 5 to 30 range and is replaced by 18.
            if(applianceModel.getMode().getTemperature()< 5)
                applianceModel.getMode().setTemperature(18);
            switch (heatModeType) {
                case ECO:
                    hsOneImage.setValue(R.drawable.eco_sel);
                    break;
                case LOW:
                    hsTwoImage.setValue(R.drawable.low_sel);
                    break;
                case HIGH:
                    hsThreeImage.setValue(R.drawable.high_sel);
                    break;
                default:
                    break;
            }
            // Seeds the text and the arc from the possibly adjusted temperature.
            setArcTemperature(applianceModel.getMode().getTemperature());
            updateArc.postValue(applianceModel.getMode().getTemperature());

        }
    }
    public void buttonPressed(int id) {
        // Without a model there is nothing to edit, so presses are ignored.
        if(applianceModel==null)
            return;
        int temperature = applianceModel.getMode().getTemperature();
        // Ids other than TEMP_UP and TEMP_DOWN leave the temperature unchanged, but it is still
        // reposted.
        ConvectorCommands convectorCommands = ConvectorCommands.fromValue(id);
        switch (convectorCommands) {
            case TEMP_UP:
                temperature++;
                // Keeps the value at 30 or below, e.g. pressing up at 30 gives 31, which is stored
                // as 30.
                if(temperature>30)
                    temperature = 30;
                break;
            case TEMP_DOWN:
                temperature--;
                if(temperature<5)
                    temperature = 5;
                break;
            default:
                break;
        }
        applianceModel.getMode().setTemperature(temperature);
        this.temperature.postValue(String.valueOf(temperature));
        // Only this path posts updateArc, because on the arc path the fragment has already moved
        // the arc itself.
        updateArc.postValue(temperature);
    }

    public void cancel() {
        // Only signals navigation; any edits already made to the shared model are not reverted.
        saved.postValue(true);
    }
    public void changeHeatMode(int heatMode) {
        if(applianceModel==null)
            return;
        applianceModel.getMode().setHeatMode(heatMode);
        // Resets all three images first, so only the new mode's image ends up selected.
        hsOneImage.setValue(R.drawable.eco_av);
        hsTwoImage.setValue(R.drawable.low_av);
        hsThreeImage.setValue(R.drawable.high_av);
        HeatModeType heatModeType = HeatModeType.fromValue(heatMode);
        switch (heatModeType) {
            case ECO:
                hsOneImage.setValue(R.drawable.eco_sel);
                break;
            case LOW:
                hsTwoImage.setValue(R.drawable.low_sel);
                break;

            case HIGH:
                hsThreeImage.setValue(R.drawable.high_sel);
                break;
            default:
                break;
        }
    }

    public LiveData<Boolean> getArcViewVisible() {
        return arcViewVisible;
    }

    public LiveData<String> getDeviceName() {
        return deviceName;
    }

    public LiveData<Integer> getHsOneImage() {
        return hsOneImage;
    }

    public LiveData<Integer> getHsTwoImage() {
        return hsTwoImage;
    }

    public LiveData<Integer> getHsThreeImage() {
        return hsThreeImage;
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
            if(applianceModel!=null) {
                // Forces manual mode with no schedule and no boost before the mode characteristic
                // is executed on the device.
                applianceModel.getMode().setModeType(ModeType.MANUAL.getValue());
                applianceModel.getMode().setScheduleMode(ScheduleMode.NONE.getValue());
                applianceModel.getMode().setBoostMode(BoostTime.OFF.getValue());
            }
            RemoApplianceController controller = GDAppliancesManager.getInstance().getConnectedAppliance();
            if(controller!=null) {
                controller.execute(ModeCharacteristic.getCharacteristicUUID(), false);
            }
            // Posted even when no controller is connected, so the screen closes either way.
            saved.postValue(true);
    }

    public void setArcTemperature(int value) {
        // Stores the value without clamping; on the arc path the counter range 1 to 26 keeps it
        // within 5 to 30.
        applianceModel.getMode().setTemperature(value);
        temperature.postValue(String.valueOf(value));
    }
}
