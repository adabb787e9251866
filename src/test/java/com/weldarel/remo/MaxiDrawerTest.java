package com.weldarel.remo;

import static com.weldarel.remo.OlderHeaterStart.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.weldarel.remo.standin.StandInHeater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MaxiDrawerTest {

    @Test
    public void theDrawerOpensTheSavedHeatersAndLeavesThisHeaterAfterwards() {
        MaxiActivity screen = OlderHeaterStart.open(MaxiActivity.class, new StandInHeater("SZ", "11:22:33:44:55:66"));

        screen.findViewById(R.id.txtDeviceNameMaxi).performClick();
        settle();
        ListView items = screen.findViewById(R.id.left_drawer_maxi);
        assertEquals("Saved heaters", items.getItemAtPosition(0));
        items.performItemClick(items.getChildAt(0), 0, 0);
        ShadowActivity.IntentForResult savedHeaters = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(DeviceListActivity.class.getName(), savedHeaters.intent.getComponent().getClassName());
        assertEquals(3, savedHeaters.requestCode);

        shadowOf(screen).receiveResult(savedHeaters.intent, Activity.RESULT_OK, new Intent());
        settle();
        assertTrue(screen.isFinishing());
    }
}
