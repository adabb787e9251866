package com.weldarel.remo.model;

public enum Commands {
    NONE(0),
    TEMP(1),
    MODE(2),
    SCHEDULE(3),
    BOOST(4),
    FAN(5),
    HEAT(6),
    OSCILLATE(7),
    RUNBACK(8),
    DELAYED_START(9),
    ADAPTIVE_START(10),
    LIGHT(11),
    SOUND(12),
    LOCK(13),
    TEMP_UNIT(14);

    private final int value;

    private Commands(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    // Utility method to convert an int to an enum value
    public static Commands fromValue(int value) {
        for (Commands charType : Commands.values()) {
            if (charType.getValue() == value) {
                return charType;
            }
        }
        return NONE;
    }
}
