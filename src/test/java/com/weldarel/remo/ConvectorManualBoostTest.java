package com.weldarel.remo;

import static com.weldarel.remo.ConvectorStart.uuid;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.weldarel.remo.standin.StandInHeater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConvectorManualBoostTest {

    @Test
    public void writesTheManualAndBoostChoicesAndCancelLeavesTheHeater() {
        StandInHeater heater = new StandInHeater("EC", "00:11:22:33:44:66");
        heater.set(uuid("1001"), new byte[]{2, 0, 1, 1, 20, 0});
        MainActivity main = ConvectorStart.start(heater);

        main.findViewById(R.id.btnManualMode).performClick();
        Intent request = ConvectorStart.opened(main);
        ConvectorManualBoostActivity manual = Robolectric.buildActivity(ConvectorManualBoostActivity.class, request).setup().get();
        assertEquals("20\u2103", ((TextView) manual.findViewById(R.id.txtTemperatureManual)).getText().toString());
        assertEquals(View.GONE, manual.findViewById(R.id.boostButtons).getVisibility());
        ConvectorStart.press(manual, R.string.convector_plus);
        ConvectorStart.press(manual, R.string.maxi_heat_setting_high);
        ConvectorStart.press(manual, R.string.convector_confirm);
        ConvectorStart.returnResult(manual, main, request);
        assertArrayEquals(new byte[]{2, 0, 3, 1, 21, 0}, heater.get(uuid("1001")));
        assertEquals("21\u2103", ((TextView) main.findViewById(R.id.txtTemperatureConvector)).getText().toString());
        assertEquals("HIGH", ((TextView) main.findViewById(R.id.txtModeConvector)).getText().toString());

        main.findViewById(R.id.butBoostConvector).performClick();
        request = ConvectorStart.opened(main);
        ConvectorManualBoostActivity boost = Robolectric.buildActivity(ConvectorManualBoostActivity.class, request).setup().get();
        assertEquals(View.GONE, boost.findViewById(R.id.manualButtons).getVisibility());
        ConvectorStart.press(boost, R.string.boost_setting_3);
        ConvectorStart.press(boost, R.string.convector_confirm);
        ConvectorStart.returnResult(boost, main, request);
        assertArrayEquals(new byte[]{5, 0, 3, 3, 21, 0}, heater.get(uuid("1001")));
        assertEquals(View.VISIBLE, main.findViewById(R.id.txtBoost).getVisibility());
        assertEquals("2 HR", ((TextView) main.findViewById(R.id.txtBoostTime)).getText().toString());

        main.findViewById(R.id.btnManualMode).performClick();
        request = ConvectorStart.opened(main);
        ConvectorManualBoostActivity cancelled = Robolectric.buildActivity(ConvectorManualBoostActivity.class, request).setup().get();
        ConvectorStart.press(cancelled, R.string.convector_plus);
        ConvectorStart.press(cancelled, R.string.convector_cancel);
        ConvectorStart.returnResult(cancelled, main, request);
        assertArrayEquals(new byte[]{5, 0, 3, 3, 21, 0}, heater.get(uuid("1001")));
    }
}
