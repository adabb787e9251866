package com.weldarel.remo.fragments.c4;

import static com.weldarel.remo.fragments.ConnectedHeater.bytes;
import static com.weldarel.remo.fragments.c4.C4Screen.uuid;
import static org.junit.Assert.assertArrayEquals;


import com.weldarel.remo.databinding.C4MainFragmentBinding;
import com.weldarel.remo.fragments.ConnectedHeater;
import com.weldarel.remo.standin.StandInHeater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class C4ManualTest {

    @Test
    public void manualTabSetsManualModeAndPlusMinusArcAndHeatModesReachTheHeater() {
        C4Screen screen = new C4Screen(new StandInHeater("C4", C4Screen.ADDRESS));
        screen.tab(1);
        // Manual mode at the heater's 21 degrees, eco kept.
        assertArrayEquals(bytes(2, 3, 1, 0, 21, 0), screen.heater.get(uuid("1001")));

        screen.click("+");
        assertArrayEquals(bytes(22, 0), screen.heater.get(uuid("1023")));
        screen.click("-");
        screen.click("-");
        assertArrayEquals(bytes(20, 0), screen.heater.get(uuid("1023")));

        // Dragging to the top of the arc (270 degrees): step 13 of 26 over 5..30, 17 degrees.
        ConnectedHeater.dragArcToTop(((C4MainFragmentBinding) screen.binding()).arcView);
        screen.idle(1);
        assertArrayEquals(bytes(17, 0), screen.heater.get(uuid("1023")));

        screen.click("High");
        assertArrayEquals(bytes(2, 3, 3, 0, 21, 0), screen.heater.get(uuid("1001")));
    }
}
