/*
 * Mirrors a Bluetooth-connected appliance's state into LiveData fields that the Qube screen
 * observes, and turns button presses into changes on that appliance's model followed by execute
 * calls on the controller. Commands edit the shared RemoApplianceModel first, then call execute
 * with the matching characteristic UUID and the flag false. The two poll methods call execute with
 * the flag true. checkAndUpdateUI resets every display field to its default and rebuilds it from
 * the model. Two flags, standbyPressed (held during a ten-second countdown after standby) and
 * arcIsTouched (held while the temperature arc is dragged), suppress both polls, and the first
 * also makes checkAndUpdateUI leave the temperature text alone.
 */
package com.weldarel.remo.fragments.qube;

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
import com.weldarel.remo.ble.characteristics.DelayedStartCharacteristic;
import com.weldarel.remo.ble.characteristics.FanSettingCharacteristic;
import com.weldarel.remo.ble.characteristics.HeatSettingCharacteristic;
import com.weldarel.remo.ble.characteristics.KeylockCharacteristic;
import com.weldarel.remo.ble.characteristics.LightCharacteristic;
import com.weldarel.remo.ble.characteristics.ModeCharacteristic;
import com.weldarel.remo.ble.characteristics.NewTemperatureCharacteristic;
import com.weldarel.remo.ble.characteristics.OscillateCharacteristic;
import com.weldarel.remo.ble.characteristics.RunbackCharacteristic;
import com.weldarel.remo.ble.characteristics.RunbackTimerCharacteristic;
import com.weldarel.remo.ble.characteristics.SoundCharacteristic;
import com.weldarel.remo.ble.characteristics.TemperatureRangeCharacteristic;
import com.weldarel.remo.ble.characteristics.TemperatureUnitCharacteristic;
import com.weldarel.remo.ble.model.FanSetting;
import com.weldarel.remo.ble.model.HeatSetting;
import com.weldarel.remo.ble.model.ModeType;
import com.weldarel.remo.ble.model.RemoApplianceModel;

import java.util.Locale;

public class QubeMainViewModel extends ViewModel {
    private final static String TAG = "QubeMainViewModel";
    private final MutableLiveData<String> deviceName;
    private final MutableLiveData<String> runbackTime;
    private final MutableLiveData<SpannableString> temperature;
    private final MutableLiveData<String> runbackTimeShort;
    private final MutableLiveData<String> delayedTimeShort;
    private final MutableLiveData<Integer> oscillateIconVisible;
    private final MutableLiveData<Integer> standbyIconVisible;
    private final MutableLiveData<Integer> lockIconVisible;
    private final MutableLiveData<Integer> runbackTimeVisible;
    private final MutableLiveData<Integer> temperatureVisible;
    private final MutableLiveData<Integer> frostIconVisible;
    private final MutableLiveData<Integer> largeFanIconVisible;
    private final MutableLiveData<Integer> soundIconVisible;
    private final MutableLiveData<Integer> lightIconVisible;
    private final MutableLiveData<Integer> modeIcon1Visible;
    private final MutableLiveData<Integer> modeIcon2Visible;
    private final MutableLiveData<Integer> modeIcon3Visible;
    private final MutableLiveData<Integer> tab1Visible;
    private final MutableLiveData<Integer> tab2Visible;
    private final MutableLiveData<Integer> tab3Visible;
    private final MutableLiveData<Integer> tab4Visible;
    /**
     * Drawable resource id for the screen background; the idle and standby value is the grey
     * gradient, and updateTemperatureUI picks one of four gradients by temperature band.
     */
    private final MutableLiveData<Integer> backgroundImage;
    private final MutableLiveData<Integer> modeIcon2Image;

    private final MutableLiveData<Integer> runbackImage;
    private final MutableLiveData<Integer> delayedStartImage;

    private final MutableLiveData<Integer> oscillateButtonImage;
    private final MutableLiveData<Integer> standbyButtonImage;
    private final MutableLiveData<Integer> fan1ButtonImage;
    private final MutableLiveData<Integer> heat1ButtonImage;
    private final MutableLiveData<Integer> heat2ButtonImage;
    private final MutableLiveData<Integer> heat3ButtonImage;
    private final MutableLiveData<Integer> lightButtonImage;
    private final MutableLiveData<Integer> soundButtonImage;
    private final MutableLiveData<Integer> lockButtonImage;
    private final MutableLiveData<Integer> tempUnitButtonImage;
    private final MutableLiveData<Integer> frostButtonImage;


    /**
     * One-shot event flags for the fragment; each is only ever set to true here, through
     * postValue, so the observer must react and reset or ignore repeats itself.
     */
    private final MutableLiveData<Boolean> disconnected = new MutableLiveData<>();
    private final MutableLiveData<Boolean> arcViewVisible = new MutableLiveData<>();

    /**
     * Set to true when the runback or delayed-start button is tapped, so the fragment can open its
     * settings; the chosen values come back through setRunbackSettings or setDelayedStartSettings.
     */
    private final MutableLiveData<Boolean> runbackTapped = new MutableLiveData<>();
    private final MutableLiveData<Boolean> delayedStartTapped = new MutableLiveData<>();

