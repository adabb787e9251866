package com.weldarel.remo.fragments.maxi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.weldarel.remo.ble.characteristics.FanSettingCharacteristic;
import com.weldarel.remo.ble.characteristics.HeatSettingCharacteristic;
import com.weldarel.remo.databinding.MaxiMainFragmentBinding;
import com.weldarel.remo.fragments.ConnectedHeater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaxiFanTabTest {

    @Test
    public void fanSpeedIsWrittenWithFanOnlyAndShownOnTheLcd() {
        ConnectedHeater app = new ConnectedHeater("Maxi", "00:11:22:33:CD:04");
        MaxiMainFragmentBinding screen = app.connect();

        app.click(screen.tabBarPanel.getChildAt(1));
        assertEquals(View.VISIBLE, screen.fanPanel.getVisibility());
        app.click(screen.butFS3);

        assertArrayEquals(new byte[]{4}, app.heater.get(HeatSettingCharacteristic.getCharacteristicUUID()));
        assertArrayEquals(new byte[]{3}, app.heater.get(FanSettingCharacteristic.getCharacteristicUUID()));
        assertEquals(View.VISIBLE, screen.imgFanSetting.getVisibility());
        assertEquals(View.INVISIBLE, screen.txtTemperatureMaxi.getVisibility());
        assertEquals(View.VISIBLE, screen.imgModeMaxi.getVisibility());
        assertEquals(View.VISIBLE, screen.imgModeMaxi2.getVisibility());
        assertEquals(View.VISIBLE, screen.imgModeMaxi3.getVisibility());
    }
}
