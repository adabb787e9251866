package com.weldarel.remo.fragments.c4;

import static com.weldarel.remo.fragments.c4.C4Screen.bytes;
import static com.weldarel.remo.fragments.c4.C4Screen.uuid;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.weldarel.remo.standin.StandInHeater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class C4SettingsTest {

    @Test
    public void settingsTabWritesAdaptiveStartUnitLockSoundAndStandbyToTheHeater() {
        // The stand-in C4 runs its schedule, with sound on and the rest off.
        C4Screen screen = new C4Screen(new StandInHeater("C4", C4Screen.ADDRESS));
        screen.tab(0);

        screen.click("Adaptive");
        screen.click("°C/°F");
        screen.click("Lock");
        screen.click("Sound");
        screen.click("Standby");

        assertArrayEquals(bytes(1), screen.heater.get(uuid("1008")));
        assertArrayEquals(bytes(1), screen.heater.get(uuid("1005")));
        assertArrayEquals(bytes(1), screen.heater.get(uuid("7004")));
        assertArrayEquals(bytes(0, 0, 0), screen.heater.get(uuid("0005")));
        assertEquals(6, screen.heater.get(uuid("1001"))[0]);
    }
}
