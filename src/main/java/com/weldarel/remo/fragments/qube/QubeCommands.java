/*
 * Maps Qube appliance commands to fixed integer codes in both directions; fromValue scans every
 * constant and returns NONE for any code without a match, so it never returns null.
 */
package com.weldarel.remo.fragments.qube;

public enum QubeCommands {
    NONE(0),
    TEMP_UP(1),
    TEMP_DOWN(2),
    TEMP(3),
    FAN(4),
    HEAT(5),
    OSCILLATE(6),
    RUNBACK(7),
    DELAYED_START(8),
    LIGHT(9),
    SOUND(10),
    LOCK(11),
    TEMP_UNIT(12),
    STANDBY(13),
    FROST(14);


    private final int value;

    QubeCommands(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static QubeCommands fromValue(int value) {
        for (QubeCommands command : QubeCommands.values()) {
            if (command.getValue() == value) {
                return command;
            }
        }
        return NONE;
    }
}
