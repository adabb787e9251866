/*
 * Edits two convector settings held in a map from the caller: heat level under "HS" and boost time
 * under "BT", each 1 to 3. Each button click writes its code into the map and repaints all six
 * buttons from it, and both the close button and the back key return the whole map with RESULT_OK.
 */
package com.weldarel.remo;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import java.util.HashMap;

public class ConvectorSettingsActivity extends AppCompatActivity {

    private final static String TAG = "ConvectorSettingsActivity";
    private Button butHSConvEco;
    private Button butHSConvLow;
    private Button butHSConvHigh;
    private Button butBoostSetting1;
    private Button butBoostSetting2;
    private Button butBoostSetting3;
    /**
     * Map from the currentSettings extra; both keys must map to integers, because updateUI unboxes
     * them and a missing key throws a NullPointerException.
     */
    private HashMap<String, Integer> currentSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convector_settings);

        butHSConvEco = (Button)findViewById(R.id.butHSConvEco);
        butHSConvLow = (Button)findViewById(R.id.butHSConvLow);
        butHSConvHigh = (Button)findViewById(R.id.butHSConvHigh);
        butBoostSetting1 = (Button)findViewById(R.id.butBoostSetting1);
        butBoostSetting2 = (Button)findViewById(R.id.butBoostSetting2);
        butBoostSetting3 = (Button)findViewById(R.id.butBoostSetting3);

        currentSettings = (HashMap<String, Integer>)getIntent().getSerializableExtra("currentSettings");

        updateUI();
    }

    /**
     * setResult runs before the superclass call finishes the activity, so back delivers the same
     * result as closeSettings rather than a cancellation.
     */
    @Override
    public void onBackPressed() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("currentSettings", currentSettings);
        setResult(RESULT_OK, resultIntent);
        super.onBackPressed();
    }

    /**
     * Resets all six buttons, then highlights one per group; a code outside 1..3 leaves that group
     * unselected.
     */
    private void updateUI()
    {
        int hSetting = currentSettings.get("HS");
        int bSetting = currentSettings.get("BT");

        butHSConvEco.setBackgroundResource(R.drawable.eco_av);
        butHSConvLow.setBackgroundResource(R.drawable.low_av);
        butHSConvHigh.setBackgroundResource(R.drawable.high_av);
        butBoostSetting1.setBackgroundResource(R.drawable.boost_av);
        butBoostSetting2.setBackgroundResource(R.drawable.boost_av);
        butBoostSetting3.setBackgroundResource(R.drawable.boost_av);

        switch (hSetting)
        {
            case 1:
                butHSConvEco.setBackgroundResource(R.drawable.eco_sel);
                break;
            case 2:
                butHSConvLow.setBackgroundResource(R.drawable.low_sel);
                break;
            case 3:
                butHSConvHigh.setBackgroundResource(R.drawable.high_sel);
                break;
        }

        switch (bSetting)
        {
            case 1:
                butBoostSetting1.setBackgroundResource(R.drawable.boost_sel);
                break;
            case 2:
                butBoostSetting2.setBackgroundResource(R.drawable.boost_sel);
                break;
            case 3:
                butBoostSetting3.setBackgroundResource(R.drawable.boost_sel);
                break;
        }
    }

    /**
     * Heat cases repaint and return at once, while boost cases break to the repaint at the end, so
     * each click repaints exactly once; an unknown id only repaints.
     */
    public void changeSetting(View v) {
        switch (v.getId())
        {
            case R.id.butHSConvEco:
                currentSettings.put("HS", 1);
                updateUI();
                return;

            case R.id.butHSConvLow:
                currentSettings.put("HS", 2);
                updateUI();
                return;

            case R.id.butHSConvHigh:
                currentSettings.put("HS", 3);
                updateUI();
                return;

            case R.id.butBoostSetting1:
                currentSettings.put("BT", 1);
                break;

            case R.id.butBoostSetting2:
                currentSettings.put("BT", 2);
                break;

            case R.id.butBoostSetting3:
                currentSettings.put("BT", 3);
                break;
        }

        updateUI();
    }

    /**
     * Returns the edited map, along with any other keys the caller put in it.
     */
    public void closeSettings(View v) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("currentSettings", currentSettings);
        setResult(RESULT_OK, resultIntent);
        finish();
    }
}
