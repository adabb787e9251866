/*
 * Pairs each schedule mode with a fixed integer code; fromValue turns a code back into a mode.
 */
package com.weldarel.remo.ble.model;

/**
 * This enum represents how the program schedule is set.
 */
public enum ScheduleMode {
    NONE(0),
    OUT_ALL_DAY(1),
    HOME_ALL_DAY(2),
    USER_TIMER(3),
    HOLIDAY(4),
    AWAY(5);

    private final int value;

    ScheduleMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Unknown codes such as 9 or -1 yield NONE, never null.
     */
    public static ScheduleMode fromValue(int value) {
        for(ScheduleMode m : ScheduleMode.values()) {
            if(m.getValue() == value) {
                return m;
            }
        }
        return ScheduleMode.NONE;
    }
}
