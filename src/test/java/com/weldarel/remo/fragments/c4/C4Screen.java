package com.weldarel.remo.fragments.c4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.weldarel.remo.R;
import com.weldarel.remo.activities.NavHostActivity;
import com.weldarel.remo.databinding.DeviceScanFragmentBinding;
import com.weldarel.remo.standin.StandInHeater;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Starts the app, connects to the given stand-in C4 from the scan list and lands on the C4 screen. */
class C4Screen {
    static final String ADDRESS = "00:11:22:33:44:C4";
    final StandInHeater heater;
    final NavHostActivity activity;
    final NavController navController;

    C4Screen(StandInHeater heater) {
        this.heater = heater;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        activity = Robolectric.buildActivity(NavHostActivity.class).setup().get();
        navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        wait(1);
        heater.advertise();
        wait(1);
        DeviceScanFragmentBinding scan = binding();
        scan.applianceList.getChildAt(0).performClick();
        wait(1);
        scan.btnConnect.performClick();
        wait(4);
        assertEquals(R.id.c4MainFragment, navController.getCurrentDestination().getId());
    }

    static String uuid(String id) {
        return "0000" + id + "-0000-1000-8000-00805F9B34FB";
    }

    static byte[] bytes(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }

    void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Clicks the shown view with this text and lets the heater answer. */
    void click(String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("nothing shown reads " + text);
        }
        view.performClick();
        wait(1);
    }

    /** Clicks tab i of the C4 screen's tab bar: 0 settings, 1 manual, 2 schedule, 3 boost. */
    void tab(int i) {
        ((com.weldarel.remo.databinding.C4MainFragmentBinding) binding()).tabBarPanel.getChildAt(i).performClick();
        wait(1);
    }

    /** The data binding of the screen shown now. */
    <T extends ViewDataBinding> T binding() {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return DataBindingUtil.getBinding(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView());
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
