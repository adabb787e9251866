package com.weldarel.remo.fragments.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.weldarel.remo.R;
import com.weldarel.remo.activities.NavHostActivity;
import com.weldarel.remo.databinding.DeviceScanFragmentBinding;
import com.weldarel.remo.databinding.ViewHolderApplianceBinding;
import com.weldarel.remo.standin.StandInHeater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DeviceScanFragmentTest {

    @Test
    public void listsHeatersShowsTheErrorForARefusedOneAndConnectsToAnother() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        StandInHeater qube = new StandInHeater("Qube", "00:1A:7D:44:12:01");
        StandInHeater convector = new StandInHeater("Convector", "00:1A:7D:44:12:02");
        qube.refuseConnections();

        NavHostActivity activity = Robolectric.buildActivity(NavHostActivity.class).setup().get();
        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        idle(2);
        qube.advertise();
        convector.advertise();
        idle(1);

        assertEquals(R.id.deviceScanFragment, navController.getCurrentDestination().getId());
        DeviceScanFragmentBinding screen = DataBindingUtil.getBinding(activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment().requireView());
        assertEquals(2, screen.applianceList.getChildCount());
        assertEquals("QB1201", row(screen, "Qube").txtApplianceName.getText().toString());
        assertEquals("EC1202", row(screen, "Convector").txtApplianceName.getText().toString());

        connect(screen, "Qube");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.conn_err_text), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.dismiss();

        connect(screen, "Convector");
        assertEquals(R.id.convectorMainFragment, navController.getCurrentDestination().getId());
    }

    private static ViewHolderApplianceBinding row(DeviceScanFragmentBinding screen, String type) {
        for (int i = 0; i < screen.applianceList.getChildCount(); i++) {
            ViewHolderApplianceBinding row = DataBindingUtil.getBinding(screen.applianceList.getChildAt(i));
            if (row.txtApplianceType.getText().toString().equals(type)) {
                return row;
            }
        }
        throw new AssertionError("no " + type + " in the list");
    }

    private static void connect(DeviceScanFragmentBinding screen, String type) {
        row(screen, type).getRoot().performClick();
        idle(1);
        assertEquals(View.VISIBLE, screen.btnConnect.getVisibility());
        screen.btnConnect.performClick();
        idle(6);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
