/*
 * Pairs a status code with a runback time as two plain ints. The no-argument constructor leaves
 * both at 0, the same values RemoApplianceModel passes for its default.
 */
package com.weldarel.remo.ble.model;

public class Runback {

    private int status;
    private int runbackTime;

    public Runback() {
    }

    public Runback(int status, int runbackTime) {
        this.status = status;
        this.runbackTime = runbackTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRunbackTime() {
        return runbackTime;
    }

    public void setRunbackTime(int runbackTime) {
        this.runbackTime = runbackTime;
    }

}
