/*
 * Owns one BLE connection to a GDAppliance and a set of characteristic handlers that decode into,
 * and encode from, one shared RemoApplianceModel. execute looks up a handler by key and issues a
 * read, a write, or a write followed by a read on the connection. Read callbacks copy the bytes,
 * move to the main thread, route them to a handler by UUID, then republish the model and clear the
 * bleActive flag. Connection callbacks report state to GDAppliancesManager, which drops this
 * controller and rescans on disconnect or failure; the first read after CONNECTED moves the state
 * to BONDED.
 */
package com.weldarel.remo.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.weldarel.remo.ble.characteristics.AdaptiveStartCharacteristic;
import com.weldarel.remo.ble.characteristics.DelayedStartCharacteristic;
import com.weldarel.remo.ble.characteristics.FanSettingCharacteristic;
import com.weldarel.remo.ble.characteristics.FirmwareCharacteristic;
import com.weldarel.remo.ble.characteristics.HeatSettingCharacteristic;
import com.weldarel.remo.ble.characteristics.KeylockCharacteristic;
import com.weldarel.remo.ble.characteristics.LightCharacteristic;
import com.weldarel.remo.ble.characteristics.ModeCharacteristic;
import com.weldarel.remo.ble.characteristics.NewTemperatureCharacteristic;
import com.weldarel.remo.ble.characteristics.OscillateCharacteristic;
import com.weldarel.remo.ble.characteristics.RTCCharacteristic;
import com.weldarel.remo.ble.characteristics.RunbackCharacteristic;
import com.weldarel.remo.ble.characteristics.RunbackTimerCharacteristic;
import com.weldarel.remo.ble.characteristics.SWModCharacteristic;
import com.weldarel.remo.ble.characteristics.ScheduleCharacteristic;
import com.weldarel.remo.ble.characteristics.SoundCharacteristic;
import com.weldarel.remo.ble.characteristics.TemperatureCharacteristic;
import com.weldarel.remo.ble.characteristics.TemperatureRangeCharacteristic;
import com.weldarel.remo.ble.characteristics.TemperatureUnitCharacteristic;
import com.weldarel.remo.ble.model.RemoApplianceModel;
import com.weldarel.remo.ble.model.Schedule;
import com.lanvirel.gdble.GDAppliance;
import com.lanvirel.gdble.GDApplianceCallback;
import com.lanvirel.gdble.GDApplianceCharacteristic;
import com.lanvirel.gdble.GDApplianceConnection;
import com.lanvirel.gdble.GDApplianceController;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Creates appliance characteristics for comms
 * Manages data in model to reflect changes from appliance
 * Provides LiveData to be bound in the UIViewModel
 */
public class RemoApplianceController extends GDApplianceController implements GDApplianceCallback {
    private static final String TAG = "RemoApplianceController";
    /**
     * Always holds the same model instance; posting it again is what tells observers that fields
     * inside it changed.
     */
    private final MutableLiveData<RemoApplianceModel> liveModel = new MutableLiveData<>();
    /**
     * Set true when execute starts a request and set false by read, write, failure and disconnect
     * callbacks, so the UI can show BLE activity.
     */
    private final MutableLiveData<Boolean> bleActive = new MutableLiveData<>();

    /**
     * Used to run read handling on the main thread, where the model is changed and published.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Keyed by upper-case-insensitive UUID string, except schedule handlers, which share one UUID
     * and are keyed "UUID-scheduleKey". ConcurrentHashMap rejects null keys and values.
     */
    private final Map<String, GDApplianceCharacteristic> characteristics = new ConcurrentHashMap<>();

    private final RemoApplianceModel model;
    private final GDAppliance appliance;
    private final GDAppliancesManager manager;
    private final Handler handler;


