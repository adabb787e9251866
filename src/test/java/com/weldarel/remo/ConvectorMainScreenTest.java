package com.weldarel.remo;

import static com.weldarel.remo.ConvectorStart.uuid;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.weldarel.remo.Data.DataController;
import com.weldarel.remo.standin.StandInHeater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Calendar;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ConvectorMainScreenTest {

    @Test
    public void showsTheHeaterAndWritesStandbyAndAdaptiveStart() {
        StandInHeater heater = new StandInHeater("EC", "00:11:22:33:44:55");
        // Timer mode; each day (Monday = 0) has one program from 00:00 to 23:59, at 10 + its day
        // number degrees, on Low.
        heater.set(uuid("1001"), new byte[]{1, 3, 0, 0, 21, 0});
        for (int day = 0; day < 7; day++) {
            heater.setSchedule(day, new byte[]{0, 3, (byte) day, 0, 0, 23, 59, (byte) (10 + day), 0,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2, 0, 0, 0});
        }
        int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
        // Saved earlier under a name the user gave it; connecting keeps that name.
        OlderHeaterStart.save(heater);
        Map<String, String> saved = DataController.getInstance(RuntimeEnvironment.getApplication())
                .getSavedDevices().get(heater.device().getAddress());
        saved.put("FriendlyName", "Lounge");

        MainActivity main = ConvectorStart.start(heater);

        assertEquals("Lounge", DataController.getInstance(RuntimeEnvironment.getApplication())
                .getSavedDevices().get(heater.device().getAddress()).get("FriendlyName"));

        assertEquals(View.INVISIBLE, main.findViewById(R.id.loadingView).getVisibility());
        assertEquals((10 + today) + "\u2103", text(main, R.id.txtTemperatureConvector));
        assertEquals("LOW", text(main, R.id.txtModeConvector));
        assertEquals("23:59", text(main, R.id.txtTimeConvector));
        assertEquals(View.VISIBLE, main.findViewById(R.id.imgAutoOne).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.imgAdaptiveStart).getVisibility());

        main.findViewById(R.id.butOffConvector).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new byte[]{6, 0, 0, 0, 0, 0}, heater.get(uuid("1001")));
        assertEquals(View.VISIBLE, main.findViewById(R.id.txtLcdOff).getVisibility());

        main.findViewById(R.id.btnAdaptive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new byte[]{1}, heater.get(uuid("1008")));
        assertEquals(View.VISIBLE, main.findViewById(R.id.imgAdaptiveStart).getVisibility());

        // Set on the heater itself: the screen shows it after its next poll.
        heater.set(uuid("1001"), new byte[]{2, 0, 3, 0, 24, 0});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("24\u2103", text(main, R.id.txtTemperatureConvector));
        assertEquals("HIGH", text(main, R.id.txtModeConvector));
        assertEquals(View.VISIBLE, main.findViewById(R.id.txtLcdMan).getVisibility());
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
