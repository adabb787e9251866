package com.weldarel.remo.fragments.maxi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.weldarel.remo.ble.characteristics.KeylockCharacteristic;
import com.weldarel.remo.ble.characteristics.LightCharacteristic;
import com.weldarel.remo.ble.characteristics.NewTemperatureCharacteristic;
import com.weldarel.remo.ble.characteristics.SoundCharacteristic;
import com.weldarel.remo.ble.characteristics.TemperatureUnitCharacteristic;
import com.weldarel.remo.databinding.MaxiMainFragmentBinding;
import com.weldarel.remo.fragments.ConnectedHeater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaxiSettingsTabTest {

    @Test
    public void lightSoundLockFrostAndUnitAreWritten() {
        ConnectedHeater app = new ConnectedHeater("Maxi", "00:11:22:33:CD:06");
        MaxiMainFragmentBinding screen = app.connect();

        app.click(screen.tabBarPanel.getChildAt(3));
        assertEquals(View.VISIBLE, screen.settingsPanel.getVisibility());
        app.click(screen.butLight);
        assertArrayEquals(new byte[]{0}, app.heater.get(LightCharacteristic.getCharacteristicUUID()));
        app.click(screen.butSound);
        assertArrayEquals(new byte[]{0, 0, 0}, app.heater.get(SoundCharacteristic.getCharacteristicUUID()));
        assertEquals(View.VISIBLE, screen.imgSoundMaxi.getVisibility());
        app.click(screen.butLock);
        assertArrayEquals(new byte[]{1}, app.heater.get(KeylockCharacteristic.getCharacteristicUUID()));
        assertEquals(View.VISIBLE, screen.imgLockMaxi.getVisibility());

        app.click(screen.btnFrostMaxi);
        assertArrayEquals(new byte[]{5, 0}, app.heater.get(NewTemperatureCharacteristic.getCharacteristicUUID()));
        assertEquals(View.VISIBLE, screen.imgFrostIcon.getVisibility());
        assertEquals("5℃", screen.txtTemperatureMaxi.getText().toString());

        app.click(screen.butUnit);
        assertArrayEquals(new byte[]{1}, app.heater.get(TemperatureUnitCharacteristic.getCharacteristicUUID()));
        assertEquals("41℉", screen.txtTemperatureMaxi.getText().toString());
    }
}