    /**
     * Protected, so only this package creates it. liveModel.setValue must be called on the main
     * thread, so construction must happen there. Null appliance or manager throws
     * NullPointerException with the given message.
     */
    protected RemoApplianceController(final Context context, final GDAppliance appliance, final GDAppliancesManager manager) {
        handler = new Handler(Looper.myLooper());
        this.appliance = Objects.requireNonNull(appliance, "needs appliance");
        this.manager = Objects.requireNonNull(manager, "needs manager");
        model = new RemoApplianceModel(appliance);
        liveModel.setValue(model);
        // The inherited applianceConnection field is created here, with this object as the
        // callback target.
        applianceConnection = new GDApplianceConnection(context, this, appliance, new Handler(Looper.getMainLooper()));
        // Appliances whose type is "Maxi", in any case, skip MTU negotiation.
        if (appliance.getType().equalsIgnoreCase("Maxi")){
            applianceConnection.setRequiresMTUNegotiation(false);
        }

        // Each handler is stored under its own UUID; registering two handlers with the same UUID
        // would keep only the later one.
        final GDApplianceCharacteristic adaptiveStartCharacteristic = new AdaptiveStartCharacteristic(model);
        characteristics.put(adaptiveStartCharacteristic.getUuid(), adaptiveStartCharacteristic);

        final GDApplianceCharacteristic delayedStartCharacteristic = new DelayedStartCharacteristic(model);
        characteristics.put(delayedStartCharacteristic.getUuid(), delayedStartCharacteristic);

        final GDApplianceCharacteristic fanSettingCharacteristic = new FanSettingCharacteristic(model);
        characteristics.put(fanSettingCharacteristic.getUuid(), fanSettingCharacteristic);

        final GDApplianceCharacteristic firmwareCharacteristic = new FirmwareCharacteristic(model);
        characteristics.put(firmwareCharacteristic.getUuid(), firmwareCharacteristic);

        final GDApplianceCharacteristic heatSettingCharacteristic = new HeatSettingCharacteristic(model);
        characteristics.put(heatSettingCharacteristic.getUuid(), heatSettingCharacteristic);

        final GDApplianceCharacteristic keylockCharacteristic = new KeylockCharacteristic(model);
        characteristics.put(keylockCharacteristic.getUuid(), keylockCharacteristic);

        final GDApplianceCharacteristic lightCharacteristic = new LightCharacteristic(model);
        characteristics.put(lightCharacteristic.getUuid(), lightCharacteristic);

        final GDApplianceCharacteristic modeCharacteristic = new ModeCharacteristic(model);
        characteristics.put(modeCharacteristic.getUuid(), modeCharacteristic);

        final GDApplianceCharacteristic newTemperatureCharacteristic = new NewTemperatureCharacteristic(model);
        characteristics.put(newTemperatureCharacteristic.getUuid(), newTemperatureCharacteristic);

        final GDApplianceCharacteristic oscillateCharacteristic = new OscillateCharacteristic(model);
        characteristics.put(oscillateCharacteristic.getUuid(), oscillateCharacteristic);

        // The RTC handler gets no model, so its reads do not change the model.
        final GDApplianceCharacteristic rtcCharacteristic = new RTCCharacteristic();
        characteristics.put(rtcCharacteristic.getUuid(), rtcCharacteristic);

        final GDApplianceCharacteristic runbackCharacteristic = new RunbackCharacteristic(model);
        characteristics.put(runbackCharacteristic.getUuid(), runbackCharacteristic);

        final GDApplianceCharacteristic runbackTimerCharacteristic = new RunbackTimerCharacteristic(model);
        characteristics.put(runbackTimerCharacteristic.getUuid(), runbackTimerCharacteristic);

        // Adds one ScheduleCharacteristic per non-null schedule entry; the schedule under key
        // "Monday" is stored as "<uuid>-Monday". characteristicRead builds the same key shape to
        // find it.
        for (final String scheduleKey : model.getSchedules().keySet()) {
            final Schedule schedule = model.getSchedules().get(scheduleKey);
            if (schedule != null) {
                final GDApplianceCharacteristic scheduleCharacteristic = new ScheduleCharacteristic(schedule);
                characteristics.put(String.format(Locale.ENGLISH,"%s-%s",scheduleCharacteristic.getUuid(), scheduleKey), scheduleCharacteristic);
            }
        }

        final GDApplianceCharacteristic soundCharacteristic = new SoundCharacteristic(model);
        characteristics.put(soundCharacteristic.getUuid(), soundCharacteristic);

        final GDApplianceCharacteristic swModCharacteristic = new SWModCharacteristic(model);
        characteristics.put(swModCharacteristic.getUuid(), swModCharacteristic);

        final GDApplianceCharacteristic temperatureCharacteristic = new TemperatureCharacteristic(model);
        characteristics.put(temperatureCharacteristic.getUuid(), temperatureCharacteristic);

        final GDApplianceCharacteristic temperatureRangeCharacteristic = new TemperatureRangeCharacteristic(model);
        characteristics.put(temperatureRangeCharacteristic.getUuid(), temperatureRangeCharacteristic);

        final GDApplianceCharacteristic temperatureUnitCharacteristic = new TemperatureUnitCharacteristic(model);
        characteristics.put(temperatureUnitCharacteristic.getUuid(), temperatureUnitCharacteristic);



    }

    /**
     * Checks the characteristics the connection discovered on the device, not the handlers
     * registered in this controller.
     */
    public boolean checkCharacteristicExists(String uuid) {
        return applianceConnection.getApplianceCharacteristics().containsKey(uuid);
    }

    /**
     * Returns false when no handler is registered under the key, otherwise the result of the last
     * call to the connection. For a schedule key such as "<uuid>-Monday" the connection is still
     * called with the bare UUID from the handler.
     */
    public boolean execute(final String uuid, boolean justModel) {
        // postValue is used so execute can be called from any thread.
        bleActive.postValue(true);
        final GDApplianceCharacteristic remoteCharacteristic = characteristics.get(uuid);
        if (remoteCharacteristic == null) {
            return false;
        } else return switch (remoteCharacteristic.getType()) {
            // Read-only handlers issue one read; the value arrives later in characteristicRead.
            case READ_ONLY ->
                    applianceConnection.read(remoteCharacteristic.getUuid());
            // Write-only handlers send the value generated from the model, and no read follows.
            case WRITE_ONLY -> {
                yield applianceConnection.write(remoteCharacteristic.getUuid(), remoteCharacteristic.generateValue(false));
            }
            // For read-write handlers, justModel true writes generateValue(true) only when the
            // handler is write-to-read, otherwise sends nothing before the read. justModel false
            // writes generateValue(false). Either way only the read's result is returned and any
            // write result is discarded.
            default -> {
                if (justModel) {
                    if (remoteCharacteristic.isWriteToRead())
                        applianceConnection.write(remoteCharacteristic.getUuid(), remoteCharacteristic.generateValue(true));
                } else {
                    applianceConnection.write(remoteCharacteristic.getUuid(), remoteCharacteristic.generateValue(false));
                }
                yield applianceConnection.read(remoteCharacteristic.getUuid());
            }
        };
    }

