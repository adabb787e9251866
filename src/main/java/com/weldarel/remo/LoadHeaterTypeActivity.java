package com.weldarel.remo;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.weldarel.remo.Data.DataController;

import java.util.Map;

/**
 * Opens the heater screen for the appliance's type (EC convector, AH Acronym, SZ Maxi). When that
 * screen returns RESULT_OK with the next saved heater, it opens the screen for that one.
 */
public class LoadHeaterTypeActivity extends AppCompatActivity {

    private static final int HEATER_SCREEN = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_heater_type);
        if (savedInstanceState == null) {
            openHeaterScreen(getIntent());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == HEATER_SCREEN && resultCode == RESULT_OK && data != null) {
            openHeaterScreen(data);
        } else {
            finish();
        }
    }

    /**
     * The data holds either the appliance in range, or only the address of a saved heater, whose
     * type is then read from its saved default name.
     */
    private void openHeaterScreen(Intent data) {
        GDAppliance appliance = data.getParcelableExtra("appliance");
        String address = data.getStringExtra("applianceAddress");
        String name = null;
        if (appliance != null) {
            name = appliance.getName();
            address = "";
        } else if (address != null) {
            Map<String, String> saved = DataController.getInstance(getApplicationContext()).getSavedDevices().get(address);
            if (saved != null) name = saved.get("DefaultName");
        }

        Class<?> screen = null;
        if (name != null) {
            if (name.startsWith("EC")) screen = MainActivity.class;
            if (name.startsWith("AH")) screen = AcronymActivity.class;
            if (name.startsWith("SZ")) screen = MaxiActivity.class;
        }
        if (screen == null) {
            finish();
            return;
        }

        Intent heaterScreen = new Intent(this, screen);
        heaterScreen.putExtra("appliance", appliance);
        heaterScreen.putExtra("applianceAddress", address);
        startActivityForResult(heaterScreen, HEATER_SCREEN);
    }
}
