package com.lanvirel.gdble;

public enum GDApplianceCharacteristicType {
    READ_ONLY(1),
    WRITE_ONLY(2),
    READ_WRITE(3);

    private final int value;

    GDApplianceCharacteristicType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    // Utility method to convert an int to an enum value
    public static GDApplianceCharacteristicType fromValue(int value) {
        for (GDApplianceCharacteristicType charType : GDApplianceCharacteristicType.values()) {
            if (charType.getValue() == value) {
                return charType;
            }
        }
        return READ_WRITE;
    }
}
