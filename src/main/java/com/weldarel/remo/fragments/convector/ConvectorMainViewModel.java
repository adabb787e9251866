/*
 * Drives the main screen for a connected convector by exposing LiveData for images, visibility
 * flags, texts and navigation, all derived from the appliance model held by the controller that
 * GDAppliancesManager reports as connected. The constructor takes that model, fills in default UI
 * values and asks the controller to execute the clock, mode and schedule characteristics. Later,
 * applianceUIPoll and schedulePoll repeat those requests, and checkAndUpdateUI rebuilds every flag
 * from the model. checkAndUpdateUI first hides everything and then shows only what the current
 * mode needs. In schedule mode, checkSchedules uses checkIfProgramIsRunning and
 * checkNextProgramToRun to pick the program time, temperature and indicator to display. Button
 * presses either post a navigation code or change the mode on the model and write it back through
 * the controller.
 */
package com.weldarel.remo.fragments.convector;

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
import com.weldarel.remo.ble.characteristics.AdaptiveStartCharacteristic;
import com.weldarel.remo.ble.characteristics.ModeCharacteristic;
import com.weldarel.remo.ble.characteristics.RTCCharacteristic;
import com.weldarel.remo.ble.characteristics.ScheduleCharacteristic;
import com.weldarel.remo.ble.model.BoostTime;
import com.weldarel.remo.ble.model.FirmwareVersion;
import com.weldarel.remo.ble.model.HeatModeType;
import com.weldarel.remo.ble.model.ModeType;
import com.weldarel.remo.ble.model.RemoApplianceModel;
import com.weldarel.remo.ble.model.Schedule;
import com.weldarel.remo.ble.model.ScheduleEntry;
import com.weldarel.remo.ble.model.ScheduleMode;
import com.weldarel.remo.ble.model.ScheduleTimeComponents;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class ConvectorMainViewModel extends ViewModel {
    private final MutableLiveData<String> deviceName = new MutableLiveData<>();
    private final MutableLiveData<String> time = new MutableLiveData<>();
    private final MutableLiveData<SpannableString> temperature = new MutableLiveData<>();
    private final MutableLiveData<Boolean> disconnected = new MutableLiveData<>();
    private final MutableLiveData<Boolean> help = new MutableLiveData<>();
    private final MutableLiveData<Boolean> editname = new MutableLiveData<>();
    /**
     * The _av drawables are the defaults for each button, and checkAndUpdateUI swaps in the _sel
     * drawable for the button that matches the current mode.
     */
    private final MutableLiveData<Integer> backgroundImage = new MutableLiveData<>();
    private final MutableLiveData<Integer> manualImage = new MutableLiveData<>();
    private final MutableLiveData<Integer> scheduleImage = new MutableLiveData<>();
    private final MutableLiveData<Integer> boostImage = new MutableLiveData<>();
    private final MutableLiveData<Integer> standbyImage = new MutableLiveData<>();
    private final MutableLiveData<Integer> adaptiveStartImage = new MutableLiveData<>();
    /**
     * Visibility fields hold View constants for the layout to apply directly. INVISIBLE keeps the
     * view's space, while GONE, used here only for the adaptive start button, removes it from the
     * layout.
     */
    private final MutableLiveData<Integer> autoVisible = new MutableLiveData<>();
    private final MutableLiveData<Integer> autoOnVisible = new MutableLiveData<>();
    private final MutableLiveData<Integer> autoOffVisible = new MutableLiveData<>();
    private final MutableLiveData<Integer> programVisible = new MutableLiveData<>();
    private final MutableLiveData<Integer> program1Visible = new MutableLiveData<>();
    private final MutableLiveData<Integer> program2Visible = new MutableLiveData<>();
    private final MutableLiveData<Integer> program3Visible = new MutableLiveData<>();
    private final MutableLiveData<Integer> program4Visible = new MutableLiveData<>();
    private final MutableLiveData<Integer> timeVisible = new MutableLiveData<>();
    private final MutableLiveData<Integer> modeVisible = new MutableLiveData<>();
    private final MutableLiveData<Integer> temperatureVisible = new MutableLiveData<>();
    private final MutableLiveData<Integer> frostIconVisible = new MutableLiveData<>();
    private final MutableLiveData<Integer> boostVisible = new MutableLiveData<>();
    private final MutableLiveData<Integer> boostTimeVisible = new MutableLiveData<>();
    private final MutableLiveData<Integer> adaptiveStartIconVisible = new MutableLiveData<>();
    private final MutableLiveData<Integer> adaptiveStartButtonVisible = new MutableLiveData<>();
    /**
     * These hold string resource ids, not text, so the observer must resolve them against
     * resources.
     */
    private final MutableLiveData<Integer> boostString = new MutableLiveData<>();
    private final MutableLiveData<Integer> modeString = new MutableLiveData<>();
    /**
     * Carries navigation codes: buttonPressed posts 1, 2 or 3 for the manual, schedule and boost
     * buttons, and reset posts 0 to clear it.
     */
    private final MutableLiveData<Integer> navigate = new MutableLiveData<>();
    /**
     * Taken once in the constructor and not reassigned anywhere else in this class. Every mode,
     * schedule and temperature read goes through it, and buttonPressed mutates it before writing.
     * It stays null when no appliance was connected at construction, and then the constructor
     * leaves every LiveData unset.
     */
    private RemoApplianceModel applianceModel;
    /**
     * True only for firmware major 4 with minor 2. It makes polling cover every day key in the
     * model and lets checkSchedules roll over to the next day's first program.
     */
    private boolean hasSevenDaySchedule;
    /**
     * English weekday name used as the key into the schedule map. It is refreshed from the device
     * clock in checkAndUpdateUI only when hasSevenDaySchedule is set, so on other firmware it
     * stays Sunday.
     */
    private String today;
    private String lastDay;
    private static final String TAG = "ConvectorMainViewModel";
    /**
     * Holds the index 0-3 of the entry active now, or -1. checkIfProgramIsRunning writes it and
     * checkSchedules reads it immediately afterwards.
     */
    private int runningProgram;

    public ConvectorMainViewModel() {
        // Both null checks guard the chained calls. getValue returns the model held at this
        // moment.
        if (GDAppliancesManager.getInstance().getConnectedAppliance() != null) {
            if (GDAppliancesManager.getInstance().getConnectedAppliance().getLiveModel() != null) {
                applianceModel = GDAppliancesManager.getInstance().getConnectedAppliance().getLiveModel().getValue();

            }
        }

        // Starting day names act as schedule keys until checkAndUpdateUI reads the clock.
        today = "Sunday";
        lastDay = "Sunday";
        runningProgram = -1;

        if (applianceModel != null) {
            if (applianceModel.getFirmwareVersion() != null) {
                // Example: firmware 4.2 enables the seven-day schedule, while 4.1 or 5.2 do not.
                if (applianceModel.getFirmwareVersion().getMajor() == 4) {
                    if (applianceModel.getFirmwareVersion().getMinor() == 2) {
                        hasSevenDaySchedule = true;
                    }
                }
            }
            // setValue applies synchronously and must be called on the main thread, so this
            // constructor has to run there.
            deviceName.setValue(GDAppliancesManager.getInstance().getConnectedAppliance().getAppliance().getFriendlyName());
            time.setValue("00:00");
            // Temperature text stays empty until checkAndUpdateUI formats one from the model.
            temperature.setValue(new SpannableString(""));
            backgroundImage.setValue(R.drawable.bluegradiant);
            manualImage.setValue(R.drawable.manual_av);
            scheduleImage.setValue(R.drawable.timer_av);
            boostImage.setValue(R.drawable.boost_av);
            standbyImage.setValue(R.drawable.standby_av);
            adaptiveStartImage.setValue(R.drawable.adaptivestart_av);
            autoVisible.setValue(View.INVISIBLE);
            autoOnVisible.setValue(View.INVISIBLE);
            autoOffVisible.setValue(View.INVISIBLE);
            programVisible.setValue(View.INVISIBLE);
            program1Visible.setValue(View.INVISIBLE);
            program2Visible.setValue(View.INVISIBLE);
            program3Visible.setValue(View.INVISIBLE);
            program4Visible.setValue(View.INVISIBLE);
            timeVisible.setValue(View.INVISIBLE);
            modeVisible.setValue(View.INVISIBLE);
            temperatureVisible.setValue(View.INVISIBLE);
            frostIconVisible.setValue(View.INVISIBLE);
            boostVisible.setValue(View.INVISIBLE);
            boostTimeVisible.setValue(View.INVISIBLE);
            adaptiveStartIconVisible.setValue(View.INVISIBLE);
            modeString.setValue(R.string.eco_button_string);
            boostString.setValue(R.string.boost_setting_1);

            // Check for Adaptive Start characteristic existence. Set visibility of Adaptive Start
            // button accordingly.
            RemoApplianceController remoApplianceController = GDAppliancesManager.getInstance().getConnectedAppliance();
            // The manager is queried again here. If it yields no controller, the adaptive start
            // button visibility stays unset and no initial requests are sent.
            if (remoApplianceController != null) {
                if (remoApplianceController.checkCharacteristicExists(AdaptiveStartCharacteristic.getCharacteristicUUID())) {
                    adaptiveStartButtonVisible.setValue(View.VISIBLE);
                } else {
                    adaptiveStartButtonVisible.setValue(View.GONE);
                }

                // Load the current time on init only when there is no seven-day schedule.
                if (!hasSevenDaySchedule)
                    remoApplianceController.execute(RTCCharacteristic.getCharacteristicUUID(), false);

                // Load the current mode
                remoApplianceController.execute(ModeCharacteristic.getCharacteristicUUID(), true);

                // Poll the schedules: every day with a seven-day schedule, otherwise the current day only.
                if (hasSevenDaySchedule) {
                    // The keys of the model's schedule map decide which days are requested. Each
                    // request id is the schedule characteristic UUID joined to the day name with a
                    // hyphen, for example the UUID followed by -Monday.
                    Set<String> dictionary = applianceModel.getSchedules().keySet();

                    for (String day : dictionary) {
                        remoApplianceController.execute(String.format(Locale.ENGLISH, "%s-%s", ScheduleCharacteristic.getCharacteristicUUID(), day), true);
                    }
                } else
                    remoApplianceController.execute(String.format(Locale.ENGLISH, "%s-%s", ScheduleCharacteristic.getCharacteristicUUID(), today), true);
            }
        }
    }

    public LiveData<Integer> getBackgroundImage() {
        return backgroundImage;
    }

    /**
     * Returns the controller's own LiveData when one is available. Otherwise it returns a new
     * MutableLiveData with no value that nothing here ever updates, so observers receive nothing.
     * Each call made without a controller returns a different instance.
     */
    public LiveData<Boolean> getBleActive() {
        LiveData<Boolean> bleActive = new MutableLiveData<>();

        if (GDAppliancesManager.getInstance().getConnectedAppliance() != null) {
            if (GDAppliancesManager.getInstance().getConnectedAppliance().getBleActive() != null)
                bleActive = GDAppliancesManager.getInstance().getConnectedAppliance().getBleActive();
        }

        return bleActive;
    }

    public LiveData<String> getDeviceName() {
        return deviceName;
    }

    public LiveData<Boolean> isDisconnected() {
        return disconnected;
    }

    public LiveData<Boolean> isHelp() {
        return help;
    }

    public LiveData<Boolean> isEditName() {
        return editname;
    }

    public LiveData<SpannableString> getTemperature() {
        return temperature;
    }

    public LiveData<Integer> getManualImage() {
        return manualImage;
    }

    public LiveData<Integer> getScheduleImage() {
        return scheduleImage;
    }

    public LiveData<Integer> getBoostImage() {
        return boostImage;
    }

    public LiveData<Integer> getStandbyImage() {
        return standbyImage;
    }

    public LiveData<Integer> getAdaptiveStartImage() {
        return adaptiveStartImage;
    }

    public LiveData<Integer> getAutoVisible() {
        return autoVisible;
    }

    public LiveData<Integer> getAutoOnVisible() {
        return autoOnVisible;
    }

    public LiveData<Integer> getAutoOffVisible() {
        return autoOffVisible;
    }

    public LiveData<Integer> getProgramVisible() {
        return programVisible;
    }

    public LiveData<Integer> getProgram1Visible() {
        return program1Visible;
    }

    public LiveData<Integer> getProgram2Visible() {
        return program2Visible;
    }

    public LiveData<Integer> getProgram3Visible() {
        return program3Visible;
    }

    public LiveData<Integer> getProgram4Visible() {
        return program4Visible;
    }

    public LiveData<Integer> getTimeVisible() {
        return timeVisible;
    }

    public LiveData<Integer> getModeVisible() {
        return modeVisible;
    }

    public LiveData<Integer> getTemperatureVisible() {
        return temperatureVisible;
    }

    public LiveData<Integer> getFrostIconVisible() {
        return frostIconVisible;
    }

    public LiveData<Integer> getBoostVisible() {
        return boostVisible;
    }

    public LiveData<Integer> getBoostTimeVisible() {
        return boostTimeVisible;
    }

    public LiveData<Integer> getAdaptiveStartIconVisible() {
        return adaptiveStartIconVisible;
    }

    public LiveData<Integer> getAdaptiveStartButtonVisible() {
        return adaptiveStartButtonVisible;
    }

    public LiveData<Integer> getBoostString() {
        return boostString;
    }

    public LiveData<Integer> getModeString() {
        return modeString;
    }

    public LiveData<String> getTime() {
        return time;
    }

    public LiveData<Integer> getNavigate() {
        return navigate;
    }

    /**
     * The raw button value is mapped through ConvectorCommands.fromValue. applianceModel and its
     * mode are dereferenced without a null check, so the constructor must have found a model.
     */
    public void buttonPressed(int button) {
        RemoApplianceController remoApplianceController = GDAppliancesManager.getInstance().getConnectedAppliance();

        if (remoApplianceController != null) {
            ConvectorCommands command = ConvectorCommands.fromValue(button);

            // While in standby only the standby button acts, and it wakes the appliance. Every
            // other command is ignored in this state.
            if (applianceModel.getMode().getModeType() == ModeType.STANDBY.getValue()) {
                if (command == ConvectorCommands.STANDBY) {
                    // Wake-up values are written into the model before sending: manual mode at 18
                    // degrees, eco heat, no schedule and boost off.
                    applianceModel.getMode().setModeType(ModeType.MANUAL.getValue());
                    applianceModel.getMode().setTemperature(18);
                    applianceModel.getMode().setHeatMode(HeatModeType.ECO.getValue());
                    applianceModel.getMode().setScheduleMode(ScheduleMode.NONE.getValue());
                    applianceModel.getMode().setBoostMode(BoostTime.OFF.getValue());

                    // The UI is rebuilt only when execute reports success. On failure the model
                    // already holds the new values, but the screen keeps its old state until the
                    // next checkAndUpdateUI.
                    if (remoApplianceController.execute(ModeCharacteristic.getCharacteristicUUID(), false))
                        checkAndUpdateUI();
                }
            } else {
                // Outside standby, the manual, schedule and boost buttons only post a navigation
                // code and leave the model unchanged.
                switch (command) {
                    case MANUAL:
                        navigate.postValue(1);
                        break;
                    case SCHEDULE:
                        navigate.postValue(2);
                        break;
                    case BOOST:
                        navigate.postValue(3);
                        break;
                    case ADAPTIVE_START:
                        // Adaptive start flips between 1 and 0 only in schedule mode. The write is
                        // not followed by a UI refresh here, so the icon changes on the next
                        // checkAndUpdateUI.
                        if (applianceModel.getMode().getModeType() == ModeType.SCHEDULE.getValue()) {
                            applianceModel.setAdaptiveStart(applianceModel.getAdaptiveStart() == 1 ? 0 : 1);
                            remoApplianceController.execute(AdaptiveStartCharacteristic.getCharacteristicUUID(), false);
                        }
                        break;
                    case STANDBY:
                        // Standby sets the temperature to 0, which both temperature formatters
                        // treat as nothing to show.
                        applianceModel.getMode().setModeType(ModeType.STANDBY.getValue());
                        applianceModel.getMode().setTemperature(0);
                        applianceModel.getMode().setHeatMode(HeatModeType.OFF.getValue());
                        applianceModel.getMode().setScheduleMode(ScheduleMode.NONE.getValue());
                        applianceModel.getMode().setBoostMode(BoostTime.OFF.getValue());

                        if (remoApplianceController.execute(ModeCharacteristic.getCharacteristicUUID(), false))
                            checkAndUpdateUI();
                        break;
                }
            }
        }
    }

    /**
     * Must run on the main thread because of the setValue calls. Every flag and image is reset
     * first, and then only the controls for the current mode are switched on, so nothing from a
     * previous mode carries over.
     */
    public void checkAndUpdateUI() {
        backgroundImage.setValue(R.drawable.bluegradiant);
        autoVisible.setValue(View.INVISIBLE);
        autoOnVisible.setValue(View.INVISIBLE);
        autoOffVisible.setValue(View.INVISIBLE);
        programVisible.setValue(View.INVISIBLE);
        program1Visible.setValue(View.INVISIBLE);
        program2Visible.setValue(View.INVISIBLE);
        program3Visible.setValue(View.INVISIBLE);
        program4Visible.setValue(View.INVISIBLE);
        timeVisible.setValue(View.INVISIBLE);
        modeVisible.setValue(View.INVISIBLE);
        temperatureVisible.setValue(View.INVISIBLE);
        frostIconVisible.setValue(View.INVISIBLE);
        boostVisible.setValue(View.INVISIBLE);
        boostTimeVisible.setValue(View.INVISIBLE);
        adaptiveStartIconVisible.setValue(View.INVISIBLE);
        manualImage.setValue(R.drawable.manual_av);
        scheduleImage.setValue(R.drawable.timer_av);
        boostImage.setValue(R.drawable.boost_av);
        standbyImage.setValue(R.drawable.standby_av);
        adaptiveStartImage.setValue(R.drawable.adaptivestart_av);

        // getDisplayName with Locale.ENGLISH yields names such as Monday, which match the schedule
        // map keys and the names used in getNextDay.
        if (hasSevenDaySchedule) {
            Calendar cal = Calendar.getInstance();

            today = cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH);
            Log.d(TAG, String.format(Locale.ENGLISH, "Detected day = %s", today));

            // Null-check fallback: lastDay is copied from today only when it is null.
            if (lastDay == null)
                lastDay = today;
        }

        // In standby only the standby button is highlighted, and temperature, mode text and
        // adaptive start stay hidden from the reset above.
        if (applianceModel.getMode().getModeType() == ModeType.STANDBY.getValue())
            standbyImage.setValue(R.drawable.standby_sel);
        else {
            temperatureVisible.setValue(View.VISIBLE);
            // Shows the set temperature first. In schedule mode, checkSchedules may replace it
            // with the temperature of the running or next program.
            updateTemperatureUI();

            ModeType mode = ModeType.fromValue(applianceModel.getMode().getModeType());

            // ModeType.fromValue maps the raw mode number. ECO, MANUAL and FROST all highlight the
            // manual button and show the heat mode text.
            switch (mode) {
                case ECO:
                case MANUAL:
                case FROST:
                    manualImage.setValue(R.drawable.manaul_sel);
                    // These flags use postValue while the resets above used setValue. Posted
                    // values are applied later on the main thread, so they override the
                    // synchronous resets made in the same call.
                    modeVisible.postValue(View.VISIBLE);

                    // Heat mode: 1 = eco, 2 = maxi heat low, 3 = maxi heat high.
                    switch (applianceModel.getMode().getHeatMode()) {
                        case 1:
                            modeString.postValue(R.string.eco_button_string);
                            break;
                        case 2:
                            modeString.postValue(R.string.maxi_heat_setting_low);
                            break;
                        case 3:
                            modeString.postValue(R.string.maxi_heat_setting_high);
                            break;
                    }
                    break;
                case BOOST:
                    boostImage.setValue(R.drawable.boost_sel);
                    boostVisible.postValue(View.VISIBLE);
                    boostTimeVisible.postValue(View.VISIBLE);

                    // Boost modes 1-3 pick one of three boost texts. Any other value leaves the
                    // previous text in place.
                    switch (applianceModel.getMode().getBoostMode()) {
                        case 1:
                            boostString.postValue(R.string.boost_setting_1);
                            break;
                        case 2:
                            boostString.postValue(R.string.boost_setting_2);
                            break;
                        case 3:
                            boostString.postValue(R.string.boost_setting_3);
                            break;
                    }
                    break;
                case SCHEDULE:
                    // Schedule mode shows the program time, auto and program flags. checkSchedules
                    // then decides which time, temperature and program indicator fill them.
                    timeVisible.setValue(View.VISIBLE);
                    scheduleImage.setValue(R.drawable.timer_sel);
                    autoVisible.postValue(View.VISIBLE);
                    programVisible.postValue(View.VISIBLE);

                    checkSchedules();
                    break;
            }

            // AdaptiveStart can also be on if we are in Manual mode.
            if (applianceModel.getAdaptiveStart() == 1)
                adaptiveStartImage.setValue(R.drawable.adaptivestart_sel);
            // Applies in every non-standby mode: an adaptive start value of 1 selects both the
            // highlighted button and the status icon, and any other value hides the icon.
            adaptiveStartIconVisible.setValue(applianceModel.getAdaptiveStart() == 1 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * These three methods only post true for the screen to observe, and none of them sends
     * anything to the appliance.
     */
    public void disconnect() {
        disconnected.postValue(true);
    }

    public void editFriendlyName() {
        editname.postValue(true);
    }

    public void help() {
        help.postValue(true);
    }

    /**
     * Posts neutral values to the navigation, help and edit-name requests so observers see them
     * cleared.
     */
    public void reset() {
        navigate.postValue(0);
        help.postValue(false);
        editname.postValue(false);
    }

    /**
     * Updates only the name shown on screen; nothing in this class sends it to the appliance.
     */
    public void setNewFriendlyName(String newName) {
        deviceName.postValue(newName);
    }

    /**
     * Asks the controller to execute the mode characteristic again, as the constructor does. The
     * screen only changes once checkAndUpdateUI is called.
     */
    public void applianceUIPoll() {
        RemoApplianceController remoApplianceController = GDAppliancesManager.getInstance().getConnectedAppliance();

        if (remoApplianceController != null)
            remoApplianceController.execute(ModeCharacteristic.getCharacteristicUUID(), true);
    }

    /**
     * Does nothing outside schedule mode. With a seven-day schedule, every day key in the model is
     * requested; otherwise only the Sunday key, which is the value today keeps on that firmware.
     */
    public void schedulePoll() {
        if (applianceModel.getMode().getModeType() == ModeType.SCHEDULE.getValue()) {
            RemoApplianceController remoApplianceController = GDAppliancesManager.getInstance().getConnectedAppliance();

            if (remoApplianceController != null) {
                if (hasSevenDaySchedule) {
                    Set<String> dictionary = applianceModel.getSchedules().keySet();

                    for (String day : dictionary) {
                        remoApplianceController.execute(String.format(Locale.ENGLISH, "%s-%s", ScheduleCharacteristic.getCharacteristicUUID(), day), true);
                    }
                } else
                    remoApplianceController.execute(String.format(Locale.ENGLISH, "%s-%s", ScheduleCharacteristic.getCharacteristicUUID(), "Sunday"), true);
            }
        }
    }

    /**
     * Requires today's schedule to exist with a non-null array of exactly four entries. Otherwise
     * every schedule flag stays hidden as checkAndUpdateUI left it.
     */
    private void checkSchedules() {
        Schedule currentSchedule = applianceModel.getSchedules().get(today);

        if (currentSchedule != null) {
            if (currentSchedule.getScheduleEntries() != null) {
                if (currentSchedule.getScheduleEntries().length == 4) {
                    final Calendar c = Calendar.getInstance(Locale.ENGLISH);
                    int hour = c.get(Calendar.HOUR_OF_DAY);
                    // Reads the device clock in 24-hour form, so 14:05 gives hour 14 and minute 5.
                    int minute = c.get(Calendar.MINUTE);

                    // Default to no running program.
                    runningProgram = -1;

                    // Loop through the current schedule entries to determine if one of them
                    // is running now.
                    checkIfProgramIsRunning(currentSchedule, hour, minute);

                    Log.d("ConvectorMainViewModel", String.format(Locale.ENGLISH, "Running Program: %d", runningProgram));

                    // If a program is running, show its end time; otherwise show the start
                    // of the next program, today or tomorrow.
                    if (runningProgram != -1) {
                        // A running program shows its end time, the auto-on flag and its
                        // temperature. Its indicator is index plus one, so runningProgram 2 shows
                        // program3Visible.
                        time.postValue(currentSchedule.getScheduleEntries()[runningProgram].getEndTimeFormatted());
                        autoOnVisible.postValue(View.VISIBLE);
                        updateTemperatureUISchedule(currentSchedule.getScheduleEntries()[runningProgram].getTemperature());

                        switch (runningProgram) {
                            case 0:
                                program1Visible.postValue(View.VISIBLE);
                                break;
                            case 1:
                                program2Visible.postValue(View.VISIBLE);
                                break;
                            case 2:
                                program3Visible.postValue(View.VISIBLE);
                                break;
                            case 3:
                                program4Visible.postValue(View.VISIBLE);
                                break;
                        }
                    } else {
                        // Returns 1-4 for the next program today, 5 for tomorrow's first program,
                        // or -1 when an entry or its times are missing. With -1, nothing beyond
                        // the reset flags is shown.
                        int program = checkNextProgramToRun(currentSchedule, hour, minute);

                        // 5 means the first program of the next day; -1 means the schedule is incomplete.
                        if (program != -1) {
                            if (program == 5) {
                                // Tomorrow's first entry supplies the start time and temperature.
                                // If the next day has no schedule in the map, nothing is shown.
                                Schedule nextDaySchedule = applianceModel.getSchedules().get(getNextDay());
                                if (nextDaySchedule != null)
                                {
                                    time.postValue(nextDaySchedule.getScheduleEntries()[0].getStartTimeFormatted());
                                    autoOffVisible.postValue(View.VISIBLE);
                                    updateTemperatureUISchedule(nextDaySchedule.getScheduleEntries()[0].getTemperature());

                                    switch (program) {
                                        case 1:
                                            program1Visible.postValue(View.VISIBLE);
                                            break;
                                        case 2:
                                            program2Visible.postValue(View.VISIBLE);
                                            break;
                                        case 3:
                                            program3Visible.postValue(View.VISIBLE);
                                            break;
                                        case 4:
                                            program4Visible.postValue(View.VISIBLE);
                                            break;
                                    }
                                }
                            } else {
                                // program is 1-based, so program 3 reads entry index 2 and shows
                                // program3Visible.
                                time.postValue(currentSchedule.getScheduleEntries()[program - 1].getStartTimeFormatted());
                                autoOffVisible.postValue(View.VISIBLE);
                                updateTemperatureUISchedule(currentSchedule.getScheduleEntries()[program - 1].getTemperature());

                                switch (program) {
                                    case 1:
                                        program1Visible.postValue(View.VISIBLE);
                                        break;
                                    case 2:
                                        program2Visible.postValue(View.VISIBLE);
                                        break;
                                    case 3:
                                        program3Visible.postValue(View.VISIBLE);
                                        break;
                                    case 4:
                                        program4Visible.postValue(View.VISIBLE);
                                        break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Collects every entry whose span contains hour:minute with both ends included, then keeps the
     * last match. Example for 07:30-09:00: 07:45 passes the second test, 08:15 the fourth and
     * 09:00 the third, since minute 0 is at most 0. The four tests are mutually exclusive, so each
     * entry adds at most one index.
     */
    private void checkIfProgramIsRunning(Schedule currentSchedule, int hour, int minute) {
        List<Integer> programs = new ArrayList<>();

        Log.d(TAG, String.format(Locale.ENGLISH, "Current: %d:%d", hour, minute));

        // Indices 0-3 are read directly because checkSchedules has already confirmed there are
        // exactly four entries. Null entries or times are skipped.
        for (int i = 0; i < 4; i++) {
            ScheduleEntry entry = currentSchedule.getScheduleEntries()[i];

            if (entry != null) {
                ScheduleTimeComponents timeComponents = entry.getTimeComponents();
                if (timeComponents != null) {
                    Log.d(TAG, String.format(Locale.ENGLISH, "Program Start: %d:%d", timeComponents.getStartHour(), timeComponents.getStartMinute()));
                    Log.d(TAG, String.format(Locale.ENGLISH, "Program End: %d:%d", timeComponents.getEndHour(), timeComponents.getEndMinute()));

                    // Covers a start and end in the same hour: the minute must lie between both
                    // minutes inclusive. For example, 10:00-10:45 matches 10:30 but not 10:50.
                    if (hour == timeComponents.getStartHour() && hour == timeComponents.getEndHour() && minute >= timeComponents.getStartMinute() && minute <= timeComponents.getEndMinute()) {
                        programs.add(i);
                        Log.d("C4MainViewModel", String.format(Locale.ENGLISH, "match Program: %d", i));
                    }

                    if (hour == timeComponents.getStartHour() && hour < timeComponents.getEndHour() && minute >= timeComponents.getStartMinute()) {
                        programs.add(i);
                        Log.d("C4MainViewModel", String.format(Locale.ENGLISH, "match Program: %d", i));
                    }

                    if (hour > timeComponents.getStartHour() && hour == timeComponents.getEndHour() && minute <= timeComponents.getEndMinute()) {
                        programs.add(i);
                        Log.d("C4MainViewModel", String.format(Locale.ENGLISH, "match Program: %d", i));
                    }

                    if (hour > timeComponents.getStartHour() && hour < timeComponents.getEndHour()) {
                        programs.add(i);
                        Log.d("C4MainViewModel", String.format(Locale.ENGLISH, "match Program: %d", i));
                    }
                }
            }
        }

        // With overlapping programs the highest index wins, so matches [0, 2] give 2. The
        // single-match branch gives the same result as taking the last element.
        if (programs.size() == 0)
            runningProgram = -1;
        else if (programs.size() == 1)
            runningProgram = programs.get(0);
        else
            runningProgram = programs.get(programs.size() - 1);
    }

    /**
     * Returns -1 unless all four entries and their times exist. It then tests in order: before the
     * first start, each of the three gaps, and after the fourth end. Example with 06:00-08:00,
     * 12:00-13:00, 17:00-19:00 and 21:00-22:00: 05:00 gives 1, 10:00 gives 2, and 23:10 gives 5
     * with a seven-day schedule or 1 without.
     */
    private int checkNextProgramToRun(Schedule currentSchedule, int hour, int minute) {
        int program = -1;

        Log.d(TAG, String.format(Locale.ENGLISH, "Current: %d:%d", hour, minute));

        if (currentSchedule.getScheduleEntries()[0] == null)
            return program;

        if (currentSchedule.getScheduleEntries()[1] == null)
            return program;

        if (currentSchedule.getScheduleEntries()[2] == null)
            return program;

        if (currentSchedule.getScheduleEntries()[3] == null)
            return program;

        ScheduleTimeComponents firstProgramTimes = currentSchedule.getScheduleEntries()[0].getTimeComponents();
        ScheduleTimeComponents secondProgramTimes = currentSchedule.getScheduleEntries()[1].getTimeComponents();
        ScheduleTimeComponents thirdProgramTimes = currentSchedule.getScheduleEntries()[2].getTimeComponents();
        ScheduleTimeComponents fourthProgramTimes = currentSchedule.getScheduleEntries()[3].getTimeComponents();

        if (firstProgramTimes == null)
            return program;

        if (secondProgramTimes == null)
            return program;

        if (thirdProgramTimes == null)
            return program;

        if (fourthProgramTimes == null)
            return program;

        // If current time is less than the first program return the first program today
        Log.d(TAG, String.format(Locale.ENGLISH, "Program Start: %d:%d", firstProgramTimes.getStartHour(), firstProgramTimes.getStartMinute()));

        // Strictly before the first start, so 05:59 against a 06:00 start gives 1, while 06:00
        // itself does not.
        if (hour < firstProgramTimes.getStartHour() || (hour == firstProgramTimes.getStartHour() && minute < firstProgramTimes.getStartMinute()))
            program = 1;

        // If current time is between the first and the second program then return second program
        if (program == -1) {
            // Each gap test runs only while no earlier test has matched, so the earliest matching
            // gap decides the result.
            if (testTimeComponents(hour, minute, firstProgramTimes, secondProgramTimes))
                program = 2;
        }

        // If current time is between the second and the third program then return third program
        if (program == -1) {
            if (testTimeComponents(hour, minute, secondProgramTimes, thirdProgramTimes))
                program = 3;
        }

        // If current time is between the third and the fourth program then return fourth program
        if (program == -1) {
            if (testTimeComponents(hour, minute, thirdProgramTimes, fourthProgramTimes))
                program = 4;
        }

        Log.d(TAG, String.format(Locale.ENGLISH, "Program Start: %d:%d", fourthProgramTimes.getEndHour(), fourthProgramTimes.getEndMinute()));

        // Otherwise use the first program of the next day when the fourth program is over and
        // a seven-day schedule exists, else the first program.
        if (program == -1) {
            // Returns 5 only when the time is strictly after the fourth end and a seven-day
            // schedule exists. Any other time still unmatched at this point returns program 1.
            if ((hour > fourthProgramTimes.getEndHour() || (hour == fourthProgramTimes.getEndHour() && minute > fourthProgramTimes.getEndMinute())) && hasSevenDaySchedule) {
                Log.d(TAG, "Program to run tomorrow");
                program = 5;
            } else
                program = 1;
        }

        Log.d("", String.format(Locale.ENGLISH, "Program to run: %d", program));

        return program;
    }

    /**
     * Maps an English weekday to the following one, compared case-insensitively. Sunday, and any
     * string not listed, give Monday.
     */
    private String getNextDay() {
        if (today.equalsIgnoreCase("Monday"))
            return "Tuesday";
        else if (today.equalsIgnoreCase("Tuesday"))
            return "Wednesday";
        else if (today.equalsIgnoreCase("Wednesday"))
            return "Thursday";
        else if (today.equalsIgnoreCase("Thursday"))
            return "Friday";
        else if (today.equalsIgnoreCase("Friday"))
            return "Saturday";
        else if (today.equalsIgnoreCase("Saturday"))
            return "Sunday";

        return "Monday";
    }

    /**
     * True when hour:minute lies strictly inside the gap after entry1 ends and before entry2
     * starts. Example with an 09:00 end and a 12:30 start: 10:30 passes the first test, 09:05 the
     * second and 12:10 the third. Both 09:00 and 12:30 give false.
     */
    private boolean testTimeComponents(int hour, int minute, ScheduleTimeComponents entry1, ScheduleTimeComponents entry2) {
        Log.d(TAG, String.format(Locale.ENGLISH, "Program End: %d:%d", entry1.getEndHour(), entry1.getEndMinute()));
        Log.d(TAG, String.format(Locale.ENGLISH, "Program Start: %d:%d", entry2.getStartHour(), entry2.getStartMinute()));

        return (hour > entry1.getEndHour() && hour < entry2.getStartHour()) ||
                (hour == entry1.getEndHour() && minute > entry1.getEndMinute() && hour < entry2.getStartHour()) ||
                (hour > entry1.getEndHour() && hour == entry2.getStartHour() && minute < entry2.getStartMinute());
    }

    /**
     * Returns before touching any LiveData when the set temperature is 0, as in standby.
     */
    private void updateTemperatureUI() {
        if (applianceModel.getMode().getTemperature() == 0)
            return;

        // Unit 1 converts the stored value with the Celsius-to-Fahrenheit formula. For example, 21
        // * 1.8 + 32 = 69.8, which rounds to 70 and is shown with the degree-Fahrenheit sign.
        if (applianceModel.getTemperatureUnit() == 1) {
            int temp = (int) Math.round(((double) applianceModel.getMode().getTemperature() * 1.0 * 1.8) + 32.0);
            final SpannableString string = new SpannableString(String.format(Locale.ENGLISH,"%d\u2109", temp));

            // Index 2 to 3 is the unit sign after a two-digit number, which is raised and shrunk
            // to 30 percent size.
            string.setSpan(new SuperscriptSpan(), 2, 3, 0);
            string.setSpan(new RelativeSizeSpan(0.3f), 2, 3, 0);

            temperature.setValue(string);
        } else {
            final SpannableString string = new SpannableString(String.format(Locale.ENGLISH,"%d\u2103", applianceModel.getMode().getTemperature()));

            // The unit sign follows the digits, so it sits at index 2 for two-digit values such as
            // 21 and at index 1 for one-digit values such as 5.
            if (applianceModel.getMode().getTemperature() > 9) {
                string.setSpan(new SuperscriptSpan(), 2, 3, 0);
                string.setSpan(new RelativeSizeSpan(0.3f), 2, 3, 0);
            } else {
                string.setSpan(new SuperscriptSpan(), 1, 2, 0);
                string.setSpan(new RelativeSizeSpan(0.3f), 1, 2, 0);
            }

            temperature.setValue(string);
        }

        // Exactly 5 shows the frost icon, which checkAndUpdateUI hid beforehand.
        if (applianceModel.getMode().getTemperature() == 5)
            frostIconVisible.setValue(View.VISIBLE);

        // Background bands are below 17 blue, 17-19 green, 20-22 grey, and 23 and above red. For
        // example, 18 gives green and 23 gives red.
        if (applianceModel.getMode().getTemperature() < 17)
            backgroundImage.setValue(R.drawable.bluegradiant);
        else if (applianceModel.getMode().getTemperature() < 20)
            backgroundImage.setValue(R.drawable.greengradiant);
        else if (applianceModel.getMode().getTemperature() < 23)
            backgroundImage.setValue(R.drawable.greygradient);
        else
            backgroundImage.setValue(R.drawable.redgradiant);
    }

    /**
     * Applies the same formatting, frost icon and background bands as updateTemperatureUI to a
     * schedule entry's temperature, always with the degree-Celsius sign and no unit conversion. A
     * value of 0 returns early and leaves the set temperature on screen.
     */
    private void updateTemperatureUISchedule(int temperatureLitr) {
        if (temperatureLitr == 0)
            return;

        final SpannableString string = new SpannableString(String.format(Locale.ENGLISH, "%d\u2103", temperatureLitr));

        if (temperatureLitr > 9) {
            string.setSpan(new SuperscriptSpan(), 2, 3, 0);
            string.setSpan(new RelativeSizeSpan(0.3f), 2, 3, 0);
        } else {
            string.setSpan(new SuperscriptSpan(), 1, 2, 0);
            string.setSpan(new RelativeSizeSpan(0.3f), 1, 2, 0);
        }

        temperature.setValue(string);

        if (temperatureLitr == 5)
            frostIconVisible.setValue(View.VISIBLE);

        if (temperatureLitr < 17)
            backgroundImage.setValue(R.drawable.bluegradiant);
        else if (temperatureLitr < 20)
            backgroundImage.setValue(R.drawable.greengradiant);
        else if (temperatureLitr < 23)
            backgroundImage.setValue(R.drawable.greygradient);
        else
            backgroundImage.setValue(R.drawable.redgradiant);
    }
}
