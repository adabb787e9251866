/*
 * Turns the connected appliance's live model into LiveData for one control screen, and turns
 * button, arc and dialog actions back into model changes plus characteristic executions. The
 * constructor takes the model from the appliance manager, gives every LiveData a default and makes
 * one call each to applianceUIPoll and poll. Each command method writes the new value into the
 * model first and then asks the controller to execute the matching characteristic.
 * checkAndUpdateUI rebuilds every icon, image and text from that same model. Standby mode blocks
 * most commands and starts a one-second countdown on the main looper, and both that countdown and
 * arc dragging pause the two poll methods.
 */
package com.weldarel.remo.fragments.maxi;

import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.weldarel.remo.R;
import com.weldarel.remo.ble.GDAppliancesManager;
import com.weldarel.remo.ble.RemoApplianceController;
import com.weldarel.remo.ble.characteristics.FanSettingCharacteristic;
import com.weldarel.remo.ble.characteristics.HeatSettingCharacteristic;
import com.weldarel.remo.ble.characteristics.KeylockCharacteristic;
import com.weldarel.remo.ble.characteristics.LightCharacteristic;
import com.weldarel.remo.ble.characteristics.ModeCharacteristic;
import com.weldarel.remo.ble.characteristics.NewTemperatureCharacteristic;
import com.weldarel.remo.ble.characteristics.OscillateCharacteristic;
import com.weldarel.remo.ble.characteristics.RunbackTimerCharacteristic;
import com.weldarel.remo.ble.characteristics.SoundCharacteristic;
import com.weldarel.remo.ble.characteristics.TemperatureRangeCharacteristic;
import com.weldarel.remo.ble.characteristics.TemperatureUnitCharacteristic;
import com.weldarel.remo.ble.model.FanSetting;
import com.weldarel.remo.ble.model.HeatSetting;
import com.weldarel.remo.ble.model.ModeType;
import com.weldarel.remo.ble.model.RemoApplianceModel;
import com.weldarel.remo.fragments.qube.QubeCommands;

import java.util.Locale;

/**
 * The model held here is the object the manager's live model contained at construction time;
 * command methods change it in place before calling execute.
 */
public class MaxiMainViewModel extends ViewModel {

    private static final String TAG = "MaxiMainViewModel";

    /**
     * Set only in the constructor. It stays null when no appliance or live model is connected, and
     * the command and UI methods dereference it, so they need the constructor to have found one.
     */
    private RemoApplianceModel applianceModel = null;
    private final MutableLiveData<String> deviceName = new MutableLiveData<>();
    private final MutableLiveData<String> runbackTime = new MutableLiveData<>();
    /**
     * A SpannableString so the degree sign can be raised and shrunk by spans; the standby
     * countdown also writes plain digits here.
     */
    private final MutableLiveData<SpannableString> temperature = new MutableLiveData<>();
    private final MutableLiveData<String> runbackTimeShort = new MutableLiveData<>();

    /**
     * Each tab flag holds View.VISIBLE or View.INVISIBLE, and changeTab keeps at most one of the
     * four visible.
     */
    private final MutableLiveData<Integer> tab1Visible = new MutableLiveData<>();
    private final MutableLiveData<Integer> tab2Visible = new MutableLiveData<>();
    private final MutableLiveData<Integer> tab3Visible = new MutableLiveData<>();
    private final MutableLiveData<Integer> tab4Visible = new MutableLiveData<>();

    /**
     * Visibility fields hold View constants; the image fields further down hold drawable resource
     * ids instead.
     */
    private final MutableLiveData<Integer> oscillateIconVisible = new MutableLiveData<>();
    private final MutableLiveData<Integer> standbyIconVisible = new MutableLiveData<>();
    private final MutableLiveData<Integer> lockIconVisible = new MutableLiveData<>();
    private final MutableLiveData<Integer> runbackTimeVisible = new MutableLiveData<>();
    private final MutableLiveData<Integer> temperatureVisible = new MutableLiveData<>();
    private final MutableLiveData<Integer> frostIconVisible = new MutableLiveData<>();
    private final MutableLiveData<Integer> largeFanIconVisible = new MutableLiveData<>();
    private final MutableLiveData<Integer> soundIconVisible = new MutableLiveData<>();
    private final MutableLiveData<Integer> modeIcon1Visible = new MutableLiveData<>();
    private final MutableLiveData<Integer> modeIcon2Visible = new MutableLiveData<>();
    private final MutableLiveData<Integer> modeIcon3Visible = new MutableLiveData<>();
    private final MutableLiveData<Integer> backgroundImage = new MutableLiveData<>();
    private final MutableLiveData<Integer> modeIcon1Image = new MutableLiveData<>();
    private final MutableLiveData<Integer> modeIcon2Image = new MutableLiveData<>();
    private final MutableLiveData<Integer> modeIcon3Image = new MutableLiveData<>();
    private final MutableLiveData<Integer> runbackImage = new MutableLiveData<>();

