package com.weldarel.remo.ble.model;

/**
 * Firmware version reported by the appliance, as major and minor numbers.
 */
public class FirmwareVersion {

    private final int major;
    private final int minor;

    public FirmwareVersion(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

}