    private final MutableLiveData<Boolean> help = new MutableLiveData<>();

    private final MutableLiveData<Boolean> editname = new MutableLiveData<>();

    /**
     * The appliance's live model, shared with the controller; commands mutate it in place before
     * calling execute, and checkAndUpdateUI reads it to build the display.
     */
    private RemoApplianceModel applianceModel;
    /**
     * Seconds left in the standby countdown; set to 10 by the STANDBY command and decremented once
     * per run of stopRunnable.
     */
    private int stopCount;

    /**
     * True from a STANDBY press until the countdown reaches zero or standby is cancelled; while
     * true, poll and applianceUIPoll do nothing.
     */
    private boolean standbyPressed;
    /**
     * True while the user is dragging the temperature arc; it stops polling and stops
     * checkAndUpdateUI from overwriting the temperature text with the model value.
     */
    private boolean arcIsTouched;
    /**
     * Runs on the main looper, so stopRunnable may call setValue directly rather than postValue.
     */
    private final Handler stopHandler = new Handler(Looper.getMainLooper());
    private final Runnable stopRunnable;

    public QubeMainViewModel(){
        deviceName = new MutableLiveData<>();
        runbackTime = new MutableLiveData<>();
        temperature = new MutableLiveData<>();
        runbackTimeShort = new MutableLiveData<>();
        delayedTimeShort = new MutableLiveData<>();
        oscillateIconVisible = new MutableLiveData<>();
        standbyIconVisible = new MutableLiveData<>();
        lockIconVisible = new MutableLiveData<>();
        runbackTimeVisible = new MutableLiveData<>();
        temperatureVisible = new MutableLiveData<>();
        frostIconVisible = new MutableLiveData<>();
        largeFanIconVisible = new MutableLiveData<>();
        soundIconVisible = new MutableLiveData<>();
        lightIconVisible = new MutableLiveData<>();
        modeIcon1Visible = new MutableLiveData<>();
        modeIcon2Visible = new MutableLiveData<>();
        modeIcon3Visible = new MutableLiveData<>();
        tab1Visible = new MutableLiveData<>();
        tab2Visible = new MutableLiveData<>();
        tab3Visible = new MutableLiveData<>();
        tab4Visible = new MutableLiveData<>();
        backgroundImage = new MutableLiveData<>();
        modeIcon2Image = new MutableLiveData<>();

        runbackImage = new MutableLiveData<>();
        delayedStartImage = new MutableLiveData<>();

        oscillateButtonImage = new MutableLiveData<>();
        standbyButtonImage = new MutableLiveData<>();
        fan1ButtonImage = new MutableLiveData<>();
        heat1ButtonImage = new MutableLiveData<>();
        heat2ButtonImage = new MutableLiveData<>();
        heat3ButtonImage = new MutableLiveData<>();
        lightButtonImage = new MutableLiveData<>();
        soundButtonImage = new MutableLiveData<>();
        lockButtonImage = new MutableLiveData<>();
        tempUnitButtonImage = new MutableLiveData<>();
        frostButtonImage = new MutableLiveData<>();

        // Counts down once per second on the temperature display after standby is pressed
        stopRunnable = new Runnable() {
            @Override
            public void run() {
                // Each run shows the current count and reschedules itself one second later, so a
                // start value of 10 shows 10, 9, … 1 over ten seconds and the eleventh run, with
                // the count at 0, ends the countdown.
                Log.d(TAG, "stopRunnable called: " + stopCount);
                if (stopCount > 0){
                    temperature.setValue(new SpannableString(String.valueOf(stopCount)));
                    temperatureVisible.setValue(View.VISIBLE);
                    stopCount--;
                    stopHandler.postDelayed(stopRunnable, 1000);
                }
                else{
                    // Clearing the flag here re-enables polling once the countdown has finished.
                    standbyPressed = false;
                    temperatureVisible.setValue(View.INVISIBLE);
                }
            }
        };

        // Dereferences the connected appliance without a null check, so a connected appliance must
        // exist when this view model is created.
        deviceName.setValue(GDAppliancesManager.getInstance().getConnectedAppliance().getAppliance().getFriendlyName());
        // Takes the model's current value from the appliance's live model; later models arrive
        // only through setApplianceModel.
        applianceModel = (RemoApplianceModel) GDAppliancesManager.getInstance().getConnectedAppliance().getLiveModel().getValue();

        runbackTime.setValue("");
        temperature.setValue(new SpannableString(""));
        runbackTimeShort.setValue("");
        delayedTimeShort.setValue("");

        oscillateIconVisible.setValue(View.INVISIBLE);
        standbyIconVisible.setValue(View.INVISIBLE);
        lockIconVisible.setValue(View.INVISIBLE);
        runbackTimeVisible.setValue(View.INVISIBLE);
        temperatureVisible.setValue(View.INVISIBLE);
        frostIconVisible.setValue(View.INVISIBLE);
        largeFanIconVisible.setValue(View.INVISIBLE);
        soundIconVisible.setValue(View.INVISIBLE);
        lightIconVisible.setValue(View.INVISIBLE);
        modeIcon1Visible.setValue(View.INVISIBLE);
        modeIcon2Visible.setValue(View.INVISIBLE);
        modeIcon3Visible.setValue(View.INVISIBLE);
        // The first tab starts visible and the other three hidden, matching changeTab(0).
        tab1Visible.setValue(View.VISIBLE);
        tab2Visible.setValue(View.INVISIBLE);
        tab3Visible.setValue(View.INVISIBLE);
        tab4Visible.setValue(View.INVISIBLE);
        backgroundImage.setValue(R.drawable.greygradient);
        modeIcon2Image.setValue(R.drawable.intelli_screenicon);

        runbackImage.setValue(R.drawable.runback_av);
        delayedStartImage.setValue(R.drawable.delayed_start_av);

        oscillateButtonImage.setValue(R.drawable.osillate_av);
        standbyButtonImage.setValue(R.drawable.standby_av);
        fan1ButtonImage.setValue(R.drawable.fan_av);
        heat1ButtonImage.setValue(R.drawable.intelli_av);
        heat2ButtonImage.setValue(R.drawable.low_av);
        heat3ButtonImage.setValue(R.drawable.high_av);
        lightButtonImage.setValue(R.drawable.light_av);
        soundButtonImage.setValue(R.drawable.sound_av);
        lockButtonImage.setValue(R.drawable.lock_av);
        tempUnitButtonImage.setValue(R.drawable.degree_f_av);
        frostButtonImage.setValue(R.drawable.frost_av);

        // Both polls run once at construction; standbyPressed and arcIsTouched are still false
        // here, so neither returns early.
        applianceUIPoll();
        poll();
    }

