package com.weldarel.remo;

import static org.junit.Assert.assertTrue;

import com.weldarel.remo.standin.StandInHeater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AcronymDrawerTest {

    @Test
    public void theDrawerOpensTheSavedHeatersAndLeavesThisHeaterAfterwards() {
        AcronymActivity screen = OlderHeaterStart.open(AcronymActivity.class, new StandInHeater("AH", "11:22:33:44:55:66"));

        OlderHeaterStart.openSavedHeatersFromTheDrawer(screen, R.id.actxtDeviceName, R.id.acleft_drawer);
        assertTrue(screen.isFinishing());
    }
}
