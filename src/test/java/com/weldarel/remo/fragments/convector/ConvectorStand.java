package com.weldarel.remo.fragments.convector;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.weldarel.remo.R;
import com.weldarel.remo.activities.NavHostActivity;
import com.weldarel.remo.ble.characteristics.ModeCharacteristic;
import com.weldarel.remo.databinding.DeviceScanFragmentBinding;
import com.weldarel.remo.standin.StandInHeater;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** A stand-in convector and the app started on it: splash, scan, the convector's row, Connect. */
final class ConvectorStand {
    static final String MODE = ModeCharacteristic.getCharacteristicUUID();

    final StandInHeater heater = new StandInHeater("Convector", "00:11:22:33:EC:01");
    NavHostActivity activity;
    NavController nav;

    /** Opens the app and connects to the heater; it ends on the convector screen. */
    void open() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        activity = Robolectric.buildActivity(NavHostActivity.class).setup().get();
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        idle(2);
        heater.advertise();
        idle(1);
        DeviceScanFragmentBinding scan = screen();
        scan.applianceList.getChildAt(0).performClick();
        idle(1);
        scan.btnConnect.performClick();
        idle(4);
    }

    /** The binding of the screen shown now. */
    <T extends ViewDataBinding> T screen() {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return DataBindingUtil.getBinding(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView());
    }

    int destination() {
        return nav.getCurrentDestination().getId();
    }

    void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }
}
