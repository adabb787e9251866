/*
 * Lets the user set a target temperature and either a heat level or a boost duration for one
 * appliance, then hands the choice back to the launching activity. onCreate reads the starting
 * values from the intent extras, shows one of two button panels and seeds the arc picker, whose
 * counter is the temperature minus pickerOffset. Dragging on the arc, the plus and minus buttons
 * and the level buttons change the shared fields, and updateTemperature renders each new value as
 * text. confirm returns currentTemperature, currentBoostTime and currentHeatSetting with
 * RESULT_OK, while cancel returns no values.
 */
package com.weldarel.remo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.core.view.MotionEventCompat;
import androidx.appcompat.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ConvectorManualBoostActivity extends AppCompatActivity {

    private final static String TAG = "ConvectorManualBoost";
    private GDAppliance appliance;
    /**
     * Temperature limits in degrees from the caller, 5 and 30 when absent; the picker gets them
     * minus pickerOffset, while the plus and minus buttons clamp against them directly.
     */
    int minTemp, maxTemp;
    /**
     * Value that confirm returns; it is set on start, by the plus and minus buttons and when a
     * drag ends, but not while the finger is still moving.
     */
    int currentTemperature;
    private ArcView picker;
    private TextView txtTemperature;
    private Button btnManEco, btnManLow, btnManHigh, btnBoost30, btnBoost1, btnBoost2;
    /**
     * Boost duration and heat level codes, 1 to 3 for the first, second or third button of each
     * panel; any other value highlights no button.
     */
    byte currentBoostTime, currentHeatSetting;
    boolean isBoost;

    private LinearLayout manualButtonsPanel;
    private LinearLayout boostButtonsPanel;
    private TextView txtDeviceName;

    /**
     * Offset between degrees and picker units: counter = temperature - pickerOffset, so the
     * default range 5..30 maps to 1..26 on the arc.
     */
    int pickerOffset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convector_manual_boost);

        pickerOffset = 4;

        // The launching intent must carry extras, because getExtras() returns null otherwise and
        // every chained read here would throw.
        appliance = getIntent().getExtras().getParcelable("appliance");
        minTemp = getIntent().getExtras().getInt("minTemp", 5);
        maxTemp = getIntent().getExtras().getInt("maxTemp", 30);
        currentTemperature = getIntent().getExtras().getInt("currentTemp", 0);
        currentBoostTime = getIntent().getExtras().getByte("currentBoostTime", (byte)1);
        currentHeatSetting = getIntent().getExtras().getByte("currentHeatSetting", (byte)1);
        isBoost = getIntent().getExtras().getBoolean("isBoost", false);

        manualButtonsPanel = (LinearLayout)findViewById(R.id.manualButtons);
        boostButtonsPanel = (LinearLayout)findViewById(R.id.boostButtons);

        manualButtonsPanel.setVisibility(View.VISIBLE);
        boostButtonsPanel.setVisibility(View.GONE);
        if (isBoost) {
            manualButtonsPanel.setVisibility(View.GONE);
            boostButtonsPanel.setVisibility(View.VISIBLE);
        }

        btnManEco = (Button)findViewById(R.id.btnManEco);
        btnManLow = (Button)findViewById(R.id.btnManLow);
        btnManHigh = (Button)findViewById(R.id.btnManHigh);
        btnBoost30 = (Button)findViewById(R.id.btnBoost30);
        btnBoost1 = (Button)findViewById(R.id.btnBoost1);
        btnBoost2 = (Button)findViewById(R.id.btnBoost2);

        btnManEco.setBackgroundResource(R.drawable.eco_av);
        btnManLow.setBackgroundResource(R.drawable.low_av);
        btnManHigh.setBackgroundResource(R.drawable.high_av);

        // All three heat buttons were just reset to their unselected image, so only the stored
        // level, if it is 1, 2 or 3, ends up highlighted; the boost buttons below follow the same
        // pattern.
        switch (currentHeatSetting)
        {
            case 1:
                btnManEco.setBackgroundResource(R.drawable.eco_sel);
                break;
            case 2:
                btnManLow.setBackgroundResource(R.drawable.low_sel);
                break;
            case 3:
                btnManHigh.setBackgroundResource(R.drawable.high_sel);
                break;
        }

        btnBoost30.setBackgroundResource(R.drawable.boost_av);
        btnBoost1.setBackgroundResource(R.drawable.boost_av);
        btnBoost2.setBackgroundResource(R.drawable.boost_av);

        switch (currentBoostTime)
        {
            case 1:
                btnBoost30.setBackgroundResource(R.drawable.boost_sel);
                break;
            case 2:
                btnBoost1.setBackgroundResource(R.drawable.boost_sel);
                break;
            case 3:
                btnBoost2.setBackgroundResource(R.drawable.boost_sel);
                break;
        }

        txtDeviceName = (TextView) findViewById(R.id.txtDeviceNameManualBoost);
        txtTemperature = (TextView) findViewById(R.id.txtTemperatureManual);
        txtDeviceName.setText(getIntent().getExtras().getString("deviceName"));

        this.picker = (ArcView) this.findViewById(R.id.manualArcView);

        // Convert the degree range into picker units; without a currentTemp extra the counter
        // starts at 0 - 4 = -4, below the picker's min.
        picker.max = maxTemp - pickerOffset;
        picker.min = minTemp - pickerOffset;
        picker.counter = currentTemperature - pickerOffset;

        picker.invalidate();
        picker.drawArc();
        picker.setEnabled(true);

        updateTemperature(String.valueOf(currentTemperature), true);

        this.picker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Masking strips the pointer-index bits so the action can be compared with the
                // constants below; secondary-pointer actions match none of them and reach the
                // final return.
                switch (MotionEventCompat.getActionMasked(event)) {
                    // Returning true for the down event claims the gesture, so the following move
                    // and up events reach this listener.
                    case MotionEvent.ACTION_DOWN:
                        // Point down event
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        // Point move event
                        float someX = event.getX();
                        // Screen y grows downward, so the atan2 angle around the arc centre
                        // increases clockwise: 0 to the right, 90 straight below, 180 to the left.
                        float someY = event.getY();

                        /*-Calculate angle in a clockwise direction*/
                        double angle = Math.atan2(someY - picker.getCenterY(), someX - picker.getCenterX()) / Math.PI * 180.0;    //range [-180,180]

                        // Normalize the angle to [0, 360]
                        if (angle < 0) angle += 360;

                        //Log the Angle and check if it is in-the arc=135 degree range
                        Log.d(TAG, "Angle = " + angle);

                        // Two ranges are accepted. From 134 to 360 degrees the count is the number
                        // of segments started past 135. From 0 to 45 degrees plus one segment, the
                        // count continues past the wrap by adding the whole segments in the 225
                        // degrees from 135 to 360. Other angles, in the gap below the centre,
                        // change nothing. With 10-degree segments, a touch at 200 gives ceil(6.5)
                        // = 7, shown as 11, and a touch at 20 gives 2 + 22 = 24, shown as 28. A
                        // touch between 134 and 135 rounds to 0 and fails the min check.
                        int count;

                        /*-If the angle in outside the range of arc do nothing*/
                        if (angle >= 134 && angle <= 360) {
                            //-Round up to the nearest segment hit
                            count = (int) Math.ceil((angle - 135) / picker.getSegmentDegree());

                            //-Log count Value for this degree
                            Log.d(TAG, "count = " + count);

                            //-If count is above zero and not below min use this segment to update counter & invalidate parent
                            if (count >= Math.max(1, picker.min)) {
                                // Only min is checked on this path; max is checked only in the
                                // other branch.
                                picker.counter = count;//Update Counter in ArcView
                                // Redraw the arc at the new counter; currentTemperature stays
                                // unchanged until the finger lifts.
                                picker.invalidate();//Update screen
                                picker.drawArc();
                                updateTemperature(String.valueOf(picker.counter+pickerOffset), true);
                            }
                        } else if ((angle <= 45 + picker.getSegmentDegree()) && angle >= 00)//There is an overlap between 0-45 degrees
                        {
                            // calculate # of segments hit
                            count = (int) Math.ceil(angle / picker.getSegmentDegree());

                            //Add the rest of the Segments from when its > 360 to the end angle HERE
                            count = (count + (int) Math.floor(225 / picker.getSegmentDegree()));

                            //Log the count
                            Log.d(TAG, "count = " + count);

                            //Check that count is within number of declared segments in over lap is accounted for with 45 degree above
                            if (count <= picker.max) {
                                picker.counter = count;//Update Counter in ArcView
                                picker.invalidate();//Update screen
                                picker.drawArc();
                                updateTemperature(String.valueOf(picker.counter+pickerOffset), true);
                            }
                        }
                        return true;

                    case MotionEvent.ACTION_CANCEL:
                        // Move out of UI and the touch will be grabbed by another view
                        return true;

                    case MotionEvent.ACTION_UP:
                        // When finger is up
                        updateTemperature(String.valueOf(picker.counter+pickerOffset), true);
                        // Committing here means confirm returns the dragged value; ACTION_CANCEL
                        // skips this, so currentTemperature keeps its earlier value while the arc
                        // shows the dragged one.
                        currentTemperature = picker.counter+pickerOffset;
                        return true;
                }
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Redraw once now and once more a second later; the Handler is created on the main thread,
        // so the delayed redraw also runs there.
        picker.drawArc();
        picker.invalidate();

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                picker.drawArc();
                picker.invalidate();
            }
        }, 1000);
    }

    /**
     * Finishes with RESULT_CANCELED and an empty intent, so the caller receives none of the values
     * chosen here.
     */
    public void cancel(View v) {
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    /**
     * newTemp is an int in degrees, while newBoostTime and newHeatSettings are bytes, so the
     * receiver must read the last two as byte extras.
     */
    public void confirm(View v) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("newTemp", currentTemperature);
        resultIntent.putExtra("newBoostTime", currentBoostTime);
        // A heat level of 0 is sent as 1.
        if (currentHeatSetting == 0)
            currentHeatSetting = 1;
        resultIntent.putExtra("newHeatSettings", currentHeatSetting);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * Steps one degree down and undoes the step if it would pass minTemp: with minTemp 5 and
     * counter 1, counter 0 gives 4, so it returns to 1 and 5 is shown.
     */
    public void decrementTemperature(View v) {
        picker.counter--;

        if (picker.counter+pickerOffset < minTemp)
            picker.counter++;

        currentTemperature = picker.counter+pickerOffset;

        updateTemperature(String.valueOf(currentTemperature), true);
    }

    /**
     * Mirror of decrementTemperature against maxTemp: with maxTemp 30 and counter 26, counter 27
     * gives 31, so it goes back to 26 and 30 stays shown.
     */
    public void incrementTemperature(View v) {
        picker.counter++;

        if (picker.counter+pickerOffset > maxTemp)
            picker.counter--;

        currentTemperature = picker.counter+pickerOffset;

        updateTemperature(String.valueOf(currentTemperature), true);
    }

    /**
     * Resets all six buttons, then sets the code and highlight for the clicked one; a heat click
     * also clears the boost highlight, though currentBoostTime keeps its value.
     */
    public void setSubMode(View v) {
        btnManEco.setBackgroundResource(R.drawable.eco_av);
        btnManLow.setBackgroundResource(R.drawable.low_av);
        btnManHigh.setBackgroundResource(R.drawable.high_av);
        btnBoost30.setBackgroundResource(R.drawable.boost_av);
        btnBoost1.setBackgroundResource(R.drawable.boost_av);
        btnBoost2.setBackgroundResource(R.drawable.boost_av);

        switch (v.getId())
        {
            case R.id.btnManEco:
                currentHeatSetting = 1;
                btnManEco.setBackgroundResource(R.drawable.eco_sel);
                break;

            case R.id.btnManLow:
                currentHeatSetting = 2;
                btnManLow.setBackgroundResource(R.drawable.low_sel);
                break;

            case R.id.btnManHigh:
                currentHeatSetting = 3;
                btnManHigh.setBackgroundResource(R.drawable.high_sel);
                break;

            case R.id.btnBoost30:
                currentBoostTime = 1;
                btnBoost30.setBackgroundResource(R.drawable.boost_sel);
                break;

            case R.id.btnBoost1:
                currentBoostTime = 2;
                btnBoost1.setBackgroundResource(R.drawable.boost_sel);
                break;

            case R.id.btnBoost2:
                currentBoostTime = 3;
                btnBoost2.setBackgroundResource(R.drawable.boost_sel);
                break;
        }
    }

    /**
     * Renders a whole-degree number followed by a degree-Celsius sign, which is raised and shrunk
     * to a quarter size; when show is false the text becomes "Hi". The string must parse as an
     * integer, or parseInt throws.
     */
    public void updateTemperature(String string, boolean show){
        if (show) {
            string += "\u2103";

            SpannableString temperature = new SpannableString(string);
            // The sign sits right after the digits: "21" becomes "21℃" with the spans on index 2,
            // and "7" becomes "7℃" with them on index 1.
            if (Integer.parseInt(string.replace("\u2103", "")) > 9) {
                temperature.setSpan(new SuperscriptSpan(), 2, 3, 0);
                temperature.setSpan(new RelativeSizeSpan(0.25f), 2, 3, 0);

            } else {
                temperature.setSpan(new SuperscriptSpan(), 1, 2, 0);
                temperature.setSpan(new RelativeSizeSpan(0.25f), 1, 2, 0);
            }
            txtTemperature.setText(temperature);
        } else {
            txtTemperature.setText("Hi");
        }

    }
}
