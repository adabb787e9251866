package com.weldarel.remo.fragments.qube;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.weldarel.remo.ble.characteristics.HeatSettingCharacteristic;
import com.weldarel.remo.ble.characteristics.NewTemperatureCharacteristic;
import com.weldarel.remo.databinding.QubeMainFragmentBinding;
import com.weldarel.remo.fragments.ConnectedHeater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QubeHeatTabTest {

    @Test
    public void plusMinusAndTheArcSetTheTemperatureAndHeatSettingsAreWritten() {
        ConnectedHeater app = new ConnectedHeater("Qube", "00:11:22:33:AA:03");
        QubeMainFragmentBinding screen = app.connect();

        app.click(screen.tabBarPanel.getChildAt(2));
        assertEquals(View.VISIBLE, screen.heatPanel.getVisibility());
        app.click(screen.btnIncrementMaxi);
        assertArrayEquals(new byte[]{22, 0}, app.heater.get(NewTemperatureCharacteristic.getCharacteristicUUID()));
        assertEquals("22℃", screen.txtTemperatureDialMaxi.getText().toString());
        app.click(screen.btnDecrementMaxi);
        app.click(screen.btnDecrementMaxi);
        assertArrayEquals(new byte[]{20, 0}, app.heater.get(NewTemperatureCharacteristic.getCharacteristicUUID()));

        // Straight above the centre is 135 degrees into the arc: segment 13 of 26 on 5-30 degrees.
        ConnectedHeater.dragArcToTop(screen.arcView);
        app.idle(2);
        assertArrayEquals(new byte[]{17, 0}, app.heater.get(NewTemperatureCharacteristic.getCharacteristicUUID()));
        assertEquals("17℃", screen.txtTemperatureMaxi.getText().toString());

        app.click(screen.butHSHigh);
        assertArrayEquals(new byte[]{2}, app.heater.get(HeatSettingCharacteristic.getCharacteristicUUID()));
        assertEquals(View.VISIBLE, screen.imgModeMaxi.getVisibility());
        assertEquals(View.INVISIBLE, screen.imgModeMaxi2.getVisibility());
        assertEquals(View.VISIBLE, screen.imgModeMaxi3.getVisibility());
        app.click(screen.butHSLow);
        assertArrayEquals(new byte[]{1}, app.heater.get(HeatSettingCharacteristic.getCharacteristicUUID()));
        app.click(screen.butHSAuto);
        assertArrayEquals(new byte[]{3}, app.heater.get(HeatSettingCharacteristic.getCharacteristicUUID()));
        assertEquals(View.VISIBLE, screen.imgModeMaxi2.getVisibility());
    }
}
