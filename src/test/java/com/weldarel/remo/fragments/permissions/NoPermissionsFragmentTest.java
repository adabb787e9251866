package com.weldarel.remo.fragments.permissions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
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

@RunWith(RobolectricTestRunner.class)
public class NoPermissionsFragmentTest {

    @Test
    public void refusedPermissionsShowTheNoPermissionsScreenWhoseButtonAsksAgain() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        NavHostActivity activity = Robolectric.buildActivity(NavHostActivity.class).setup().get();
        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        ShadowActivity shadow = shadowOf(activity);

        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT},
                asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.noPermissions2, navController.getCurrentDestination().getId());

        activity.findViewById(R.id.requestPermissionsButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.splashScreen, navController.getCurrentDestination().getId());
        ShadowActivity.PermissionsRequest askedAgain = shadow.getLastRequestedPermission();
        assertNotSame(asked, askedAgain);
        assertArrayEquals(asked.requestedPermissions, askedAgain.requestedPermissions);
    }
}
