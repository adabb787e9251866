package com.weldarel.remo.fragments.maxi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;

import com.weldarel.remo.R;
import com.weldarel.remo.ble.GDAppliancesManager;
import com.weldarel.remo.ble.characteristics.NewTemperatureCharacteristic;
import com.weldarel.remo.ble.characteristics.TemperatureRangeCharacteristic;
import com.weldarel.remo.databinding.MaxiMainFragmentBinding;
import com.weldarel.remo.fragments.ConnectedHeater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MaxiNameHelpPollDisconnectTest {

    @Test
    public void renamesOpensHelpRefreshesFromPollsAndDisconnectsBackToTheScan() {
        ConnectedHeater app = new ConnectedHeater("Maxi", "00:11:22:33:CD:07");
        // An empty range reply is ignored.
        app.heater.set(TemperatureRangeCharacteristic.getCharacteristicUUID(), new byte[0]);
        MaxiMainFragmentBinding screen = app.connect();

        app.click(screen.btnRightMaxi);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("Lounge");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.idle(1);
        assertEquals("Lounge", screen.txtDeviceNameMaxi.getText().toString());
        assertEquals("Lounge", GDAppliancesManager.getInstance().getConnectedAppliance().getAppliance().getFriendlyName());

        app.click(screen.btnLeftMaxi);
        Intent help = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertEquals(app.activity.getString(R.string.help_link), help.getDataString());

        app.heater.set(NewTemperatureCharacteristic.getCharacteristicUUID(), new byte[]{25, 0});
        app.idle(15);
        assertEquals("25℃", screen.txtTemperatureMaxi.getText().toString());

        // Runback tapped just before leaving: its dialog is not opened on the closed screen.
        screen.butRunback.performClick();
        app.click(screen.btnDrawerMaxi);
        assertEquals(R.id.deviceScanFragment, Navigation.findNavController(app.activity, R.id.nav_host_fragment).getCurrentDestination().getId());
    }
}
