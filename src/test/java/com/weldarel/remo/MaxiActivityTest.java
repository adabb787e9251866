package com.weldarel.remo;

import static com.weldarel.remo.ConvectorStart.uuid;
import static com.weldarel.remo.OlderHeaterStart.settle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.weldarel.remo.standin.StandInHeater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MaxiActivityTest {

    @Test
    public void showsWhatTheHeaterReportsAndWritesWhatIsPressed() {
        StandInHeater heater = new StandInHeater("SZ", "11:22:33:44:55:66");
        heater.set(uuid("1023"), new byte[]{19, 0});
        heater.set(uuid("7001"), new byte[]{1});
        heater.set(uuid("1027"), new byte[]{90, 0});
        MaxiActivity screen = OlderHeaterStart.open(MaxiActivity.class, heater);
        TextView dial = screen.findViewById(R.id.txtTemperatureDialMaxi);

        assertEquals(View.INVISIBLE, screen.findViewById(R.id.loadingViewMaxi).getVisibility());
        assertEquals("19℃", dial.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.imgOscillateMaxi).getVisibility());
        assertEquals("1:30", text(screen, R.id.txtRunbackMaxi));
        assertEquals("2hr", text(screen, R.id.lblRunbackTime));

        screen.findViewById(R.id.btnIncrementMaxi).performClick();
        settle();
        assertArrayEquals(new byte[]{20, 0}, heater.get(uuid("1023")));

        screen.findViewById(R.id.btnFanMaxi).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fanPanelMaxi).getVisibility());
        screen.findViewById(R.id.butFS2).performClick();
        settle();
        assertArrayEquals(new byte[]{2}, heater.get(uuid("7002")));
        assertArrayEquals(new byte[]{4}, heater.get(uuid("4012"))); // fan only

        screen.findViewById(R.id.butRunback).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        settle();
        assertArrayEquals(new byte[]{120, 0}, heater.get(uuid("1027")));

        screen.findViewById(R.id.butUnit).performClick();
        settle();
        assertArrayEquals(new byte[]{1}, heater.get(uuid("1005")));
        assertEquals("68℉", dial.getText().toString());

        screen.findViewById(R.id.btnOffMaxi).performClick();
        settle();
        assertArrayEquals(new byte[]{6, 0, 0, 0, 0, 0}, heater.get(uuid("1001")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.imgStandByMaxi).getVisibility());

        // Leaving the screen: the heater's answer to the disconnect comes after onDestroy.
        screen.recreate();
        settle();
    }

    private static String text(MaxiActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
