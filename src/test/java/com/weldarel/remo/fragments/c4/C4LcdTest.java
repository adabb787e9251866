package com.weldarel.remo.fragments.c4;

import static com.weldarel.remo.fragments.c4.C4Screen.bytes;
import static com.weldarel.remo.fragments.c4.C4Screen.uuid;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.weldarel.remo.R;

import com.weldarel.remo.databinding.C4MainFragmentBinding;
import com.weldarel.remo.standin.StandInHeater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class C4LcdTest {

    @Test
    public void lcdShowsWhatTheHeaterReportsAndRefreshesByThePollAndTheBarRenamesHelpsAndDisconnects() {
        // Manual mode, high heat, 23 degrees, keys locked, sound off.
        StandInHeater heater = new StandInHeater("C4", C4Screen.ADDRESS);
        heater.set(uuid("1001"), bytes(2, 3, 3, 0, 23, 0));
        heater.set(uuid("1023"), bytes(23, 0));
        heater.set(uuid("7004"), bytes(1));
        heater.set(uuid("0005"), bytes(0, 0, 0));
        C4Screen screen = new C4Screen(heater);
        C4MainFragmentBinding lcd = screen.binding();

        assertEquals("MAN ON", lcd.txtMode.getText().toString());
        assertEquals("", lcd.txtProgram.getText().toString());
        assertEquals("23\u2103", lcd.txtTemperatureMaxi.getText().toString());
        // Icons in order: sound off, adaptive start, heat 1, eco, heat 2, frost, lock.
        int[] shown = {View.VISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.VISIBLE};
        LinearLayout icons = lcd.screenicons;
        for (int i = 0; i < shown.length; i++) {
            assertEquals("icon " + i, shown[i], icons.getChildAt(i).getVisibility());
        }

        heater.set(uuid("1023"), bytes(18, 0));
        screen.wait(5);
        assertEquals("18\u2103", lcd.txtTemperatureMaxi.getText().toString());

        screen.click("Rename");
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(rename.getWindow().getDecorView()).setText("Hall");
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        screen.wait(1);
        assertEquals("Hall", lcd.txtDeviceNameMaxi.getText().toString());

        screen.click("Help");
        Intent browse = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(Uri.parse(screen.activity.getString(R.string.help_link)), browse.getData());

        screen.click("Back");
        assertEquals(R.id.deviceScanFragment, screen.navController.getCurrentDestination().getId());
    }

    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
