package com.weldarel.remo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.weldarel.remo.Data.DataController;
import com.weldarel.remo.standin.StandInHeater;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;
import java.util.Map;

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
        // The loading dots would animate for ever (the screen only hides their parent), and
        // Robolectric cannot move the clock past an endless animation.
        stopDots(activity.getWindow().getDecorView());
        settle();
        return activity;
    }

    private static void stopDots(View view) {
        if (view instanceof DilatingDotsProgressBar) {
            ((DilatingDotsProgressBar) view).hideNow();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                stopDots(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Saves the heater as the screens save one they have connected to. */
    static void save(StandInHeater heater) {
        Map<String, String> info = new HashMap<>();
        info.put("UUID", heater.device().getAddress());
        info.put("FriendlyName", heater.device().getName());
        info.put("DefaultName", heater.device().getName());
        DataController.getInstance(RuntimeEnvironment.getApplication()).getSavedDevices().put(heater.device().getAddress(), info);
    }

    /**
     * Taps the heater's name, picks "Saved heaters" in the drawer and checks that the saved-heater
     * list opens; then returns from it as it does when the heater is disconnected.
     */
    static void openSavedHeatersFromTheDrawer(Activity screen, int name, int drawer) {
        screen.findViewById(name).performClick();
        settle();
        ListView items = screen.findViewById(drawer);
        assertEquals("Saved heaters", items.getItemAtPosition(0));
        items.performItemClick(items.getChildAt(0), 0, 0);
        ShadowActivity.IntentForResult savedHeaters = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(DeviceListActivity.class.getName(), savedHeaters.intent.getComponent().getClassName());
        assertEquals(3, savedHeaters.requestCode);
        shadowOf(screen).receiveResult(savedHeaters.intent, Activity.RESULT_OK, new Intent());
        settle();
    }

    /** Taps an arrow and returns the heater the screen hands back to be opened next. */
    static String arrowTo(Activity screen, int arrow) {
        screen.findViewById(arrow).performClick();
        settle();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        GDAppliance next = shadowOf(screen).getResultIntent().getParcelableExtra("appliance");
        return next.getAddress();
    }

    /** Runs what the screen and the heater have posted. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