    private final MutableLiveData<Integer> oscillateButtonImage = new MutableLiveData<>();
    private final MutableLiveData<Integer> standbyButtonImage = new MutableLiveData<>();
    private final MutableLiveData<Integer> fan1ButtonImage = new MutableLiveData<>();
    private final MutableLiveData<Integer> fan2ButtonImage = new MutableLiveData<>();
    private final MutableLiveData<Integer> fan3ButtonImage = new MutableLiveData<>();
    private final MutableLiveData<Integer> heat1ButtonImage = new MutableLiveData<>();
    private final MutableLiveData<Integer> heat2ButtonImage = new MutableLiveData<>();
    private final MutableLiveData<Integer> heat3ButtonImage = new MutableLiveData<>();
    private final MutableLiveData<Integer> lightButtonImage = new MutableLiveData<>();
    private final MutableLiveData<Integer> soundButtonImage = new MutableLiveData<>();
    private final MutableLiveData<Integer> lockButtonImage = new MutableLiveData<>();
    private final MutableLiveData<Integer> tempUnitButtonImage = new MutableLiveData<>();
    private final MutableLiveData<Integer> frostButtonImage = new MutableLiveData<>();

    /**
     * These Boolean fields act as one-time signals to the screen and are only ever given true,
     * through postValue or setValue.
     */
    private final MutableLiveData<Boolean> disconnected = new MutableLiveData<>();
    private final MutableLiveData<Boolean> arcViewVisible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> runbackTapped = new MutableLiveData<>();
    private final MutableLiveData<Boolean> help = new MutableLiveData<>();
    private final MutableLiveData<Boolean> editname = new MutableLiveData<>();

    /**
     * Seconds left in the standby countdown; set to 10 on a standby press and decremented by
     * stopRunnable.
     */
    private int stopCount;
    /**
     * Bound to the main looper so stopRunnable runs on the main thread, where LiveData.setValue is
     * allowed.
     */
    private final Handler stopHandler = new Handler(Looper.getMainLooper());

    // Counts down once per second after standby is pressed, showing the remaining seconds
    private final Runnable stopRunnable = new Runnable() {
        @Override
        public void run() {
            Log.d(TAG, "stopRunnable called: "+stopCount);
            // Trace: the first run, one second after the press, shows "10" and each later run
            // shows one less, so "1" appears at about ten seconds. The eleventh run finds the
            // count at 0, hides the text and clears standbyPressed, so the polls work again.
            if(stopCount>0) {
                temperature.setValue(new SpannableString(String.valueOf(stopCount)));
                temperatureVisible.setValue(View.VISIBLE);
                stopCount--;
                // Re-posts itself each second; buttonPressed removes the pending post when standby
                // is left before the count ends.
                stopHandler.postDelayed(stopRunnable, 1000);
            } else {
                standbyPressed = false;
                temperatureVisible.setValue(View.INVISIBLE);
            }
        }
    };

    /**
     * True from a standby press until the countdown ends or standby is left; poll and
     * applianceUIPoll do nothing while it is set.
     */
    private boolean standbyPressed;
    /**
     * Set through setArcTemperatureTouched while the arc is dragged; it pauses both polls and
     * stops checkAndUpdateUI from redrawing the temperature.
     */
    private boolean arcIsTouched;

