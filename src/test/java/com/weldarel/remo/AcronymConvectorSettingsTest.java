package com.weldarel.remo;

import static com.weldarel.remo.ConvectorStart.uuid;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.weldarel.remo.standin.StandInHeater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AcronymConvectorSettingsTest {

    @Test
    public void aConvectorGetsTheConvectorSettingsAndTheChosenBoostIsWritten() {
        StandInHeater heater = new StandInHeater("EC", "11:22:33:44:55:66");
        heater.set(uuid("1001"), new byte[]{2, 0, 2, 0, 21, 0}); // manual, low
        // Nothing in the app opens this screen for a convector: it gets the intent the loader sends.
        AcronymActivity screen = OlderHeaterStart.start(AcronymActivity.class, OlderHeaterStart.scanned(heater));

        screen.findViewById(R.id.acbtnMenu).performClick();
        Intent opened = ConvectorStart.opened(screen);
        ConvectorSettingsActivity settings = Robolectric.buildActivity(ConvectorSettingsActivity.class, opened).setup().get();
        assertEquals(R.drawable.low_sel,
                shadowOf(settings.findViewById(R.id.butHSConvLow).getBackground()).getCreatedFromResId());

        settings.findViewById(R.id.butHSConvHigh).performClick();
        settings.findViewById(R.id.butBoostSetting2).performClick();
        settings.closeSettings(null);
        ConvectorStart.returnResult(settings, screen, opened);

        assertArrayEquals(new byte[]{5, 3, 3, 2, 21, 0}, heater.get(uuid("1001")));
    }
}