    /**
     * Maps a command code to a QubeCommands value and applies it. With no connected appliance the
     * press is ignored. In standby only STANDBY (leave standby) and DELAYED_START (open its
     * settings) have an effect.
     */
    public void buttonPressed(int cmd){
        RemoApplianceController appliance = GDAppliancesManager.getInstance().getConnectedAppliance();
        if (appliance == null)
            return;

        QubeCommands command = QubeCommands.fromValue(cmd);

        // The standby check runs after the null check on the appliance, unlike in
        // buttonPressedWithValue, where it runs first.
        if (applianceModel.getMode().getModeType() == ModeType.STANDBY.getValue()){
            if (command == QubeCommands.STANDBY){
                // Pressing standby again during the countdown cancels the pending runnable and
                // clears the flag, so polling resumes at once.
                if (standbyPressed){
                    standbyPressed = false;
                    stopHandler.removeCallbacks(stopRunnable);
                }
                // The mode is set to BACK_TO_LAST_MODE rather than to a specific mode, so what
                // mode follows is left to the appliance.
                applianceModel.getMode().setModeType(ModeType.BACK_TO_LAST_MODE.getValue());
                appliance.execute(ModeCharacteristic.getCharacteristicUUID(), false);
            }
            else if (command == QubeCommands.DELAYED_START){
                delayedStartTapped.setValue(true);
            }
            // Returning here keeps every other command from reaching the switch while the
            // appliance is in standby.
            return;
        }

        switch (command){
            case TEMP_UP:
                // Steps up by one and clamps to the model's maximum; for example, with temperature
                // 22 and maximum 22, the new value 23 is cut back to 22 and 22 is sent again.
                int new_temp = applianceModel.getTemperature() + 1;
                new_temp = new_temp > applianceModel.getMaxTemperature() ? applianceModel.getMaxTemperature() : new_temp;
                applianceModel.setTemperature(new_temp);
                appliance.execute(NewTemperatureCharacteristic.getCharacteristicUUID(), false);
                break;
            case TEMP_DOWN:
                // Mirror of TEMP_UP, clamped to the model's minimum instead.
                new_temp = applianceModel.getTemperature() - 1;
                new_temp = new_temp < applianceModel.getMinTemperature() ? applianceModel.getMinTemperature() : new_temp;
                applianceModel.setTemperature(new_temp);
                appliance.execute(NewTemperatureCharacteristic.getCharacteristicUUID(), false);
                break;
            case FAN:
                // Fan mode needs both the heat setting FAN_ONLY and fan setting ONE, and both
                // characteristics are executed, heat first, after both model fields are set.
                applianceModel.setHeatSetting(HeatSetting.FAN_ONLY.getValue());
                applianceModel.setFanSetting(FanSetting.ONE.getValue());
                appliance.execute(HeatSettingCharacteristic.getCharacteristicUUID(), false);
                appliance.execute(FanSettingCharacteristic.getCharacteristicUUID(), false);
                break;
            case FROST:
                // Frost jumps straight to the minimum temperature; updateTemperatureUI marks the
                // frost button only when that value is exactly 5.
                new_temp = applianceModel.getMinTemperature();
                applianceModel.setTemperature(new_temp);
                appliance.execute(NewTemperatureCharacteristic.getCharacteristicUUID(), false);
                break;
            case OSCILLATE:
                // Flips between 1 and 0; any stored value other than 1 becomes 1. The light,
                // sound, lock and unit cases below use the same rule.
                applianceModel.setOscillateSetting(applianceModel.getOscillateSetting() == 1 ? 0 : 1);
                appliance.execute(OscillateCharacteristic.getCharacteristicUUID(), false);
                break;
            case LIGHT:
                applianceModel.setLightState(applianceModel.getLightState() == 1 ? 0 : 1);
                appliance.execute(LightCharacteristic.getCharacteristicUUID(), false);
                break;
            case SOUND:
                applianceModel.setSoundSetting(applianceModel.getSoundSetting() == 1 ? 0 : 1);
                appliance.execute(SoundCharacteristic.getCharacteristicUUID(), false);
                break;
            case LOCK:
                applianceModel.setKeylockSetting(applianceModel.getKeylockSetting() == 1 ? 0 : 1);
                appliance.execute(KeylockCharacteristic.getCharacteristicUUID(), false);
                break;
            case TEMP_UNIT:
                // Unit value 1 makes updateTemperatureUI show Fahrenheit; any other value shows
                // Celsius.
                applianceModel.setTemperatureUnit(applianceModel.getTemperatureUnit() == 1 ? 0 : 1);
                appliance.execute(TemperatureUnitCharacteristic.getCharacteristicUUID(), false);
                break;
            case STANDBY:
                // Arms the countdown before sending the mode change; the first tick shows 10 after
                // one second, and stopCount is reset to 10 on each press.
                stopCount = 10;
                standbyPressed = true;
                stopHandler.postDelayed(stopRunnable, 1000);
                applianceModel.getMode().setModeType(ModeType.STANDBY.getValue());
                appliance.execute(ModeCharacteristic.getCharacteristicUUID(), false);
                break;
            case RUNBACK:
                // Only raises the event; no appliance state changes until the fragment calls
                // setRunbackSettings.
                runbackTapped.setValue(true);
                break;
            case DELAYED_START:
                delayedStartTapped.setValue(true);
                break;
        }
    }

