/*
 * Backs the C4 thermostat screen. It turns the connected appliance's model into LiveData strings,
 * visibility flags and drawable ids, and turns button, tab, arc and schedule actions into model
 * edits followed by characteristic executions on the controller fetched from GDAppliancesManager.
 * Each write edits the shared RemoApplianceModel, calls execute with false and, when that returns
 * true, redraws every view value through checkAndUpdateUI. init, poll, applianceUIPoll and
 * schedulePoll call execute with true instead, and the three polls do nothing while the arc is
 * touched. In schedule mode checkAndUpdateUI hands over to checkSchedules, which works out which
 * of the day's four programs is running or comes next.
 */
package com.weldarel.remo.fragments.c4;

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
import com.weldarel.remo.ble.characteristics.KeylockCharacteristic;
import com.weldarel.remo.ble.characteristics.LightCharacteristic;
import com.weldarel.remo.ble.characteristics.ModeCharacteristic;
import com.weldarel.remo.ble.characteristics.NewTemperatureCharacteristic;
import com.weldarel.remo.ble.characteristics.RTCCharacteristic;
import com.weldarel.remo.ble.characteristics.ScheduleCharacteristic;
import com.weldarel.remo.ble.characteristics.SoundCharacteristic;
import com.weldarel.remo.ble.characteristics.TemperatureRangeCharacteristic;
import com.weldarel.remo.ble.characteristics.TemperatureUnitCharacteristic;
import com.weldarel.remo.ble.model.BoostTime;
import com.weldarel.remo.ble.model.HeatModeType;
import com.weldarel.remo.ble.model.ModeType;
import com.weldarel.remo.ble.model.RemoApplianceModel;
import com.weldarel.remo.ble.model.Schedule;
import com.weldarel.remo.ble.model.ScheduleEntry;
import com.weldarel.remo.ble.model.ScheduleMode;
import com.weldarel.remo.ble.model.ScheduleTimeComponents;
import com.weldarel.remo.fragments.schedule.ScheduleDay;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * ViewModel for the C4 main screen.
 */

public class C4MainViewModel extends ViewModel
{
    /**
     * Each LiveData below is written only by this class and exposed read-only through a getter.
     * Integer fields named Visible hold View.VISIBLE, INVISIBLE or GONE, and Integer image fields
     * hold drawable resource ids.
     */
    private final MutableLiveData<String> deviceName = new MutableLiveData<>();
    private final MutableLiveData<String> mode = new MutableLiveData<>();
    private final MutableLiveData<String> program = new MutableLiveData<>();
    private final MutableLiveData<SpannableString> temperature = new MutableLiveData<>();
    /**
     * Index of the chosen tab, 0 to 3. changeTab maps index n to the tab(n+1)Visible flag, so the
     * default of 1 shows tab2.
     */
    private final MutableLiveData<Integer> selectedTab = new MutableLiveData<>();
    private final MutableLiveData<Integer> tab1Visible = new MutableLiveData<>();
    private final MutableLiveData<Integer> tab2Visible = new MutableLiveData<>();
    private final MutableLiveData<Integer> tab3Visible = new MutableLiveData<>();
    private final MutableLiveData<Integer> tab4Visible = new MutableLiveData<>();
    private final MutableLiveData<Integer> standbyIconVisible = new MutableLiveData<>();
    private final MutableLiveData<Integer> lockIconVisible = new MutableLiveData<>();
    private final MutableLiveData<Integer> temperatureVisible = new MutableLiveData<>();
    private final MutableLiveData<Integer> frostIconVisible = new MutableLiveData<>();
    private final MutableLiveData<Integer> soundIconVisible = new MutableLiveData<>();
    private final MutableLiveData<Integer> modeIcon1Visible = new MutableLiveData<>();
    private final MutableLiveData<Integer> modeIcon2Visible = new MutableLiveData<>();
    private final MutableLiveData<Integer> modeIcon3Visible = new MutableLiveData<>();
    private final MutableLiveData<Integer> heatModesVisible = new MutableLiveData<>();
    private final MutableLiveData<Integer> boostTimesVisible = new MutableLiveData<>();
    private final MutableLiveData<Integer> pasteButtonVisible = new MutableLiveData<>();
    private final MutableLiveData<Integer> adaptiveStartIconVisible = new MutableLiveData<>();
    /**
     * Drawable id picked by updateTemperatureUI from the temperature band, or the grey default
     * when no temperature is shown.
     */
    private final MutableLiveData<Integer> backgroundImage = new MutableLiveData<>();
    private final MutableLiveData<Boolean> disconnected = new MutableLiveData<>();
    private final MutableLiveData<Boolean> arcViewVisible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> help = new MutableLiveData<>();
    private final MutableLiveData<Boolean> editname = new MutableLiveData<>();
    /**
     * Schedule of lastDay wrapped with its day name. changeTab, checkAndUpdateUI and
     * scheduleDayPressed post it again.
     */
    private final MutableLiveData<ScheduleDay> currentSchedule = new MutableLiveData<>();

    // images
    private final MutableLiveData<Integer> standbyButtonImage = new MutableLiveData<>();
    private final MutableLiveData<Integer> adaptiveStartButtonImage = new MutableLiveData<>();
    private final MutableLiveData<Integer> soundButtonImage = new MutableLiveData<>();
    private final MutableLiveData<Integer> lockButtonImage = new MutableLiveData<>();
    private final MutableLiveData<Integer> tempUnitButtonImage = new MutableLiveData<>();
    private final MutableLiveData<Integer> hsOneImage = new MutableLiveData<>();
    private final MutableLiveData<Integer> hsTwoImage = new MutableLiveData<>();
    private final MutableLiveData<Integer> hsThreeImage = new MutableLiveData<>();
    private final MutableLiveData<Integer> boostOneImage = new MutableLiveData<>();
    private final MutableLiveData<Integer> boostTwoImage = new MutableLiveData<>();
    private final MutableLiveData<Integer> boostThreeImage = new MutableLiveData<>();

    /**
     * The constructor sets only today's flag to true and leaves the other six null.
     * scheduleDayPressed sets all seven, with exactly one true.
     */
    private final MutableLiveData<Boolean> mondaySelected = new MutableLiveData<>();
    private final MutableLiveData<Boolean> tuesdaySelected = new MutableLiveData<>();
    private final MutableLiveData<Boolean> wednesdaySelected = new MutableLiveData<>();
    private final MutableLiveData<Boolean> thursdaySelected = new MutableLiveData<>();
    private final MutableLiveData<Boolean> fridaySelected = new MutableLiveData<>();
    private final MutableLiveData<Boolean> saturdaySelected = new MutableLiveData<>();
    private final MutableLiveData<Boolean> sundaySelected = new MutableLiveData<>();

    /**
     * True while the user drags the temperature arc. While it is set, the polls send nothing and
     * the boost and manual branches of checkAndUpdateUI leave the temperature text alone.
     */
    private boolean arcIsTouched;
    /**
     * Set by copySchedule and read by pasteSchedule. It stays null until the first copy, and
     * pasting does nothing until then.
     */
    private Schedule copiedSchedule;
    /**
     * Read once from the controller's live model in the constructor. Every method edits this same
     * object before calling execute.
     */
    private final RemoApplianceModel applianceModel;
    /**
     * English long day name such as Monday, used as a key into the schedules map. checkAndUpdateUI
     * reads it again on each refresh, so the key follows the clock past midnight.
     */
    private String today;
    /**
     * Day shown on the schedule tab and used by copy and paste. It is null until first needed,
     * then defaults to today, and scheduleDayPressed replaces it.
     */
    private String lastDay;
    /**
     * Index 0 to 3 of today's running program, or -1 when none runs. Each checkSchedules call
     * resets it and works it out again.
     */
    private int runningProgram;
    /**
     * Lets checkAndUpdateUI move the tab to match the appliance's mode only once. It is cleared
     * right after the first such move.
     */
    private boolean init = true;

