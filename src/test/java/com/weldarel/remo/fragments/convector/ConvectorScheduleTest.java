package com.weldarel.remo.fragments.convector;

import static com.weldarel.remo.fragments.convector.ConvectorStand.MODE;
import static com.weldarel.remo.fragments.convector.ConvectorStand.bytes;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.weldarel.remo.R;
import com.weldarel.remo.databinding.ConvectorMainFragmentBinding;
import com.weldarel.remo.databinding.ConvectorScheduleFragmentBinding;
import com.weldarel.remo.databinding.ViewHolderScheduleBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConvectorScheduleTest {

    @Test
    public void showsEachDayCopiesADayAndSavesScheduleMode() {
        ConvectorStand stand = new ConvectorStand();
        // Wednesday (day 3): 07:00-08:00 at 19 low, 18:00-23:00 at 22 high.
        byte[] wednesday = bytes(0, 3, 3, 7, 0, 8, 0, 19, 0, 18, 0, 23, 0, 22, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2, 3, 0, 0);
        stand.heater.setSchedule(3, wednesday);
        stand.open();
        ConvectorMainFragmentBinding main = stand.screen();
        main.btnAuto.performClick();
        stand.idle(1);
        ConvectorScheduleFragmentBinding schedule = stand.screen();
        assertEquals(View.VISIBLE, schedule.days.getVisibility());

        schedule.btnWed.performClick();
        stand.idle(1);
        assertEquals("19", firstProgramTemperature(schedule));
        schedule.copyPaste.getChildAt(1).performClick();
        schedule.days.getChildAt(0).performClick();
        stand.idle(1);
        assertEquals("21", firstProgramTemperature(schedule));
        schedule.copyPaste.getChildAt(0).performClick();
        stand.idle(1);
        wednesday[0] = 1;
        wednesday[2] = 1;
        assertArrayEquals(wednesday, stand.heater.schedule(1));
        assertEquals("19", firstProgramTemperature(schedule));

        schedule.menubar.performClick();
        stand.idle(3);
        assertEquals(1, stand.heater.schedule(6)[0]);
        assertArrayEquals(bytes(1, 3, 0, 0, 0, 0), stand.heater.get(MODE));
        assertEquals(R.id.convectorMainFragment, stand.destination());
    }

    private static String firstProgramTemperature(ConvectorScheduleFragmentBinding schedule) {
        ViewHolderScheduleBinding row = DataBindingUtil.getBinding(schedule.scheduleList.getChildAt(0));
        return row.textView10.getText().toString();
    }
}
