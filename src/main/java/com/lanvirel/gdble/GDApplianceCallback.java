package com.lanvirel.gdble;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * Reports connection and characteristic activity of an appliance connection
 */
public interface GDApplianceCallback {
    /**
     * Called once a GDApplianceConnection is ready to read/write to characteristics.
     *
     * @param connection the GDApplianceConnection which has connected to the appliance
     */
    void applianceReady(GDApplianceConnection connection);

    /**
     * Called when a characteristic has been written through this connection.
     *
     * @param connection     the GDApplianceConnection doing the write
     * @param characteristic the characteristic that was written to
     * @param success        the state of the write
     */
    void characteristicWritten(GDApplianceConnection connection, BluetoothGattCharacteristic characteristic, boolean success);

    /**
     * Called when a characteristic has been read through this connection
     *
     * @param connection     the GDApplianceConnection doing the read
     * @param payload        the value of the characteristic read
     * @param characteristic the characteristic that was read
     * @param success        the state of the read
     */
    void characteristicRead(GDApplianceConnection connection, byte[] payload, BluetoothGattCharacteristic characteristic, boolean success);

    /**
     * Called when a connection could not be made to the specified appliance.
     *
     * @param connection the GDApplianceConnection which has failed to connect to the appliance
     * @param status     the failure status
     */
    void applianceConnectionFailed(GDApplianceConnection connection, int status);

    /**
     * Called when disconnected from the specified appliance
     *
     * @param connection the GDApplianceConnection which has disconnected from the appliance
     */
    void applianceDisconnected(GDApplianceConnection connection);

    /**
     * Called when the services of the device has changed, which has resulted in a refresh of the services, the new services may be accessed from the device
     *
     * @param connection the GDApplianceConnection which has refreshed the appliance services
     */
    void applianceServicesRefreshed(GDApplianceConnection connection);
}
