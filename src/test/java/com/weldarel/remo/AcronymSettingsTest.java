package com.weldarel.remo;

import static com.weldarel.remo.ConvectorStart.uuid;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.weldarel.remo.standin.StandInHeater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AcronymSettingsTest {

    @Test
    public void showsTheHeatersSettingsAndWritesTheChosenOne() {
        StandInHeater heater = new StandInHeater("AH", "11:22:33:44:55:66");
        heater.set(uuid("1050"), new byte[]{0, 0, 1}); // fan only, no low setting
        AcronymActivity screen = OlderHeaterStart.open(AcronymActivity.class, heater);

        screen.findViewById(R.id.acbtnMenu).performClick();
        Intent opened = ConvectorStart.opened(screen);
        AcronymSettingsActivity settings = Robolectric.buildActivity(AcronymSettingsActivity.class, opened).setup().get();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.fan_only_layout).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.hs_low_layout).getVisibility());

        settings.findViewById(R.id.butHSAcFanOnly).performClick();
        settings.closeSettings(null);
        ConvectorStart.returnResult(settings, screen, opened);

        assertArrayEquals(new byte[]{4}, heater.get(uuid("4012")));
    }
}