    public C4MainViewModel()
    {
        // The constructor uses the controller without a null check, so an appliance must already
        // be connected when the ViewModel is created.
        RemoApplianceController connectedAppliance = GDAppliancesManager.getInstance().getConnectedAppliance();

        deviceName.setValue(connectedAppliance.getAppliance().getFriendlyName());

        // This reference is kept for the ViewModel's lifetime, and all later reads and edits go
        // through it.
        applianceModel = (RemoApplianceModel) connectedAppliance.getLiveModel().getValue();

        mode.setValue("");
        program.setValue("");
        temperature.setValue(new SpannableString(""));

        // Tab 1 (manual) is preselected. checkAndUpdateUI may switch it once while init is still
        // true.
        selectedTab.setValue(1);

        standbyIconVisible.setValue(View.INVISIBLE);
        lockIconVisible.setValue(View.INVISIBLE);
        temperatureVisible.setValue(View.INVISIBLE);
        frostIconVisible.setValue(View.INVISIBLE);
        soundIconVisible.setValue(View.INVISIBLE);
        modeIcon1Visible.setValue(View.INVISIBLE);
        modeIcon2Visible.setValue(View.INVISIBLE);
        modeIcon3Visible.setValue(View.INVISIBLE);
        heatModesVisible.setValue(View.VISIBLE);
        // Boost times and the paste button start out of the layout. changeTab shows the boost
        // times and copySchedule shows the paste button.
        boostTimesVisible.setValue(View.GONE);
        pasteButtonVisible.setValue(View.GONE);
        adaptiveStartIconVisible.setValue(View.INVISIBLE);

        backgroundImage.setValue(R.drawable.greygradient);
        tab1Visible.setValue(View.INVISIBLE);
        tab2Visible.setValue(View.VISIBLE);
        tab3Visible.setValue(View.INVISIBLE);
        tab4Visible.setValue(View.INVISIBLE);

        // Buttons start with their unselected images. checkAndUpdateUI restores these same
        // defaults before each refresh.
        standbyButtonImage.setValue(R.drawable.standby_av);
        adaptiveStartButtonImage.setValue(R.drawable.adaptivestart_av);
        soundButtonImage.setValue(R.drawable.sound_av);
        lockButtonImage.setValue(R.drawable.lock_av);
        tempUnitButtonImage.setValue(R.drawable.degree_f_av);
        hsOneImage.setValue(R.drawable.intelli_av);
        hsTwoImage.setValue(R.drawable.low_av);
        hsThreeImage.setValue(R.drawable.high_av);
        boostOneImage.setValue(R.drawable.boost_av);
        boostTwoImage.setValue(R.drawable.boost_av);
        boostThreeImage.setValue(R.drawable.boost_av);

        // LONG with Locale.ENGLISH gives names such as Tuesday, which match the strings compared
        // in scheduleDayPressed and getNextDay.
        today = Calendar.getInstance().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH);

        runningProgram = -1;

        // Calendar numbers days from SUNDAY = 1 to SATURDAY = 7, so on a Wednesday the value 4
        // selects wednesdaySelected.
        switch (Calendar.getInstance().get(Calendar.DAY_OF_WEEK))
        {
            case 1:
                sundaySelected.setValue(true);
                break;

            case 2:
                mondaySelected.setValue(true);
                break;

            case 3:
                tuesdaySelected.setValue(true);
                break;

            case 4:
                wednesdaySelected.setValue(true);
                break;

            case 5:
                thursdaySelected.setValue(true);
                break;

            case 6:
                fridaySelected.setValue(true);
                break;

            case 7:
                saturdaySelected.setValue(true);
                break;

            default:
                break;
        }

