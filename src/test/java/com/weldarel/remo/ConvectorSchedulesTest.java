package com.weldarel.remo;

import static com.weldarel.remo.ConvectorStart.uuid;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.weldarel.remo.standin.StandInHeater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConvectorSchedulesTest {

    @Test
    public void editsADayCopiesItAndWritesTheWeek() {
        StandInHeater heater = new StandInHeater("EC", "00:11:22:33:44:77");
        MainActivity main = ConvectorStart.start(heater);

        main.findViewById(R.id.btnAuto).performClick();
        Intent request = ConvectorStart.opened(main);
        AutoConvectorViewController week = Robolectric.buildActivity(AutoConvectorViewController.class, request).setup().get();
        ListView rows = mondayRows(week);
        assertEquals(4, rows.getChildCount());
        assertEquals("06:30", text(rows.getChildAt(0), R.id.textView8));
        assertEquals("09:00", text(rows.getChildAt(0), R.id.textView9));
        assertEquals("21", text(rows.getChildAt(0), R.id.textView10));

        shadowOf(rows).performItemClick(0);
        Intent pick = ConvectorStart.opened(week);
        PickerViewController picker = Robolectric.buildActivity(PickerViewController.class, pick).setup().get();
        picker.findViewById(R.id.btnStartTime).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(7, 15);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ConvectorStart.press(picker, R.string.convector_plus);
        ConvectorStart.press(picker, R.string.maxi_heat_setting_high);
        ConvectorStart.press(picker, R.string.convector_save);
        ConvectorStart.returnResult(picker, week, pick);
        shadowOf(rows).populateItems();
        assertEquals("07:15", text(rows.getChildAt(0), R.id.textView8));
        assertEquals("22", text(rows.getChildAt(0), R.id.textView10));

        ConvectorStart.press(week, R.string.convector_copy);
        week.findViewById(R.id.btnSunConvector).performClick();
        ConvectorStart.press(week, R.string.convector_paste);
        shadowOf(rows).populateItems();
        assertEquals("07:15", text(rows.getChildAt(0), R.id.textView8));

        ConvectorStart.press(week, R.string.convector_confirm);
        ConvectorStart.returnResult(week, main, request);
        assertArrayEquals(new byte[]{1, 3, 0, 0, 0, 0}, heater.get(uuid("1001")));
        byte[] monday = {1, 3, 0, 7, 15, 9, 0, 22, 0, 17, 0, 22, 30, 21, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 1, 0, 0};
        assertArrayEquals(monday, heater.schedule(0));
        monday[2] = 6;
        assertArrayEquals(monday, heater.schedule(6));
    }

    @Test
    public void theTopStepOfThePickerIsTheHeatersMaximum() {
        MainActivity main = ConvectorStart.start(new StandInHeater("EC", "00:11:22:33:44:78"));
        main.findViewById(R.id.btnAuto).performClick();
        Intent request = ConvectorStart.opened(main);
        AutoConvectorViewController week = Robolectric.buildActivity(AutoConvectorViewController.class, request).setup().get();
        ListView rows = mondayRows(week);
        shadowOf(rows).performItemClick(0);
        Intent pick = ConvectorStart.opened(week);
        PickerViewController picker = Robolectric.buildActivity(PickerViewController.class, pick).setup().get();
        for (int step = 0; step < 20; step++) {
            ConvectorStart.press(picker, R.string.convector_plus);
        }
        ConvectorStart.press(picker, R.string.convector_save);
        ConvectorStart.returnResult(picker, week, pick);
        shadowOf(rows).populateItems();
        assertEquals("30", text(rows.getChildAt(0), R.id.textView10));
    }

    private static ListView mondayRows(AutoConvectorViewController week) {
        week.findViewById(R.id.btnMonConvector).performClick();
        ListView rows = week.findViewById(R.id.scheduleListConvector);
        shadowOf(rows).populateItems();
        return rows;
    }

    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
