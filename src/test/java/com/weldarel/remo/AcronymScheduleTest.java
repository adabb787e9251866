package com.weldarel.remo;

import static com.weldarel.remo.OlderHeaterStart.settle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.weldarel.remo.standin.StandInHeater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AcronymScheduleTest {

    @Test
    public void showsTodaysScheduleAndWritesAnEditedPeriod() {
        StandInHeater heater = new StandInHeater("AH", "11:22:33:44:55:66");
        AcronymActivity screen = OlderHeaterStart.open(AcronymActivity.class, heater);

        screen.findViewById(R.id.acbtnSchedule).performClick();
        Intent autoIntent = ConvectorStart.opened(screen);
        AutoViewController schedules = Robolectric.buildActivity(AutoViewController.class, autoIntent).setup().get();
        settle();
        ListView list = schedules.findViewById(R.id.scheduleList);
        View firstPeriod = list.getChildAt(0);
        assertEquals("06:30", ((TextView) firstPeriod.findViewById(R.id.textView8)).getText().toString());
        assertEquals("21", ((TextView) firstPeriod.findViewById(R.id.textView10)).getText().toString());

        list.performItemClick(firstPeriod, 0, 0);
        Intent pickerIntent = ConvectorStart.opened(schedules);
        PickerViewController picker = Robolectric.buildActivity(PickerViewController.class, pickerIntent).setup().get();
        picker.incrementTemperature(null);
        picker.save(null);
        ConvectorStart.returnResult(picker, schedules, pickerIntent);
        schedules.findViewById(R.id.btnBack).performClick();
        ConvectorStart.returnResult(schedules, screen, autoIntent);

        // Monday is day 0, as the screen numbers the days.
        int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
        assertArrayEquals(new byte[]{6, 30, 9, 0, 22, 0}, Arrays.copyOfRange(heater.schedule(today), 3, 9));
    }
}
