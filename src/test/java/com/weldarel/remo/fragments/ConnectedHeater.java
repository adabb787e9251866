package com.weldarel.remo.fragments;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.weldarel.remo.R;
import com.weldarel.remo.activities.NavHostActivity;
import com.weldarel.remo.custom.ArcView;
import com.weldarel.remo.databinding.DeviceScanFragmentBinding;
import com.weldarel.remo.standin.StandInHeater;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * A stand-in heater of one type and the app, which connect() starts from NavHostActivity (Bluetooth
 * on, permissions granted) and takes through the scan list to that heater's screen.
 */
public class ConnectedHeater {
    public final StandInHeater heater;
    public NavHostActivity activity;

    public ConnectedHeater(String type, String address) {
        this(new StandInHeater(type, address));
    }

    public ConnectedHeater(StandInHeater heater) {
        this.heater = heater;
    }

    /** Returns the binding of the heater's screen once connected. */
    public <T extends ViewDataBinding> T connect() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        activity = Robolectric.buildActivity(NavHostActivity.class).setup().get();
        idle(2);
        heater.advertise();
        idle(1);
        DeviceScanFragmentBinding scan = binding();
        scan.applianceList.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(1);
        scan.btnConnect.performClick();
        idle(5);
        return binding();
    }

    /** The binding of the screen on show. */
    public <T extends ViewDataBinding> T binding() {
        return DataBindingUtil.getBinding(screen().requireView());
    }

    public Fragment screen() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The id of the destination on show. */
    public int destination() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    /** Clicks and gives the app the time to write to the heater and read it back. */
    public void click(View view) {
        view.performClick();
        idle(2);
    }

    /** Picks an item of the list dialog on show. */
    public void choose(int item) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(dialog.getListView()).performItemClick(item);
        idle(2);
    }

    /** Touches the temperature arc straight above its centre (12 o'clock), moves there and lets go. */
    public static void dragArcToTop(ArcView arc) {
        float x = arc.getCenterX();
        float y = arc.getCenterY() - 50;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            arc.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
    }

    public void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    public static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }
}