    /**
     * Must be called on the main thread since it uses setValue. With no connected appliance or
     * live model, every LiveData keeps no value and neither poll method is called.
     */
    public MaxiMainViewModel() {
        if(GDAppliancesManager.getInstance().getConnectedAppliance()!=null && GDAppliancesManager.getInstance().getConnectedAppliance().getLiveModel()!=null)
            applianceModel = (RemoApplianceModel)GDAppliancesManager.getInstance().getConnectedAppliance().getLiveModel().getValue();
        if(applianceModel!=null) {
            deviceName.setValue(GDAppliancesManager.getInstance().getConnectedAppliance().getAppliance().getFriendlyName());

            applianceModel = (RemoApplianceModel) GDAppliancesManager.getInstance().getConnectedAppliance().getLiveModel().getValue();

            runbackTime.setValue("");
            temperature.setValue(new SpannableString(""));
            runbackTimeShort.setValue("");

            oscillateIconVisible.setValue(View.INVISIBLE);
            standbyIconVisible.setValue(View.INVISIBLE);
            lockIconVisible.setValue(View.INVISIBLE);
            runbackTimeVisible.setValue(View.INVISIBLE);
            temperatureVisible.setValue(View.INVISIBLE);
            frostIconVisible.setValue(View.INVISIBLE);
            largeFanIconVisible.setValue(View.INVISIBLE);
            soundIconVisible.setValue(View.INVISIBLE);
            modeIcon1Visible.setValue(View.INVISIBLE);
            modeIcon2Visible.setValue(View.INVISIBLE);
            modeIcon3Visible.setValue(View.INVISIBLE);

            // Defaults shown before the first checkAndUpdateUI: grey background, all mode icons
            // hidden, tab 0 visible and every button in its unselected image.
            backgroundImage.setValue(R.drawable.greygradient);
            modeIcon1Image.setValue(R.drawable.comfort_secreenicon);
            modeIcon2Image.setValue(R.drawable.intelli_screenicon);
            modeIcon3Image.setValue(R.drawable.comfort_secreenicon);
            runbackImage.setValue(R.drawable.runback_av);

            tab1Visible.setValue(View.VISIBLE);
            tab2Visible.setValue(View.INVISIBLE);
            tab3Visible.setValue(View.INVISIBLE);
            tab4Visible.setValue(View.INVISIBLE);

            oscillateButtonImage.setValue(R.drawable.osillate_av);
            standbyButtonImage.setValue(R.drawable.standby_av);
            fan1ButtonImage.setValue(R.drawable.fan_av);
            fan2ButtonImage.setValue(R.drawable.fan_av);
            fan3ButtonImage.setValue(R.drawable.fan_av);
            heat1ButtonImage.setValue(R.drawable.intelli_av);
            heat2ButtonImage.setValue(R.drawable.low_av);
            heat3ButtonImage.setValue(R.drawable.high_av);
            lightButtonImage.setValue(R.drawable.light_av);
            soundButtonImage.setValue(R.drawable.sound_av);
            lockButtonImage.setValue(R.drawable.lock_av);
            tempUnitButtonImage.setValue(R.drawable.degree_f_av);
            frostButtonImage.setValue(R.drawable.frost_av);

            // Both calls run here because standbyPressed and arcIsTouched start false.
            applianceUIPoll();
            poll();
        }
    }

    /**
     * Maps the button id through QubeCommands.fromValue. In standby only STANDBY is acted on and
     * every other command is dropped. Outside standby each case changes the model and then
     * executes the matching characteristic with false, so the execute comes after the model
     * already holds the new value.
     */
    public void buttonPressed(int button) {
        RemoApplianceController applianceController = GDAppliancesManager.getInstance().getConnectedAppliance();

        if(applianceController==null)
            return;

        QubeCommands command = QubeCommands.fromValue(button);

        if (applianceModel.getMode().getModeType() == ModeType.STANDBY.getValue()) {
            if(command==QubeCommands.STANDBY) {
                if(standbyPressed) {
                    standbyPressed = false;
                    // Cancels the pending countdown step so it cannot later hide the display or
                    // clear the flag after standby was left.
                    stopHandler.removeCallbacks(stopRunnable);
                }
                // Leaving standby always sets manual mode, whatever mode was active before
                // standby.
                applianceModel.getMode().setModeType(ModeType.MANUAL.getValue());
                applianceController.execute(ModeCharacteristic.getCharacteristicUUID(), false);
            }
            return;
        }
        switch(command) {
            case TEMP_UP:
                // Clamped at the model's maximum: with a maximum of 30 and a current 30, temp
                // stays 30 and the same value is executed again.
                int temp = applianceModel.getTemperature()+1;
                if(temp> applianceModel.getMaxTemperature()) {
                    temp = applianceModel.getMaxTemperature();
                }
                applianceModel.setTemperature(temp);
                applianceController.execute(NewTemperatureCharacteristic.getCharacteristicUUID(), false);
                break;
            case TEMP_DOWN:
                // Clamped at the model's minimum in the same way.
                temp = applianceModel.getTemperature()-1;
                if(temp< applianceModel.getMinTemperature()) {
                    temp = applianceModel.getMinTemperature();
                }
                applianceModel.setTemperature(temp);
                applianceController.execute(NewTemperatureCharacteristic.getCharacteristicUUID(), false);
                break;
            case OSCILLATE:
                // Toggles by treating 1 as on, so any other stored value, not only 0, becomes 1;
                // light, lock, sound and unit below work the same way.
                applianceModel.setOscillateSetting(applianceModel.getOscillateSetting()==1 ? 0 : 1);
                applianceController.execute(OscillateCharacteristic.getCharacteristicUUID(), false);
                break;
            case LIGHT:
                applianceModel.setLightState(applianceModel.getLightState()==1 ? 0 : 1);
                applianceController.execute(LightCharacteristic.getCharacteristicUUID(), false);
                break;
            case LOCK:
                applianceModel.setKeylockSetting(applianceModel.getKeylockSetting()==1 ? 0 : 1);
                applianceController.execute(KeylockCharacteristic.getCharacteristicUUID(), false);
                break;

            case SOUND:
                applianceModel.setSoundSetting(applianceModel.getSoundSetting()==1 ? 0 : 1);
                applianceController.execute(SoundCharacteristic.getCharacteristicUUID(), false);
                break;
            case FROST:
                // Frost sets the model's minimum temperature at once; updateTemperatureUI marks
                // frost as selected only when the temperature equals 5.
                temp = applianceModel.getMinTemperature();
                applianceModel.setTemperature(temp);
                applianceController.execute(NewTemperatureCharacteristic.getCharacteristicUUID(), false);
                break;
            case RUNBACK:
                // Only signals the screen; no model change or execute happens here, and
                // setRunbackSettings is the method that stores a runback time.
                runbackTapped.setValue(true);
                break;
            case TEMP_UNIT:
                applianceModel.setTemperatureUnit(applianceModel.getTemperatureUnit()==1 ? 0 : 1);
                applianceController.execute(TemperatureUnitCharacteristic.getCharacteristicUUID(), false);
                break;
            case STANDBY:
                // The countdown starts before the mode execute, and standbyPressed keeps both
                // polls idle until it ends or standby is left.
                stopCount = 10;
                standbyPressed = true;

                stopHandler.postDelayed(stopRunnable, 1000);
                applianceModel.getMode().setModeType(ModeType.STANDBY.getValue());
                applianceController.execute(ModeCharacteristic.getCharacteristicUUID(), false);
                break;
        }
    }

