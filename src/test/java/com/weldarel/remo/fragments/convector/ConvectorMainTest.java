package com.weldarel.remo.fragments.convector;

import static com.weldarel.remo.fragments.convector.ConvectorStand.MODE;
import static com.weldarel.remo.fragments.convector.ConvectorStand.bytes;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.weldarel.remo.R;
import com.weldarel.remo.ble.characteristics.AdaptiveStartCharacteristic;
import com.weldarel.remo.databinding.ConvectorMainFragmentBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConvectorMainTest {

    @Test
    public void lcdShowsWhatTheHeaterReportsAndTheButtonsSetIt() {
        ConvectorStand stand = new ConvectorStand();
        // In schedule mode (as the stand-in starts), with a fourth program that runs all day at 24 degrees.
        for (int day = 0; day < 7; day++) {
            stand.heater.setSchedule(day, bytes(0, 3, day, 6, 30, 9, 0, 21, 0, 17, 0, 22, 30, 21, 0,
                    0, 0, 0, 0, 0, 0, 0, 0, 23, 59, 24, 0, 1, 1, 0, 1));
        }
        stand.open();
        ConvectorMainFragmentBinding lcd = stand.screen();
        assertEquals(View.VISIBLE, lcd.txtAutoOn.getVisibility());
        assertEquals(View.VISIBLE, lcd.imgAutoFour.getVisibility());
        assertEquals(View.INVISIBLE, lcd.imgAutoTwo.getVisibility());
        assertEquals("23:59", lcd.txtTimeConvector.getText().toString());
        assertEquals("24℃", lcd.txtTemperatureConvector.getText().toString());
        assertEquals(R.drawable.redgradiant, shadowOf(lcd.imgLCDBG.getDrawable()).getCreatedFromResId());

        lcd.btnAdaptive.performClick();
        stand.idle(1);
        assertArrayEquals(bytes(1), stand.heater.get(AdaptiveStartCharacteristic.getCharacteristicUUID()));
        assertEquals(View.VISIBLE, lcd.imgAdaptiveStart.getVisibility());

        // Set at the heater: manual, low, 17 degrees; the next poll shows it.
        stand.heater.set(MODE, bytes(2, 0, 2, 0, 17, 0));
        stand.idle(5);
        assertEquals("17℃ LOW", lcd.txtTemperatureConvector.getText() + " " + lcd.txtModeConvector.getText());
        assertEquals(R.drawable.greengradiant, shadowOf(lcd.imgLCDBG.getDrawable()).getCreatedFromResId());

        lcd.butOffConvector.performClick();
        stand.idle(1);
        assertArrayEquals(bytes(6, 0, 0, 0, 0, 0), stand.heater.get(MODE));
        assertEquals(View.INVISIBLE, lcd.txtTemperatureConvector.getVisibility());
        lcd.butOffConvector.performClick();
        stand.idle(1);
        assertArrayEquals(bytes(2, 0, 1, 0, 18, 0), stand.heater.get(MODE));
        assertEquals("18℃ ECO", lcd.txtTemperatureConvector.getText() + " " + lcd.txtModeConvector.getText());
    }
}
