package com.weldarel.remo.fragments.convector;

import static com.weldarel.remo.fragments.convector.ConvectorStand.MODE;
import static com.weldarel.remo.fragments.convector.ConvectorStand.bytes;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import com.weldarel.remo.R;
import com.weldarel.remo.databinding.ConvectorMainFragmentBinding;
import com.weldarel.remo.databinding.ConvectorManualFragmentBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConvectorManualTest {

    @Test
    public void savesManualModeAndCancelLeavesTheHeater() {
        ConvectorStand stand = new ConvectorStand();
        stand.open();
        ConvectorMainFragmentBinding main = stand.screen();
        main.btnManualMode.performClick();
        stand.idle(1);
        ConvectorManualFragmentBinding manual = stand.screen();
        manual.btnIncrementMaxi.performClick();
        manual.logo.performClick();
        stand.idle(1);
        assertEquals(R.id.convectorMainFragment, stand.destination());
        assertArrayEquals(bytes(1, 3, 1, 0, 21, 0), stand.heater.get(MODE));

        main.btnManualMode.performClick();
        stand.idle(1);
        manual = stand.screen();
        // The arc's top (12 o'clock) is 17 degrees; + makes it 18.
        float x = manual.arcView.getCenterX();
        float y = manual.arcView.getCenterY() - 100;
        manual.arcView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0));
        manual.arcView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        manual.btnIncrementMaxi.performClick();
        manual.buttonBar.getChildAt(2).performClick();
        manual.menubar.performClick();
        stand.idle(1);
        assertArrayEquals(bytes(2, 0, 3, 0, 18, 0), stand.heater.get(MODE));
        assertEquals(R.id.convectorMainFragment, stand.destination());
        main = stand.screen();
        assertEquals("18℃ HIGH", main.txtTemperatureConvector.getText() + " " + main.txtModeConvector.getText());
    }
}
