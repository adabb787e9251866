package com.weldarel.remo.fragments.c4;

import static com.weldarel.remo.fragments.c4.C4Screen.bytes;
import static com.weldarel.remo.fragments.c4.C4Screen.uuid;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.weldarel.remo.R;
import com.weldarel.remo.databinding.C4MainFragmentBinding;
import com.weldarel.remo.fragments.schedule.ScheduleEntryFragmentArgs;
import com.weldarel.remo.standin.StandInHeater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class C4ScheduleTest {

    @Test
    public void scheduleTabCopiesADayAndSavesAnEntryToTheHeater() {
        // A heater in manual mode whose Tuesday (day 1) runs 07:00-08:15 at 19 and 18:00-23:00 at 24.
        StandInHeater heater = new StandInHeater("C4", C4Screen.ADDRESS);
        heater.set(uuid("1001"), bytes(2, 3, 1, 0, 21, 0));
        byte[] tuesday = bytes(0, 3, 1, 7, 0, 8, 15, 19, 0, 18, 0, 23, 0, 24, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2, 3, 0, 0);
        heater.setSchedule(1, tuesday);
        C4Screen screen = new C4Screen(heater);

        screen.tab(2);
        assertArrayEquals(bytes(1, 3, 1, 0, 21, 0), screen.heater.get(uuid("1001")));

        screen.click("Tue");
        screen.click("Copy");
        screen.click("Wed");
        screen.click("Paste");
        byte[] wednesday = heater.schedule(2);
        assertEquals(2, wednesday[2]);
        assertArrayEquals(Arrays.copyOfRange(tuesday, 3, 31), Arrays.copyOfRange(wednesday, 3, 31));

        // Wednesday's first program, one degree up, saved from the schedule entry screen.
        ((C4MainFragmentBinding) screen.binding()).scheduleList.getChildAt(0).performClick();
        screen.wait(1);
        assertEquals(R.id.scheduleEntryFragment, screen.navController.getCurrentDestination().getId());
        assertTrue(ScheduleEntryFragmentArgs.fromBundle(screen.navController.getBackStackEntry(R.id.scheduleEntryFragment).getArguments()).getIsC4());
        screen.click("+");
        screen.click("Save");
        assertEquals(20, heater.schedule(2)[7]);
        assertEquals(R.id.c4MainFragment, screen.navController.getCurrentDestination().getId());
    }
}
