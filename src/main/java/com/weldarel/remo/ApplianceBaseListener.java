/*
 * Callbacks for an appliance connection: link state, service and device readiness, polling,
 * changes to temperature, mode, setting, schedule and adaptive start, bonding and lookup failures,
 * and the reported device type.
 */
package com.weldarel.remo;

public interface ApplianceBaseListener {
    void deviceConnected(boolean connected);
    void serviceReady();
    void deviceReady();
    void deviceInitialised();
    void pollComplete();
    void tempChanged();
    void modeChanged();
    void settingChanged();
    void scheduleChanged();
    void adaptiveStartChanged();
    void connectionFailed();
    void bondingFailed();
    void bondingRemoved();
    void deviceType(byte[] type);
    void characteristicNotFound();
}
