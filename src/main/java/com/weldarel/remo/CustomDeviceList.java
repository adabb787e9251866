/*
 * Adapter giving one row per saved device key, with an editable friendly name and the default name
 * read from DataController's saved devices. Each row's name field and remove button are tagged
 * with the row position, so the shared listeners passed in can tell which device an event belongs
 * to.
 */
package com.weldarel.remo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.weldarel.remo.Data.DataController;

import java.util.ArrayList;
import java.util.Map;

public class CustomDeviceList extends BaseAdapter {
    ArrayList<String> deviceList;
    Context context;
    TextView.OnEditorActionListener tv;
    View.OnFocusChangeListener et;
    /**
     * Static, so it is shared by all instances and replaced by each constructor call.
     */
    private static LayoutInflater inflater=null;

    public CustomDeviceList(Context c, TextView.OnEditorActionListener t, View.OnFocusChangeListener e, ArrayList<String> d) {
        context = c;
        tv = t;
        et = e;
        deviceList = d;
        inflater = (LayoutInflater)context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list shows as empty.
        return deviceList != null ? deviceList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return deviceList != null ? deviceList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if (convertView == null)
            view = inflater.inflate(R.layout.device_row, null);

        final EditText et = (EditText) view.findViewById(R.id.editText);
        et.setTag(position);
        view.findViewById(R.id.btnRemoveHeater).setTag(position);
        TextView defaultName = (TextView) view.findViewById(R.id.textView4);

        // The row's key is looked up in the saved devices; with no entry, a recycled row keeps the
        // text and listeners it already had.
        Map<String, String> currentAppliance = (Map) DataController.getInstance(context).getSavedDevices().get(getItem(position));

        if (currentAppliance != null) {
            et.setText(currentAppliance.get("FriendlyName"));
            et.setOnEditorActionListener(tv);
            et.setOnFocusChangeListener(this.et);
            defaultName.setText(currentAppliance.get("DefaultName"));
        }

        return view;
    }
}
