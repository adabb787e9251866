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
        screen.findViewById(R.id.acbtnRight).performClick();
        settle();

        ShadowActivity closed = shadowOf(screen);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, closed.getResultCode());
        GDAppliance handedBack = closed.getResultIntent().getParcelableExtra("appliance");
        assertEquals(next.device().getAddress(), handedBack.getAddress());
    }
}
