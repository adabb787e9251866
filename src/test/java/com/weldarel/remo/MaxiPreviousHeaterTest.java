package com.weldarel.remo;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.weldarel.remo.standin.StandInHeater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaxiPreviousHeaterTest {

    @Test
    public void theLeftArrowHandsBackThePreviousSavedHeater() {
        StandInHeater previous = new StandInHeater("SZ", "11:22:33:44:55:66");
        StandInHeater shown = new StandInHeater("SZ", "11:22:33:44:55:77");
        OlderHeaterStart.save(previous);
        OlderHeaterStart.save(shown);
        MaxiActivity screen = OlderHeaterStart.open(MaxiActivity.class, shown);
        previous.advertise();

        assertEquals(View.INVISIBLE, screen.findViewById(R.id.btnRightMaxi).getVisibility());
        assertEquals(previous.device().getAddress(), OlderHeaterStart.arrowTo(screen, R.id.btnLeftMaxi));
    }
}
