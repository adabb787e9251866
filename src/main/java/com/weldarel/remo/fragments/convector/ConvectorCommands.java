/*
 * Maps convector control commands to the integer codes the screens pass in, with fromValue
 * scanning the values to find a code.
 */
package com.weldarel.remo.fragments.convector;

public enum ConvectorCommands {
    MANUAL(0),
    SCHEDULE(1),
    BOOST(2),
    ADAPTIVE_START(3),
    STANDBY(4),
    TEMP_UP(5),
    TEMP_DOWN(6);

    private final int value;

    ConvectorCommands(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static ConvectorCommands fromValue(int value) {
        for (ConvectorCommands c : ConvectorCommands.values()) {
            if (c.getValue() == value) return c;
        }
        // Any code without a match, such as 7 or -1, falls back to STANDBY rather than null.
        return STANDBY;
    }
}
