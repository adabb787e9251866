package com.weldarel.remo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.weldarel.remo.Data.DataController;
import com.weldarel.remo.standin.StandInHeater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DeviceScanActivityTest {

    @Test
    public void listsTheHeatersAndConnectOpensTheScreenForEachType() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(android.Manifest.permission.BLUETOOTH,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        String[][] heaters = {{"EC", "00:11:22:33:EC:01", "ECEC01", "MainActivity"},
                {"AH", "00:11:22:33:AB:02", "AH0102", "AcronymActivity"},
                {"SZ", "00:11:22:33:CD:03", "SZ2303", "MaxiActivity"}};
        StandInHeater convector = new StandInHeater(heaters[0][0], heaters[0][1]);
        // The convector is bonded, so the scan saves it.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(convector.device()));

        DeviceScanActivity scan = Robolectric.buildActivity(DeviceScanActivity.class).setup().get();
        convector.advertise();
        new StandInHeater(heaters[1][0], heaters[1][1]).advertise();
        new StandInHeater(heaters[2][0], heaters[2][1]).advertise();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = scan.findViewById(android.R.id.list);
        assertEquals("ECEC01", DataController.getInstance(app).getSavedDevices().get(heaters[0][1]).get("DefaultName"));

        LoadHeaterTypeActivity loader = null;
        Intent screen = null;
        for (String[] heater : heaters) {
            View row = shadowOf(list).findItemContainingText(heater[2]);
            shadowOf(list).clickFirstItemContainingText(heater[2]);
            assertEquals(Color.parseColor("#8ac7d0"), ((ColorDrawable) row.getBackground()).getColor());
            View connect = scan.findViewById(R.id.btnConnect);
            assertEquals(View.VISIBLE, connect.getVisibility());
            connect.performClick();

            Intent load = shadowOf(scan).getNextStartedActivity();
            assertEquals(LoadHeaterTypeActivity.class.getName(), load.getComponent().getClassName());
            loader = Robolectric.buildActivity(LoadHeaterTypeActivity.class, load).setup().get();
            screen = shadowOf(loader).getNextStartedActivity();
            assertEquals("com.weldarel.remo." + heater[3], screen.getComponent().getClassName());
            assertEquals("", screen.getStringExtra("applianceAddress"));
            assertEquals(heater[1], ((GDAppliance) screen.getParcelableExtra("appliance")).getAddress());
        }

        // The Maxi screen's arrow hands back the saved convector, given by its address only.
        Intent next = new Intent().putExtra("applianceAddress", heaters[0][1]);
        shadowOf(loader).receiveResult(screen, Activity.RESULT_OK, next);
        screen = shadowOf(loader).getNextStartedActivity();
        assertEquals("com.weldarel.remo.MainActivity", screen.getComponent().getClassName());
        assertEquals(heaters[0][1], screen.getStringExtra("applianceAddress"));
        // Leaving a heater screen otherwise goes back to the list.
        shadowOf(loader).receiveResult(screen, Activity.RESULT_CANCELED, null);
        assertTrue(loader.isFinishing());
    }
}
