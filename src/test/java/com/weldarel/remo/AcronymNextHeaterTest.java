package com.weldarel.remo;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.weldarel.remo.standin.StandInHeater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AcronymNextHeaterTest {

    @Test
    public void theRightArrowHandsBackTheNextSavedHeater() {
        StandInHeater first = new StandInHeater("AH", "11:22:33:44:55:66");
        StandInHeater next = new StandInHeater("AH", "11:22:33:44:55:77");
        OlderHeaterStart.save(first);
        OlderHeaterStart.save(next);
        AcronymActivity screen = OlderHeaterStart.open(AcronymActivity.class, first);
        next.advertise();

        assertEquals(View.INVISIBLE, screen.findViewById(R.id.acbtnLeft).getVisibility());
        assertEquals(next.device().getAddress(), OlderHeaterStart.arrowTo(screen, R.id.acbtnRight));
    }
}
