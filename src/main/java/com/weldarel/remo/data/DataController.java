/*
 * Keeps app-wide device data in one shared instance: a map of saved devices keyed by string, each
 * holding string properties, plus an in-memory schedule list and two public view fields. Saved
 * devices round-trip as JSON under the "SAVED_DEVICES" preference through saveData and loadData,
 * while schedules live only in memory. Key lookups return sorted lists, optionally narrowed by a
 * prefix on each device's "DefaultName" entry.
 */
package com.weldarel.remo.Data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DataController {

    /**
     * Created on the first getInstance call; later calls ignore their context argument.
     */
    private static DataController mInstance = null;

    private SharedPreferences sharedPrefs;

    private ArrayList<Map<String, String>> schedules = new ArrayList<Map<String, String>>();
    private Map<String, Map<String, String>> savedDevices = new HashMap<String, Map<String, String>>();

    public int connectedIndex;
    public float manualViewHeight;

    public DataController(Context context) {
        // Mode 0 is the private mode, so only this app reads these preferences.
        this.sharedPrefs = context.getSharedPreferences("SharedPrefs", 0);
    }

    public static synchronized DataController getInstance(Context context) {

        if (null == mInstance) {
            mInstance = new DataController(context);
        }
        return mInstance;
    }

    public void loadData() {
        // Replaces the whole in-memory map with what was last saved, so changes made since the
        // last saveData are lost.
        String jSon = this.sharedPrefs.getString("SAVED_DEVICES", "");
        Gson gson = new GsonBuilder().create();
        Type type = new TypeToken<Map<String, Map<String, Object>>>()
        {}.getType();
        this.savedDevices = gson.fromJson(jSon, type);
    }

    public void saveData() {
        Gson gson = new GsonBuilder().create();
        String jSon = gson.toJson(this.savedDevices);
        SharedPreferences.Editor editor = this.sharedPrefs.edit();
        editor.putString("SAVED_DEVICES", jSon);
        // commit writes synchronously and blocks the calling thread until the preference file is
        // written.
        editor.commit();
    }

    public ArrayList<Map<String,String>> getSchedules() {
        if (this.schedules == null) {
            this.schedules = new ArrayList<Map<String, String>>();
        }
        return this.schedules;
    }

    public void setSchedules(ArrayList<Map<String,String>> schedules) {
        this.schedules = schedules;
    }

    /**
     * Never returns null: a null map, as left by setSavedDevices(null), is swapped for an empty
     * one that later saves will store.
     */
    public Map<String, Map<String, String>> getSavedDevices() {
        if (this.savedDevices == null) {
            this.savedDevices = new HashMap<String, Map<String, String>>();
        }
        return this.savedDevices;
    }

    /**
     * Returns null rather than an empty list when no map is set. An empty filterBy matches every
     * device, since any string starts with "".
     */
    public ArrayList<String> getSavedDevicesFiltered(String filterBy) {
        if (this.savedDevices == null) {
            return null;
        }
        ArrayList<String> filteredKeys = new ArrayList<String>();
        for(String key : this.getSavedDeviceKeysOrdered()) {
            if(this.savedDevices.get(key).get("DefaultName").startsWith(filterBy)) {
                filteredKeys.add(key);
            }
        }
        return filteredKeys;
    }

    public ArrayList<String> getSavedDeviceKeysOrdered() {
        if (this.savedDevices == null) {
            return null;
        }

        ArrayList<String> keys = new ArrayList<String>();
        for (String key : this.savedDevices.keySet()){
            keys.add(key);
        }
        Collections.sort(keys);
        return keys;
    }

    public ArrayList<String> getSavedDeviceFilteredKeysOrdered(String filterBy) {
        if (this.savedDevices == null) {
            return null;
        }
        ArrayList<String> keys = this.getSavedDevicesFiltered(filterBy);
        Collections.sort(keys);
        return keys;
    }

    public void setSavedDevices(Map<String, Map<String,String>> savedDevices) {
        this.savedDevices = savedDevices;
    }

}
