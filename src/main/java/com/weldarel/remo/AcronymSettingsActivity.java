/*
 * Lets the user pick one heat-setting mode for a device and returns the edited settings map to the
 * screen that launched it. onCreate reads a settings map, an array of device flags and an
 * identifier from the launching intent, hides the layouts those flags rule out, then highlights
 * the current mode. changeSetting stores the tapped button's mode code under "HS" and redraws the
 * buttons. Both a back press and closeSettings send the whole map back with RESULT_OK.
 */
package com.weldarel.remo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.HashMap;

public class AcronymSettingsActivity extends AppCompatActivity {

    private final static String TAG = "AcronymSettingsActivity";
    String acronymIdentifier;
    private Button  butHSAcFanOnly, butHSAcAuto, butHSAcLow, butHSAcHigh;
    private HashMap<String, Integer> currentSettings;
    private LinearLayout fan_only_layout, auto_only_layout, hs_low_layout;
    private RelativeLayout layoutHeatSettings;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acronym_settings);


        layoutHeatSettings = (RelativeLayout) findViewById(R.id.layoutHeatSettings);
        fan_only_layout = (LinearLayout) findViewById(R.id.fan_only_layout);
        auto_only_layout = (LinearLayout) findViewById(R.id.auto_only_layout);
        hs_low_layout = (LinearLayout) findViewById(R.id.hs_low_layout);
        butHSAcFanOnly = (Button) findViewById(R.id.butHSAcFanOnly);
        butHSAcLow = (Button) findViewById(R.id.butHSAcLow);
        butHSAcHigh = (Button) findViewById(R.id.butHSAcHigh);
        butHSAcAuto = (Button) findViewById(R.id.butHSAcAuto);

        // The map is edited in place and sent back whole on exit, so the caller must supply it and
        // it must hold "HS"; updateUI unboxes that entry into an int and would throw on a missing
        // key.
        currentSettings = (HashMap<String, Integer>) getIntent().getSerializableExtra("currentSettings");
        // Only read when heatSettingsExist is true, and then it needs at least 18 entries, since
        // indices 16 and 17 are checked.
        boolean[] acronymDeviceSettings = getIntent().getBooleanArrayExtra("acronymDeviceSettings");
        acronymIdentifier = getIntent().getStringExtra("acronymIdentifier");

        // Defaults to false when the extra is absent, which hides the whole heat-settings block.
        boolean heatSettingsExist = getIntent().getBooleanExtra("heatSettingsExist", false);

        if(!heatSettingsExist){
            layoutHeatSettings.setVisibility(View.GONE);
        }else{

            // Flag 17 alone decides whether the low/high row stays visible; flag 16 decides the
            // fan-only row just below.
            if(!acronymDeviceSettings[17]) {
                hs_low_layout.setVisibility(View.GONE);
            }

            if(acronymDeviceSettings[16]) {
                fan_only_layout.setVisibility(View.VISIBLE);
            }else{
                fan_only_layout.setVisibility(View.GONE);
                auto_only_layout.setVisibility(View.GONE);
                // With flag 16 false, the auto row is hidden and then shown again only for these
                // three identifiers; acronymIdentifier must be non-null here.
                if(acronymIdentifier.equalsIgnoreCase("H000BCB0") || acronymIdentifier.equalsIgnoreCase("H000BCE0") || acronymIdentifier.equalsIgnoreCase("H000BCW0")){
                    auto_only_layout.setVisibility(View.VISIBLE);
                }
            }
        }
        updateUI();
    }

    @Override
    public void onBackPressed() {
            // Sets the same result as closeSettings, so leaving by back also keeps any change made
            // here.
            Intent returnIntent = new Intent();
            returnIntent.putExtra("currentSettings", currentSettings);
            setResult(Activity.RESULT_OK, returnIntent);
            super.onBackPressed();
    }

    private void updateUI(){

        // Every button is reset to its "_av" drawable first, so only the current mode shows
        // "_sel"; for example HS 3 highlights auto, and a value outside 1 to 4 highlights none.
        int hsState = currentSettings.get("HS");

        butHSAcFanOnly.setBackgroundResource(R.drawable.fan_av);
        butHSAcLow.setBackgroundResource(R.drawable.low_av);
        butHSAcHigh.setBackgroundResource(R.drawable.high_av);
        butHSAcAuto.setBackgroundResource(R.drawable.intelli_av);

        switch (hsState){
            case 1:
                butHSAcLow.setBackgroundResource(R.drawable.low_sel);
                break;
            case 2:
                butHSAcHigh.setBackgroundResource(R.drawable.high_sel);
                break;
            case 3:
                butHSAcAuto.setBackgroundResource(R.drawable.intelli_sel);
                break;
            case 4:
                butHSAcFanOnly.setBackgroundResource(R.drawable.fan_sel);
                break;
        }
    }

    public void changeSetting(View v){

            // Mode codes are fan-only 4, auto 3, low 1, high 2, matching the cases in updateUI;
            // any other view leaves the map unchanged but still redraws.
            switch (v.getId()){
                case R.id.butHSAcFanOnly:
                    currentSettings.put("HS", 4);
                    break;
                case R.id.butHSAcAuto:
                    currentSettings.put("HS", 3);
                    break;
                case R.id.butHSAcLow:
                    currentSettings.put("HS", 1);
                    break;
                case R.id.butHSAcHigh:
                    currentSettings.put("HS", 2);
                    break;
            }
            updateUI();
    }

    public void closeSettings(View v){
        Intent returnIntent = new Intent();
        returnIntent.putExtra("currentSettings", currentSettings);
        setResult(Activity.RESULT_OK, returnIntent);

        // setResult is called before finish so the caller receives the map.
        finish();
    }
}
