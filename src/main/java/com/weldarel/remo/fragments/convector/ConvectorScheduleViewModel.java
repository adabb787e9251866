/*
 * Backs the convector schedule editor. It reads the connected appliance's model once and checks
 * the firmware: version 4.2 gets seven per-day schedules, and any other version gets a single
 * schedule stored under "Sunday". The selected day's schedule, the button visibilities and the day
 * flags are exposed as LiveData. Pressing a day changes lastDay, which is the key into the model's
 * schedule map for later copy, paste and single-day saves. Paste changes the entries of the
 * model's Schedule in place, and paste and save queue writes through the connected controller as
 * the schedule characteristic UUID, a hyphen and a day name.
 */
package com.weldarel.remo.fragments.convector;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.weldarel.remo.ble.GDAppliancesManager;
import com.weldarel.remo.ble.RemoApplianceController;
import com.weldarel.remo.ble.characteristics.ModeCharacteristic;
import com.weldarel.remo.ble.characteristics.ScheduleCharacteristic;
import com.weldarel.remo.ble.model.BoostTime;
import com.weldarel.remo.ble.model.HeatModeType;
import com.weldarel.remo.ble.model.ModeType;
import com.weldarel.remo.ble.model.RemoApplianceModel;
import com.weldarel.remo.ble.model.Schedule;
import com.weldarel.remo.ble.model.ScheduleEntry;
import com.weldarel.remo.ble.model.ScheduleMode;
import com.weldarel.remo.fragments.schedule.ScheduleDay;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ConvectorScheduleViewModel extends ViewModel {

    private final MutableLiveData<String> deviceName = new MutableLiveData<>();

    /**
     * Posted true by both cancel and save; nothing in this class posts false.
     */
    private final MutableLiveData<Boolean> saved = new MutableLiveData<>();

    /**
     * Pairs the Schedule looked up under lastDay with that day's name, rebuilt on every day
     * change.
     */
    private final MutableLiveData<ScheduleDay> currentSchedule = new MutableLiveData<>();

    /**
     * Holds View visibility constants ready for binding; paste stays GONE until copySchedule
     * reveals it.
     */
    private final MutableLiveData<Integer> pasteButtonVisible = new MutableLiveData<>();

    private final MutableLiveData<Integer> copyButtonVisible = new MutableLiveData<>();

    private final MutableLiveData<Integer> sevenDayScheduleVisible = new MutableLiveData<>();

    /**
     * Day flags: the constructor sets only today's flag, and only in seven-day mode, leaving the
     * others unset. scheduleDayPressed sets all seven so that exactly one is true.
     */
    private final MutableLiveData<Boolean> mondaySelected = new MutableLiveData<>();

    private final MutableLiveData<Boolean> tuesdaySelected = new MutableLiveData<>();

    private final MutableLiveData<Boolean> wednesdaySelected = new MutableLiveData<>();

    private final MutableLiveData<Boolean> thursdaySelected = new MutableLiveData<>();

    private final MutableLiveData<Boolean> fridaySelected = new MutableLiveData<>();

    private final MutableLiveData<Boolean> saturdaySelected = new MutableLiveData<>();

    private final MutableLiveData<Boolean> sundaySelected = new MutableLiveData<>();

    /**
     * True only when the firmware reports major 4 and minor 2; it decides whether save writes
     * every day or just lastDay.
     */
    private boolean hasSevenDaySchedule;

    /**
     * The English long name of the current day, e.g. "Wednesday", used when scheduleDayPressed
     * gets null. It is fixed to "Sunday" without seven-day support.
     */
    private final String today;
    /**
     * The day currently shown and edited; copy, paste and single-day save use it as the schedule
     * map key.
     */
    private String lastDay;

    /**
     * Set by copySchedule from lastDay's Schedule; paste reads its entries at paste time.
     */
    private Schedule copiedSchedule;

    /**
     * Read once, from the live model's current value, when the view model is created; later
     * emissions of that LiveData do not replace this reference.
     */
    private final RemoApplianceModel applianceModel = GDAppliancesManager.getInstance().getConnectedAppliance().getLiveModel().getValue();

    public ConvectorScheduleViewModel() {
        deviceName.setValue(GDAppliancesManager.getInstance().getConnectedAppliance().getAppliance().getFriendlyName());

        // A null firmware version leaves hasSevenDaySchedule false, so the single-schedule branch
        // runs.
        if (applianceModel != null && applianceModel.getFirmwareVersion() != null && applianceModel.getFirmwareVersion().getMajor() == 4 && applianceModel.getFirmwareVersion().getMinor() == 2) {
            hasSevenDaySchedule = true;
        }

        if (hasSevenDaySchedule) {
            sevenDayScheduleVisible.setValue(View.VISIBLE);
            pasteButtonVisible.setValue(View.GONE);
            copyButtonVisible.setValue(View.VISIBLE);

            // Locale.ENGLISH keeps the name in the same English form that scheduleDayPressed
            // compares against, whatever the device language.
            today = Calendar.getInstance().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH);

            if (lastDay == null) {
                lastDay = today;
            }

            // postValue delivers the schedule later on the main thread, unlike the surrounding
            // setValue calls, which apply at once.
            currentSchedule.postValue(new ScheduleDay(applianceModel.getSchedules().get(lastDay), lastDay));

            // Marks today's button by the numeric DAY_OF_WEEK, matching the name held in today.
            switch (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
                case Calendar.SUNDAY:
                    sundaySelected.setValue(true);
                    break;
                case Calendar.MONDAY:
                    mondaySelected.setValue(true);
                    break;
                case Calendar.TUESDAY:
                    tuesdaySelected.setValue(true);
                    break;
                case Calendar.WEDNESDAY:
                    wednesdaySelected.setValue(true);
                    break;
                case Calendar.THURSDAY:
                    thursdaySelected.setValue(true);
                    break;
                case Calendar.FRIDAY:
                    fridaySelected.setValue(true);
                    break;
                case Calendar.SATURDAY:
                    saturdaySelected.setValue(true);
                    break;
                default:
                    break;
            }
        } else {
            sevenDayScheduleVisible.setValue(View.INVISIBLE);
            pasteButtonVisible.setValue(View.GONE);
            copyButtonVisible.setValue(View.INVISIBLE);
            // Without seven-day support the single schedule sits under the "Sunday" key, copy is
            // invisible and paste is gone.
            today = "Sunday";
            lastDay = "Sunday";

            currentSchedule.postValue(new ScheduleDay(applianceModel.getSchedules().get(lastDay), lastDay));
        }
    }

    public void cancel() {
        saved.postValue(true);
    }

    public LiveData<Integer> getCopyButtonVisible() {
        return copyButtonVisible;
    }

    public LiveData<ScheduleDay> getCurrentSchedule() {
        return currentSchedule;
    }

    public LiveData<String> getDeviceName() {
        return deviceName;
    }

    public LiveData<Integer> getSevenDayScheduleVisible() {
        return sevenDayScheduleVisible;
    }

    public LiveData<Integer> getPasteButtonVisible() {
        return pasteButtonVisible;
    }

    public LiveData<Boolean> getSaved() {
        return saved;
    }

    public LiveData<Boolean> getMondaySelected() {
        return mondaySelected;
    }

    public LiveData<Boolean> getTuesdaySelected() {
        return tuesdaySelected;
    }

    public LiveData<Boolean> getWednesdaySelected() {
        return wednesdaySelected;
    }

    public LiveData<Boolean> getThursdaySelected() {
        return thursdaySelected;
    }

    public LiveData<Boolean> getFridaySelected() {
        return fridaySelected;
    }

    public LiveData<Boolean> getSaturdaySelected() {
        return saturdaySelected;
    }

    public LiveData<Boolean> getSundaySelected() {
        return sundaySelected;
    }

    public void copySchedule() {
        // Remembers the shown day's schedule and reveals paste so the user can pick another day
        // and apply it there.
        copiedSchedule = applianceModel.getSchedules().get(lastDay);
        pasteButtonVisible.postValue(View.VISIBLE);
    }

    public void pasteSchedule() {
        // The target is the day selected now: copy on Monday, press Wednesday, and paste
        // overwrites Wednesday.
        Schedule schedule = applianceModel.getSchedules().get(lastDay);

        if (schedule == null) return;
        if (copiedSchedule == null) return;

        if (schedule.getScheduleEntries() != null && copiedSchedule.getScheduleEntries() != null) {
            // Walks the first four entries of both arrays, so each needs at least four slots. A
            // null slot on either side is skipped and keeps its values.
            for (int i = 0; i < 4; i++) {
                ScheduleEntry entry = schedule.getScheduleEntries()[i];
                ScheduleEntry copiedEntry = copiedSchedule.getScheduleEntries()[i];

                if (entry == null) continue;
                if (copiedEntry == null) continue;

                entry.setTemperature(copiedEntry.getTemperature());
                entry.setHeatMode(copiedEntry.getHeatMode());

                // New Date objects keep the target entry from sharing the copied entry's mutable
                // Date instances.
                entry.setEndTime(new Date(copiedEntry.getEndTime().getTime()));
                entry.setStartTime(new Date(copiedEntry.getStartTime().getTime()));
            }
        }

        // The write is still sent when an entry array was null and nothing was copied.
        RemoApplianceController controller = GDAppliancesManager.getInstance().getConnectedAppliance();
        if (controller != null) {
            // The command "<schedule UUID>-<day>" names the selected day, e.g. ending in
            // "-Wednesday". Every execute call in this class passes false.
            controller.execute(String.format(Locale.ENGLISH, "%s-%s", ScheduleCharacteristic.getCharacteristicUUID(), lastDay), false);
        }
    }

    public void scheduleDayPressed(String day) {
        if (day == null) day = today;

        Log.d("ConvectorSchedViewModel", String.format(Locale.ENGLISH, "scheduleDayPressed: %s", day));

        // Clearing every flag before setting one keeps a single day highlighted.
        mondaySelected.setValue(false);
        tuesdaySelected.setValue(false);
        wednesdaySelected.setValue(false);
        thursdaySelected.setValue(false);
        fridaySelected.setValue(false);
        saturdaySelected.setValue(false);
        sundaySelected.setValue(false);

        if (day.equalsIgnoreCase("Monday")) {
            mondaySelected.setValue(true);
        } else if (day.equalsIgnoreCase("Tuesday")) {
            tuesdaySelected.setValue(true);
        } else if (day.equalsIgnoreCase("Wednesday")) {
            wednesdaySelected.setValue(true);
        } else if (day.equalsIgnoreCase("Thursday")) {
            thursdaySelected.setValue(true);
        } else if (day.equalsIgnoreCase("Friday")) {
            fridaySelected.setValue(true);
        } else if (day.equalsIgnoreCase("Saturday")) {
            saturdaySelected.setValue(true);
        } else {
            sundaySelected.setValue(true);
        }

        lastDay = day;

        currentSchedule.postValue(new ScheduleDay(applianceModel.getSchedules().get(lastDay), lastDay));
    }

    public void save() {
        // Before any write is queued, the shared model is set to schedule mode with the user
        // timer, heat and boost off, and temperature 0.
        applianceModel.getMode().setModeType(ModeType.SCHEDULE.getValue());
        applianceModel.getMode().setScheduleMode(ScheduleMode.USER_TIMER.getValue());
        applianceModel.getMode().setHeatMode(HeatModeType.OFF.getValue());
        applianceModel.getMode().setBoostMode(BoostTime.OFF.getValue());
        applianceModel.getMode().setTemperature(0);

        RemoApplianceController controller = GDAppliancesManager.getInstance().getConnectedAppliance();
        if (controller != null) {
            if (hasSevenDaySchedule) {
                // Seven-day firmware gets one schedule command per key in the schedule map;
                // otherwise only the selected day is written.
                for (String schedKey : applianceModel.getSchedules().keySet()) {
                    controller.execute(String.format(Locale.ENGLISH, "%s-%s", ScheduleCharacteristic.getCharacteristicUUID(), schedKey), false);
                }
            } else {
                controller.execute(String.format(Locale.ENGLISH, "%s-%s", ScheduleCharacteristic.getCharacteristicUUID(), lastDay), false);
            }

            // The mode write is queued after all schedule writes.
            controller.execute(ModeCharacteristic.getCharacteristicUUID(), false);
        }

        // Posted even when no controller is connected and nothing was written.
        saved.postValue(true);
    }
}