    /**
     * Standby drops these commands before the controller is even looked up. HEAT writes the given
     * value as the heat setting. FAN first forces the heat setting to FAN_ONLY, executing that
     * only when it is not already set, then writes the fan value, so the heat execute always comes
     * before the fan execute.
     */
    public void buttonPressedWithValue(int button, int value) {
        if (applianceModel.getMode().getModeType() == ModeType.STANDBY.getValue()) {
            return;
        }

        RemoApplianceController applianceController = GDAppliancesManager.getInstance().getConnectedAppliance();
        if(applianceController==null)
            return;

        QubeCommands command = QubeCommands.fromValue(button);

        if(command==QubeCommands.HEAT) {
            applianceModel.setHeatSetting(value);
            applianceController.execute(HeatSettingCharacteristic.getCharacteristicUUID(), false);
        }else if(command==QubeCommands.FAN) {
            //Make sure that heat setting is for fan
            if(applianceModel.getHeatSetting()!= HeatSetting.FAN_ONLY.getValue()) {
                applianceModel.setHeatSetting(HeatSetting.FAN_ONLY.getValue());
                applianceController.execute(HeatSettingCharacteristic.getCharacteristicUUID(), false);
            }
            Log.d(TAG, String.format(Locale.ENGLISH,"Set Fan setting value: %s", value));
            applianceModel.setFanSetting(value);
            applianceController.execute(FanSettingCharacteristic.getCharacteristicUUID(), false);
        }
    }

    /**
     * Opening tab 2 also posts arcViewVisible true each time. All four flags are cleared before
     * one is set, so a tab number outside 0 to 3 leaves none visible.
     */
    public void changeTab(int tab) {
        if(tab==2)
            arcViewVisible.postValue(true);
        tab1Visible.setValue(View.INVISIBLE);
        tab2Visible.setValue(View.INVISIBLE);
        tab3Visible.setValue(View.INVISIBLE);
        tab4Visible.setValue(View.INVISIBLE);
        switch(tab) {
            case 0:
                tab1Visible.setValue(View.VISIBLE);
                break;
            case 1:
                tab2Visible.setValue(View.VISIBLE);
                break;
            case 2:
                tab3Visible.setValue(View.VISIBLE);
                break;
            case 3:
                tab4Visible.setValue(View.VISIBLE);
                break;
        }
    }

