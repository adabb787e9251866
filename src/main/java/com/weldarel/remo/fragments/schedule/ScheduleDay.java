package com.weldarel.remo.fragments.schedule;

import com.weldarel.remo.ble.model.Schedule;

/**
 * The schedule shown for one day, with the day's name as the schedules map keys it.
 */
public class ScheduleDay {

    private final Schedule schedule;
    private final String day;

    public ScheduleDay(Schedule schedule, String day) {
        this.schedule = schedule;
        this.day = day;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public String getDay() {
        return day;
    }

}
