/*
 * Edits one schedule entry: a temperature set by dragging around an ArcView or with step buttons,
 * start and end times chosen with time pickers, and an optional heat mode. onCreate reads the
 * entry, its index and the temperature limits from the intent extras and paints the initial state.
 * picker.counter holds the temperature as an offset above minTemp, and every change path redraws
 * the arc and relabels through updateTemperature. Times are kept as "HH:mm" text in the indicator
 * labels until save parses them back into Dates. save and exitWithoutSave both return the entry
 * and its index with RESULT_OK, but only save first writes the edited values into the entry.
 */
package com.weldarel.remo;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PickerViewController extends AppCompatActivity { //Edit Window

    private static final String TAG = PickerViewController.class.getSimpleName();
    ArcView picker;
    RelativeLayout rl;
    ScheduleEntry schedule;
    /**
     * Temperature limits from the extras, defaulting to 7 and 32 when absent.
     */
    int minTemp, maxTemp;
    char degree = 0x2103;
    TextView txtDeviceName, txtTemperature, txtTemperatureIndicator, txtStartTimeIndicator, txtEndTimeIndicator, txtCurrentSchedIndicator;
    ImageView imgCurrentTempIcon;
    String temp, startTime, endTime;
    Point size = new Point();
    Button startButton, endButton;
    Button btnEco, btnLow, btnHigh;
    Spinner spinner, spinner2;
    /**
     * convector shows or hides the heat mode row; fullOn makes the top counter position display
     * "Hi" instead of a temperature.
     */
    boolean convector, fullOn;
    /**
     * Zero-based index of the entry being edited, shown to the user one higher and returned
     * unchanged.
     */
    int schedToEdit;
    /**
     * Heat mode code: 1 eco, 2 low, 3 high.
     */
    byte heatMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_picker_view_controller);

        schedule = getIntent().getExtras().getParcelable("schedule");
        schedToEdit = getIntent().getIntExtra("schedToEdit", 0);
        convector = getIntent().getExtras().getBoolean("convector");
        minTemp = getIntent().getExtras().getInt("minTemp", 7);
        maxTemp = getIntent().getExtras().getInt("maxTemp", 32);
        fullOn = getIntent().getExtras().getBoolean("fullOn", false);

        //Check if has convector heater modes.
        if (!convector) {
            RelativeLayout heatModeView = (RelativeLayout) findViewById(R.id.heatModeLayout);
            heatModeView.setVisibility(RelativeLayout.GONE);
        }

        //Associate late with XML
        txtTemperature = (TextView) findViewById(R.id.txtTemperature);
        picker = (ArcView) findViewById(R.id.imageView3);
        txtDeviceName = (TextView) findViewById(R.id.txtDeviceName);
        txtTemperatureIndicator = (TextView) findViewById(R.id.txtTemperatureIndicator);
        txtStartTimeIndicator = (TextView) findViewById(R.id.txtStartTimeIndicator);
        txtEndTimeIndicator = (TextView) findViewById(R.id.txtEndTimeIndicator);
        txtCurrentSchedIndicator = (TextView) findViewById(R.id.txtCurrentSchedIndicator);
        imgCurrentTempIcon = (ImageView) findViewById(R.id.imgCurrTempIcon);
        startButton = (Button) findViewById(R.id.btnStartTime);
        endButton = (Button) findViewById(R.id.btnEndTime);
        btnEco = (Button) findViewById(R.id.btnPickerEco);
        btnLow = (Button) findViewById(R.id.btnPickerLow);
        btnHigh = (Button) findViewById(R.id.btnPickerHigh);
        rl = (RelativeLayout) findViewById(R.id.relativeLayout3);

        //Set max and min of arcview
        picker.max = maxTemp;
        picker.min = 0;

        //Adjust ArcView for current settings.
        picker.counter = (schedule.getTemp() - minTemp);
        picker.invalidate();
        picker.drawArc();

        //Redraw the arc again shortly after layout.
        Handler handler = new Handler();
        final Runnable r = new Runnable() {
            public void run() {
                picker.invalidate();
                picker.drawArc();
            }
        };
        handler.postDelayed(r, 100);

        picker.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // The masked action strips the pointer index bits, so the switch compares only the
                // gesture type.
                final int action = MotionEventCompat.getActionMasked(motionEvent);

                switch (action) {
                    case (MotionEvent.ACTION_DOWN):
                        break;
                    case (MotionEvent.ACTION_MOVE) :

                        float x = motionEvent.getX(); //(0,0) is top left corner
                        float y = motionEvent.getY();

                        //get angle from XY coordinates.
                        double angle = (double) (Math.atan2(y - picker.getCenterY(), x - picker.getCenterX()) / Math.PI * 180);

                        //convert negative angle to positive angle
                        if (angle < 0) {
                            angle += 360;
                        }

                        Log.d(TAG, "Angle = " + angle);

                        if (angle >= 134) {
                            if (angle <= 360) {
                                // This branch covers the arc from 135° (lower left) clockwise to
                                // 360°. With a segment of 9°, an angle of 180 gives ceil(45 / 9) =
                                // 5; angles from 134 to 135 give 0, which the check below ignores,
                                // so a drag here never sets the counter below 1.
                                int count = (int) Math.ceil((angle - 135) / picker.getSegmentDegree());

                                Log.d(TAG, "count = " + count);

                                if (count >= 1) {
                                    picker.counter = count;
                                    picker.invalidate();
                                    picker.drawArc();
                                    // This part of the arc never reaches the top position, so the
                                    // degree symbol is always shown.
                                    updateTemperature(String.valueOf(picker.counter + minTemp), true);
                                }
                            }
                        }
                        else if (angle <= (picker.getSegmentDegree() + 45) && angle >= 0) {
                            //rounds up then adds full ON degrees (225).
                            int count = (int) Math.ceil(angle / picker.getSegmentDegree()) + (int) Math.floor((225.0f / picker.getSegmentDegree()));
                            // Past 0° the arc continues up to one segment beyond 45°. The 225°
                            // between 135 and 360 is added as whole segments, so with 9° segments
                            // an angle of 20 gives ceil(20 / 9) + floor(225 / 9) = 3 + 25 = 28. A
                            // result above max is ignored.
                            Log.d(TAG, "count = " + count);
                            if (count <= picker.max) {
                                picker.counter = count;
                                picker.invalidate();
                                picker.drawArc();
                                // The label becomes "Hi" only when fullOn is set and the counter
                                // sits at max.
                                boolean showDegreeSymbol = !fullOn || picker.counter != picker.max;
                                updateTemperature(String.valueOf(picker.counter + minTemp), showDegreeSymbol);
                            }
                        }
					break;
                    case (MotionEvent.ACTION_CANCEL) :
					break;
                    case (MotionEvent.ACTION_UP) :
                        break;
                    case (MotionEvent.ACTION_OUTSIDE) :
					break;
                    default:
                        break;
                }

                //return true to handle touch event
                return true;
            }//onTouch
        });

        //Format HH:MM
        String strStartTime = formatDate(schedule.getStartTime());
        String strEndTime = formatDate(schedule.getEndTime());

        //Set initial values for the elements
        byte temp = schedule.getTemp();
        txtStartTimeIndicator.setText(strStartTime);
        txtEndTimeIndicator.setText(strEndTime);
        setTempIcon(temp);

        // temp is absolute here, so comparing it with maxTemp + minTemp matches the counter == max
        // test used elsewhere.
        boolean showDegreeSymbol = !fullOn || temp != (maxTemp + minTemp);

        startButton.setText(strStartTime);
        endButton.setText(strEndTime);
        updateTemperature(String.valueOf(schedule.getTemp()), showDegreeSymbol);

        // The schedule number is shown one-based.
        txtCurrentSchedIndicator.setText(String.valueOf(schedToEdit + 1));

        //Reset button settings
        btnEco.setBackgroundResource(R.drawable.eco_av);
        btnLow.setBackgroundResource(R.drawable.low_av);
        btnHigh.setBackgroundResource(R.drawable.high_av);

        //Select current heat mode
        heatMode = schedule.getHeatMode();
        // A heat mode outside 1 to 3 leaves all three buttons unselected.
        switch(heatMode) {
            case 1:
                btnEco.setBackgroundResource(R.drawable.eco_sel);
                break;
            case 2:
                btnLow.setBackgroundResource(R.drawable.low_sel);
                break;
            case 3:
                btnHigh.setBackgroundResource(R.drawable.high_sel);
                break;
            default:
                break;
        }


    }//onCreate

    @Override
    protected void onResume() {
        super.onResume();
    }//onResume

    @Override
    protected void onStart() {
        super.onStart();
    }//onStart

    @Override
    protected void onPause() {
        super.onPause();
    }//onPause

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }//onDestroy

    private String formatDate(Date date) {
        // 24-hour hour and minute with leading zeros, in the default time zone, so the output is
        // the same "HH:mm" form that stringToDate and the time labels use.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        String strDate = sdf.format(date);
        return strDate;
    }

    private Date stringToDate(String strDate) {
        //Added dummy date.
        String fullDate = "2016-01-01 " + strDate; //yyyy-MM-dd HH:mm

        // A fixed date is prepended so that only the hour and minute carry meaning. Parsing uses
        // the default time zone, the same one formatDate uses, so a time survives the round trip.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm"); //format I'm taking in
        // If parsing fails, the stack trace is printed and the current date and time are returned
        // instead.
        Date date = new Date();

        try {
            date = sdf.parse(fullDate);
        }
        catch (ParseException e) {
            e.printStackTrace();
        }

        System.out.println(date);

        return date;
    }//stringToDate

    /**
     * Opens a 24-hour time picker preset from the startTime field as parsed by stringToDate. The
     * chosen time goes only to the button and label text, which save reads later.
     */
    public void setStartTime(View view) {
        Calendar currentTime = Calendar.getInstance();
        currentTime.setTime(stringToDate(startTime));
        int hour = currentTime.get(Calendar.HOUR_OF_DAY);
        int minute = currentTime.get(Calendar.MINUTE);

        TimePickerDialog mTimePicker = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                // %02d keeps the "HH:mm" width, so 7:05 becomes "07:05" and stringToDate can parse
                // it.
                startButton.setText(String.format("%02d:%02d", selectedHour, selectedMinute));
                txtStartTimeIndicator.setText(String.format("%02d:%02d", selectedHour, selectedMinute));
            }
        }, hour, minute, true);
        mTimePicker.show();
    }

    /**
     * Same flow as setStartTime, for the end time, its button and its label.
     */
    public void setEndTime(View view) {
        Calendar currentTime = Calendar.getInstance();
        currentTime.setTime(stringToDate(endTime));
        int hour = currentTime.get(Calendar.HOUR_OF_DAY);
        int minute = currentTime.get(Calendar.MINUTE);

        TimePickerDialog mTimePicker = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                endButton.setText(String.format("%02d:%02d", selectedHour, selectedMinute));
                txtEndTimeIndicator.setText(String.format("%02d:%02d", selectedHour, selectedMinute));
            }
        }, hour, minute, true);
        mTimePicker.show();
    }

    public void save(View view) { //return data to calling function through intent

        // Turns the offset back into a temperature: counter 13 with minTemp 7 gives 20.
        int temperature = picker.counter + minTemp;

        startTime = txtStartTimeIndicator.getText().toString();
        endTime = txtEndTimeIndicator.getText().toString();

        // A blank label is treated as midnight.
        if(startTime.equals("")) {startTime = "00:00";}
        if(endTime.equals("")) {endTime = "00:00";}

        //convert string back to date
        Date convertedEndTime = stringToDate(endTime);
        Date convertedStartTime = stringToDate(startTime);

        schedule.setEndTime(convertedEndTime);
        schedule.setStartTime(convertedStartTime);
        // The byte cast keeps values up to 127 unchanged, which covers the range reachable with
        // the default limits.
        schedule.setTemp((byte)temperature);
        // heatMode holds the entry's original mode unless chooseHeatMode changed it.
        schedule.setHeatMode(heatMode);

        Intent returnIntent = new Intent();
        returnIntent.putExtra("schedule", schedule);
        returnIntent.putExtra("schedToEdit", schedToEdit);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }//save

    public void incrementTemperature(View view) {
        // Stops at max, the top arc position, where fullOn makes the label read "Hi".
        if (picker.counter < picker.max) {
            picker.counter++;
            picker.invalidate();
            picker.drawArc();
            boolean showDegreeSymbol = !fullOn || picker.counter != picker.max;
            updateTemperature(String.valueOf(picker.counter + minTemp), showDegreeSymbol);
        }
    }//incrementTemperature

    public void decrementTemperature(View view) {
        // The counter never goes below 1 here, matching the drag handling, so the lowest
        // temperature reachable is minTemp + 1 (8 with the defaults).
        if (picker.counter > 1) {
            picker.counter--;
            picker.invalidate();
            picker.drawArc();
            updateTemperature(String.valueOf(picker.counter + minTemp), true);
        }
    }//decrementTemperature

    /**
     * The degree sign sits right after the digits, so its index equals the digit count: in "20℃"
     * it is at 2, and in "8℃" at 1. It is raised and shrunk to 30% size. This assumes a
     * non-negative value of at most two digits, and parseInt throws NumberFormatException on
     * non-numeric text.
     */
    public void updateTemperature(String temp, boolean showDegreeSymbol) {
        if (showDegreeSymbol) {
            String labelText = temp + "\u2103";
            SpannableString spannableString = new SpannableString(labelText);
            if (Integer.parseInt(temp) > 9) {
                spannableString.setSpan(new SuperscriptSpan(), 2, 3, 0);
                spannableString.setSpan(new RelativeSizeSpan(0.3f), 2, 3, 0);
            } else { //From 1-9 only one digit, change default start index
                spannableString.setSpan(new SuperscriptSpan(), 1, 2, 0);
                spannableString.setSpan(new RelativeSizeSpan(0.3f), 1, 2, 0);
            }

            txtTemperature.setText(spannableString);
            txtTemperatureIndicator.setText(temp);
            setTempIcon(Integer.parseInt(temp));
        } else {
            //Full On fan
            txtTemperature.setText("Hi");
            txtTemperatureIndicator.setText("Hi");
            setTempIcon(Integer.parseInt(temp));
        }
    }//updateTemperature

    /**
     * Multiplies by the display density, so 10 dp at density 2.0 gives 20 px.
     */
    public static float pxFromDp(float dp, Context ctx) {
        return dp * ctx.getResources().getDisplayMetrics().density;
    }


    /**
     * Icon bands: 5 to 16 cold, 17 to 19 eco, 20 to 22 medium, and anything else, including values
     * below 5, warm.
     */
    public void setTempIcon(int currentTemp) {
        if (currentTemp >= 5 && currentTemp <= 16) {
            imgCurrentTempIcon.setImageResource(R.drawable.coldtemp);
        } else if (currentTemp >= 17 && currentTemp <= 19) {
            imgCurrentTempIcon.setImageResource(R.drawable.ecotemp);
        } else if (currentTemp >= 20 && currentTemp <= 22) {
            imgCurrentTempIcon.setImageResource(R.drawable.medtemp);
        } else {
            imgCurrentTempIcon.setImageResource(R.drawable.warmtemp);
        }
    }//setTempIcon

    /**
     * Click handler for the three mode buttons. It clears all highlights, then selects the tapped
     * one and remembers its code for save.
     */
    public void chooseHeatMode(View view) {
        //Reset button settings
        btnEco.setBackgroundResource(R.drawable.eco_av);
        btnLow.setBackgroundResource(R.drawable.low_av);
        btnHigh.setBackgroundResource(R.drawable.high_av);

        //Select current heat mode
        switch (view.getId()) {
            case R.id.btnPickerEco:
                heatMode = (byte)1;
                btnEco.setBackgroundResource(R.drawable.eco_sel);
                break;
            case R.id.btnPickerLow:
                heatMode = (byte)2;
                btnLow.setBackgroundResource(R.drawable.low_sel);
                break;
            case R.id.btnPickerHigh:
                heatMode = (byte)3;
                btnHigh.setBackgroundResource(R.drawable.high_sel);
                break;
            default:
                break;
        }
    }//chooseHeatMode

    //Exit without saving any changes
    public void exitWithoutSave(View view) {
        // Returns the entry as it was received, together with its index, using the same RESULT_OK
        // code that save uses.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("schedule", schedule);
        returnIntent.putExtra("schedToEdit", schedToEdit);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }//exitWithoutSave

    private boolean validateTimes(String startTime, String endTime) {

        return false;
    }
}//PickerViewController