    /**
     * Rebuilds the screen from the model alone: each visibility and button image is reset to its
     * default and the current state is drawn over it, so a selection from an earlier call cannot
     * remain. Must be called on the main thread. The mode icon images are not part of the reset;
     * both non-standby branches set all three.
     */
    public void checkAndUpdateUI() {

        runbackTime.setValue("");
        temperature.setValue(new SpannableString(""));

        oscillateIconVisible.setValue(View.INVISIBLE);
        standbyIconVisible.setValue(View.INVISIBLE);
        lockIconVisible.setValue(View.INVISIBLE);
        runbackTimeVisible.setValue(View.INVISIBLE);
        temperatureVisible.setValue(View.INVISIBLE);
        frostIconVisible.setValue(View.INVISIBLE);
        largeFanIconVisible.setValue(View.INVISIBLE);
        soundIconVisible.setValue(View.INVISIBLE);
        modeIcon1Visible.setValue(View.INVISIBLE);
        modeIcon2Visible.setValue(View.INVISIBLE);
        modeIcon3Visible.setValue(View.INVISIBLE);
        backgroundImage.setValue(R.drawable.greygradient);
        runbackImage.setValue(R.drawable.runback_av);

        oscillateButtonImage.setValue(R.drawable.osillate_av);
        standbyButtonImage.setValue(R.drawable.standby_av);
        fan1ButtonImage.setValue(R.drawable.fan_av);
        fan2ButtonImage.setValue(R.drawable.fan_av);
        fan3ButtonImage.setValue(R.drawable.fan_av);
        heat1ButtonImage.setValue(R.drawable.intelli_av);
        heat2ButtonImage.setValue(R.drawable.low_av);
        heat3ButtonImage.setValue(R.drawable.high_av);
        lightButtonImage.setValue(R.drawable.light_av);
        soundButtonImage.setValue(R.drawable.sound_av);
        lockButtonImage.setValue(R.drawable.lock_av);
        tempUnitButtonImage.setValue(R.drawable.degree_f_av);
        frostButtonImage.setValue(R.drawable.frost_av);

        // Standby shows only the standby icon and the selected standby button; the fan, heat,
        // temperature and runback items stay at the defaults set above.
        if (applianceModel.getMode().getModeType() == ModeType.STANDBY.getValue()) {
            standbyIconVisible.setValue(View.VISIBLE);
            standbyButtonImage.setValue(R.drawable.standby_sel);
            runbackTimeShort.setValue("");
        } else {

            // Fan-only uses a blue background, the large fan icon and the small fan image in all
            // three slots. The number of visible slots follows the fan speed: ONE shows slot 2,
            // TWO shows slots 1 and 3, and THREE shows all three.
            if (applianceModel.getHeatSetting() == HeatSetting.FAN_ONLY.getValue()) {
                backgroundImage.setValue(R.drawable.bluegradiant);
                largeFanIconVisible.setValue(View.VISIBLE);

                modeIcon1Image.setValue(R.drawable.famsmall_screeenicon);
                modeIcon2Image.setValue(R.drawable.famsmall_screeenicon);
                modeIcon3Image.setValue(R.drawable.famsmall_screeenicon);
                Log.d(TAG, String.format(Locale.ENGLISH,"Fan setting: %d", applianceModel.getFanSetting()));
                FanSetting fanSetting = FanSetting.fromValue(applianceModel.getFanSetting());
                switch (fanSetting) {
                    case ONE:
                        fan1ButtonImage.setValue(R.drawable.fan_sel);
                        modeIcon2Visible.setValue(View.VISIBLE);
                        break;
                    case TWO:
                        fan2ButtonImage.setValue(R.drawable.fan_sel);
                        modeIcon1Visible.setValue(View.VISIBLE);
                        modeIcon3Visible.setValue(View.VISIBLE);
                        break;
                    case THREE:
                        fan3ButtonImage.setValue(R.drawable.fan_sel);
                        modeIcon1Visible.setValue(View.VISIBLE);
                        modeIcon2Visible.setValue(View.VISIBLE);
                        modeIcon3Visible.setValue(View.VISIBLE);
                        break;
                }
            } else {
                // While the arc is dragged, the temperature text and background from
                // setArcTemperature are kept rather than redrawn from the model.
                if (!arcIsTouched) {
                    updateTemperatureUI();
                }
                temperatureVisible.setValue(View.VISIBLE);

                modeIcon1Image.setValue(R.drawable.comfort_secreenicon);
                modeIcon2Image.setValue(R.drawable.intelli_screenicon);
                modeIcon3Image.setValue(R.drawable.comfort_secreenicon);
                // Heat levels use the same slots: INTELLIGENT shows slot 2, HALF shows slot 1, and
                // FULL shows slots 1 and 3.
                HeatSetting heatSetting = HeatSetting.fromValue(applianceModel.getHeatSetting());
                switch (heatSetting) {
                    case INTELLIGENT:
                        heat1ButtonImage.setValue(R.drawable.intelli_sel);
                        modeIcon2Visible.setValue(View.VISIBLE);
                        break;
                    case HALF:
                        heat2ButtonImage.setValue(R.drawable.low_sel);
                        modeIcon1Visible.setValue(View.VISIBLE);
                        break;
                    case FULL:
                        heat3ButtonImage.setValue(R.drawable.high_sel);
                        modeIcon1Visible.setValue(View.VISIBLE);
                        modeIcon3Visible.setValue(View.VISIBLE);
                        break;
                }
            }

            oscillateIconVisible.setValue(applianceModel.getOscillateSetting() == 1 ? View.VISIBLE : View.INVISIBLE);
            lockIconVisible.setValue(applianceModel.getKeylockSetting() == 1 ? View.VISIBLE : View.INVISIBLE);
            // The sound icon shows when the sound setting is 0, the opposite of the sound button,
            // which is selected at 1.
            soundIconVisible.setValue(applianceModel.getSoundSetting() == 0 ? View.VISIBLE : View.INVISIBLE);

            oscillateButtonImage.setValue(applianceModel.getOscillateSetting() == 1 ? R.drawable.osillate_sel : R.drawable.osillate_av);
            lightButtonImage.setValue(applianceModel.getLightState() == 1 ? R.drawable.light_sel : R.drawable.light_av);
            lockButtonImage.setValue(applianceModel.getKeylockSetting() == 1 ? R.drawable.lock_sel : R.drawable.lock_av);
            soundButtonImage.setValue(applianceModel.getSoundSetting() == 1 ? R.drawable.sound_sel : R.drawable.sound_av);
            // Unit 1 shows the Celsius button image, and the same value 1 makes
            // updateTemperatureUI display Fahrenheit.
            tempUnitButtonImage.setValue(applianceModel.getTemperatureUnit() == 1 ? R.drawable.degree_c_av : R.drawable.degree_f_av);

            //Update Runback button image if runback time is set.
            runbackImage.setValue(applianceModel.getRunbackTime() > 0 ? R.drawable.blankbutton : R.drawable.runback_av);

            // Runback time is held in minutes. Example: 150 gives hrs 2 and mins 30, so
            // runbackTime is "2:30", and the short label becomes "3Hr". For 120 the values are
            // "2:00" and "2Hr".
            if (applianceModel.getRunbackTime() > 0) {
                runbackTimeVisible.setValue(View.VISIBLE);
                int hrs = Math.abs(applianceModel.getRunbackTime() / 60);
                int mins = applianceModel.getRunbackTime() % 60;
                runbackTime.setValue(String.format(Locale.ENGLISH, "%d:%02d", hrs, mins));

                // Any leftover minutes push the short label up to the next whole hour instead of
                // rounding to the nearest one.
                if (mins > 0)
                    hrs += 1;

                runbackTimeShort.setValue(String.format(Locale.ENGLISH, "%dHr", hrs));
            } else {
                runbackTimeShort.setValue("");
            }
        }
    }

