package com.weldarel.remo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class OpeningScreenActivityTest {

    @Test
    public void opensTheWelcomeScreenAndThenTheScanList() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(android.Manifest.permission.BLUETOOTH,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);

        OpeningScreenActivity opening = Robolectric.buildActivity(OpeningScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent welcome = shadowOf(app).getNextStartedActivity();
        assertEquals(WelcomeViewController.class.getName(), welcome.getComponent().getClassName());

        WelcomeViewController welcomeScreen = Robolectric.buildActivity(WelcomeViewController.class, welcome).setup().get();
        welcomeScreen.findViewById(R.id.btnFindHeaters).performClick();
        Intent scan = shadowOf(welcomeScreen).getNextStartedActivity();
        assertEquals(DeviceScanActivity.class.getName(), scan.getComponent().getClassName());

        DeviceScanActivity scanList = Robolectric.buildActivity(DeviceScanActivity.class, scan).setup().get();
        assertNotNull(scanList.findViewById(android.R.id.list));
    }
}
