package com.weldarel.remo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.weldarel.remo.Data.DataController;
import com.weldarel.remo.standin.StandInHeater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ConvectorDrawerTest {

    @Test
    public void opensHelpAndTheSavedHeatersToRenameRemoveAndDisconnect() {
        StandInHeater heater = new StandInHeater("EC", "00:11:22:33:44:88");
        Map<String, String> other = new HashMap<>();
        other.put("UUID", "00:11:22:33:44:99");
        other.put("FriendlyName", "Hall");
        other.put("DefaultName", "EC4499");
        DataController saved = DataController.getInstance(RuntimeEnvironment.getApplication());
        saved.getSavedDevices().put("00:11:22:33:44:99", other);
        MainActivity main = ConvectorStart.start(heater);

        ListView drawer = main.findViewById(R.id.left_drawer_convector);
        main.findViewById(R.id.txtDeviceNameConvector).performClick();
        shadowOf(drawer).performItemClick(1);
        Intent help = shadowOf(main).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
        Robolectric.buildActivity(HelpActivity.class, help).setup();

        shadowOf(drawer).performItemClick(0);
        Intent request = ConvectorStart.opened(main);
        DeviceListActivity list = Robolectric.buildActivity(DeviceListActivity.class, request).setup().get();
        ListView rows = list.findViewById(R.id.deviceList);
        shadowOf(rows).populateItems();
        assertEquals(2, rows.getChildCount());
        EditText name = rows.getChildAt(0).findViewById(R.id.editText);
        assertEquals("EC4488", name.getText().toString());

        rename(name, "Hall");
        assertEquals("Name already in use, please choose a new one.", ShadowToast.getTextOfLatestToast());
        assertEquals("EC4488", name.getText().toString());
        rename(name, "Lounge");
        assertEquals("Lounge", saved.getSavedDevices().get("00:11:22:33:44:88").get("FriendlyName"));

        rows.getChildAt(1).findViewById(R.id.btnRemoveHeater).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(" Are you sure you want to delete Hall?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(saved.getSavedDevices().containsKey("00:11:22:33:44:99"));
        shadowOf(rows).populateItems();
        assertEquals(1, rows.getChildCount());
        // Saved while the name still has focus: the new name is stored.
        name = rows.getChildAt(0).findViewById(R.id.editText);
        name.requestFocus();
        name.setText("Den");
        ConvectorStart.press(list, R.string.saved_heaters_save);
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("SharedPrefs", 0)
                .getString("SAVED_DEVICES", "").contains("\"Den\""));

        ConvectorStart.press(list, R.string.saved_heaters_disconnect);
        ConvectorStart.returnResult(list, main, request);
        assertTrue(main.isFinishing());
    }

    private static void rename(EditText name, String to) {
        name.requestFocus();
        name.setText(to);
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
