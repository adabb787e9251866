package com.weldarel.remo;

import static com.weldarel.remo.OlderHeaterStart.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.weldarel.remo.standin.StandInHeater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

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
        screen.findViewById(R.id.btnLeftMaxi).performClick();
        settle();

        ShadowActivity closed = shadowOf(screen);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, closed.getResultCode());
        GDAppliance handedBack = closed.getResultIntent().getParcelableExtra("appliance");
        assertEquals(previous.device().getAddress(), handedBack.getAddress());
    }
}
