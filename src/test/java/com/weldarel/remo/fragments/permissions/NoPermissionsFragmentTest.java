package com.weldarel.remo.fragments.permissions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.weldarel.remo.R;
import com.weldarel.remo.activities.NavHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NoPermissionsFragmentTest {
    private static final String[] BLUETOOTH = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};

    @Test
    public void refusedPermissionsShowTheNoPermissionsScreenWhoseButtonAsksAgainAndGrantedReachesTheScan() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        NavHostActivity activity = Robolectric.buildActivity(NavHostActivity.class).setup().get();
        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);

        answer(activity, PackageManager.PERMISSION_DENIED);
        assertEquals(R.id.noPermissions2, navController.getCurrentDestination().getId());

        activity.findViewById(R.id.requestPermissionsButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.splashScreen, navController.getCurrentDestination().getId());
        shadowOf(app).grantPermissions(BLUETOOTH);
        answer(activity, PackageManager.PERMISSION_GRANTED);
        assertEquals(R.id.deviceScanFragment, navController.getCurrentDestination().getId());
    }

    /** Answers the open permission request as the system does, with the result of its intent, and lets the splash's step run. */
    private static void answer(Activity activity, int result) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, asked.intent.getAction());
        assertArrayEquals(BLUETOOTH, asked.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
        shadow.receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, BLUETOOTH)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result, result}));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
