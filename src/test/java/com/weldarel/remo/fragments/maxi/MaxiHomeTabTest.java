package com.weldarel.remo.fragments.maxi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.weldarel.remo.ble.characteristics.KeylockCharacteristic;
import com.weldarel.remo.ble.characteristics.ModeCharacteristic;
import com.weldarel.remo.ble.characteristics.NewTemperatureCharacteristic;
import com.weldarel.remo.ble.characteristics.OscillateCharacteristic;
import com.weldarel.remo.ble.characteristics.RunbackTimerCharacteristic;
import com.weldarel.remo.ble.characteristics.SoundCharacteristic;
import com.weldarel.remo.databinding.MaxiMainFragmentBinding;
import com.weldarel.remo.fragments.ConnectedHeater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaxiHomeTabTest {

    @Test
    public void lcdShowsTheHeaterAndHomeButtonsWriteOscillationRunbackAndStandby() {
        ConnectedHeater app = new ConnectedHeater("Maxi", "00:11:22:33:CD:03");
        app.heater.set(NewTemperatureCharacteristic.getCharacteristicUUID(), new byte[]{24, 0});
        app.heater.set(OscillateCharacteristic.getCharacteristicUUID(), new byte[]{1});
        app.heater.set(KeylockCharacteristic.getCharacteristicUUID(), new byte[]{1});
        app.heater.set(SoundCharacteristic.getCharacteristicUUID(), new byte[]{0, 0, 0});
        app.heater.set(RunbackTimerCharacteristic.getCharacteristicUUID(), new byte[]{90, 0});
        MaxiMainFragmentBinding screen = app.connect();

        assertEquals("24℃", screen.txtTemperatureMaxi.getText().toString());
        assertEquals(View.VISIBLE, screen.imgOscillateMaxi.getVisibility());
        assertEquals(View.VISIBLE, screen.imgLockMaxi.getVisibility());
        assertEquals(View.VISIBLE, screen.imgSoundMaxi.getVisibility());
        assertEquals(View.INVISIBLE, screen.imgStandByMaxi.getVisibility());
        assertEquals("1:30", screen.txtRunbackMaxi.getText().toString());
        assertEquals("2Hr", screen.lblRunbackTime.getText().toString());

        app.click(screen.butOscillate);
        assertArrayEquals(new byte[]{0}, app.heater.get(OscillateCharacteristic.getCharacteristicUUID()));
        assertEquals(View.INVISIBLE, screen.imgOscillateMaxi.getVisibility());

        app.click(screen.butRunback);
        app.choose(3);
        assertArrayEquals(new byte[]{(byte) 180, 0}, app.heater.get(RunbackTimerCharacteristic.getCharacteristicUUID()));
        assertEquals("3Hr", screen.lblRunbackTime.getText().toString());
        app.click(screen.butRunback);
        app.choose(0);
        assertArrayEquals(new byte[]{0, 0}, app.heater.get(RunbackTimerCharacteristic.getCharacteristicUUID()));
        assertEquals(View.INVISIBLE, screen.txtRunbackMaxi.getVisibility());

        screen.btnOffMaxi.performClick();
        app.idle(1);
        assertEquals(6, app.heater.get(ModeCharacteristic.getCharacteristicUUID())[0]);
        assertEquals("10", screen.txtTemperatureMaxi.getText().toString());
        app.idle(11);
        assertEquals(View.INVISIBLE, screen.txtTemperatureMaxi.getVisibility());
        assertEquals(View.VISIBLE, screen.imgStandByMaxi.getVisibility());
    }
}
