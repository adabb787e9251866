package com.weldarel.remo.fragments.convector;

import static com.weldarel.remo.fragments.ConnectedHeater.bytes;
import static com.weldarel.remo.fragments.convector.ConvectorStand.MODE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;


import com.weldarel.remo.R;
import com.weldarel.remo.databinding.ConvectorMainFragmentBinding;
import com.weldarel.remo.databinding.ConvectorManualFragmentBinding;
import com.weldarel.remo.fragments.ConnectedHeater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConvectorManualTest {

    @Test
    public void savesManualModeAndCancelLeavesTheHeater() {
        ConvectorStand stand = new ConvectorStand();
        stand.connect();
        ConvectorMainFragmentBinding main = stand.binding();
        main.btnManualMode.performClick();
        stand.idle(1);
        ConvectorManualFragmentBinding manual = stand.binding();
        manual.btnIncrementMaxi.performClick();
        manual.logo.performClick();
        stand.idle(1);
        assertEquals(R.id.convectorMainFragment, stand.destination());
        assertArrayEquals(bytes(1, 3, 1, 0, 21, 0), stand.heater.get(MODE));

        main.btnManualMode.performClick();
        stand.idle(1);
        manual = stand.binding();
        // The arc's top (12 o'clock) is 17 degrees; + makes it 18.
        ConnectedHeater.dragArcToTop(manual.arcView);
        manual.btnIncrementMaxi.performClick();
        manual.buttonBar.getChildAt(2).performClick();
        manual.menubar.performClick();
        stand.idle(1);
        assertArrayEquals(bytes(2, 0, 3, 0, 18, 0), stand.heater.get(MODE));
        assertEquals(R.id.convectorMainFragment, stand.destination());
        main = stand.binding();
        assertEquals("18℃ HIGH", main.txtTemperatureConvector.getText() + " " + main.txtModeConvector.getText());
    }
}
