package com.weldarel.remo;

import static com.weldarel.remo.OlderHeaterStart.settle;
import static com.weldarel.remo.OlderHeaterStart.uuid;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.weldarel.remo.standin.StandInHeater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AcronymSettingsTest {

    @Test
    public void showsTheHeatersSettingsAndWritesTheChosenOne() {
        StandInHeater heater = new StandInHeater("AH", "11:22:33:44:55:66");
        heater.set(uuid("1050"), new byte[]{0, 0, 1}); // fan only, no low setting
        AcronymActivity screen = OlderHeaterStart.open(AcronymActivity.class, heater);

        screen.findViewById(R.id.acbtnMenu).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        AcronymSettingsActivity settings = Robolectric.buildActivity(AcronymSettingsActivity.class, opened).setup().get();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.fan_only_layout).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.hs_low_layout).getVisibility());

        settings.findViewById(R.id.butHSAcFanOnly).performClick();
        settings.closeSettings(null);
        ShadowActivity closed = shadowOf(settings);
        shadowOf(screen).receiveResult(opened, closed.getResultCode(), closed.getResultIntent());
        settle();

        assertEquals(Activity.RESULT_OK, closed.getResultCode());
        assertArrayEquals(new byte[]{4}, heater.get(uuid("4012")));
    }
}