    /**
     * Applies a command that carries a value; only HEAT is handled, and its value goes to the
     * model unchecked as the new heat setting.
     */
    public void buttonPressedWithValue(int cmd, int value){
        // Any value command is dropped while in standby, even before the appliance is looked up.
        if (applianceModel.getMode().getModeType() == ModeType.STANDBY.getValue())
            return;

        RemoApplianceController appliance = GDAppliancesManager.getInstance().getConnectedAppliance();
        if (appliance == null)
            return;

        QubeCommands command = QubeCommands.fromValue(cmd);

        if (command == QubeCommands.HEAT){
            applianceModel.setHeatSetting(value);
            appliance.execute(HeatSettingCharacteristic.getCharacteristicUUID(), false);
        }
    }

    /**
     * Shows exactly one of four tabs for indexes 0 to 3; any other index leaves all four hidden.
     */
    public void changeTab(int index){
        // Selecting the third tab also posts the arc-view event; postValue delivers it on a later
        // main-loop pass, after the tab flags below have been set.
        if (index == 2)
            arcViewVisible.postValue(true);

        // All tabs are hidden first so that the switch only has to turn one back on.
        tab1Visible.setValue(View.INVISIBLE);
        tab2Visible.setValue(View.INVISIBLE);
        tab3Visible.setValue(View.INVISIBLE);
        tab4Visible.setValue(View.INVISIBLE);

        switch(index){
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
     * Rebuilds the whole display from the model: every field goes back to its default, then
     * standby, fan-only or heating state is layered on. Each call does this, so it is meant to be
     * run whenever the model changes.
     */
    public void checkAndUpdateUI(){
        // Resetting these first means a field the branches below do not touch ends up in its
        // default state rather than keeping a stale value.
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
        lightIconVisible.setValue(View.INVISIBLE);
        modeIcon1Visible.setValue(View.INVISIBLE);
        modeIcon2Visible.setValue(View.INVISIBLE);
        modeIcon3Visible.setValue(View.INVISIBLE);
        backgroundImage.setValue(R.drawable.greygradient);

        delayedStartImage.setValue(R.drawable.delayed_start_av);

        runbackImage.setValue(R.drawable.runback_av);
        oscillateButtonImage.setValue(R.drawable.osillate_av);
        standbyButtonImage.setValue(R.drawable.standby_av);
        fan1ButtonImage.setValue(R.drawable.fan_av);
        heat1ButtonImage.setValue(R.drawable.intelli_av);
        heat2ButtonImage.setValue(R.drawable.low_av);
        heat3ButtonImage.setValue(R.drawable.high_av);
        lightButtonImage.setValue(R.drawable.light_av);
        soundButtonImage.setValue(R.drawable.sound_av);
        lockButtonImage.setValue(R.drawable.lock_av);
        tempUnitButtonImage.setValue(R.drawable.degree_f_av);
        frostButtonImage.setValue(R.drawable.frost_av);

        Log.d(TAG, String.format(Locale.ENGLISH, "Mode: %d", applianceModel.getMode().getModeType()));

        // Standby shows only the standby icon and the delayed-start state, then returns before any
        // heat, toggle or runback indicators are drawn.
        if (applianceModel.getMode().getModeType() == ModeType.STANDBY.getValue()){
            standbyIconVisible.setValue(View.VISIBLE);
            standbyButtonImage.setValue(R.drawable.standby_sel);

            runbackTimeShort.setValue("");

            // Delayed-start status 1 blanks the button image, so the short delay label drawn by
            // the fragment can take its place.
            if (applianceModel.getDelayedStart().getStatus() != 1)
                delayedStartImage.setValue(R.drawable.delayed_start_av);
            else
                delayedStartImage.setValue(R.drawable.blankbutton);

            // The short label is only written when the delay is positive; otherwise it keeps
            // whatever value it had before this call.
            if (applianceModel.getDelayedStart().getDelayTime() > 0){
                delayedTimeShort.setValue(String.format(Locale.ENGLISH, "%dHr", applianceModel.getDelayedStart().getDelayTime()));
            }

            // With delayed start active, the remaining time comes from the model's runback minute
            // count; for example, 135 gives 135 / 60 = 2 and 135 % 60 = 15, shown as "Delayed
            // Start: 2:15".
            if (applianceModel.getDelayedStart().getStatus() == 1) {
                if (applianceModel.getRunbackTime() > 0) {
                    runbackTimeVisible.setValue(View.VISIBLE);
                    int hours = Math.abs(applianceModel.getRunbackTime() / 60);
                    int minutes = applianceModel.getRunbackTime() % 60;
                    runbackTime.setValue(String.format(Locale.ENGLISH, "Delayed Start: %d:%02d", hours, minutes));
                }


            }

            // Returning here leaves the runback and toggle indicators in the defaults set above.
            return;
        }

        // Fan-only shows the large fan icon and the blue background and skips the temperature
        // text, which stays empty and hidden.
        if (applianceModel.getHeatSetting() == HeatSetting.FAN_ONLY.getValue()){
            largeFanIconVisible.setValue(View.VISIBLE);
            modeIcon2Visible.setValue(View.VISIBLE);
            modeIcon2Image.setValue(R.drawable.famsmall_screeenicon);
            backgroundImage.setValue(R.drawable.bluegradiant);
            fan1ButtonImage.setValue(R.drawable.fan_sel);
            frostIconVisible.setValue(View.INVISIBLE);
        }
        else {
            // While the arc is dragged, setArcTemperature keeps the text current, so the model
            // value is not written over it here.
            if (!arcIsTouched)
                updateTemperatureUI();

            temperatureVisible.setValue(View.VISIBLE);
            // Heat settings outside FULL, HALF and INTELLIGENT fall through the switch and leave
            // all three mode icons hidden.
            HeatSetting heatSetting = HeatSetting.fromValue(applianceModel.getHeatSetting());
            switch (heatSetting){
                case FULL:
                    modeIcon1Visible.setValue(View.VISIBLE);
                    modeIcon3Visible.setValue(View.VISIBLE);
                    heat3ButtonImage.setValue(R.drawable.high_sel);
                    break;
                case HALF:
                    modeIcon1Visible.setValue(View.VISIBLE);
                    heat2ButtonImage.setValue(R.drawable.low_sel);
                    break;
                case INTELLIGENT:
                    modeIcon2Visible.setValue(View.VISIBLE);
                    modeIcon2Image.setValue(R.drawable.intelli_screenicon);
                    heat1ButtonImage.setValue(R.drawable.intelli_sel);
                    break;
            }
        }

        // Oscillate and lock icons show when their setting is 1, while the sound and light icons
        // show when theirs is 0.
        oscillateIconVisible.setValue(applianceModel.getOscillateSetting() == 1 ? View.VISIBLE : View.INVISIBLE);
        lockIconVisible.setValue(applianceModel.getKeylockSetting() == 1 ? View.VISIBLE : View.INVISIBLE);
        soundIconVisible.setValue(applianceModel.getSoundSetting() == 0 ? View.VISIBLE : View.INVISIBLE);
        lightIconVisible.setValue(applianceModel.getLightState() == 0 ? View.VISIBLE : View.INVISIBLE);

        oscillateButtonImage.setValue(applianceModel.getOscillateSetting() == 1 ? R.drawable.osillate_sel : R.drawable.osillate_av);
        // The light button is marked selected when the light state is 0, while the sound button is
        // marked selected when the sound setting is 1.
        lightButtonImage.setValue(applianceModel.getLightState() == 0 ? R.drawable.light_sel : R.drawable.light_av);
        lockButtonImage.setValue(applianceModel.getKeylockSetting() == 1 ? R.drawable.lock_sel : R.drawable.lock_av);
        soundButtonImage.setValue(applianceModel.getSoundSetting() == 1 ? R.drawable.sound_sel : R.drawable.sound_av);
        // Unit 1 (Fahrenheit display) shows the Celsius unit button image, and any other value
        // shows the Fahrenheit one.
        tempUnitButtonImage.setValue(applianceModel.getTemperatureUnit() == 1 ? R.drawable.degree_c_av : R.drawable.degree_f_av);
        runbackImage.setValue(applianceModel.getRunback().getStatus() == 1 ? R.drawable.blankbutton : R.drawable.runback_av);

        // Runback status 1 with a positive minute count shows the countdown and the short hour
        // label; in every other case the short label is cleared.
        if (applianceModel.getRunback().getStatus() == 1){

            if (applianceModel.getRunbackTime() > 0){
                runbackTimeVisible.setValue(View.VISIBLE);
                // Minutes are split into hours and minutes; for example, 90 gives 1 and 30, shown
                // as "Runback: 1:30".
                int hours = Math.abs(applianceModel.getRunbackTime() / 60);
                int minutes = applianceModel.getRunbackTime() % 60;
                runbackTime.setValue(String.format(Locale.ENGLISH, "Runback: %d:%02d", hours, minutes));
                // The short label is set only when it differs from the hour count in the model;
                // for example, with 2 hours it becomes "2Hr", and a later call that finds "2Hr"
                // already there does not set it again.
                if (runbackTimeShort.getValue() != null){
                    int hour = applianceModel.getRunback().getRunbackTime();
                    String h = String.format(Locale.ENGLISH,"%dHr", hour);
                    if (runbackTimeShort.getValue().equalsIgnoreCase("")){
                        runbackTimeShort.setValue(h);
                    }
                    else if (!runbackTimeShort.getValue().equalsIgnoreCase(h)){
                        runbackTimeShort.setValue(h);
                    }
                }

            }
            else
                runbackTimeShort.setValue("");
        }
        else
            runbackTimeShort.setValue("");


    }

    /**
     * These three raise one-shot events with postValue, so they may be called from any thread and
     * the fragment sees them on a later main-loop pass.
     */
    public void disconnect(){
        disconnected.postValue(true);
    }

    public void editFriendlyName(){
        editname.postValue(true);
    }

    public void help(){
        help.postValue(true);
    }

    public LiveData<Boolean> getArcViewVisible(){
        return arcViewVisible;
    }

    /**
     * Falls back to a new empty LiveData when there is no appliance or it has no BLE-active data;
     * observers of that fallback never receive a value.
     */
    public LiveData<Boolean> getBleActive(){
        if (GDAppliancesManager.getInstance().getConnectedAppliance() != null && GDAppliancesManager.getInstance().getConnectedAppliance().getBleActive() != null)
            return GDAppliancesManager.getInstance().getConnectedAppliance().getBleActive();

        return new MutableLiveData<>();
    }

    public LiveData<String> getDeviceName(){
        return deviceName;
    }

    public LiveData<Integer> getTab1Visible(){
        return tab1Visible;
    }

    public LiveData<Integer> getTab2Visible(){
        return tab2Visible;
    }

    public LiveData<Integer> getTab3Visible(){
        return tab3Visible;
    }

    public LiveData<Integer> getTab4Visible(){
        return tab4Visible;
    }

    public LiveData<Integer> getOscillateButtonImage(){
        return oscillateButtonImage;
    }

    public LiveData<Integer> getStandbyButtonImage(){
        return standbyButtonImage;
    }

    public LiveData<Integer> getFan1ButtonImage(){
        return fan1ButtonImage;
    }

    public LiveData<Integer> getHeat1ButtonImage(){
        return heat1ButtonImage;
    }

    public LiveData<Integer> getHeat2ButtonImage(){
        return heat2ButtonImage;
    }

    public LiveData<Integer> getHeat3ButtonImage(){
        return heat3ButtonImage;
    }

    public LiveData<Integer> getLightButtonImage(){
        return lightButtonImage;
    }

    public LiveData<Integer> getSoundButtonImage(){
        return soundButtonImage;
    }

    public LiveData<Integer> getLockButtonImage(){
        return lockButtonImage;
    }

    public LiveData<Integer> getTempUnitButtonImage(){
        return tempUnitButtonImage;
    }

    public LiveData<Integer> getFrostButtonImage(){
        return frostButtonImage;
    }

    public LiveData<Boolean> isDisconnected(){
       return disconnected;
    }

    public LiveData<Boolean> isHelp(){
        return help;
    }

    public LiveData<Boolean> isEditName(){
        return editname;
    }

    public LiveData<String> getRunbackTime(){
        return runbackTime;
    }

    /**
     * Unlike most getters this returns the mutable type, so callers can set the value directly.
     */
    public MutableLiveData<String> getDelayedTimeShort(){
        return delayedTimeShort;
    }

    public LiveData<SpannableString> getTemperature(){
        return temperature;
    }

    public LiveData<String> getRunbackTimeShort(){
        return runbackTimeShort;
    }

    public LiveData<Integer> getOscillateIconVisible(){
        return oscillateIconVisible;
    }

    public LiveData<Integer> getStandbyIconVisible(){
        return standbyIconVisible;
    }

    public LiveData<Integer> getLockIconVisible(){
        return lockIconVisible;
    }

    public LiveData<Integer> getRunbackTimeVisible(){
        return runbackTimeVisible;
    }

    public LiveData<Integer> getTemperatureVisible(){
        return temperatureVisible;
    }

    public LiveData<Integer> getFrostIconVisible(){
        return frostIconVisible;
    }

    public LiveData<Integer> getLargeFanIconVisible(){
        return largeFanIconVisible;
    }

    public LiveData<Integer> getSoundIconVisible(){
        return soundIconVisible;
    }

    public LiveData<Integer> getLightIconVisible(){
        return lightIconVisible;
    }

    public LiveData<Integer> getModeIcon1Visible(){
        return modeIcon1Visible;
    }

    public LiveData<Integer> getModeIcon2Visible(){
        return modeIcon2Visible;
    }

    public LiveData<Integer> getModeIcon3Visible(){
        return modeIcon3Visible;
    }

    public LiveData<Integer> getBackgroundImage(){
        return backgroundImage;
    }

    public LiveData<Integer> getModeIcon2Image(){
        return modeIcon2Image;
    }

    public LiveData<Boolean> getRunbackTapped(){
        return runbackTapped;
    }

    public LiveData<Boolean> getDelayedStartTapped(){
        return delayedStartTapped;
    }

    public MutableLiveData<Integer> getRunbackImage(){
        return runbackImage;
    }

    public MutableLiveData<Integer> getDelayedStartImage() { return delayedStartImage; }

    /**
     * Replaces the model the commands and checkAndUpdateUI work on; it is not re-rendered here, so
     * a checkAndUpdateUI call is needed to show it.
     */
    public void setApplianceModel(RemoApplianceModel newModel){
        applianceModel = newModel;
    }

    /**
     * Ignored in standby, so arcIsTouched cannot become true there and polling stays on.
     */
    public void setArcTemperatureTouched(boolean touched){
        if (applianceModel.getMode().getModeType() == ModeType.STANDBY.getValue())
            return;

        arcIsTouched = touched;
    }

    /**
     * Sets the temperature from an arc position and redraws the text at once; update controls
     * whether execute is called, so intermediate drag values can stay local and only the final one
     * be sent.
     */
    public void setArcTemperature(int t, boolean update){
        if (applianceModel.getMode().getModeType() == ModeType.STANDBY.getValue())
            return;

        // Only heat settings below FAN_ONLY accept an arc temperature; in fan-only mode the value
        // is dropped.
        if (applianceModel.getHeatSetting() < HeatSetting.FAN_ONLY.getValue()){
            applianceModel.setTemperature(t);
            updateTemperatureUI();

            if (update) {
                RemoApplianceController appliance = GDAppliancesManager.getInstance().getConnectedAppliance();
                if (appliance != null)
                    appliance.execute(NewTemperatureCharacteristic.getCharacteristicUUID(), false);
            }
        }
    }

    /**
     * Records delayed-start values in the model and label first, so the display changes even with
     * no connected appliance, and only then calls execute. delayTimeShort must not be null, since
     * equalsIgnoreCase is called on it.
     */
    public void setDelayedStartSettings(int status, int delayTime, String delayTimeShort){
        applianceModel.getDelayedStart().setStatus(status);
        applianceModel.getDelayedStart().setDelayTime(delayTime);
        delayedTimeShort.setValue(delayTimeShort);

        // A non-empty label blanks the button image so the label shows in its place; an empty
        // label leaves the image as it was.
        if (!delayTimeShort.equalsIgnoreCase(""))
            delayedStartImage.setValue(R.drawable.blankbutton);

        RemoApplianceController appliance = GDAppliancesManager.getInstance().getConnectedAppliance();
        if (appliance == null)
            return;

        appliance.execute(DelayedStartCharacteristic.getCharacteristicUUID(), false);
    }

    /**
     * Same flow as setDelayedStartSettings for runback. The hours go into the runback object, and
     * the model's runback time is stored in minutes, so 3 hours becomes 180, which
     * checkAndUpdateUI shows as 3:00.
     */
    public void setRunbackSettings(int status, int hours, String timeShort){
        applianceModel.getRunback().setStatus(status);
        applianceModel.getRunback().setRunbackTime(hours);
        applianceModel.setRunbackTime(hours * 60);
        runbackTimeShort.setValue(timeShort);

        if (!timeShort.equalsIgnoreCase(""))
            runbackImage.setValue(R.drawable.blankbutton);

        RemoApplianceController appliance = GDAppliancesManager.getInstance().getConnectedAppliance();
        if (appliance == null)
            return;

        appliance.execute(RunbackCharacteristic.getCharacteristicUUID(), false);
    }

    /**
     * Uses postValue, so the new name reaches observers on a later main-loop pass and this may be
     * called off the main thread.
     */
    public void setNewFriendlyName(String name){
        deviceName.postValue(name);
    }

    /**
     * Covers the slower-changing settings (runback, delayed start, light, sound, lock, unit and
     * temperature range), while applianceUIPoll covers mode, temperature, oscillate, fan and heat;
     * both skip while the arc is held or the standby countdown runs.
     */
    public void poll(){
        if (arcIsTouched || standbyPressed)
            return;

        RemoApplianceController appliance = GDAppliancesManager.getInstance().getConnectedAppliance();
        if (appliance == null)
            return;

        appliance.execute(RunbackCharacteristic.getCharacteristicUUID(), true);
        appliance.execute(DelayedStartCharacteristic.getCharacteristicUUID(), true);
        appliance.execute(RunbackTimerCharacteristic.getCharacteristicUUID(), true);
        appliance.execute(LightCharacteristic.getCharacteristicUUID(), true);
        appliance.execute(SoundCharacteristic.getCharacteristicUUID(), true);
        appliance.execute(KeylockCharacteristic.getCharacteristicUUID(), true);
        appliance.execute(TemperatureUnitCharacteristic.getCharacteristicUUID(), true);
        appliance.execute(TemperatureRangeCharacteristic.getCharacteristicUUID(), true);
    }

    /**
     * Polls the state the main screen draws from most: mode, set temperature, oscillate, fan and
     * heat setting, each with the flag true.
     */
    public void applianceUIPoll(){
        if (arcIsTouched || standbyPressed)
            return;

        RemoApplianceController appliance = GDAppliancesManager.getInstance().getConnectedAppliance();
        if (appliance == null)
            return;

        appliance.execute(ModeCharacteristic.getCharacteristicUUID(), true);
        appliance.execute(NewTemperatureCharacteristic.getCharacteristicUUID(), true);
        appliance.execute(OscillateCharacteristic.getCharacteristicUUID(), true);
        appliance.execute(FanSettingCharacteristic.getCharacteristicUUID(), true);
        appliance.execute(HeatSettingCharacteristic.getCharacteristicUUID(), true);
    }

    /**
     * Builds the temperature text with a small superscript unit sign, sets the frost button, and
     * picks the background from the Celsius value. Below 5 it only sets the grey background and
     * leaves the text, frost state and other fields unchanged.
     */
    private void updateTemperatureUI(){

        if (applianceModel.getTemperature() < 5){
            backgroundImage.setValue(R.drawable.greygradient);
            return;
        }

        if (applianceModel.getTemperatureUnit() == 1){
            // Converts Celsius to Fahrenheit and rounds; for example, 21 gives 21 × 1.8 + 32 =
            // 69.8, rounded to 70, shown as "70℉".
            int temp = (int) Math.round((double)applianceModel.getTemperature() * 1.8 + 32);
            SpannableString ss1 =  new SpannableString(String.format(Locale.ENGLISH, "%d\u2109", temp));
            // Index 2 to 3 is the unit sign when the number has two digits, as in "70℉"; both
            // spans shrink and raise that one character.
            ss1.setSpan(new SuperscriptSpan(), 2, 3, 0);
            ss1.setSpan(new RelativeSizeSpan(0.3f), 2, 3, 0);
            temperature.setValue(ss1);
        }
        else{
            SpannableString ss1 =  new SpannableString(String.format(Locale.ENGLISH, "%d\u2103", applianceModel.getTemperature()));

            // Celsius values of 10 or more have two digits, so the unit sign is at index 2; values
            // 5 to 9 have one digit, so it is at index 1, as in "7℃".
            if (applianceModel.getTemperature() > 9){
                ss1.setSpan(new SuperscriptSpan(), 2, 3, 0);
                ss1.setSpan(new RelativeSizeSpan(0.3f), 2, 3, 0);
            }
            else{
                ss1.setSpan(new SuperscriptSpan(), 1, 2, 0);
                ss1.setSpan(new RelativeSizeSpan(0.3f), 1, 2, 0);
            }

            temperature.setValue(ss1);
        }

        // Exactly 5 marks the frost icon and button; any other value at or above 5 resets only the
        // button, and the icon keeps its reset state from checkAndUpdateUI.
        if (applianceModel.getTemperature() == 5){
            frostIconVisible.setValue(View.VISIBLE);
            frostButtonImage.setValue(R.drawable.frost_sel);
        }
        else
            frostButtonImage.setValue(R.drawable.frost_av);

        // Background bands on the Celsius value: 5–16 blue, 17–19 green, 20–22 grey, 23 and above
        // red; for example, 21 falls in the grey band.
        if (applianceModel.getTemperature() < 17)
            backgroundImage.setValue(R.drawable.bluegradiant);
        else if (applianceModel.getTemperature() < 20)
            backgroundImage.setValue(R.drawable.greengradiant);
        else if (applianceModel.getTemperature() < 23)
            backgroundImage.setValue(R.drawable.greygradient);
        else
            backgroundImage.setValue(R.drawable.redgradiant);
    }
}
