package com.weldarel.remo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Welcome screen shown after the opening screen; it leads on to the heater search.
 */
public class WelcomeViewController extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_view_controller);
    }

    public void findHeaters(View v) {
        startActivity(new Intent(this, DeviceScanActivity.class));
    }
}
