/*
 * Holds the editing state for one program slot of a day's schedule and exposes it as LiveData for
 * a screen to observe. configureUI must run first: it looks up the schedule by key, picks the
 * entry for the 1-based program number and posts its times, temperature and heat-mode icons. The
 * button, arc and time-picker handlers then change that shared entry and repost the affected
 * values. save puts the entry back into the schedule array and sends a schedule write command to
 * the connected appliance.
 */
package com.weldarel.remo.fragments.schedule;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.weldarel.remo.R;
import com.weldarel.remo.ble.GDAppliancesManager;
import com.weldarel.remo.ble.RemoApplianceController;
import com.weldarel.remo.ble.characteristics.ScheduleCharacteristic;
import com.weldarel.remo.ble.model.HeatModeType;
import com.weldarel.remo.ble.model.RemoApplianceModel;
import com.weldarel.remo.ble.model.Schedule;
import com.weldarel.remo.ble.model.ScheduleEntry;
import com.weldarel.remo.fragments.c4.C4Commands;

import java.util.Calendar;
import java.util.Locale;

public class ScheduleEntryViewModel extends ViewModel {
    private final MutableLiveData<Integer> programNumberDrawable = new MutableLiveData<>();
    private final MutableLiveData<String> startTime = new MutableLiveData<>();
    private final MutableLiveData<Integer> temperatureDrawable = new MutableLiveData<>();
    private final MutableLiveData<Integer> hsOneImage = new MutableLiveData<>();
    private final MutableLiveData<Integer> hsTwoImage = new MutableLiveData<>();
    private final MutableLiveData<Integer> hsThreeImage = new MutableLiveData<>();
    private final MutableLiveData<String> temperature = new MutableLiveData<>();
    private final MutableLiveData<String> endTime = new MutableLiveData<>();
    /**
     * Only save sets this true, and only openStartTime and openEndTime ever receive true here;
     * those two are one-way signals to open pickers.
     */
    private final MutableLiveData<Boolean> saved = new MutableLiveData<>();
    private final MutableLiveData<Boolean> openStartTime = new MutableLiveData<>();
    private final MutableLiveData<Boolean> openEndTime = new MutableLiveData<>();
    /**
     * Carries the entry's numeric temperature for the arc and is set with setValue, so its callers
     * must run on the main thread.
     */
    private final MutableLiveData<Integer> updateArc = new MutableLiveData<>();
    /**
     * Snapshot of the connected appliance's model taken once at construction; it supplies the
     * schedules and the C4 temperature limits.
     */
    private final RemoApplianceModel applianceModel;
    /**
     * Set together in configureUI; scheduleIndex is the 0-based slot of entry in the schedule's
     * entry array.
     */
    private ScheduleEntry entry;
    private Schedule schedule;
    private int scheduleIndex;
    private boolean isC4;

    /**
     * Used both to look up the schedule and as the suffix of the write command in save.
     */
    private String key;


    /**
     * Gives every LiveData a default so observers have values before configureUI runs; the model
     * is read here, so an appliance with a live model must already be connected.
     */
    public ScheduleEntryViewModel() {
        // default fallback values
        applianceModel = (RemoApplianceModel) GDAppliancesManager.getInstance().getConnectedAppliance().getLiveModel().getValue();
        programNumberDrawable.setValue(R.drawable.onebox);

        startTime.setValue("00:00");
        temperatureDrawable.setValue(R.drawable.medtemp);
        temperature.setValue("");
        endTime.setValue("00:00");

        hsOneImage.setValue(com.weldarel.remo.R.drawable.intelli_av);
        hsTwoImage.setValue(com.weldarel.remo.R.drawable.low_av);
        hsThreeImage.setValue(R.drawable.high_av);

        // Posts false half a second later on the constructing thread's looper, so that thread
        // needs a Looper.
        new Handler(Looper.myLooper()).postDelayed(() -> saved.postValue(false), 500);

    }

    /**
     * Moves the temperature one step and clamps it: C4 models use the model's limits, others 5 to
     * 30. For example, a non-C4 entry at 30 with TEMP_UP becomes 31 and is clamped to 30. Any
     * other command keeps the temperature but still reposts it.
     */
    public void buttonPressed(int action) {
        int currentTemperature = entry.getTemperature();
        C4Commands command = C4Commands.fromValue(action);
        if (command == C4Commands.TEMP_DOWN) {
            currentTemperature -= 1;
            var minTemp = isC4
                ? applianceModel.getMinTemperature()
                : 5;
            if (currentTemperature < minTemp) {
                currentTemperature = minTemp;
            }
        } else if (command == C4Commands.TEMP_UP) {
            currentTemperature += 1;
            var maxTemp = isC4
                ? applianceModel.getMaxTemperature()
                : 30;
            if (currentTemperature > maxTemp) {
                currentTemperature = maxTemp;
            }
        }
        Log.d("ScheduleEntryVM", String.format(Locale.ENGLISH, "New temp: %d", currentTemperature));
        entry.setTemperature(currentTemperature);

        temperature.postValue(String.valueOf(currentTemperature));

        temperatureDrawable.postValue(entry.getTemperatureDrawable());
        updateArc.setValue(entry.getTemperature());
    }

