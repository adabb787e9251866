/*
 * Pairs each command with a fixed integer code and converts a code back into its command.
 */
package com.weldarel.remo.fragments.c4;

public enum C4Commands {
    NONE(0),
    TEMP_UP(1),
    TEMP_DOWN(2),
    SOUND(3),
    LOCK(4),
    TEMP_UNIT(5),
    ADAPTIVE_START(6),
    STANDBY(7);
    private final int value;

    private C4Commands(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Linear scan over values(). Any code without a match, such as 8 or -1, yields NONE, so the
     * result is never null.
     */
    public static C4Commands fromValue(int value) {
        for(C4Commands item : values()) {
            if (item.getValue() == value) {
                return item;
            }
        }
        return NONE;
    }
}
