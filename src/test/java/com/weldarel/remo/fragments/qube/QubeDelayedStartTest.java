package com.weldarel.remo.fragments.qube;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.weldarel.remo.ble.characteristics.DelayedStartCharacteristic;
import com.weldarel.remo.ble.characteristics.ModeCharacteristic;
import com.weldarel.remo.databinding.QubeMainFragmentBinding;
import com.weldarel.remo.fragments.ConnectedHeater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QubeDelayedStartTest {

    @Test
    public void lcdShowsTheDelayedStartAndTheDialogWritesIt() {
        ConnectedHeater app = new ConnectedHeater("Qube", "00:11:22:33:AA:06");
        app.heater.set(ModeCharacteristic.getCharacteristicUUID(), new byte[]{6, 3, 0, 0, 21, 0});
        app.heater.set(DelayedStartCharacteristic.getCharacteristicUUID(), new byte[]{1, 4});
        QubeMainFragmentBinding screen = app.connect();
        assertEquals(View.VISIBLE, screen.imgStandByMaxi.getVisibility());
        assertEquals("4Hr", screen.lblDelayedStartTime.getText().toString());

        app.click(screen.butDelayedStart);
        app.choose(2);
        assertArrayEquals(new byte[]{1, 2}, app.heater.get(DelayedStartCharacteristic.getCharacteristicUUID()));
        assertEquals("2Hr", screen.lblDelayedStartTime.getText().toString());

        app.click(screen.butDelayedStart);
        app.choose(0);
        assertArrayEquals(new byte[]{0, 0}, app.heater.get(DelayedStartCharacteristic.getCharacteristicUUID()));
        assertEquals("", screen.lblDelayedStartTime.getText().toString());
    }
}