    public GDAppliance getAppliance() {
        return appliance;
    }

    public LiveData<Boolean> getBleActive() {
        return bleActive;
    }

    public LiveData<RemoApplianceModel> getLiveModel() {
        return liveModel;
    }


    ///// Callback methods

    @Override
    public void applianceConnectionFailed(GDApplianceConnection connection, int errorCode) {
        // The manager then drops this controller and restarts scanning unless it is closing the
        // connection automatically in the background.
        Log.d(TAG, "applianceConnectionFailed");
        bleActive.postValue(false);
        manager.setApplianceConnectionState(GDApplianceConnectionState.FAILED);
    }

    @Override
    public void applianceDisconnected(GDApplianceConnection connection) {
        Log.d(TAG, "applianceDisconnected");
        // Disconnect is handled the same way as failure, but reports DISCONNECTED.
        bleActive.postValue(false);
        manager.setApplianceConnectionState(GDApplianceConnectionState.DISCONNECTED);
    }

    @Override
    public void applianceReady(GDApplianceConnection connection) {
        Log.d(TAG, "applianceReady");
        // CONNECTED is reported first so that the next read can promote it to BONDED. The high
        // priority then asks Android for a shorter connection interval.
        manager.setApplianceConnectionState(GDApplianceConnectionState.CONNECTED);
        connection.setConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
    }

    @Override
    public void applianceServicesRefreshed(GDApplianceConnection connection) {
        // Only logs; the handler map is not rebuilt.
        Log.d(TAG, "applianceServicesRefreshed");
    }

    @Override
    public void characteristicRead(GDApplianceConnection connection, final byte[] value, final BluetoothGattCharacteristic characteristic, final boolean process) {
        // Upper-casing with a fixed locale means the key does not depend on the device language.
        final String uuid = characteristic.getUuid().toString().toUpperCase(Locale.ENGLISH);
        Log.d(TAG, String.format(Locale.ENGLISH, "characteristicRead: %s", uuid));
        // Copying before the post means later reuse of the caller's array cannot change the bytes
        // processed on the main thread.
        final byte[] newValue = new byte[value.length];
        System.arraycopy(value, 0, newValue, 0, value.length);
        mainHandler.post(() -> {
            // schedule reads share one UUID; the day byte picks the matching schedule entry
            if (uuid.equalsIgnoreCase("00001002-0000-1000-8000-00805F9B34FB")) {
                Log.d(TAG, Arrays.toString(newValue));
                // Byte 2 holds the day, so a value shorter than three bytes throws here. The key
                // defaults to the Monday entry, and the loop takes the last schedule whose day
                // matches. If the schedule stored under "Friday" has that day, the key becomes
                // "<uuid>-Friday".
                final byte day = newValue[2];
                String uuidKey = String.format(Locale.ENGLISH, "%s-%s", uuid, "Monday");
                for (final String scheduleKey : model.getSchedules().keySet()) {
                    final Schedule schedule = model.getSchedules().get(scheduleKey);
                    if (schedule != null && schedule.getDay() == day) {
                        uuidKey = String.format(Locale.ENGLISH, "%s-%s", uuid, scheduleKey);
                    }
                }
                Log.d(TAG, String.format(Locale.ENGLISH, "characteristicRead: %s", uuidKey));
                // If no handler is registered under the key, requireNonNull throws
                // NullPointerException on the main thread.
                Objects.requireNonNull(characteristics.get(uuidKey)).processValue(newValue);
            } else {
                Objects.requireNonNull(characteristics.get(uuid)).processValue(newValue);
            }
            // The model has just been updated in place, so posting the same instance again
            // notifies observers.
            liveModel.postValue(model);
            bleActive.postValue(false);

            // Only the first read after CONNECTED changes the state; after that the state is
            // BONDED and later reads skip this step.
            if (manager.getApplianceConnectionState().getValue() == GDApplianceConnectionState.CONNECTED) {
                //only move to BONDED once connected
                manager.setApplianceConnectionState(GDApplianceConnectionState.BONDED);
            }
        });


    }

    @Override
    public void characteristicWritten(GDApplianceConnection connection, BluetoothGattCharacteristic characteristic, boolean process) {
        // Writes only clear the activity flag; the model changes only through reads, which execute
        // issues after writes for read-write handlers.
        bleActive.postValue(false);
    }


}
