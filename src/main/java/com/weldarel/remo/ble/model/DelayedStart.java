package com.weldarel.remo.ble.model;

/**
 * Delayed-start status and delay time (hours) as raw integers.
 */
public class DelayedStart {

    private int status;
    private int delayTime;

    public DelayedStart(int status, int delayTime) {
        this.status = status;
        this.delayTime = delayTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

}