    /**
     * Uses postValue, like help and editFriendlyName below, so these can be called off the main
     * thread and observers see the value later on the main thread.
     */
    public void disconnect() {
        disconnected.postValue(true);
    }

    public void help() { help.postValue(true); }
    public void editFriendlyName() { editname.postValue(true); }

    public LiveData<Boolean> getArcViewVisible() {
        return arcViewVisible;
    }

    /**
     * Returns the controller's own LiveData when it exists. Otherwise it returns a new
     * MutableLiveData that nothing ever sets, so its observers receive no value.
     */
    public LiveData<Boolean> getBleActive() {
        if (GDAppliancesManager.getInstance().getConnectedAppliance() != null && GDAppliancesManager.getInstance().getConnectedAppliance().getBleActive() != null) {
            return GDAppliancesManager.getInstance().getConnectedAppliance().getBleActive();
        } else {
            return new MutableLiveData<>();
        }
    }

    public LiveData<String> getDeviceName() {return deviceName;}

    public LiveData<Integer> getTab1Visible() { return tab1Visible; }
    public LiveData<Integer> getTab2Visible() { return tab2Visible; }
    public LiveData<Integer> getTab3Visible() { return tab3Visible; }
    public LiveData<Integer> getTab4Visible() { return tab4Visible; }

    public LiveData<Integer> getOscillateButtonImage() {
        return oscillateButtonImage;
    }

    public LiveData<Integer> getStandbyButtonImage() {
        return standbyButtonImage;
    }

    public LiveData<Integer> getFan1ButtonImage() {
        return fan1ButtonImage;
    }

    public LiveData<Integer> getFan2ButtonImage() {
        return fan2ButtonImage;
    }

    public LiveData<Integer> getFan3ButtonImage() {
        return fan3ButtonImage;
    }

    public LiveData<Integer> getHeat1ButtonImage() {
        return heat1ButtonImage;
    }

    public LiveData<Integer> getHeat2ButtonImage() {
        return heat2ButtonImage;
    }

    public LiveData<Integer> getHeat3ButtonImage() {
        return heat3ButtonImage;
    }

    public LiveData<Integer> getLightButtonImage() {
        return lightButtonImage;
    }

