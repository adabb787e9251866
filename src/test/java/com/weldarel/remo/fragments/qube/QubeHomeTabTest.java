package com.weldarel.remo.fragments.qube;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.weldarel.remo.ble.characteristics.KeylockCharacteristic;
import com.weldarel.remo.ble.characteristics.LightCharacteristic;
import com.weldarel.remo.ble.characteristics.ModeCharacteristic;
import com.weldarel.remo.ble.characteristics.NewTemperatureCharacteristic;
import com.weldarel.remo.ble.characteristics.OscillateCharacteristic;
import com.weldarel.remo.ble.characteristics.RunbackCharacteristic;
import com.weldarel.remo.ble.characteristics.RunbackTimerCharacteristic;
import com.weldarel.remo.ble.characteristics.SoundCharacteristic;
import com.weldarel.remo.databinding.QubeMainFragmentBinding;
import com.weldarel.remo.fragments.ConnectedHeater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QubeHomeTabTest {

    @Test
    public void lcdShowsTheHeaterAndHomeButtonsWriteOscillationRunbackAndStandby() {
        ConnectedHeater app = new ConnectedHeater("Qube", "00:11:22:33:AA:01");
        app.heater.set(NewTemperatureCharacteristic.getCharacteristicUUID(), new byte[]{24, 0});
        app.heater.set(OscillateCharacteristic.getCharacteristicUUID(), new byte[]{1});
        app.heater.set(KeylockCharacteristic.getCharacteristicUUID(), new byte[]{1});
        app.heater.set(SoundCharacteristic.getCharacteristicUUID(), new byte[]{0, 0, 0});
        app.heater.set(LightCharacteristic.getCharacteristicUUID(), new byte[]{0});
        app.heater.set(RunbackCharacteristic.getCharacteristicUUID(), new byte[]{1, 2});
        app.heater.set(RunbackTimerCharacteristic.getCharacteristicUUID(), new byte[]{90, 0});
        QubeMainFragmentBinding screen = app.connect();

        assertEquals("24℃", screen.txtTemperatureMaxi.getText().toString());
        assertEquals(View.VISIBLE, screen.imgOscillateMaxi.getVisibility());
        assertEquals(View.VISIBLE, screen.imgLockMaxi.getVisibility());
        assertEquals(View.VISIBLE, screen.imgSoundMaxi.getVisibility());
        assertEquals(View.VISIBLE, screen.imgLightMaxi.getVisibility());
        assertEquals(View.INVISIBLE, screen.imgStandByMaxi.getVisibility());
        assertEquals("Runback: 1:30", screen.txtRunbackMaxi.getText().toString());
        assertEquals("2Hr", screen.lblRunbackTime.getText().toString());

        app.click(screen.butOscillate);
        assertArrayEquals(new byte[]{0}, app.heater.get(OscillateCharacteristic.getCharacteristicUUID()));
        assertEquals(View.INVISIBLE, screen.imgOscillateMaxi.getVisibility());

        app.click(screen.butRunback);
        app.choose(3);
        assertArrayEquals(new byte[]{1, 3}, app.heater.get(RunbackCharacteristic.getCharacteristicUUID()));
        app.idle(30);
        assertEquals("Runback: 3:00", screen.txtRunbackMaxi.getText().toString());
        assertEquals("3Hr", screen.lblRunbackTime.getText().toString());
        app.click(screen.butRunback);
        app.choose(0);
        assertArrayEquals(new byte[]{0, 0}, app.heater.get(RunbackCharacteristic.getCharacteristicUUID()));
        assertEquals(View.INVISIBLE, screen.txtRunbackMaxi.getVisibility());
        assertEquals("", screen.lblRunbackTime.getText().toString());

        screen.btnOffMaxi.performClick();
        app.idle(1);
        assertEquals(6, app.heater.get(ModeCharacteristic.getCharacteristicUUID())[0]);
        assertEquals("10", screen.txtTemperatureMaxi.getText().toString());
        app.idle(11);
        assertEquals(View.INVISIBLE, screen.txtTemperatureMaxi.getVisibility());
        assertEquals(View.VISIBLE, screen.imgStandByMaxi.getVisibility());
        // Standby again wakes the heater back to its last mode.
        app.click(screen.btnOffMaxi);
        assertEquals(7, app.heater.get(ModeCharacteristic.getCharacteristicUUID())[0]);
        assertEquals(View.INVISIBLE, screen.imgStandByMaxi.getVisibility());
    }
}
