/*
 * Lists the saved devices so the user can rename them through a per-row EditText, delete them, or
 * leave the screen. A rename is validated when the field loses focus. onFocusChange compares the
 * new text against every other device's FriendlyName and reverts it on a clash. Otherwise it
 * writes the text into DataController's in-memory saved-devices map. Each row's views carry an
 * integer tag that indexes getSavedDeviceKeysOrdered, and that is how a row maps to a device key.
 * saveName, onFocusChange and savedPressed work together so that pressing save while a field is
 * being edited first validates the name, then saves and finishes.
 */
package com.weldarel.remo;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.weldarel.remo.Data.DataController;

import java.util.Map;

public class DeviceListActivity extends AppCompatActivity implements TextView.OnEditorActionListener, View.OnFocusChangeListener{

    private final static String TAG = DeviceListActivity.class.getSimpleName();
    public ListView lv;

    /**
     * The adapter is built from the ordered key list, and removeHeater removes keys from its
     * deviceList directly.
     */
    CustomDeviceList adapter;
    /**
     * This is the EditText currently being edited, or null when none is. saveName uses it to
     * choose between clearing focus and saving at once.
     */
    EditText inFocus;

    /**
     * Set by saveName. It tells onFocusChange to save and finish after storing the name, and it is
     * cleared when a duplicate name blocks the save.
     */
    boolean savedPressed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_list);

        lv = (ListView)findViewById(R.id.deviceList);
        // Rows are inflated from this context, where their android:onClick (removeHeater) is looked up
        adapter = new CustomDeviceList(this, this, this, DataController.getInstance(getApplicationContext()).getSavedDeviceKeysOrdered());
        lv.setAdapter(adapter);

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Only the Done key is consumed. Other actions return false so the framework handles them.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            inFocus = null;
            // Clearing focus fires onFocusChange with hasFocus false, which validates and stores
            // the edited name.
            v.clearFocus();
            hideKeyboard();
            handled = true;
        }

        return handled;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(hasFocus)
        {
            inFocus = (EditText)v.findViewById(R.id.editText);
        }
        else
            inFocus = null;

        // The duplicate check and the store below run on both focus gain and focus loss, using
        // whatever text the field holds at that moment.
        EditText currEditText = (EditText)v.findViewById(R.id.editText);

        // The row's own tag is skipped. For example, with tag "2" the text is compared only with
        // the names at indexes 0, 1, 3 and so on. The comparison is exact and case-sensitive.
        for(int i = 0; i < DataController.getInstance(getApplicationContext()).getSavedDeviceKeysOrdered().size(); i++) {
            if(i != Integer.parseInt(currEditText.getTag().toString()))
            {
                String currKey = DataController.getInstance(getApplicationContext()).getSavedDeviceKeysOrdered().get(i);
                String friendlyName = DataController.getInstance(getApplicationContext()).getSavedDevices().get(currKey).get("FriendlyName");
                // On a clash the field is reset to the stored name, which is still unchanged
                // because the map is written only after this loop. savedPressed is cleared so the
                // pending save does not run.
                if(friendlyName.equals(currEditText.getText().toString())) {
                    Toast duplicateName = Toast.makeText(this, "Name already in use, please choose a new one.", Toast.LENGTH_SHORT);
                    duplicateName.show();

                    int tag = Integer.parseInt(currEditText.getTag().toString());

                    String key = DataController.getInstance(getApplicationContext()).getSavedDeviceKeysOrdered().get(tag);

                    currEditText.setText((String)DataController.getInstance(getApplicationContext()).getSavedDevices().get(key).get("FriendlyName"));
                    savedPressed = false;
                    return;
                }
            }
        }
        int tag = Integer.parseInt(currEditText.getTag().toString());

        String key = DataController.getInstance(getApplicationContext()).getSavedDeviceKeysOrdered().get(tag);
        // This changes the name only in memory; it is written out when saveName runs.
        DataController.getInstance(getApplicationContext()).getSavedDevices().get(key).put("FriendlyName", currEditText.getText().toString());

        // Only a save started by saveName persists the data and closes the screen; a plain focus
        // change keeps the edit in memory.
        if(savedPressed) {
            DataController.getInstance(getApplicationContext()).saveData();
            finish();
        }
    }

    /**
     * The caller reads RESULT_OK as a request to disconnect. The view argument is unused, which is
     * why removeHeater can pass null.
     */
    public void disconnect(View v) {
        // Return to the main activity with disconnect flag set.

        Intent i = new Intent();
        setResult(RESULT_OK, i);
        finish();

    }

    /**
     * If nothing has focus there is no window token to use, so nothing is done.
     */
    public void hideKeyboard() {
        // Check if no view has focus:
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void removeHeater(View v) {
        // The tag of the clicked delete control holds the row's position in the ordered key list.
        final int positionToDelete = Integer.parseInt(v.getTag().toString());

        final String key = DataController.getInstance(getApplicationContext()).getSavedDeviceKeysOrdered().get(positionToDelete);

        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        // The warning adds a disconnect notice only when the row is the device that DataController
        // marks as connected.
        if(positionToDelete != DataController.getInstance(getApplicationContext()).connectedIndex) {
            alert.setMessage(" Are you sure you want to delete " + DataController.getInstance(getApplicationContext()).getSavedDevices().get(key).get("FriendlyName") + "?");
        }
        else {
            alert.setMessage(" Are you sure you want to delete " + DataController.getInstance(getApplicationContext()).getSavedDevices().get(key).get("FriendlyName") + "? You will be disconnected as this is the currently connected device.");
        }

        alert.setCancelable(true);

        alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                // This is captured before connectedIndex is adjusted, otherwise the comparison
                // would use the shifted value.
                boolean deletingConnected = positionToDelete == DataController.getInstance(getApplicationContext()).connectedIndex;

                // Deleting an earlier entry shifts later ones down by one. For example, with
                // connectedIndex 3, deleting position 1 changes it to 2.
                if(positionToDelete < DataController.getInstance(getApplicationContext()).connectedIndex) {
                    DataController.getInstance(getApplicationContext()).connectedIndex--;
                }
                // Remove the heater from the list of saved devices.
                DataController.getInstance(getApplicationContext()).getSavedDevices().remove(key);
                // The key is also removed from the adapter's own list so the ListView no longer
                // shows the row after notifyDataSetChanged.
                adapter.deviceList.remove(key);

                // The deletion is persisted straight away, independent of saveName.
                DataController.getInstance(getApplicationContext()).saveData();

                adapter.notifyDataSetChanged();

                dialog.cancel();

                // The connected device is gone, so the screen closes with RESULT_OK to make the
                // caller disconnect.
                if(deletingConnected) {
                    // Trigger disconnect
                    disconnect(null);
                }
            }
        });

        alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        AlertDialog alertDialog = alert.create();
        alertDialog.show();

        Log.d("","");
    }

    public void returnToHome(View v) {

        // RESULT_CANCELED returns without saving; name edits held in memory are not written by
        // this call.
        this.setResult(RESULT_CANCELED);
        finish();
    }

    public void saveName(View v) {
        // The flag is set first, so the onFocusChange triggered by clearFocus below sees it and
        // saves and finishes.
        savedPressed = true;
        if(inFocus != null)
        {
            hideKeyboard();
            inFocus.clearFocus();
        }
        else
        {
            // With no field in focus there is nothing left to validate, so the data is saved and
            // the screen closes at once.
            DataController.getInstance(getApplicationContext()).saveData();
            finish();
        }
    }
}
