/*
 * Abstract base that holds an appliance connection and a concurrent map of characteristics by
 * string key for subclasses to fill; the getters return the live fields.
 */
package com.lanvirel.gdble;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings("ALL")
public abstract class GDApplianceController
{
    protected GDApplianceConnection applianceConnection;
    protected Map<String, GDApplianceCharacteristic> characteristics = new ConcurrentHashMap<>();

    public GDApplianceConnection getApplianceConnection() {
        return applianceConnection;
    }

    public Map<String, GDApplianceCharacteristic> getCharacteristics() {
        return characteristics;
    }
}
