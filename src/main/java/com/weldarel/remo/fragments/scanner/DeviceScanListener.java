/*
 * Callback a list row uses to report a tapped appliance and its position.
 */
package com.weldarel.remo.fragments.scanner;

import com.lanvirel.gdble.GDAppliance;

public interface DeviceScanListener {
    void onClick(GDAppliance appliance, int position);
}
