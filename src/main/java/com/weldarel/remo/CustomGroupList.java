/*
 * Adapter listing saved devices, each with an optional checkbox, for choosing which heaters are
 * grouped with the current device. Each row looks up the device's saved entry and matches its UUID
 * against the addresses the scanner currently reports. The row then gets a white or grey name and
 * a checked, enabled or disabled box, based on that match and on the multiHeaters list.
 */
package com.weldarel.remo;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.weldarel.remo.Data.DataController;

import java.util.ArrayList;
import java.util.Map;

public class CustomGroupList extends BaseAdapter {
    private CompoundButton.OnCheckedChangeListener listener;
    private Context context;
    private ArrayList<String> devices;
    private ArrayList<String> multiHeaters;
    private String currentDevice;
    private static LayoutInflater inflater = null;

    /**
     * multiHeaters holds UUIDs whose boxes start checked; currDev is compared with each entry's
     * UUID to single out the current device's row.
     */
    public CustomGroupList(CompoundButton.OnCheckedChangeListener l, Context c, ArrayList<String> d, ArrayList<String> m, String currDev) {
        listener = l;
        context = c;
        devices = d;
        multiHeaters = m;
        currentDevice = currDev;
        inflater = (LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return devices != null ? devices.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return devices != null ? devices.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if (convertView == null)
            view = inflater.inflate(R.layout.group_list_child, null);

        TextView deviceName = (TextView) view.findViewById(R.id.txtDeviceName);
        deviceName.setTag(position);
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBox);
        // The row layout may lack a checkbox, so every use is null-checked.
        if (checkBox != null)
            checkBox.setTag(position);

        String d = (String)getItem(position);

        Map<String, String> m = (Map) DataController.getInstance(context).getSavedDevices().get(d);
        ArrayList<GDAppliance> appliances = (ArrayList<GDAppliance>) AppliancesScanner.getInstance().getAppliances();

        // When the scanner has no list or the key has no saved entry, a recycled row keeps its
        // previous name and checkbox state.
        if (appliances != null && m != null) {

            deviceName.setText(m.get("FriendlyName"));

            if (!m.get("UUID").equals(currentDevice)) {
                boolean found = false;

                for (GDAppliance appliance : appliances) {
                    // Addresses are compared ignoring case.
                    if (appliance.getAddress().equalsIgnoreCase(m.get("UUID"))) {
                        found = true;
                        break;
                    }
                }

                if (found) {
                    deviceName.setTextColor(Color.parseColor("#FFFFFF"));

                    if (checkBox != null) {
                        // Detaching first keeps setChecked below from firing the listener for a
                        // state that comes from data rather than from the user.
                        checkBox.setOnCheckedChangeListener(null);
                        checkBox.setEnabled(true);
                        if (multiHeaters.contains(m.get("UUID")))
                            checkBox.setChecked(true);
                        else
                            checkBox.setChecked(false);

                        checkBox.setOnCheckedChangeListener(listener);
                    }

                } else {
                    deviceName.setTextColor(Color.parseColor("#929292"));

                    // An unreachable device that is already grouped stays checked and
                    // enabled, so it can still be unchecked.
                    if (checkBox != null) {
                        checkBox.setOnCheckedChangeListener(null);
                        checkBox.setEnabled(multiHeaters.contains(m.get("UUID")));

                        if (multiHeaters.contains(m.get("UUID")))
                            checkBox.setChecked(true);
                        else
                            checkBox.setChecked(false);

                        checkBox.setOnCheckedChangeListener(listener);
                    }
                }
            } else {
                // The current device's own row is always checked.
                if (checkBox != null) {
                    checkBox.setOnCheckedChangeListener(null);
                    checkBox.setChecked(true);
                    checkBox.setOnCheckedChangeListener(listener);
                }
            }
            if (checkBox != null)
                checkBox.setOnCheckedChangeListener(listener);
        }

        return view;
    }

    /**
     * Only swaps the list; the list view shows it after notifyDataSetChanged is called.
     */
    public void setDevices(ArrayList<String> d) {
        devices = d;
    }
}
