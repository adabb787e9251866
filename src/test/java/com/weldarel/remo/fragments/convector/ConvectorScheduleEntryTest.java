package com.weldarel.remo.fragments.convector;

import static com.weldarel.remo.fragments.ConnectedHeater.bytes;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.databinding.DataBindingUtil;

import com.weldarel.remo.R;
import com.weldarel.remo.databinding.ConvectorMainFragmentBinding;
import com.weldarel.remo.databinding.ConvectorScheduleFragmentBinding;
import com.weldarel.remo.databinding.ScheduleEntryFragmentBinding;
import com.weldarel.remo.databinding.ViewHolderScheduleBinding;
import com.weldarel.remo.fragments.ConnectedHeater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConvectorScheduleEntryTest {

    @Test
    public void savesTheEditedProgramOfTheDay() {
        ConvectorStand stand = new ConvectorStand();
        stand.connect();
        ConvectorMainFragmentBinding main = stand.binding();
        main.btnAuto.performClick();
        stand.idle(1);
        ConvectorScheduleFragmentBinding schedule = stand.binding();
        schedule.days.getChildAt(0).performClick();
        stand.idle(1);
        schedule.scheduleList.getChildAt(1).performClick();
        stand.idle(1);
        assertEquals(R.id.scheduleEntryFragment, stand.destination());

        ScheduleEntryFragmentBinding entry = stand.binding();
        // The arc's top (12 o'clock) is 17 degrees; + makes it 18.
        ConnectedHeater.dragArcToTop(entry.arcView);
        ((ViewGroup) entry.arcView.getParent()).getChildAt(3).performClick();
        entry.heatModeButtons.getChildAt(1).performClick();
        ((TableRow) entry.dataPickers.getChildAt(0)).getChildAt(1).performClick();
        stand.idle(1);
        pickTime(16, 45);
        entry.btnEndTime.performClick();
        stand.idle(1);
        pickTime(23, 15);
        entry.topBar.performClick();
        stand.idle(1);
        assertEquals(R.id.convectorScheduleFragment, stand.destination());
        // Monday (day 1): the second program is now 16:45-23:15 at 18 low.
        assertArrayEquals(bytes(1, 3, 1, 6, 30, 9, 0, 21, 0, 16, 45, 23, 15, 18, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2, 0, 0), stand.heater.schedule(1));
        schedule = stand.binding();
        ViewHolderScheduleBinding row = DataBindingUtil.getBinding(schedule.scheduleList.getChildAt(1));
        assertEquals("18", row.textView10.getText().toString());
    }

    private static void pickTime(int hour, int minute) {
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
