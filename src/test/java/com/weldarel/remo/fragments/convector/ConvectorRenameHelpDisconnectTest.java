package com.weldarel.remo.fragments.convector;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.weldarel.remo.R;
import com.weldarel.remo.databinding.ConvectorMainFragmentBinding;
import com.weldarel.remo.databinding.DeviceScanFragmentBinding;
import com.weldarel.remo.databinding.ViewHolderApplianceBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConvectorRenameHelpDisconnectTest {

    @Test
    public void renamesOpensHelpAndDisconnects() {
        ConvectorStand stand = new ConvectorStand();
        stand.open();
        ConvectorMainFragmentBinding main = stand.screen();
        assertEquals("ECEC01", main.txtDeviceNameConvector.getText().toString());

        main.btnRightMaxi.performClick();
        stand.idle(1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("Lounge");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        stand.idle(1);
        assertEquals("Lounge", main.txtDeviceNameConvector.getText().toString());

        main.btnLeftMaxi.performClick();
        stand.idle(1);
        Intent help = shadowOf(stand.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertEquals(stand.activity.getString(R.string.help_link), help.getDataString());

        main.butMenuConvector.performClick();
        stand.idle(2);
        assertEquals(R.id.deviceScanFragment, stand.destination());
        // The scan list shows the saved name.
        DeviceScanFragmentBinding scan = stand.screen();
        ViewHolderApplianceBinding row = DataBindingUtil.getBinding(scan.applianceList.getChildAt(0));
        assertEquals("Lounge", row.txtApplianceName.getText().toString());
    }
}
