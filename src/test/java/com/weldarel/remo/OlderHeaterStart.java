package com.weldarel.remo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.weldarel.remo.standin.StandInHeater;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/**
 * Opens a heater screen of the older version as the app does: the scanner finds the stand-in
 * heater, LoadHeaterTypeActivity picks the screen for its type, and the screen connects to it.
 */
final class OlderHeaterStart {

    private OlderHeaterStart() {
    }

    static <T extends Activity> T open(Class<T> screen, StandInHeater heater) {
        Activity loader = Robolectric.buildActivity(LoadHeaterTypeActivity.class,
                scanned(heater).setClass(RuntimeEnvironment.getApplication(), LoadHeaterTypeActivity.class)).setup().get();
        Intent opened = shadowOf(loader).getNextStartedActivity();
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        return start(screen, opened);
    }

    /** The extras the scan list hands on for the heater, once the scanner has found it. */
    static Intent scanned(StandInHeater heater) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Robolectric hands a bound service's binder only when told which one.
        BluetoothLeService service = Robolectric.setupService(BluetoothLeService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, BluetoothLeService.class), service.onBind(null));

        AppliancesScanner.getInstance().init(app);
        AppliancesScanner.getInstance().start();
        heater.advertise();
        return new Intent()
                .putExtra("appliance", AppliancesScanner.getInstance().getAppliance(heater.device().getAddress()))
                .putExtra("applianceAddress", "");
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Frames wait for the clock, so the loading dots' endless animation cannot hold the looper.
        ShadowChoreographer.setPaused(true);
        settle();
        return activity;
    }

    /** Runs what the screen and the heater have posted, frames included (a frame lets held messages through). */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The full UUID of a heater characteristic from its short id, e.g. "1023". */
    static String uuid(String id) {
        return "0000" + id + "-0000-1000-8000-00805F9B34FB";
    }
}
