package com.weldarel.remo;

import static org.junit.Assert.assertTrue;

import com.weldarel.remo.standin.StandInHeater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaxiDrawerTest {

    @Test
    public void theDrawerOpensTheSavedHeatersAndLeavesThisHeaterAfterwards() {
        MaxiActivity screen = OlderHeaterStart.open(MaxiActivity.class, new StandInHeater("SZ", "11:22:33:44:55:66"));

        OlderHeaterStart.openSavedHeatersFromTheDrawer(screen, R.id.txtDeviceNameMaxi, R.id.left_drawer_maxi);
        assertTrue(screen.isFinishing());
    }
}
