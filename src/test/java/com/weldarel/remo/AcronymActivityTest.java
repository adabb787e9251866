package com.weldarel.remo;

import static com.weldarel.remo.ConvectorStart.uuid;
import static com.weldarel.remo.OlderHeaterStart.settle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.weldarel.remo.standin.StandInHeater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AcronymActivityTest {

    @Test
    public void showsWhatTheHeaterReportsAndWritesTemperatureAndMode() {
        StandInHeater heater = new StandInHeater("AH", "11:22:33:44:55:66");
        heater.set(uuid("1001"), new byte[]{2, 0, 0, 0, 0, 0});
        heater.set(uuid("1023"), new byte[]{19, 0});
        AcronymActivity screen = OlderHeaterStart.open(AcronymActivity.class, heater);
        TextView dial = screen.findViewById(R.id.actxtTemperatureDial);
        TextView mode = screen.findViewById(R.id.actxtMode);

        assertEquals(View.INVISIBLE, screen.findViewById(R.id.acloadingView).getVisibility());
        assertEquals("19℃", dial.getText().toString());
        assertEquals("Manual", mode.getText().toString());

        screen.findViewById(R.id.acbtnIncrement).performClick();
        settle();
        assertArrayEquals(new byte[]{20, 0}, heater.get(uuid("1023")));

        screen.findViewById(R.id.acbtnOff).performClick();
        settle();
        assertArrayEquals(new byte[]{6, 3, 0, 0, 0, 0}, heater.get(uuid("1001")));
        assertEquals("Off", mode.getText().toString());

        // Changed at the heater itself: the screen's poll shows it.
        heater.set(uuid("1001"), new byte[]{2, 0, 0, 0, 0, 0});
        heater.set(uuid("1023"), new byte[]{23, 0});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertEquals("23℃", dial.getText().toString());
        assertEquals("Manual", mode.getText().toString());
    }
}