        // init runs last, so every default is in place before the first characteristics are
        // executed.
        init();
    }

    /**
     * @param code value of the pressed button's command
     */
    public void buttonPressed(int code)
    {
        // Without a connected appliance the method returns at once and leaves the model unchanged.
        RemoApplianceController connectedAppliance = GDAppliancesManager.getInstance().getConnectedAppliance();

        if (connectedAppliance == null)
        {
            return;
        }

        C4Commands command = C4Commands.fromValue(code);

        // In standby every command other than STANDBY is ignored.
        if (applianceModel.getMode().getModeType() == ModeType.STANDBY.getValue())
        {
            if (command == C4Commands.STANDBY)
            {
                // Waking asks for the last mode and also sends a mode temperature. A model
                // temperature under 5 is sent as 18, so a stored 0 goes out as 18 while 21 goes
                // out as 21.
                applianceModel.getMode().setModeType(ModeType.BACK_TO_LAST_MODE.getValue());

                if (applianceModel.getTemperature() < 5)
                {
                    applianceModel.getMode().setTemperature(18);
                } else
                {
                    applianceModel.getMode().setTemperature(applianceModel.getTemperature());
                }

                // The result of execute only decides whether the screen is redrawn. On false the
                // model already holds the new values, but the LiveData fields keep their old ones.
                boolean result = connectedAppliance.execute(ModeCharacteristic.getCharacteristicUUID(), false);

                //Optimistic view state update.
                if (result)
                {
                    checkAndUpdateUI();
                }
            }

        } else
        {
            switch (command)
            {
                case TEMP_UP:
                {
                    // Steps up by one and clamps to the model's maximum, so with a maximum of 30 a
                    // current 30 stays 30.
                    int temp = applianceModel.getTemperature() + 1;
                    if (temp > applianceModel.getMaxTemperature())
                    {
                        temp = applianceModel.getMaxTemperature();
                    }

                    applianceModel.setTemperature(temp);


                    boolean result = connectedAppliance.execute(NewTemperatureCharacteristic.getCharacteristicUUID(), false);

                    //Optimistic view state update.
                    if (result)
                    {
                        checkAndUpdateUI();
                    }

                }

                break;
                case TEMP_DOWN:
                {
                    // Steps down by one and clamps to the model's minimum, so with a minimum of 5
                    // a current 5 stays 5.
                    int temp = applianceModel.getTemperature() - 1;

                    if (temp < applianceModel.getMinTemperature())
                    {
                        temp = applianceModel.getMinTemperature();
                    }

                    applianceModel.setTemperature(temp);

                    boolean result = connectedAppliance.execute(NewTemperatureCharacteristic.getCharacteristicUUID(), false);

                    //Optimistic view state update.
                    if (result)
                    {
                        checkAndUpdateUI();
                    }
                }

                break;

                case SOUND:
                {
                    // A stored 0x01 becomes 0x00, and any other value, 0x00 included, becomes
                    // 0x01.
                    applianceModel.setSoundSetting(applianceModel.getSoundSetting() == 0x01 ? 0x00 : 0x01);

                    boolean result = connectedAppliance.execute(SoundCharacteristic.getCharacteristicUUID(), false);

                    //Optimistic view state update.
                    if (result)
                    {
                        checkAndUpdateUI();
                    }
                }

                break;

                case LOCK:
                {
                    // Same flip as sound: 0x01 becomes 0x00 and anything else becomes 0x01.
                    applianceModel.setKeylockSetting(applianceModel.getKeylockSetting() == 0x01 ? 0x00 : 0x01);

                    boolean result = connectedAppliance.execute(KeylockCharacteristic.getCharacteristicUUID(), false);

                    //Optimistic view state update.
                    if (result)
                    {
                        checkAndUpdateUI();
                    }
                }

                break;

                case TEMP_UNIT:
                {
                    // Same 0x01 and 0x00 flip for the temperature unit. updateTemperatureUI reads
                    // this unit to choose between Celsius and Fahrenheit text.
                    applianceModel.setTemperatureUnit(applianceModel.getTemperatureUnit() == 0x01 ? 0x00 : 0x01);

                    boolean result = connectedAppliance.execute(TemperatureUnitCharacteristic.getCharacteristicUUID(), false);

                    //Optimistic view state update.
                    if (result)
                    {
                        checkAndUpdateUI();
                    }
                }

                break;

                case ADAPTIVE_START:
                {
                    // only toggled in mode type 1
                    if (applianceModel.getMode().getModeType() == 1)
                    {
                        applianceModel.setAdaptiveStart((applianceModel.getAdaptiveStart() == 0x01 ? 0x00 : 0x01));
                        boolean result = connectedAppliance.execute(AdaptiveStartCharacteristic.getCharacteristicUUID(), false);

                        //Optimistic view state update.
                        if (result)
                        {
                            checkAndUpdateUI();
                        }
                    }

                    // Returns instead of breaking. Nothing follows the switch, so the effect is
                    // the same.
                    return;
                }


                case STANDBY:
                {

                    // Sets the raw mode type 6. The arc handlers further down ignore input while
                    // the mode type equals 6.
                    applianceModel.getMode().setModeType(6);

                    boolean result = connectedAppliance.execute(ModeCharacteristic.getCharacteristicUUID(), false);

                    //Optimistic view state update.
                    if (result)
                    {
                        checkAndUpdateUI();
                    }
                }

                break;

                default:
                    break;

            }
        }
    }

    public void changeBoostTime(int boostTime)
    {
        // The boost value is stored before the connection check, so it stays in the model even
        // when no appliance is connected and nothing is sent.
        applianceModel.getMode().setBoostMode(boostTime);

        RemoApplianceController connectedAppliance = GDAppliancesManager.getInstance().getConnectedAppliance();

        if (connectedAppliance == null)
        {
            return;
        }

        boolean result = connectedAppliance.execute(ModeCharacteristic.getCharacteristicUUID(), false);

        //Optimistic view state update.
        if (result)
        {
            checkAndUpdateUI();
        }
    }

    public void changeHeatMode(int heatMode)
    {
        // As with boost time, the heat mode is kept in the model even when no write follows.
        applianceModel.getMode().setHeatMode(heatMode);

        RemoApplianceController connectedAppliance = GDAppliancesManager.getInstance().getConnectedAppliance();

        if (connectedAppliance == null)
        {
            return;
        }

        boolean result = connectedAppliance.execute(ModeCharacteristic.getCharacteristicUUID(), false);

        //Optimistic view state update.
        if (result)
        {
            checkAndUpdateUI();
        }
    }

    public void changeTab(int tab)
    {
        // Records whether switching tabs changed the mode type. Only then is the mode
        // characteristic written.
        boolean update = false;

        ModeType modeType = ModeType.fromValue(applianceModel.getMode().getModeType());

        switch (tab)
        {
            // Tab 0 only changes which tab is shown and never rewrites the mode.
            case 0:
                break;

            case 1:
                // Tabs 1 and 3 both show the arc. Tab 1 lists heat modes and tab 3 lists boost
                // times in the same place.
                arcViewVisible.postValue(true);
                heatModesVisible.postValue(View.VISIBLE);
                boostTimesVisible.postValue(View.GONE);

                // Entering manual from another mode sends a mode temperature under the same rule
                // as waking, where values under 5 become 18. It also replaces an OFF heat mode
                // with ECO.
                if (modeType != ModeType.MANUAL)
                {
                    update = true;
                    applianceModel.getMode().setModeType(ModeType.MANUAL.getValue());

                    if (applianceModel.getTemperature() < 5)
                    {
                        applianceModel.getMode().setTemperature(18);
                    } else
                    {
                        applianceModel.getMode().setTemperature(applianceModel.getTemperature());
                    }

                    if (applianceModel.getMode().getHeatMode() == HeatModeType.OFF.getValue())
                    {
                        applianceModel.getMode().setHeatMode(HeatModeType.ECO.getValue());
                    }
                }

                break;

            case 2:

                // The first time the schedule tab opens, lastDay falls back to today.
                if (lastDay == null)
                {
                    lastDay = today;
                }

                // Posted rather than set, so observers receive it on the main thread after this
                // call returns.
                currentSchedule.postValue(new ScheduleDay(applianceModel.getSchedules().get(lastDay), lastDay));

                if (modeType != ModeType.SCHEDULE)
                {
                    update = true;
                    applianceModel.getMode().setModeType(ModeType.SCHEDULE.getValue());
                    // Switching into schedule mode also selects the USER_TIMER schedule mode.
                    applianceModel.getMode().setScheduleMode(ScheduleMode.USER_TIMER.getValue());
                }

                break;

            case 3:

                arcViewVisible.postValue(true);
                heatModesVisible.postValue(View.GONE);
                boostTimesVisible.postValue(View.VISIBLE);

                if (modeType != ModeType.BOOST)
                {
                    update = true;
                    applianceModel.getMode().setModeType(ModeType.BOOST.getValue());
                    // Boost starts at a fixed mode temperature of 25 with ECO heat. An OFF boost
                    // time becomes HALF_HOUR before the mode is sent.
                    applianceModel.getMode().setTemperature(25);
                    applianceModel.getMode().setHeatMode(HeatModeType.ECO.getValue());

                    if (applianceModel.getMode().getBoostMode() == BoostTime.OFF.getValue())
                    {
                        applianceModel.getMode().setBoostMode(BoostTime.HALF_HOUR.getValue());
                    }
                }

                break;

            default:
                break;

        }

        // Only tabs 1 to 3 set update, so tab > 0 always holds when update is true.
        if (tab > 0 && update)
        {
            RemoApplianceController connectedAppliance = GDAppliancesManager.getInstance().getConnectedAppliance();

            if (connectedAppliance != null)
            {
                boolean result = connectedAppliance.execute(ModeCharacteristic.getCharacteristicUUID(), false);

                //Optimistic view state update.
                if (result)
                {
                    checkAndUpdateUI();
                }
            }
        }

        // All four tab flags are hidden first, then the one for index n is shown as tab n+1; for
        // example tab 2 shows tab3Visible. An index outside 0 to 3 leaves all four hidden.
        selectedTab.setValue(tab);
        tab1Visible.setValue(View.INVISIBLE);
        tab2Visible.setValue(View.INVISIBLE);
        tab3Visible.setValue(View.INVISIBLE);
        tab4Visible.setValue(View.INVISIBLE);

        switch (tab)
        {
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

            default:
                break;
        }
    }

    /**
     * Updates the UI state from the current appliance model.
     */
    public void checkAndUpdateUI()
    {
        // Every icon and button image is reset to its default before the mode branches below, so
        // only the current state's indicators end up set.
        standbyIconVisible.setValue(View.INVISIBLE);
        lockIconVisible.setValue(View.INVISIBLE);
        temperatureVisible.setValue(View.INVISIBLE);
        frostIconVisible.setValue(View.INVISIBLE);
        soundIconVisible.setValue(View.INVISIBLE);
        modeIcon1Visible.setValue(View.INVISIBLE);
        modeIcon2Visible.setValue(View.INVISIBLE);
        modeIcon3Visible.setValue(View.INVISIBLE);
        adaptiveStartIconVisible.setValue(View.INVISIBLE);

        backgroundImage.setValue(R.drawable.greygradient);
        standbyButtonImage.setValue(R.drawable.standby_av);
        adaptiveStartButtonImage.setValue(R.drawable.adaptivestart_av);
        soundButtonImage.setValue(R.drawable.sound_av);
        lockButtonImage.setValue(R.drawable.lock_av);
        tempUnitButtonImage.setValue(R.drawable.degree_f_av);
        hsOneImage.setValue(R.drawable.intelli_av);
        hsTwoImage.setValue(R.drawable.low_av);
        hsThreeImage.setValue(R.drawable.high_av);
        boostOneImage.setValue(R.drawable.boost_av);
        boostTwoImage.setValue(R.drawable.boost_av);
        boostThreeImage.setValue(R.drawable.boost_av);

        // today is read again on each refresh, so schedule lookups follow the clock past midnight.
        today = Calendar.getInstance().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH);

        Log.d("C4MainViewModel", String.format(Locale.ENGLISH, "Detected day = %s", today));

        if (lastDay == null)
        {
            lastDay = today;
        }

        // The schedule card is posted again on every refresh, in any mode.
        currentSchedule.postValue(new ScheduleDay(applianceModel.getSchedules().get(lastDay), lastDay));

        // In standby the temperature stays hidden and the mode and program texts are cleared.
        if (applianceModel.getMode().getModeType() == ModeType.STANDBY.getValue())
        {
            standbyIconVisible.setValue(View.VISIBLE);
            standbyButtonImage.setValue(R.drawable.standby_sel);
            mode.setValue("");
            program.setValue("");

            Integer value = selectedTab.getValue();
            if (value == null)
            {
                value = 0;
            }

            // changeTab(0) never writes the mode, so it does not call back into this method. init
            // is cleared after that single jump.
            if (value != 0 && init)
            {
                changeTab(0);
                init = false;
            }
        } else
        {
            temperatureVisible.setValue(View.VISIBLE);

            // The heat mode picks both the selected heat button and the mode icons: ECO shows icon
            // 2, LOW icon 1, and HIGH icons 1 and 3.
            HeatModeType type = HeatModeType.fromValue(applianceModel.getMode().getHeatMode());

            switch (type)
            {
                case ECO:
                    hsOneImage.setValue(R.drawable.intelli_sel);
                    modeIcon2Visible.setValue(View.VISIBLE);
                    break;

                case LOW:
                    hsTwoImage.setValue(R.drawable.low_sel);
                    modeIcon1Visible.setValue(View.VISIBLE);
                    break;

                case HIGH:
                    hsThreeImage.setValue(R.drawable.high_sel);
                    modeIcon1Visible.setValue(View.VISIBLE);
                    modeIcon3Visible.setValue(View.VISIBLE);
                    break;

                default:
                    break;
            }


            ModeType modeType = ModeType.fromValue(applianceModel.getMode().getModeType());

            // A null tab index is treated as 0, so the tab comparisons below still work before any
            // tab has been set.
            Integer value = selectedTab.getValue();
            if (value == null)
            {
                value = 0;
            }

            switch (modeType)
            {
                case BOOST:
                {
                    // The mode is already BOOST here, so changeTab(3) finds nothing to write and
                    // does not call back into this method.
                    if (value != 3 && init)
                    {
                        changeTab(3);
                        init = false;
                    }

                    // While the arc is being dragged, the temperature text is left alone so a poll
                    // result cannot overwrite the value under the finger.
                    if (!arcIsTouched)
                    {
                        updateTemperatureUI(applianceModel.getTemperature());
                    }

                    BoostTime time = BoostTime.fromValue(applianceModel.getMode().getBoostMode());

                    // The boost images were reset with setValue above. The selected one goes
                    // through postValue, which is delivered after this call, so the selected image
                    // ends up as the final value.
                    switch (time)
                    {
                        case HALF_HOUR:
                            mode.setValue("BOOST 30 Mins");
                            boostOneImage.postValue(R.drawable.boost_sel);
                            break;

                        case ONE_HOUR:
                            mode.setValue("BOOST 1 Hr");
                            boostTwoImage.postValue(R.drawable.boost_sel);
                            break;

                        case TWO_HOURS:
                            mode.setValue("BOOST 2 Hrs");
                            boostThreeImage.postValue(R.drawable.boost_sel);
                            break;

                        default:
                            break;
                    }

                    program.setValue("");
                }

                break;

                // The MANUAL, ECO and FROST mode types share one display and never move the tab.
                case MANUAL:
                case ECO:
                case FROST:
                {
                    if (!arcIsTouched)
                    {
                        updateTemperatureUI(applianceModel.getTemperature());
                    }

                    mode.setValue("MAN ON");
                    program.setValue("");
                }
                break;

                case SCHEDULE:
                {
                    // The first refresh that finds the appliance in schedule mode moves the view
                    // to tab 2.
                    if (value != 2 && init)
                    {
                        changeTab(2);
                        init = false;
                    }

                    // This AUTO OFF text is a fallback. checkSchedules replaces it when today's
                    // schedule gives a running or upcoming program.
                    mode.setValue("AUTO OFF");

                    checkSchedules();
                }
                break;

            }

            // The adaptive start and lock icons show when their setting is 0x01, and the sound
            // icon shows when sound is 0x00. The button images below treat 0x01 as selected, and
            // unit 0x01 shows the degree_c image.
            adaptiveStartIconVisible.setValue(applianceModel.getAdaptiveStart() == 0x01 ? View.VISIBLE : View.INVISIBLE);
            lockIconVisible.setValue(applianceModel.getKeylockSetting() == 0x01 ? View.VISIBLE : View.INVISIBLE);
            soundIconVisible.setValue(applianceModel.getSoundSetting() == 0x00 ? View.VISIBLE : View.INVISIBLE);

            adaptiveStartButtonImage.setValue(applianceModel.getAdaptiveStart() == 0x01 ? R.drawable.adaptivestart_sel : R.drawable.adaptivestart_av);
            lockButtonImage.setValue(applianceModel.getKeylockSetting() == 0x01 ? R.drawable.lock_sel : R.drawable.lock_av);
            soundButtonImage.setValue(applianceModel.getSoundSetting() == 0x01 ? R.drawable.sound_sel : R.drawable.sound_av);
            tempUnitButtonImage.setValue(applianceModel.getTemperatureUnit() == 0x01 ? R.drawable.degree_c_av : R.drawable.degree_f_av);
        }
    }

    public void scheduleDayPressed(String day)
    {
        Log.d("C4MainViewModel", String.format(Locale.ENGLISH, "scheduleDayPressed: %s", day));

        mondaySelected.setValue(false);
        tuesdaySelected.setValue(false);
        wednesdaySelected.setValue(false);
        thursdaySelected.setValue(false);
        fridaySelected.setValue(false);
        saturdaySelected.setValue(false);
        sundaySelected.setValue(false);

        // Matching ignores case, and any name other than Monday to Saturday selects the Sunday
        // flag.
        if (day.equalsIgnoreCase("Monday"))
        {
            mondaySelected.setValue(true);
        } else if (day.equalsIgnoreCase("Tuesday"))
        {
            tuesdaySelected.setValue(true);
        } else if (day.equalsIgnoreCase("Wednesday"))
        {
            wednesdaySelected.setValue(true);
        } else if (day.equalsIgnoreCase("Thursday"))
        {
            thursdaySelected.setValue(true);
        } else if (day.equalsIgnoreCase("Friday"))
        {
            fridaySelected.setValue(true);
        } else if (day.equalsIgnoreCase("Saturday"))
        {
            saturdaySelected.setValue(true);
        } else
        {
            sundaySelected.setValue(true);
        }

        // lastDay keeps the string exactly as passed. The schedule card, copy and paste all look
        // up the map with it.
        lastDay = day;
        currentSchedule.postValue(new ScheduleDay(applianceModel.getSchedules().get(lastDay), lastDay));
    }

    public void copySchedule()
    {
        // Keeps a reference to the shown day's schedule and reveals the paste button. The entries'
        // values are read only when pasteSchedule runs.
        Schedule schedule = applianceModel.getSchedules().get(lastDay);
        copiedSchedule = schedule;
        pasteButtonVisible.postValue(View.VISIBLE);
    }

    public void pasteSchedule()
    {
        // Both the target day's schedule and an earlier copy are needed; without either, nothing
        // is changed or sent.
        Schedule schedule = applianceModel.getSchedules().get(lastDay);

        if (schedule == null)
        {
            return;
        }

        if (copiedSchedule == null)
        {
            return;
        }

        if (schedule.getScheduleEntries() != null && copiedSchedule.getScheduleEntries() != null)
        {
            // Indexes 0 to 3 are read on both arrays, so each must hold at least four entries. A
            // pair is skipped when either entry is null.
            for (int i = 0; i < 4; i++)
            {
                ScheduleEntry scheduleEntry = schedule.getScheduleEntries()[i];
                ScheduleEntry copyEntry = copiedSchedule.getScheduleEntries()[i];
                if (scheduleEntry != null && copyEntry != null)
                {
                    scheduleEntry.setTemperature(copyEntry.getTemperature());
                    scheduleEntry.setHeatMode(copyEntry.getHeatMode());

                    // New Date objects are built from the copied times, so the target entry does
                    // not hold the source's Date instances.
                    scheduleEntry.setEndTime(new Date(copyEntry.getEndTime().getTime()));
                    scheduleEntry.setStartTime(new Date(copyEntry.getStartTime().getTime()));
                }
            }
        }

        RemoApplianceController connectedAppliance = GDAppliancesManager
                .getInstance().getConnectedAppliance();

        if (connectedAppliance == null)
        {
            return;
        }


        // Each day's schedule is addressed by appending its name to the schedule characteristic
        // id, for example id-Tuesday. The result is not checked and no refresh follows.
        connectedAppliance.execute(String.format(Locale.ENGLISH, "%s-%s", ScheduleCharacteristic.getCharacteristicUUID(), lastDay), false);
    }

    public void disconnect()
    {
        // Only signals observers. The connection itself is not touched here.
        disconnected.postValue(true);
    }

    public void editFriendlyName()
    {
        editname.postValue(true);
    }

    public void help()
    {
        help.postValue(true);
    }

    public void reset()
    {
        // Clears the flags posted by help and editFriendlyName and leaves disconnected as it is.
        help.postValue(false);
        editname.postValue(false);

    }

    public LiveData<Boolean> getArcViewVisible()
    {
        return arcViewVisible;
    }

    public LiveData<Boolean> getBleActive()
    {

        // With no appliance, or no bleActive LiveData on it, a new empty MutableLiveData is
        // returned, so observers can attach but never get a value from it.
        RemoApplianceController connectedAppliance = GDAppliancesManager.getInstance().getConnectedAppliance();

        if (connectedAppliance == null)
        {
            return new MutableLiveData<>();
        }

        if (connectedAppliance.getBleActive() == null)
        {
            return new MutableLiveData<>();
        }

        return GDAppliancesManager.getInstance().getConnectedAppliance().getBleActive();
    }

    public LiveData<ScheduleDay> getCurrentSchedule()
    {
        return currentSchedule;
    }

    public LiveData<String> getDeviceName()
    {
        return deviceName;
    }

    public LiveData<Integer> getSelectedTab()
    {
        return selectedTab;
    }

    public LiveData<Integer> getTab1Visible()
    {
        return tab1Visible;
    }

    public LiveData<Integer> getTab2Visible()
    {
        return tab2Visible;
    }

    public LiveData<Integer> getTab3Visible()
    {
        return tab3Visible;
    }

    public LiveData<Integer> getTab4Visible()
    {
        return tab4Visible;
    }

    public LiveData<Boolean> isDisconnected()
    {
        return disconnected;
    }

    public LiveData<Boolean> isHelp()
    {
        return help;
    }

    public LiveData<Boolean> isEditName()
    {
        return editname;
    }

    public LiveData<String> getMode()
    {
        return mode;
    }

    public LiveData<SpannableString> getTemperature()
    {
        return temperature;
    }

    public LiveData<Integer> getStandbyIconVisible()
    {
        return standbyIconVisible;
    }

    public LiveData<Integer> getLockIconVisible()
    {
        return lockIconVisible;
    }

    public LiveData<Integer> getBoostTimesVisible()
    {
        return boostTimesVisible;
    }

    public LiveData<Integer> getHeatModesVisible()
    {
        return heatModesVisible;
    }

    public LiveData<Integer> getPasteButtonVisible()
    {
        return pasteButtonVisible;
    }

    public LiveData<Integer> getTemperatureVisible()
    {
        return temperatureVisible;
    }

    public LiveData<Integer> getFrostIconVisible()
    {
        return frostIconVisible;
    }

    public LiveData<Integer> getSoundIconVisible()
    {
        return soundIconVisible;
    }

    public LiveData<Integer> getModeIcon1Visible()
    {
        return modeIcon1Visible;
    }

    public LiveData<Integer> getModeIcon2Visible()
    {
        return modeIcon2Visible;
    }

    public LiveData<Integer> getModeIcon3Visible()
    {
        return modeIcon3Visible;
    }

    public LiveData<Integer> getAdaptiveStartIconVisible()
    {
        return adaptiveStartIconVisible;
    }

    public LiveData<Integer> getBackgroundImage()
    {
        return backgroundImage;
    }

    public LiveData<String> getProgram()
    {
        return program;
    }

    public LiveData<Integer> getStandbyButtonImage()
    {
        return standbyButtonImage;
    }

    public LiveData<Integer> getAdaptiveStartButtonImage()
    {
        return adaptiveStartButtonImage;
    }

    public LiveData<Integer> getSoundButtonImage()
    {
        return soundButtonImage;
    }

    public LiveData<Integer> getLockButtonImage()
    {
        return lockButtonImage;
    }

    public LiveData<Integer> getTempUnitButtonImage()
    {
        return tempUnitButtonImage;
    }

    public LiveData<Integer> getHsOneImage()
    {
        return hsOneImage;
    }

    public LiveData<Integer> getHsTwoImage()
    {
        return hsTwoImage;
    }

    public LiveData<Integer> getHsThreeImage()
    {
        return hsThreeImage;
    }

    public LiveData<Integer> getBoostOneImage()
    {
        return boostOneImage;
    }

    public LiveData<Integer> getBoostTwoImage()
    {
        return boostTwoImage;
    }

    public LiveData<Integer> getBoostThreeImage()
    {
        return boostThreeImage;
    }

    public LiveData<Boolean> getMondaySelected()
    {
        return mondaySelected;
    }

    public LiveData<Boolean> getTuesdaySelected()
    {
        return tuesdaySelected;
    }

    public LiveData<Boolean> getWednesdaySelected()
    {
        return wednesdaySelected;
    }

    public LiveData<Boolean> getThursdaySelected()
    {
        return thursdaySelected;
    }

    public LiveData<Boolean> getFridaySelected()
    {
        return fridaySelected;
    }

    public LiveData<Boolean> getSaturdaySelected()
    {
        return saturdaySelected;
    }

    public LiveData<Boolean> getSundaySelected()
    {
        return sundaySelected;
    }

    /**
     * @param touched true if the arc is being touched by the user
     */
    public void setArcTemperatureTouched(boolean touched)
    {
        // While the raw mode type is 6, the value the STANDBY button sets, arc touches are ignored
        // and the flag keeps its previous value.
        if (applianceModel.getMode().getModeType() == 6)
        {
            return;
        }

        this.arcIsTouched = touched;
    }

    public void setArcTemperature(int temp, boolean update)
    {
        if (applianceModel.getMode().getModeType() == 6)
        {
            return;
        }

        // The model and the shown temperature change on every call, and the value is not clamped
        // here. With update false nothing is sent; with true the temperature characteristic is
        // written too.
        applianceModel.setTemperature(temp);
        // The display is fed from the model after it is set, so it shows the value that a write
        // would send.
        updateTemperatureUI(applianceModel.getTemperature());

        if (update)
        {

            RemoApplianceController connectedAppliance = GDAppliancesManager.getInstance().getConnectedAppliance();

            if (connectedAppliance == null)
            {
                return;
            }

            connectedAppliance.execute(NewTemperatureCharacteristic.getCharacteristicUUID(), false);
        }
    }

    public void setNewFriendlyName(String name)
    {
        // Only the shown name changes; nothing is written to the appliance here.
        deviceName.postValue(name);
    }

    public void applianceUIPoll()
    {
        // Executes the temperature and mode characteristics with true, and does nothing while the
        // arc is touched.
        if (!arcIsTouched)
        {
            RemoApplianceController connectedAppliance = GDAppliancesManager
                    .getInstance().getConnectedAppliance();

            if (connectedAppliance == null)
            {
                return;
            }

            connectedAppliance.execute(NewTemperatureCharacteristic.getCharacteristicUUID(), true);
            connectedAppliance.execute(ModeCharacteristic.getCharacteristicUUID(), true);
        }
    }

    public void poll()
    {
        // Executes the light, sound, keylock, unit, range and adaptive start characteristics with
        // true. Like the other polls, it does nothing during a drag.
        if (!arcIsTouched)
        {
            RemoApplianceController connectedAppliance = GDAppliancesManager
                    .getInstance().getConnectedAppliance();

            if (connectedAppliance == null)
            {
                return;
            }

            connectedAppliance.execute(LightCharacteristic.getCharacteristicUUID(), true);
            connectedAppliance.execute(SoundCharacteristic.getCharacteristicUUID(), true);
            connectedAppliance.execute(KeylockCharacteristic.getCharacteristicUUID(), true);
            connectedAppliance.execute(TemperatureUnitCharacteristic.getCharacteristicUUID(), true);
            connectedAppliance.execute(TemperatureRangeCharacteristic.getCharacteristicUUID(), true);
            connectedAppliance.execute(AdaptiveStartCharacteristic.getCharacteristicUUID(), true);

        }
    }

    public void schedulePoll()
    {
        // Runs only in schedule mode and not during a drag. It sends one execute per key of the
        // schedules map, each addressed as id-dayname, and an empty map sends nothing.
        if (!arcIsTouched && applianceModel.getMode().getModeType() == ModeType.SCHEDULE.getValue())
        {
            RemoApplianceController connectedAppliance = GDAppliancesManager
                    .getInstance().getConnectedAppliance();

            if (connectedAppliance == null)
            {
                return;
            }

            Map<String, Schedule> schedules = applianceModel.getSchedules();

            for (String s : schedules.keySet())
            {
                connectedAppliance.execute(String.format(Locale.ENGLISH, "%s-%s", ScheduleCharacteristic.getCharacteristicUUID(), s), true);
            }
        }
    }

    private void checkSchedules()
    {
        // Without a schedule for today the method returns at once and keeps the texts and icons
        // set by checkAndUpdateUI.
        Schedule schedule = applianceModel.getSchedules().get(today);
        // nextSchedule may be null. It is used only when no program of today is still ahead.
        Schedule nextSchedule = applianceModel.getSchedules().get(getNextDay());

        if (schedule == null)
        {
            return;
        }

        // get the current time
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        // Only hour and minute are compared, in the default time zone that Calendar.getInstance
        // uses.
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        int currentMinutes = calendar.get(Calendar.MINUTE);

        // Reset first, because checkIfProgramIsRunning leaves the field unchanged only if it does
        // not assign it.
        runningProgram = -1;

        checkIfProgramIsRunning(schedule, currentHour, currentMinutes);

        Log.d("C4MainViewModel", String.format(Locale.ENGLISH, "Running Program: %d", runningProgram));

        // ECO is the default used for the icons when no entry is chosen, for example when nothing
        // is ahead today and there is no next-day schedule.
        HeatModeType type = HeatModeType.ECO;

        if (runningProgram != -1)
        {
            // Program labels count from 1, so entry index 2 shows PROG 3. The running entry's end
            // time and temperature are displayed.
            mode.setValue(String.format(Locale.ENGLISH, "AUTO ON: End %s", schedule.getScheduleEntries()[runningProgram].getEndTimeFormatted()));
            program.setValue(String.format(Locale.ENGLISH, "PROG %d", runningProgram + 1));
            type = HeatModeType.fromValue(schedule.getScheduleEntries()[runningProgram].getHeatMode());
            updateTemperatureUI(schedule.getScheduleEntries()[runningProgram].getTemperature());
        } else
        {
            int program = checkNextProgramToRun(schedule, nextSchedule, currentHour, currentMinutes);

            // Values 4 to 7 point into nextSchedule: 5 means its entry 1, shown as PROG 2. A
            // returned 4 with nextSchedule null leaves the texts and the temperature unchanged.
            if (program >= 4)
            {
                if (nextSchedule != null)
                {
                    ScheduleEntry scheduleEntry = nextSchedule.getScheduleEntries()[program - 4];
                    mode.setValue(String.format(Locale.ENGLISH, "AUTO OFF: Start %s", scheduleEntry.getStartTimeFormatted()));
                    this.program.setValue(String.format(Locale.ENGLISH, "PROG %d", (program - 4) + 1));
                    type = HeatModeType.fromValue(scheduleEntry.getHeatMode());
                    updateTemperatureUI(scheduleEntry.getTemperature());
                }
            } else
            {
                // program is a today index from 0 to 3 here, because the closest-start search
                // picks the first entry of any non-empty list and can only replace it with
                // another.
                ScheduleEntry scheduleEntry = schedule.getScheduleEntries()[program];
                mode.setValue(String.format(Locale.ENGLISH, "AUTO OFF: Start %s", scheduleEntry.getStartTimeFormatted()));
                this.program.setValue(String.format(Locale.ENGLISH, "PROG %d", program + 1));
                type = HeatModeType.fromValue(scheduleEntry.getHeatMode());
                updateTemperatureUI(scheduleEntry.getTemperature());
            }
        }

        // The icons are cleared again because checkAndUpdateUI set them from the appliance's own
        // heat mode. In schedule mode they follow the chosen entry's heat mode instead.
        modeIcon1Visible.setValue(View.INVISIBLE);
        modeIcon2Visible.setValue(View.INVISIBLE);
        modeIcon3Visible.setValue(View.INVISIBLE);

        switch (type)
        {
            case ECO:
                modeIcon2Visible.setValue(View.VISIBLE);
                break;

            case LOW:
                modeIcon1Visible.setValue(View.VISIBLE);
                break;

            case HIGH:
                modeIcon1Visible.setValue(View.VISIBLE);
                modeIcon3Visible.setValue(View.VISIBLE);
                break;

            default:
                break;
        }
    }

    private void checkIfProgramIsRunning(Schedule schedule, int currentHour, int minutes)
    {
        // Collects each entry whose span contains the current time, with both ends counted to the
        // minute, and stores the winner in runningProgram. For an entry from 07:30 to 09:15, the
        // time 07:30 matches the second test, 08:05 the fourth and 09:15 the third, but 09:16
        // matches none. An entry whose end hour is before its start hour matches none of the
        // tests.
        ArrayList<Integer> possible = new ArrayList<>();

        for (int i = 0; i < 4; i++)
        {
            ScheduleTimeComponents timeComponents = schedule.getScheduleEntries()[i].getTimeComponents();
            Log.d("C4MainViewModel", String.format(Locale.ENGLISH, "Current: %d:%d", currentHour, minutes));
            Log.d("C4MainViewModel", String.format(Locale.ENGLISH, "Program Start: %d:%d", timeComponents.getStartHour(), timeComponents.getStartMinute()));
            Log.d("C4MainViewModel", String.format(Locale.ENGLISH, "Program End: %d:%d", timeComponents.getEndHour(), timeComponents.getEndMinute()));

            // The four tests split on the hour (start and end in the same hour; equal to the
            // start; equal to the end; strictly between) and exclude each other, so an entry is
            // added at most once.
            if (currentHour == timeComponents.getStartHour() && currentHour == timeComponents.getEndHour() && minutes >= timeComponents.getStartMinute() && minutes <= timeComponents.getEndMinute())
            {
                possible.add(i);
                Log.d("C4MainViewModel", String.format(Locale.ENGLISH, "match Program: %d", i));
            }

            if (currentHour == timeComponents.getStartHour() && currentHour < timeComponents.getEndHour() && minutes >= timeComponents.getStartMinute())
            {
                possible.add(i);
                Log.d("C4MainViewModel", String.format(Locale.ENGLISH, "match Program: %d", i));
            }

            if (currentHour > timeComponents.getStartHour() && currentHour == timeComponents.getEndHour() && minutes <= timeComponents.getEndMinute())
            {
                possible.add(i);
                Log.d("C4MainViewModel", String.format(Locale.ENGLISH, "match Program: %d", i));
            }

            if (currentHour > timeComponents.getStartHour() && currentHour < timeComponents.getEndHour())
            {
                possible.add(i);
                Log.d("C4MainViewModel", String.format(Locale.ENGLISH, "match Program: %d", i));
            }
        }

        // Overlaps are settled by temperature and the warmest entry wins. When the temperature
        // check gives -1, the first overlapping entry, the one with the lowest index, is used.
        if (possible.size() == 0)
        {
            runningProgram = -1;

        } else if (possible.size() == 1)
        {
            runningProgram = possible.get(0);
        } else
        {
            runningProgram = checkWhichProgramHasHigherTemp(schedule, possible);

            if (runningProgram == -1)
            {
                runningProgram = possible.get(0);
            }
        }
    }

    private int checkWhichProgramHasHigherTemp(Schedule schedule, ArrayList<Integer> possible)
    {
        // Scans in list order and keeps the highest temperature so far. Meeting an equal
        // temperature ends the scan with -1. Temperatures 20 then 22 give the second index, while
        // 22, 20, 22 give -1 because the third equals the running maximum. A first entry of 0 also
        // gives -1, since it equals the starting temp.
        int bestMatch = -1;
        int temp = 0;

        for (Integer integer : possible)
        {
            ScheduleEntry scheduleEntry = schedule.getScheduleEntries()[integer];

            if (scheduleEntry.getTemperature() > temp)
            {
                temp = scheduleEntry.getTemperature();
                bestMatch = integer;
            } else if (scheduleEntry.getTemperature() == temp)
            {
                bestMatch = -1;
                break;
            }
        }

        return bestMatch;
    }

    private int checkWhichProgramHasClosestStartTime(Schedule schedule, int currentHour, int currentMinutes, ArrayList<Integer> possible)
    {
        int bestMatch = -1;
        int startHour = -1;
        int startMinute = -1;

        for (Integer integer : possible)
        {
            ScheduleEntry scheduleEntry = schedule.getScheduleEntries()[integer];
            ScheduleTimeComponents timeComponents = scheduleEntry.getTimeComponents();
            int diffHour = currentHour - timeComponents.getStartHour();
            int diffMinutes = currentMinutes - timeComponents.getStartMinute();

            if (startHour == -1 && startMinute == -1)
            {
                bestMatch = integer;
                startHour = diffHour;
                startMinute = diffMinutes;

            } else
            {
                if (diffHour < startHour)
                {
                    bestMatch = integer;
                    startHour = diffHour;
                    startMinute = diffMinutes;
                } else if (diffHour == startHour)
                {
                    if (diffMinutes < startMinute)
                    {
                        bestMatch = integer;
                        startHour = diffHour;
                        startMinute = diffMinutes;
                    }
                }
            }
        }

        return bestMatch;
    }

    private int checkWhichNextProgramHasClosestStartTime(Schedule schedule, int currentHour, int currentMinutes, ArrayList<Integer> possible)
    {
        // Picks the entry with the smallest hour gap, then the smallest minute gap. The two gaps
        // are kept apart, so the minute gap can be negative. At 10:20, starts at 11:50 (gaps 1 and
        // 30) and 12:00 (gaps 2 and -20) pick 11:50. The -1 pair marks that no entry has been
        // taken yet.
        int bestMatch = -1;
        int startHour = -1;
        int startMinute = -1;

        for (Integer integer : possible)
        {
            ScheduleEntry scheduleEntry = schedule.getScheduleEntries()[integer];
            ScheduleTimeComponents timeComponents = scheduleEntry.getTimeComponents();
            int diffHour = timeComponents.getStartHour() - currentHour;
            int diffMinutes = timeComponents.getStartMinute() - currentMinutes;

            if (startHour == -1 && startMinute == -1)
            {
                bestMatch = integer;
                startHour = diffHour;
                startMinute = diffMinutes;

            } else
            {
                if (diffHour < startHour)
                {
                    bestMatch = integer;
                    startHour = diffHour;
                    startMinute = diffMinutes;
                } else if (diffHour == startHour)
                {
                    if (diffMinutes < startMinute)
                    {
                        bestMatch = integer;
                        startHour = diffHour;
                        startMinute = diffMinutes;
                    }
                }
            }
        }

        return bestMatch;
    }

    private int checkNextProgramToRun(Schedule schedule, Schedule nextSchedule, int currentHour, int minutes)
    {
        // Gathers today's entries that start strictly after the current minute. An entry starting
        // at exactly 10:20 is not included when it is 10:20.
        ArrayList<Integer> possible = new ArrayList<>();

        for (int i = 0; i < 4; i++)
        {
            ScheduleTimeComponents timeComponents = schedule.getScheduleEntries()[i].getTimeComponents();

            if (currentHour < timeComponents.getStartHour())
            {
                possible.add(i);
            } else if (currentHour == timeComponents.getStartHour() && minutes < timeComponents.getStartMinute())
            {
                possible.add(i);
            }
        }

        // No program of today starts after the current time, so the earliest start of the next
        // day's four entries is taken. The result is offset by 4 to tell the caller it indexes the
        // next day. Without a next-day schedule, 4 is returned so the caller's null check applies.
        if (possible.size() == 0)
        {
            // programs of the next day are returned offset by 4
            if (nextSchedule == null)
            {
                return 4;
            }

            int program = -1;
            int hour = -1;
            int minutes2 = -1;

            // Takes the earliest start among the four next-day entries, and a tie goes to the
            // lower index because only a strictly earlier time replaces the pick. Starts of 06:30,
            // 06:00, 06:00 and 07:00 give index 1, returned as 5.
            for (int i = 0; i < 4; i++)
            {
                ScheduleTimeComponents timeComponents = nextSchedule.getScheduleEntries()[i].getTimeComponents();

                if (hour == -1 && minutes2 == -1)
                {
                    program = i + 4;
                    hour = timeComponents.getStartHour();
                    minutes2 = timeComponents.getStartMinute();
                } else if (timeComponents.getStartHour() < hour)
                {
                    program = i + 4;
                    hour = timeComponents.getStartHour();
                    minutes2 = timeComponents.getStartMinute();
                } else if (timeComponents.getStartHour() == hour && timeComponents.getStartMinute() < minutes2)
                {
                    program = i + 4;
                    hour = timeComponents.getStartHour();
                    minutes2 = timeComponents.getStartMinute();
                }
            }

            Log.d("", String.format(Locale.ENGLISH, "Program to run: %d", program));
            return program;

        } else if (possible.size() == 1)
        {
            // A single future entry is returned as it is, with no closest-start comparison.
            Log.d("", String.format(Locale.ENGLISH, "Program to run: %d", possible.get(0)));
            return possible.get(0);
        } else
        {
            // With several future entries, the one starting soonest after now is chosen.
            int program = checkWhichNextProgramHasClosestStartTime(schedule, currentHour, minutes, possible);
            Log.d("", String.format(Locale.ENGLISH, "Program to run: %d", program));
            return program;
        }
    }

    private String getNextDay()
    {
        // Sunday, and any name not matched here, leads to Monday.
        if (today.equalsIgnoreCase("Monday"))
        {
            return "Tuesday";
        } else if (today.equalsIgnoreCase("Tuesday"))
        {
            return "Wednesday";
        } else if (today.equalsIgnoreCase("Wednesday"))
        {
            return "Thursday";
        } else if (today.equalsIgnoreCase("Thursday"))
        {
            return "Friday";
        } else if (today.equalsIgnoreCase("Friday"))
        {
            return "Saturday";
        } else if (today.equalsIgnoreCase("Saturday"))
        {
            return "Sunday";
        } else
        {
            return "Monday";
        }
    }

    private void init()
    {
        // Executes mode, temperature, light, sound, keylock, unit and range with true, and the RTC
        // characteristic with false. It then executes one schedule characteristic per key of the
        // schedules map. With no appliance nothing is sent.
        RemoApplianceController connectedAppliance = GDAppliancesManager
                .getInstance().getConnectedAppliance();

        if (connectedAppliance != null)
        {

            connectedAppliance.execute(ModeCharacteristic.getCharacteristicUUID(), true);
            connectedAppliance.execute(NewTemperatureCharacteristic.getCharacteristicUUID(), true);

            connectedAppliance.execute(RTCCharacteristic.getCharacteristicUUID(), false);

            connectedAppliance.execute(LightCharacteristic.getCharacteristicUUID(), true);
            connectedAppliance.execute(SoundCharacteristic.getCharacteristicUUID(), true);
            connectedAppliance.execute(KeylockCharacteristic.getCharacteristicUUID(), true);
            connectedAppliance.execute(TemperatureUnitCharacteristic.getCharacteristicUUID(), true);
            connectedAppliance.execute(TemperatureRangeCharacteristic.getCharacteristicUUID(), true);

            Map<String, Schedule> schedules = applianceModel.getSchedules();

            for (String s : schedules.keySet())
            {
                connectedAppliance.execute(String.format(Locale.ENGLISH, "%s-%s", ScheduleCharacteristic.getCharacteristicUUID(), s), true);
            }
        }
    }

    private void updateTemperatureUI(int temp)
    {
        // A value of 0 means nothing to show: grey background and empty text. The frost icon and
        // colour bands below are skipped.
        if (temp == 0)
        {
            backgroundImage.setValue(R.drawable.greygradient);
            temperature.setValue(new SpannableString(""));
            return;
        }

        // Unit 0x01 shows the value converted with × 1.8 + 32 and rounded, so 21 gives 69.8, shown
        // as 70℉.
        if (applianceModel.getTemperatureUnit() == 0x01)
        {

            int newTemp = (int) Math.round(((double) temp) * 1 * 1.8 + 32.0);
            SpannableString spannable = new SpannableString(String.format(Locale.ENGLISH, "%d\u2109", newTemp));

            // For a two-digit result, characters 2 to 3 are the ℉ sign, drawn raised at 30 % size.
            spannable.setSpan(new SuperscriptSpan(), 2, 3, 0);
            spannable.setSpan(new RelativeSizeSpan(0.3f), 2, 3, 0);
            temperature.setValue(spannable);

        } else
        {

            SpannableString spannable = new SpannableString(String.format(Locale.ENGLISH, "%d\u2103", temp));

            // The span has to cover the ℃ sign, which follows one or two digits: for 21 it sits at
            // index 2, for 8 at index 1.
            if (temp > 9)
            {
                spannable.setSpan(new SuperscriptSpan(), 2, 3, 0);
                spannable.setSpan(new RelativeSizeSpan(0.3f), 2, 3, 0);
            } else
            {
                spannable.setSpan(new SuperscriptSpan(), 1, 2, 0);
                spannable.setSpan(new RelativeSizeSpan(0.3f), 1, 2, 0);
            }
            temperature.setValue(spannable);
        }

        // This method only ever shows the frost icon, at exactly 5. Hiding it again is left to the
        // reset at the start of checkAndUpdateUI.
        if (temp == 5)
        {
            frostIconVisible.setValue(View.VISIBLE);
        }

        // The bands use the unconverted value: under 17 blue, 17 to 19 green, 20 to 22 grey, 23
        // and above red. For example, 18 gives green and 25 gives red.
        if (temp < 17)
        {
            backgroundImage.setValue(R.drawable.bluegradiant);
        } else if (temp < 20)
        {
            backgroundImage.setValue(R.drawable.greengradiant);
        } else if (temp < 23)
        {
            backgroundImage.setValue(R.drawable.greygradient);
        } else
        {
            backgroundImage.setValue(R.drawable.redgradiant);
        }
    }
}
