package com.lanvirel.gdble;

public class Constants {
    public static final int SUCCESS = 0;
    public static final int TIMEOUT = 0x08;
    public static final int GATT_ERROR = 0x85;
    public static final int MINIMUM_MTU = 46;
    public static final int MAX_TRIES = 3;
    public static final int FAIL_REASON_UNKNOWN = 0;
    public static final int FAIL_REASON_MTU = 1;
    public static final int AUTHENTICATION_FAILURE = 5;
    public static final int INSUFFICIENT_ENCRYPTION = 0xF;
    public static final int OTA_MTU = 276;
}
