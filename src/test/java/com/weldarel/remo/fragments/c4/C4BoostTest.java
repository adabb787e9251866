package com.weldarel.remo.fragments.c4;

import static com.weldarel.remo.fragments.c4.C4Screen.bytes;
import static com.weldarel.remo.fragments.c4.C4Screen.uuid;
import static org.junit.Assert.assertArrayEquals;

import com.weldarel.remo.standin.StandInHeater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class C4BoostTest {

    @Test
    public void boostTabSetsBoostModeAndItsTimeAndTemperatureReachTheHeater() {
        C4Screen screen = new C4Screen(new StandInHeater("C4", C4Screen.ADDRESS));
        screen.tab(3);
        // Boost starts at 25 degrees in eco for 30 minutes.
        assertArrayEquals(bytes(5, 3, 1, 1, 25, 0), screen.heater.get(uuid("1001")));

        screen.click("2 h");
        assertArrayEquals(bytes(5, 3, 1, 3, 25, 0), screen.heater.get(uuid("1001")));
        screen.click("+");
        assertArrayEquals(bytes(22, 0), screen.heater.get(uuid("1023")));
    }
}
