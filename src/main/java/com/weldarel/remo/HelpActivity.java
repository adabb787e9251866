package com.weldarel.remo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Help screen opened from the side menu (DrawerItemClickListener, item 1).
 */
public class HelpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
    }
}
