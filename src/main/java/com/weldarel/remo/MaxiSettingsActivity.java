/*
 * Shows a map of integer setting codes handed in under "currentSettings", lets the user change
 * them, and returns the same map as the activity result. onCreate binds the buttons, reads the map
 * and calls updateUI, which repaints every button from the map's current values. changeSetting and
 * the runback dialog write new codes into the map and then call updateUI again, so the map is the
 * single shared state and the int fields only mirror values last read from it. Both the back key
 * and closeSettings hand the map back with RESULT_OK.
 */
package com.weldarel.remo;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.HashMap;

public class MaxiSettingsActivity extends AppCompatActivity {

    private static final String TAG = "MaxiSettingsActivity";
    private Button butFS1, butFS2, butFS3, butHSAuto, butHSLow, butHSHigh, butOscillate, butRunback, butSound, butLight, butLock, butUnit;
    private TextView lblRunbackTime;
    /**
     * Mirrors of the map's toggle values, refreshed by updateUI and flipped in changeSetting; unit
     * is never read from the map, so it starts at 0 each time the activity is created.
     */
    private int runback, sound, light, lock, oscillate, unit;
    private HashMap<String, Integer> currentSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_maxi);

        butHSAuto = (Button) findViewById(R.id.butHSAuto);
        butHSLow = (Button) findViewById(R.id.butHSLow);
        butHSHigh = (Button) findViewById(R.id.butHSHigh);
        butFS1 = (Button) findViewById(R.id.butFS1);
        butFS2 = (Button) findViewById(R.id.butFS2);
        butFS3 = (Button) findViewById(R.id.butFS3);
        butOscillate = (Button) findViewById(R.id.butOscillate);
        butRunback = (Button) findViewById(R.id.butRunback);
        butSound = (Button) findViewById(R.id.butSound);
        butLock = (Button) findViewById(R.id.butLock);
        butLight = (Button) findViewById(R.id.butLight);
        lblRunbackTime = (TextView) findViewById(R.id.lblRunbackTime);

        // The map must contain HS, FS, OSCILLATE, RUNBACK, SOUND, LIGHT and LOCK, because updateUI
        // unboxes each with intValue() and a missing key would throw NullPointerException.
        currentSettings = (HashMap<String, Integer>)getIntent().getSerializableExtra("currentSettings");

        updateUI();
    }

    @Override
    public void onBackPressed() {
        // The result is set before calling super, because super.onBackPressed finishes the
        // activity and the result must already be in place by then.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("currentSettings", currentSettings);
        setResult(RESULT_OK, returnIntent);
        super.onBackPressed();
    }

    private void updateUI() {
        //Heatmode and Fan Speed
        int heatSetting = currentSettings.get("HS").intValue();
        int fanSetting = currentSettings.get("FS").intValue();

        //Oscillate
        oscillate = currentSettings.get("OSCILLATE").intValue();
        runback = currentSettings.get("RUNBACK").intValue();
        sound = currentSettings.get("SOUND").intValue();
        light = currentSettings.get("LIGHT").intValue();
        lock = currentSettings.get("LOCK").intValue();

        // Every heat and fan button is first reset to its unselected drawable, so after the
        // switches below at most one heat button and at most one fan button is highlighted.
        butHSAuto.setBackgroundResource(R.drawable.intelli_av);
        butHSLow.setBackgroundResource(R.drawable.low_av);
        butHSHigh.setBackgroundResource(R.drawable.high_av);

        butFS1.setBackgroundResource(R.drawable.fan_av);
        butFS2.setBackgroundResource(R.drawable.fan_av);
        butFS3.setBackgroundResource(R.drawable.fan_av);

        //Heat Setting
        switch (heatSetting) {
            case 1: //Low
                butHSLow.setBackgroundResource(R.drawable.low_sel);
                break;
            case 2:
                butHSHigh.setBackgroundResource(R.drawable.high_sel);
                break;
            case 3:
                butHSAuto.setBackgroundResource(R.drawable.intelli_sel);
                break;
            default:
                break;
        }//switch heatsetting

        //Fan Speed
        if (heatSetting == 4) {
            switch (fanSetting) {
                case 1:
                    butFS1.setBackgroundResource(R.drawable.fan_sel);
                    break;
                case 2:
                    butFS2.setBackgroundResource(R.drawable.fan_sel);
                    break;
                case 3:
                    butFS3.setBackgroundResource(R.drawable.fan_sel);
                    break;
                default:
                    break;
            }
        }//If fanspeed

        //Oscillate
        if (oscillate == 1) {
            butOscillate.setBackgroundResource(R.drawable.osillate_sel);
        } else {
            butOscillate.setBackgroundResource(R.drawable.osillate_av);
        }

        //Runback
        if (runback == 0) {
            butRunback.setBackgroundResource(R.drawable.runback_av);
            lblRunbackTime.setText("");
        } else {
            butRunback.setBackgroundResource(R.drawable.blankbutton);
            // RUNBACK is stored in minutes and shown rounded to whole hours: 180 gives "3hr", and
            // 90 gives 1.5, which Math.round turns into "2hr".
            int runbackHours = (int)(Math.round((double) runback * 1.0 / 60.0));
            lblRunbackTime.setText(runbackHours + "hr");
        }

        //Sound
        if (sound == 1) {
            butSound.setBackgroundResource(R.drawable.sound_sel);
        } else {
            butSound.setBackgroundResource(R.drawable.sound_av);
        }

        //Light
        if (light == 1) {
            butLight.setBackgroundResource(R.drawable.light_sel);
        } else {
            butLight.setBackgroundResource(R.drawable.light_av);
        }

        //Lock
        if (lock == 1) {
            butLock.setBackgroundResource(R.drawable.lock_sel);
        } else {
            butLock.setBackgroundResource(R.drawable.lock_av);
        }
    }

    /**
     * Shared click handler for all setting buttons. Heat buttons write HS only, and fan buttons
     * write HS 4 plus FS. Each toggle maps 0 to 1 and any other value to 0, while updateUI shows a
     * toggle as selected only when it equals 1. Runback only opens the dialog, whose own callback
     * stores the new value later, so the updateUI call at the end repaints it unchanged.
     */
    public void changeSetting(View view) {
        switch(view.getId()) {
            case R.id.butHSAuto:
                currentSettings.put("HS", new Integer(3));
                break;
            case R.id.butHSLow:
                currentSettings.put("HS", new Integer(1));
                break;
            case R.id.butHSHigh:
                currentSettings.put("HS", new Integer(2));
                break;
            case R.id.butFS1:
                currentSettings.put("HS", new Integer(4));
                currentSettings.put("FS", new Integer(1));
                break;
            case R.id.butFS2:
                currentSettings.put("HS", new Integer(4));
                currentSettings.put("FS", new Integer(2));
                break;
            case R.id.butFS3:
                currentSettings.put("HS", new Integer(4));
                currentSettings.put("FS", new Integer(3));
                break;
            case R.id.butOscillate:
                if (oscillate == 0) {
                    oscillate = 1;
                } else {
                    oscillate = 0;
                }
                currentSettings.put("OSCILLATE", new Integer(oscillate));
                break;
            case R.id.butRunback:
                showRunbackDialog();
                break;
            case R.id.butSound:
                if (sound == 0) {
                    sound = 1;
                } else {
                    sound = 0;
                }

                currentSettings.put("SOUND", new Integer(sound));
                break;
            case R.id.butLight:
                if (light == 0) {
                    light = 1;
                } else {
                    light = 0;
                }

                currentSettings.put("LIGHT", new Integer(light));
                break;
            case R.id.butLock:
                if (lock == 0) {
                    lock = 1;
                } else {
                    lock = 0;
                }

                currentSettings.put("LOCK", new Integer(lock));
                break;
            case R.id.butUnit:
                if (unit == 0) {
                    unit = 1;
                } else {
                    unit = 0;
                }

                currentSettings.put("UNIT", new Integer(unit));
                break;
            default:
                break;
        }//switch

        updateUI();
    }//change settings

    /**
     * Returns the map exactly as onBackPressed does, but ends the activity with finish() from a
     * button instead of the back key.
     */
    public void closeSettings(View view) {
        //currentSettings should be up to date so just return it

        Intent returnIntent = new Intent();
        returnIntent.putExtra("currentSettings", currentSettings);
        setResult(RESULT_OK, returnIntent);
        finish();
    }//closeSettings

    private void showRunbackDialog() {
        // The list items come from a string array resource, and the dialog reports the position of
        // the chosen row rather than its text.
        String[] intervalDuration = getResources().getStringArray(R.array.runback_times);
        AlertDialog.Builder builder = new AlertDialog.Builder(MaxiSettingsActivity.this);
        builder.setTitle("Runback Time");
        builder.setItems(intervalDuration, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Position 0 stores 0 minutes, which updateUI shows as runback off with an empty
                // label; position 2 stores 120, shown as "2hr".
                currentSettings.put("RUNBACK", new Integer(which * 60)); //the index of each time * 60 = minutes
                updateUI();
            }
        });
        builder.show();
    }//showRunbackDialog
}//MaxiSettingsActivity
