/*
 * Lists one appliance's schedule entries for a chosen day and lets the user edit them and pick
 * which days the edits apply to. onCreate reads the appliance, the day-indexed map of entry lists
 * and the temperature limits from the launching intent, selects today and binds that day's list to
 * the adapter. Tapping an entry round-trips through PickerViewController, and the result replaces
 * the entry in place. Day buttons either switch the shown day or, in multi-select mode, add and
 * remove days in multiDays. The back button returns the shown list together with those days and
 * the mode flag.
 */
package com.weldarel.remo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.weldarel.remo.Data.DataController;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class AutoViewController extends AppCompatActivity {
    GDAppliance appliance;
    ListView listView;
    CustomListAdapter listAdapter;
    Button btnBackToMainScreen;
    Button btnMon;
    Button btnTue;
    Button btnWed;
    Button btnThu;
    Button btnFri;
    Button btnSat;
    Button btnSun;
    Button btnSchedMode;
    Button btnMultiSelect;
    TextView txtDeviceName;
    TextView txtTimerMode;
    LinearLayout daysLayout;

    int selectedDay;
    boolean useSevenDaySchedule;
    /**
     * Keyed by day index 0 to 6. The displayed list is taken from here, but only that list, not
     * the map, is sent back.
     */
    HashMap<Integer, List<ScheduleEntry>> weekSchedules;
    ArrayList<ScheduleEntry> schedules;
    /**
     * When true, day taps build up multiDays instead of changing the displayed day.
     */
    boolean multiSelect;
    /**
     * Day indices held as strings, e.g. "0" and "4" for the Monday and Friday buttons. It is never
     * left empty: it starts with selectedDay, every reset adds one day back, and changeDay refuses
     * to remove the last entry.
     */
    ArrayList<String> multiDays = new ArrayList<String>();
    boolean fullOn;
    boolean convector;
    int minTemp;
    int maxTemp;

    Context activityContext;

    private static final String TAG = "AutoViewController";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_view_controller);

        appliance = getIntent().getExtras().getParcelable("appliance");
        weekSchedules = (HashMap<Integer, List<ScheduleEntry>>) getIntent().getSerializableExtra("weekSchedules");
        useSevenDaySchedule = getIntent().getExtras().getBoolean("useSevenDaySchedule");
        minTemp = getIntent().getExtras().getInt("minTemp", 1);
        maxTemp = getIntent().getExtras().getInt("maxTemp", 26);
        fullOn = getIntent().getExtras().getBoolean("fullOn", false);
        // Compared ignoring case, so "convector" or "CONVECTOR" also set the flag that is
        // forwarded to the picker.
        convector = appliance.getType().equalsIgnoreCase("Convector");

        // Slide-in animation for this screen. The right-hand pair is played when leaving through
        // back or backToMainScreen.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        activityContext = this;

        listView = (ListView) findViewById(R.id.scheduleList);

        btnBackToMainScreen = (Button) findViewById(R.id.btnBack);
        btnMon = (Button) findViewById(R.id.btnMon);
        btnTue = (Button) findViewById(R.id.btnTue);
        btnWed = (Button) findViewById(R.id.btnWed);
        btnThu = (Button) findViewById(R.id.btnThu);
        btnFri = (Button) findViewById(R.id.btnFri);
        btnSat = (Button) findViewById(R.id.btnSat);
        btnSun = (Button) findViewById(R.id.btnSun);
        btnMultiSelect = (Button) findViewById(R.id.btnMultiDay);
        btnSchedMode = (Button) findViewById(R.id.button19);

        txtDeviceName = (TextView) findViewById(R.id.txtDeviceNameSchedules);
        txtTimerMode = (TextView) findViewById(R.id.lblTimerModeSchedules);
        daysLayout = (LinearLayout) findViewById(R.id.days);

        // Without the seven-day schedule the day row is gone and the multi-select button is
        // invisible, so multiDays stays at the single day 0.
        if (!useSevenDaySchedule) {
            daysLayout.setVisibility(View.GONE);
            btnMultiSelect.setVisibility(View.INVISIBLE);
        }



        txtTimerMode.setText(R.string.user_timer);

        DataController dc = DataController.getInstance(getApplicationContext());
        // Shifts the back button 30 pixels to the left and sets its bottom margin to the stored
        // manual view height, truncated to an int, e.g. 212.7 becomes 212.
        setMargins(btnBackToMainScreen,-30,0,0,(int)dc.manualViewHeight);

        // Worked example of the shift below: on a Sunday getDay() is 0, giving (0 + 6) % 7 = 6,
        // and on a Friday it is 5, giving 4.
        if (useSevenDaySchedule) {
            // Date.getDay() counts from Sunday; shift so Monday is 0 and Sunday is 6
            selectedDay = (new Date().getDay() + 6) % 7;
        } else {
            selectedDay = 0;
        }

        // Seeds multiDays with the starting day so the selection begins with exactly one entry.
        multiDays.add(String.valueOf(selectedDay));

        // Selected days are marked by yellow text here, where AutoConvectorViewController swaps
        // the background instead.
        switch (selectedDay) {
            case 0:
                btnMon.setTextColor(getResources().getColor(R.color.yellow));
                break;

            case 1:
                btnTue.setTextColor(getResources().getColor(R.color.yellow));
                break;

            case 2:
                btnWed.setTextColor(getResources().getColor(R.color.yellow));
                break;

            case 3:
                btnThu.setTextColor(getResources().getColor(R.color.yellow));
                break;

            case 4:
                btnFri.setTextColor(getResources().getColor(R.color.yellow));
                break;

            case 5:
                btnSat.setTextColor(getResources().getColor(R.color.yellow));
                break;

            case 6:
                btnSun.setTextColor(getResources().getColor(R.color.yellow));
                break;
        }

        // The click position indexes schedules directly, so the adapter must keep the same order.
        // Position travels as schedToEdit so onActivityResult can replace the right slot.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ScheduleEntry schedule = schedules.get(position);

                Intent pickerViewScreen = new Intent(getApplicationContext(), PickerViewController.class);
                pickerViewScreen.putExtra("schedule", schedule);
                pickerViewScreen.putExtra("schedToEdit", position);
                pickerViewScreen.putExtra("convector", convector);
                pickerViewScreen.putExtra("minTemp", minTemp);
                pickerViewScreen.putExtra("maxTemp", maxTemp);
                pickerViewScreen.putExtra("fullOn", fullOn);
                startActivityForResult(pickerViewScreen, 1);
            }
        });

        // The cast needs the stored list to be an ArrayList, otherwise a ClassCastException is
        // thrown. A day with no key gives null here.
        schedules = (ArrayList<ScheduleEntry>)weekSchedules.get(new Integer(selectedDay));

        // The last argument is the sum of the limits, e.g. 1 + 26 = 27 with the defaults.
        listAdapter = new CustomListAdapter(activityContext, schedules, false, (byte) 3, fullOn, minTemp+maxTemp);
        listView.setAdapter(listAdapter);
        listAdapter.notifyDataSetChanged();

        btnMon.setEnabled(true);
        btnTue.setEnabled(true);
        btnWed.setEnabled(true);
        btnThu.setEnabled(true);
        btnFri.setEnabled(true);
        btnSat.setEnabled(true);
        btnSun.setEnabled(true);
        btnSchedMode.setEnabled(true);
        btnMultiSelect.setEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        txtDeviceName.setText(appliance.getName());
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Leaving with the system back key finishes with the default result, RESULT_CANCELED and no
     * data, so schedules and multiDays are not returned. Only backToMainScreen sends them.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                ScheduleEntry sched = data.getParcelableExtra("schedule");
                int schedToEdit = data.getIntExtra("schedToEdit",0);

                // Removing and re-inserting at the same index keeps the entry's position. A
                // missing schedToEdit falls back to slot 0.
                schedules.remove(schedToEdit);
                schedules.add(schedToEdit, sched);

                listAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Maps the tapped view's id to a day index from 0 to 6. An id that matches no day button
     * leaves dayNum at 0.
     */
    public void changeDay(View view) {
        int dayNum = 0;

        switch (view.getId())
        {
            case R.id.btnMon:
                dayNum = 0;
                break;

            case R.id.btnTue:
                dayNum = 1;
                break;

            case R.id.btnWed:
                dayNum = 2;
                break;

            case R.id.btnThu:
                dayNum = 3;
                break;

            case R.id.btnFri:
                dayNum = 4;
                break;

            case R.id.btnSat:
                dayNum = 5;
                break;

            case R.id.btnSun:
                dayNum = 6;
                break;
        }

        // In multi-select mode a tap toggles the day in multiDays and its yellow text, while
        // selectedDay and the displayed list stay unchanged.
        if (multiSelect) {
            // The String form is needed because multiDays holds strings. contains and remove
            // compare with equals, and remove(String) removes by value rather than by index.
            if (!multiDays.contains(String.valueOf(dayNum))) {
                multiDays.add(String.valueOf(dayNum));
                switch (view.getId()) {
                    case R.id.btnMon:
                        btnMon.setTextColor(getResources().getColor(R.color.yellow));
                        break;

                    case R.id.btnTue:
                        btnTue.setTextColor(getResources().getColor(R.color.yellow));
                        break;

                    case R.id.btnWed:
                        btnWed.setTextColor(getResources().getColor(R.color.yellow));
                        break;

                    case R.id.btnThu:
                        btnThu.setTextColor(getResources().getColor(R.color.yellow));
                        break;

                    case R.id.btnFri:
                        btnFri.setTextColor(getResources().getColor(R.color.yellow));
                        break;

                    case R.id.btnSat:
                        btnSat.setTextColor(getResources().getColor(R.color.yellow));
                        break;

                    case R.id.btnSun:
                        btnSun.setTextColor(getResources().getColor(R.color.yellow));
                        break;
                }
            } else {
                // The last remaining day cannot be deselected, e.g. with only "3" left, tapping
                // Thursday again changes nothing.
                if (multiDays.size() != 1) {
                    multiDays.remove(String.valueOf(dayNum));
                    switch (view.getId()) {
                        case R.id.btnMon:
                            btnMon.setTextColor(getResources().getColor(R.color.white));
                            break;

                        case R.id.btnTue:
                            btnTue.setTextColor(getResources().getColor(R.color.white));
                            break;

                        case R.id.btnWed:
                            btnWed.setTextColor(getResources().getColor(R.color.white));
                            break;

                        case R.id.btnThu:
                            btnThu.setTextColor(getResources().getColor(R.color.white));
                            break;

                        case R.id.btnFri:
                            btnFri.setTextColor(getResources().getColor(R.color.white));
                            break;

                        case R.id.btnSat:
                            btnSat.setTextColor(getResources().getColor(R.color.white));
                            break;

                        case R.id.btnSun:
                            btnSun.setTextColor(getResources().getColor(R.color.white));
                            break;
                    }
                }
            }
        } else {
            // In single-day mode the tap replaces the whole selection with this day, recolors the
            // buttons and shows that day's list.
            multiDays.clear();
            multiDays.add(String.valueOf(dayNum));
            selectedDay = dayNum;
            btnMon.setTextColor(getResources().getColor(R.color.white));
            btnTue.setTextColor(getResources().getColor(R.color.white));
            btnWed.setTextColor(getResources().getColor(R.color.white));
            btnThu.setTextColor(getResources().getColor(R.color.white));
            btnFri.setTextColor(getResources().getColor(R.color.white));
            btnSat.setTextColor(getResources().getColor(R.color.white));
            btnSun.setTextColor(getResources().getColor(R.color.white));

            switch (view.getId()) {
                case R.id.btnMon:
                    btnMon.setTextColor(getResources().getColor(R.color.yellow));
                    break;

                case R.id.btnTue:
                    btnTue.setTextColor(getResources().getColor(R.color.yellow));
                    break;

                case R.id.btnWed:
                    btnWed.setTextColor(getResources().getColor(R.color.yellow));
                    break;

                case R.id.btnThu:
                    btnThu.setTextColor(getResources().getColor(R.color.yellow));
                    break;

                case R.id.btnFri:
                    btnFri.setTextColor(getResources().getColor(R.color.yellow));
                    break;

                case R.id.btnSat:
                    btnSat.setTextColor(getResources().getColor(R.color.yellow));
                    break;

                case R.id.btnSun:
                    btnSun.setTextColor(getResources().getColor(R.color.yellow));
                    break;
            }

            schedules = (ArrayList<ScheduleEntry>) weekSchedules.get(new Integer(selectedDay));
            listAdapter.setSchedules(schedules);
            listAdapter.notifyDataSetChanged();
        }
    }

    public void getUserTimer(View view) {

    }

    /**
     * Switching multi-select off collapses multiDays back to selectedDay alone and redraws the
     * yellow text on that day's button only. Switching it on keeps the current single day as the
     * starting selection.
     */
    public void toggleMultiSelect(View view) {
        multiSelect = !multiSelect;

        if (multiSelect) {
            btnMultiSelect.setBackgroundResource(R.drawable.schedule_multiday);
        } else {
            btnMultiSelect.setBackgroundResource(R.drawable.schedule_singleday);
            multiDays.clear();
            multiDays.add(String.valueOf(selectedDay));
            btnMon.setTextColor(getResources().getColor(R.color.white));
            btnTue.setTextColor(getResources().getColor(R.color.white));
            btnWed.setTextColor(getResources().getColor(R.color.white));
            btnThu.setTextColor(getResources().getColor(R.color.white));
            btnFri.setTextColor(getResources().getColor(R.color.white));
            btnSat.setTextColor(getResources().getColor(R.color.white));
            btnSun.setTextColor(getResources().getColor(R.color.white));

            switch (selectedDay) {
                case 0:
                    btnMon.setTextColor(getResources().getColor(R.color.yellow));
                    break;

                case 1:
                    btnTue.setTextColor(getResources().getColor(R.color.yellow));
                    break;

                case 2:
                    btnWed.setTextColor(getResources().getColor(R.color.yellow));
                    break;

                case 3:
                    btnThu.setTextColor(getResources().getColor(R.color.yellow));
                    break;

                case 4:
                    btnFri.setTextColor(getResources().getColor(R.color.yellow));
                    break;

                case 5:
                    btnSat.setTextColor(getResources().getColor(R.color.yellow));
                    break;

                case 6:
                    btnSun.setTextColor(getResources().getColor(R.color.yellow));
                    break;
            }
        }
    }

    /**
     * Only the displayed day's list goes back, not weekSchedules. It travels alongside the day
     * indices in multiDays and the mode flag, under RESULT_OK.
     */
    public void backToMainScreen(View view) {
        Intent newIntent = new Intent();
        newIntent.putExtra("schedules", schedules);
        newIntent.putExtra("multiDays", multiDays);
        newIntent.putExtra("multiSelect", multiSelect);

        setResult(RESULT_OK, newIntent);
        finish();

        // Runs after finish so the closing slide uses the right-hand animations.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    /**
     * Sets all four margins in pixels and requests a new layout. Views whose layout params carry
     * no margins are left unchanged.
     */
    public static void setMargins (View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

}
