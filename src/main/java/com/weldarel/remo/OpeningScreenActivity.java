/*
 * Splash screen that animates a loading circle through seven images, one every 250 ms on the main
 * thread's Handler, then hides it and opens WelcomeViewController. The runnable and
 * updateLoadingCircle share the image counter: each run advances the counter and shows one frame.
 * Crash reporting is initialised before the layout is set.
 */
package com.weldarel.remo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

public class OpeningScreenActivity extends AppCompatActivity {

    private static final String TAG = "OpeningScreenActivity";

    Handler handler = new Handler();
    ImageView loadingCircle;
    /**
     * Number of frames shown so far, from 0 before the first run up to 8 at the last step.
     */
    int image = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(OpeningScreenActivity.this, new Crashlytics());
        setContentView(R.layout.opening_screen);
        loadingCircle = (ImageView) findViewById(R.id.loadingImage);

        // A delay of 0 still queues the first frame behind onCreate, so frame 1 appears once the
        // activity has finished being set up.
        handler.postDelayed(updateCircleRunnable, 0);
    }//onCreate

    @Override
    protected void onResume() {
        super.onResume();
    }//onResume

    @Override
    protected void onPause() {
        super.onPause();
    }//onPause

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }//onDestroy

    private Runnable updateCircleRunnable = new Runnable() {
        @Override
        public void run() {
            updateLoadingCircle();
            // This reposts after updateLoadingCircle only while steps remain, so the loop ends
            // once step 8 has run.
            if (image < 8) {
                handler.postDelayed(updateCircleRunnable, 250);
            }
        }
    };

    public void updateLoadingCircle() {
        // The counter is incremented before the switch, so the first run shows frame 1. With 250
        // ms between runs, step 8 happens about 7 × 250 = 1750 ms after the first frame.
        image++;

        switch (image) {
            case 1:
                loadingCircle.setImageResource(R.drawable.circle1seg);
                break;
            case 2:
                loadingCircle.setImageResource(R.drawable.circle2seg);
                break;
            case 3:
                loadingCircle.setImageResource(R.drawable.circle3seg);
                break;
            case 4:
                loadingCircle.setImageResource(R.drawable.fullcircle);
                break;
            case 5:
                loadingCircle.setImageResource(R.drawable.circle3segback);
                break;
            case 6:
                loadingCircle.setImageResource(R.drawable.circle2segback);
                break;
            case 7:
                loadingCircle.setImageResource(R.drawable.circle1segback);
                break;
            case 8:
                loadingCircle.setVisibility(View.INVISIBLE);
                handler.removeCallbacks(updateCircleRunnable); //Stop runnable
                Intent welcome = new Intent(getApplicationContext(), WelcomeViewController.class);
                startActivity(welcome);
                break;
        }
    }//updateLoadingCircle
}//OpeningScreenActivity