    /**
     * Stores the mode, resets all three icons to unselected, then marks the one matching the
     * stored mode; a mode other than ECO, LOW or HIGH leaves none selected.
     */
    public void changeHeatMode(int action) {
        entry.setHeatMode(action);

        hsOneImage.setValue(isC4 ? R.drawable.intelli_av : R.drawable.eco_av);
        hsTwoImage.setValue(R.drawable.low_av);
        hsThreeImage.setValue(R.drawable.high_av);

        switch (HeatModeType.fromValue(entry.getHeatMode())) {
            case ECO:
                hsOneImage.setValue(isC4 ? R.drawable.intelli_sel : R.drawable.eco_sel);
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

    /**
     * Only signals the view; the time itself is set through setNewEndTime.
     */
    public void chooseEndTime() {
        Log.d("ScheduleEntryViewModel", "chooseEndTime");
        openEndTime.postValue(true);
    }

    public void chooseStartTime() {
        Log.d("ScheduleEntryViewModel", "chooseStartTime");
        openStartTime.postValue(true);
    }

    /**
     * pid is the 1-based program number, so pid 3 selects index 2. If the schedule, its entries or
     * the entry is missing, it returns early and the defaults stay.
     */
    public void configureUI(String key, int pid, boolean isc4) {
        Log.d("ScheduleEntryViewModel", String.format(Locale.ENGLISH, "configureUI: %s, %d", key, pid));

        this.key = key;
        isC4 = isc4;

        scheduleIndex = pid - 1;
        schedule = applianceModel.getSchedules().get(key);
        if (schedule == null || schedule.getScheduleEntries() == null)
            return;

        entry = schedule.getScheduleEntries()[scheduleIndex];
        if (entry == null)
            return;

        switch (pid) {
            case 1:
                programNumberDrawable.postValue(R.drawable.onebox);
                break;
            case 2:
                programNumberDrawable.postValue(R.drawable.twobox);
                break;
            case 3:
                programNumberDrawable.postValue(R.drawable.threebox);
                break;
            case 4:
                programNumberDrawable.postValue(R.drawable.fourbox);
                break;
        }

        startTime.postValue(entry.getStartTimeFormatted());

        temperatureDrawable.postValue(entry.getTemperatureDrawable());
        temperature.postValue(entry.getTemperatureString());

        updateArc.setValue(entry.getTemperature());

        endTime.postValue(entry.getEndTimeFormatted());

        // The first icon depends on the model type; the stored mode's icon is then swapped to its
        // selected form.
        hsOneImage.setValue(isC4 ? R.drawable.intelli_av : R.drawable.eco_av);

        switch (HeatModeType.fromValue(entry.getHeatMode())) {
            case ECO:
                // C4 models show the ECO mode with the intelli icon
                hsOneImage.setValue(isC4 ? R.drawable.intelli_sel : R.drawable.eco_sel);

                break;
            case LOW:
                hsTwoImage.setValue(R.drawable.low_sel);
                break;
            case HIGH:
                hsThreeImage.setValue(R.drawable.high_sel);
                break;
        }
    }

    /**
     * Writes the entry back to its slot, then sends a command made of the schedule characteristic
     * UUID and the key joined by a hyphen. saved turns true only when a controller is connected.
     */
    public void save() {
        // encode entry into schedule
        schedule.getScheduleEntries()[scheduleIndex] = entry;

        // fire write to appliance
        RemoApplianceController controller = GDAppliancesManager.getInstance().getConnectedAppliance();
        if (controller != null) {
            controller.execute(String.format(Locale.ENGLISH, "%s-%s", ScheduleCharacteristic.getCharacteristicUUID(), key), false);

            saved.postValue(true);
        }
    }

    /**
     * Takes the arc's value as is: no clamping, and updateArc is not posted back.
     */
    public void setArcTemperature(int temperature) {
        Log.d("ScheduleEntryVM", String.format(Locale.ENGLISH, "setArcTemperature: %d", temperature));
        entry.setTemperature(temperature);

        this.temperature.postValue(String.valueOf(temperature));
        temperatureDrawable.postValue(entry.getTemperatureDrawable());
    }

    /**
     * Keeps today's date and the current seconds, replacing only hour and minute; hours 7 and
     * minutes 30 give today at 07:30.
     */
    public void setNewEndTime(int hours, int minutes) {
        Log.d("ScheduleEntryViewModel", String.format(Locale.ENGLISH, "setNewEndTime: %d, %d", hours, minutes));

        // current date with the chosen hour and minute
        var cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, hours);
        cal.set(Calendar.MINUTE, minutes);
        entry.setEndTime(cal.getTime());

        endTime.postValue(entry.getEndTimeFormatted());
    }

    public void setNewStartTime(int hours, int minutes) {
        Log.d("ScheduleEntryViewModel", String.format(Locale.ENGLISH, "setNewStartTime: %d, %d", hours, minutes));

        // current date with the chosen hour and minute
        var cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, hours);
        cal.set(Calendar.MINUTE, minutes);
        entry.setStartTime(cal.getTime());

        startTime.postValue(entry.getStartTimeFormatted());
    }

    /**
     * getEntry returns the entry object itself, null until configureUI finds one; the other
     * getters expose the fields as read-only LiveData.
     */
    public LiveData<String> getEndTime() {
        return endTime;
    }

    public ScheduleEntry getEntry() {
        return entry;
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

    public LiveData<Boolean> isOpenEndTime() {
        return openEndTime;
    }

    public LiveData<Boolean> isOpenStartTime() {
        return openStartTime;
    }

    public LiveData<Integer> getProgramNumberDrawable() {
        return programNumberDrawable;
    }

    public LiveData<Boolean> isSaved() {
        return saved;
    }

    public LiveData<String> getStartTime() {
        return startTime;
    }

    public LiveData<String> getTemperature() {
        return temperature;
    }

    public LiveData<Integer> getTemperatureDrawable() {
        return temperatureDrawable;
    }

    public LiveData<Integer> getUpdateArc() {
        return updateArc;
    }
}
