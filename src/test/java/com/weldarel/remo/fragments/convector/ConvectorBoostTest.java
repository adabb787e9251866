package com.weldarel.remo.fragments.convector;

import static com.weldarel.remo.fragments.ConnectedHeater.bytes;
import static com.weldarel.remo.fragments.convector.ConvectorStand.MODE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.weldarel.remo.R;
import com.weldarel.remo.databinding.ConvectorBoostFragmentBinding;
import com.weldarel.remo.databinding.ConvectorMainFragmentBinding;
import com.weldarel.remo.fragments.ConnectedHeater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConvectorBoostTest {

    @Test
    public void savesBoostModeAfterTheWarning() {
        ConvectorStand stand = new ConvectorStand();
        stand.connect();
        ConvectorMainFragmentBinding main = stand.binding();
        main.butBoostConvector.performClick();
        stand.idle(1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        stand.idle(1);
        ConvectorBoostFragmentBinding boost = stand.binding();
        assertEquals("21", boost.txtTemperatureDialMaxi.getText().toString());
        // The arc's top (12 o'clock) is 17 degrees; - makes it 16.
        ConnectedHeater.dragArcToTop(boost.arcView);
        boost.btnDecrementMaxi.performClick();
        boost.buttonBar.getChildAt(1).performClick();
        boost.menubar.performClick();
        stand.idle(1);
        assertArrayEquals(bytes(5, 0, 1, 2, 16, 0), stand.heater.get(MODE));
        assertEquals(R.id.convectorMainFragment, stand.destination());
        main = stand.binding();
        assertEquals(View.VISIBLE, main.txtBoost.getVisibility());
        assertEquals("16℃ 1 HR", main.txtTemperatureConvector.getText() + " " + main.txtBoostTime.getText());
    }
}
