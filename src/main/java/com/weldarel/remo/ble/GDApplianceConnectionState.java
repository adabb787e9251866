package com.weldarel.remo.ble;

/**
 * Encapsulates key connections state of an appliance
 */
public enum GDApplianceConnectionState {
    CONNECTED(1),
    DISCONNECTED(2),
    BONDED(3),
    FAILED(4);

    private final int value;

    /**
     * Assigns a value to enum element
     *
     * @param value integer value of enum element
     */
    GDApplianceConnectionState(final int value) {
        this.value = value;
    }

    /**
     * Returns the value of the enum element
     *
     * @return the value
     */
    public int getValue() {
        return value;
    }

    /**
     * Returns the enum matching the value provided
     *
     * @param value the integer to match with
     * @return the matching enum element
     */
    public static GDApplianceConnectionState fromValue(final int value) {
        // Checks each constant's stored value, not its ordinal, so reordering the constants does
        // not change the lookup.
        for (final GDApplianceConnectionState type : values()) {
            if (type.getValue() == value) return type;
        }
        // An unknown value falls back to DISCONNECTED rather than null, so callers never need a
        // null check.
        return GDApplianceConnectionState.DISCONNECTED;
    }
}