    public LiveData<Integer> getSoundButtonImage() {
        return soundButtonImage;
    }

    public LiveData<Integer> getLockButtonImage() {
        return lockButtonImage;
    }

    public LiveData<Integer> getTempUnitButtonImage() {
        return tempUnitButtonImage;
    }

    public LiveData<Integer> getFrostButtonImage() {
        return frostButtonImage;
    }

    public LiveData<Boolean> isDisconnected() { return disconnected; }
    public LiveData<Boolean> isHelp() { return help; }
    public LiveData<Boolean> isEditName() { return editname; }

    public LiveData<String> getRunbackTime() {
        return runbackTime;
    }

    public LiveData<SpannableString> getTemperature() {
        return temperature;
    }

    public LiveData<String> getRunbackTimeShort() {
        return runbackTimeShort;
    }

    public LiveData<Integer> getOscillateIconVisible() {
        return oscillateIconVisible;
    }

    public LiveData<Integer> getStandbyIconVisible() {
        return standbyIconVisible;
    }

    public LiveData<Integer> getLockIconVisible() {
        return lockIconVisible;
    }

    public LiveData<Integer> getRunbackTimeVisible() {
        return runbackTimeVisible;
    }

    public LiveData<Integer> getTemperatureVisible() {
        return temperatureVisible;
    }

    public LiveData<Integer> getFrostIconVisible() {
        return frostIconVisible;
    }

    public LiveData<Integer> getLargeFanIconVisible() { return largeFanIconVisible; }

    public LiveData<Integer> getSoundIconVisible() { return soundIconVisible; }
    public LiveData<Integer> getModeIcon1Visible() { return modeIcon1Visible; }
    public LiveData<Integer> getModeIcon2Visible() {
        return modeIcon2Visible;
    }
    public LiveData<Integer> getModeIcon3Visible() {
        return modeIcon3Visible;
    }

    public LiveData<Integer> getBackgroundImage() {
        return backgroundImage;
    }

    public LiveData<Integer> getModeIcon1Image() {
        return modeIcon1Image;
    }

    public LiveData<Integer> getModeIcon2Image() {
        return modeIcon2Image;
    }

    public LiveData<Integer> getModeIcon3Image() {
        return modeIcon3Image;
    }

    public LiveData<Boolean> getRunbackTapped() {
        return runbackTapped;
    }

    /**
     * Exposed as MutableLiveData, unlike the other getters, so a caller can also set the runback
     * image.
     */
    public MutableLiveData<Integer> getRunbackImage() {
        return runbackImage;
    }

    /**
     * In standby the flag is left as it was, so a touch that starts or ends there does not change
     * whether the polls and temperature redraws are paused.
     */
    public void setArcTemperatureTouched(boolean touched) {
        if (applianceModel.getMode().getModeType() == ModeType.STANDBY.getValue()) {
            return;
        }
        arcIsTouched = touched;
    }

    /**
     * Ignored in standby and when the heat setting is FAN_ONLY or any higher value. Otherwise the
     * model temperature and display update at once. The characteristic is executed only when
     * sendApplianceCommand is true, so a caller can redraw repeatedly and execute once.
     */
    public void setArcTemperature(int arcTemperature, boolean sendApplianceCommand) {
        if (applianceModel.getMode().getModeType() == ModeType.STANDBY.getValue()) {
            return;
        }
        //Preventing the temperature from being changed in FAN mode
        if(applianceModel.getHeatSetting() >= HeatSetting.FAN_ONLY.getValue()) {
            return;
        }

        applianceModel.setTemperature(arcTemperature);
        updateTemperatureUI();
        if (sendApplianceCommand) {
            RemoApplianceController applianceController = GDAppliancesManager.getInstance().getConnectedAppliance();
            if (applianceController != null) {
                applianceController.execute(NewTemperatureCharacteristic.getCharacteristicUUID(), false);
            }
        }
    }

    /**
     * Stores hours times 60, the minutes that checkAndUpdateUI expects: hours 2 gives 120. The
     * text goes straight to runbackTimeShort, and the runback button turns blank only when that
     * text is not empty. Unlike the button commands, this has no standby check.
     */
    public void setRunbackSettings(int minutes, int hours, String runbackText) {
        applianceModel.setRunbackTime(hours * 60);
        runbackTimeShort.setValue(runbackText);
        if (!runbackText.equalsIgnoreCase("")) {
            runbackImage.setValue(R.drawable.blankbutton);
        }
        RemoApplianceController applianceController = GDAppliancesManager.getInstance().getConnectedAppliance();
        if (applianceController != null) {
            applianceController.execute(RunbackTimerCharacteristic.getCharacteristicUUID(), false);
        }
    }

