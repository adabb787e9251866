/*
 * Receives scanner events: list changes, and scan start failures with the platform error code.
 */
package com.lanvirel.gdble;

@SuppressWarnings("ALL")
public interface GDScannerCallback {
    void applianceListUpdated();
    void scanningFailed(int errorCode);
}