    /**
     * Changes only the displayed name; nothing is executed on the appliance here.
     */
    public void setNewFriendlyName(String aName) {
        deviceName.postValue(aName);
    }

    /**
     * Asks the controller to execute the runback, light, sound, keylock, unit and temperature
     * range characteristics with true, unlike the command paths, which pass false. It does nothing
     * while the arc is touched or the standby countdown runs.
     */
    public void poll() {
        if(!arcIsTouched && !standbyPressed) {
            RemoApplianceController applianceController = GDAppliancesManager.getInstance().getConnectedAppliance();
            if (applianceController != null) {
                applianceController.execute(RunbackTimerCharacteristic.getCharacteristicUUID(), true);
                applianceController.execute(LightCharacteristic.getCharacteristicUUID(), true);
                applianceController.execute(SoundCharacteristic.getCharacteristicUUID(), true);
                applianceController.execute(KeylockCharacteristic.getCharacteristicUUID(), true);
                applianceController.execute(TemperatureUnitCharacteristic.getCharacteristicUUID(), true);
                applianceController.execute(TemperatureRangeCharacteristic.getCharacteristicUUID(), true);
            }
        }
    }

    /**
     * Uses the same guard as poll, for the mode, temperature, oscillate, fan and heat
     * characteristics that choose checkAndUpdateUI's branches.
     */
    public void applianceUIPoll() {
        if(!arcIsTouched && !standbyPressed) {
            RemoApplianceController applianceController = GDAppliancesManager.getInstance().getConnectedAppliance();
            if (applianceController != null) {
                applianceController.execute(ModeCharacteristic.getCharacteristicUUID(), true);
                applianceController.execute(NewTemperatureCharacteristic.getCharacteristicUUID(), true);
                applianceController.execute(OscillateCharacteristic.getCharacteristicUUID(), true);
                applianceController.execute(FanSettingCharacteristic.getCharacteristicUUID(), true);
                applianceController.execute(HeatSettingCharacteristic.getCharacteristicUUID(), true);
            }
        }
    }

    /**
     * Below 5 only the background turns grey and the temperature text stays unchanged. With unit
     * 1, the stored value is converted as Celsius: 20 gives 20 × 1.8 + 32 = 68, shown as "68℉"
     * with the sign at index 2 raised and shrunk to 30%.
     */
    private void updateTemperatureUI() {
        if (applianceModel.getTemperature() < 5) {
            backgroundImage.setValue(R.drawable.greygradient);
        } else {
            if (applianceModel.getTemperatureUnit() == 1) {
                double cent = applianceModel.getTemperature();
                double fahrenheit = (cent * 1.8) + 32;
                int fahren = (int) (double) Math.round(fahrenheit);
                SpannableString superS = new SpannableString(String.format(Locale.ENGLISH, "%d\u2109",fahren));
                superS.setSpan(new SuperscriptSpan(), 2, 3, 0);
                superS.setSpan(new RelativeSizeSpan(0.3f), 2, 3, 0);
                temperature.setValue(superS);
            } else {
                // In Celsius the sign follows one or two digits: 21 gives "21℃" with the spans at
                // index 2, while 9 gives "9℃" with the spans at index 1.
                SpannableString superS = new SpannableString(String.format(Locale.ENGLISH, "%d\u2103", applianceModel.getTemperature()));
                if(applianceModel.getTemperature()>9) {
                    superS.setSpan(new SuperscriptSpan(), 2, 3, 0);
                    superS.setSpan(new RelativeSizeSpan(0.3f), 2, 3, 0);
                }
                else {
                    superS.setSpan(new SuperscriptSpan(), 1, 2, 0);
                    superS.setSpan(new RelativeSizeSpan(0.3f), 1, 2, 0);
                }
                temperature.setValue(superS);
            }

            // 5 is the lowest value that reaches this branch, and only that value marks frost as
            // selected.
            if (applianceModel.getTemperature() == 5) {
                frostIconVisible.setValue(View.VISIBLE);
                frostButtonImage.setValue(R.drawable.frost_sel);
            } else {
                frostButtonImage.setValue(R.drawable.frost_av);
            }

            // Background bands: 5 to 16 blue, 17 to 19 green, 20 to 22 grey, and 23 and above red,
            // so 18 is green and 25 is red.
            if (applianceModel.getTemperature() < 17) {
                backgroundImage.setValue(R.drawable.bluegradiant);
            } else if (applianceModel.getTemperature() < 20) {
                backgroundImage.setValue(R.drawable.greengradiant);
            } else if (applianceModel.getTemperature() < 23) {
                backgroundImage.setValue(R.drawable.greygradient);
            } else {
                backgroundImage.setValue(R.drawable.redgradiant);
            }
        }

    }
}
