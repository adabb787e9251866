/*
 * Shows and edits a week of schedule entries for one appliance, one day at a time, and hands the
 * edited week back to the calling screen. onCreate reads the appliance, the day-indexed map of
 * entry lists and the temperature limits from the launching intent, picks the current day and
 * binds that day's list to the adapter. Tapping an entry opens PickerViewController, and its
 * result replaces that entry in place. Day buttons swap which list the adapter shows, and copy and
 * paste duplicate one day's list onto another. Confirm returns the whole map, while cancel returns
 * nothing.
 */
package com.weldarel.remo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class AutoConvectorViewController extends AppCompatActivity {
    GDAppliance appliance;
    ListView listView;
    CustomListAdapter listAdapter;
    Button btnMon;
    Button btnTue;
    Button btnWed;
    Button btnThu;
    Button btnFri;
    Button btnSat;
    Button btnSun;
    Button btnCopy;
    Button btnPaste;
    TextView txtDeviceName;
    LinearLayout daysLayout;

    int selectedDay;
    boolean useSevenDaySchedule;
    /**
     * Keyed by day index 0 to 6. The lists in it are the same objects the adapter shows, so
     * in-place edits to schedules also change this map.
     */
    HashMap<Integer, List<ScheduleEntry>> weekSchedules;
    /**
     * The displayed day's list, kept as the list stored in weekSchedules under selectedDay after
     * onCreate, changeDay and paste.
     */
    ArrayList<ScheduleEntry> schedules;
    /**
     * Set by copy to the current day's list object itself, not a snapshot, so edits made to that
     * day before paste are carried over.
     */
    ArrayList<ScheduleEntry> schedulesToCopy;
    boolean fullOn;
    boolean convector;
    int minTemp;
    int maxTemp;

    Context activityContext;

    private static final String TAG = "AutoConvectorViewController";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_convector);

        appliance = getIntent().getExtras().getParcelable("appliance");
        weekSchedules = (HashMap<Integer, List<ScheduleEntry>>) getIntent().getSerializableExtra("weekSchedules");
        useSevenDaySchedule = getIntent().getExtras().getBoolean("useSevenDaySchedule");
        // Missing extras fall back to 1 and 26 for the temperature limits and false for fullOn.
        // Appliance and weekSchedules have no fallback and must be present.
        minTemp = getIntent().getExtras().getInt("minTemp", 1);
        maxTemp = getIntent().getExtras().getInt("maxTemp", 26);
        fullOn = getIntent().getExtras().getBoolean("fullOn", false);
        // Compared ignoring case, so "convector" or "CONVECTOR" also set the flag that is
        // forwarded to the picker.
        convector = appliance.getType().equalsIgnoreCase("Convector");

        activityContext = this;

        listView = (ListView) findViewById(R.id.scheduleListConvector);

        btnMon = (Button) findViewById(R.id.btnMonConvector);
        btnTue = (Button) findViewById(R.id.btnTueConvector);
        btnWed = (Button) findViewById(R.id.btnWedConvector);
        btnThu = (Button) findViewById(R.id.btnThuConvector);
        btnFri = (Button) findViewById(R.id.btnFriConvector);
        btnSat = (Button) findViewById(R.id.btnSatConvector);
        btnSun = (Button) findViewById(R.id.btnSunConvector);
        btnCopy = (Button) findViewById(R.id.btnCopy);
        btnPaste = (Button) findViewById(R.id.btnPaste);

        txtDeviceName = (TextView) findViewById(R.id.txtDeviceNameAutoConvector);
        daysLayout = (LinearLayout) findViewById(R.id.days);

        // In single-day mode the day row and copy are hidden, so the screen stays on the list
        // under key 0.
        if (!useSevenDaySchedule) {
            daysLayout.setVisibility(View.GONE);
            btnCopy.setVisibility(View.GONE);
        }

        // Worked example of the shift below: on a Sunday getDay() is 0, giving (0 + 6) % 7 = 6,
        // and on a Wednesday it is 3, giving 2.
        if (useSevenDaySchedule) {
            // Date.getDay() counts from Sunday; shift so Monday is 0 and Sunday is 6
            selectedDay = (new Date().getDay() + 6) % 7;
        } else {
            selectedDay = 0;
        }

        // Only the selected day's button gets the highlighted background; the others keep the
        // layout's default.
        switch (selectedDay) {
            case 0:
                btnMon.setBackgroundResource(R.drawable.daybackground_sel);
                break;

            case 1:
                btnTue.setBackgroundResource(R.drawable.daybackground_sel);
                break;

            case 2:
                btnWed.setBackgroundResource(R.drawable.daybackground_sel);
                break;

            case 3:
                btnThu.setBackgroundResource(R.drawable.daybackground_sel);
                break;

            case 4:
                btnFri.setBackgroundResource(R.drawable.daybackground_sel);
                break;

            case 5:
                btnSat.setBackgroundResource(R.drawable.daybackground_sel);
                break;

            case 6:
                btnSun.setBackgroundResource(R.drawable.daybackground_sel);
                break;
        }

        // The click position indexes schedules directly, so the adapter must list entries in the
        // same order as schedules. Position goes out as schedToEdit and comes back so
        // onActivityResult knows which slot to replace.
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
                // Request code 1 is the only one onActivityResult acts on.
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
        btnCopy.setEnabled(true);
        btnPaste.setEnabled(true);
        // Paste stays hidden until copy has stored a list, so the button cannot trigger paste
        // while schedulesToCopy is still null.
        btnPaste.setVisibility(View.INVISIBLE);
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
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

                // Removing and re-inserting at the same index keeps the entry's position in the
                // list. A missing schedToEdit falls back to slot 0.
                schedules.remove(schedToEdit);
                schedules.add(schedToEdit, sched);

                listAdapter.notifyDataSetChanged();
            }
        }
    }

    public void cancel(View view) {
        // Returns RESULT_CANCELED with no extras, so the edited map is not handed back.
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    /**
     * Resets every day button to the plain background, then highlights the tapped one and switches
     * the adapter to that day's list. A view whose id matches no day button leaves day at 0 with
     * no button highlighted.
     */
    public void changeDay(View view) {
        int buttonID = view.getId();
        int monID = btnMon.getId();
        int tueID = btnTue.getId();
        int wedID = btnWed.getId();
        int thuID = btnThu.getId();
        int friID = btnFri.getId();
        int satID = btnSat.getId();
        int sunID = btnSun.getId();

        btnMon.setBackgroundResource(R.drawable.daybackground);
        btnTue.setBackgroundResource(R.drawable.daybackground);
        btnWed.setBackgroundResource(R.drawable.daybackground);
        btnThu.setBackgroundResource(R.drawable.daybackground);
        btnFri.setBackgroundResource(R.drawable.daybackground);
        btnSat.setBackgroundResource(R.drawable.daybackground);
        btnSun.setBackgroundResource(R.drawable.daybackground);

        int day = 0;

        if (buttonID == monID) { day = 0; btnMon.setBackgroundResource(R.drawable.daybackground_sel); }
        else if (buttonID == tueID) { day = 1; btnTue.setBackgroundResource(R.drawable.daybackground_sel); }
        else if (buttonID == wedID) { day = 2; btnWed.setBackgroundResource(R.drawable.daybackground_sel); }
        else if (buttonID == thuID) { day = 3; btnThu.setBackgroundResource(R.drawable.daybackground_sel); }
        else if (buttonID == friID) { day = 4; btnFri.setBackgroundResource(R.drawable.daybackground_sel); }
        else if (buttonID == satID) { day = 5; btnSat.setBackgroundResource(R.drawable.daybackground_sel); }
        else if (buttonID == sunID) { day = 6; btnSun.setBackgroundResource(R.drawable.daybackground_sel); }

        selectedDay = day;
        schedules = (ArrayList<ScheduleEntry>)weekSchedules.get(selectedDay);
        listAdapter.setSchedules(schedules);
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Re-storing the current list under selectedDay keeps the map in line. Edits to other days are
     * already in the map because they were made on the lists it holds.
     */
    public void confirm(View view) {
        weekSchedules.remove(new Integer(selectedDay));
        weekSchedules.put(new Integer(selectedDay), schedules);

        Intent newIntent = new Intent();
        newIntent.putExtra("weekSchedules", weekSchedules);

        setResult(RESULT_OK, newIntent);
        finish();
    }

    public void copy(View view) {
        schedulesToCopy = schedules;
        btnPaste.setVisibility(View.VISIBLE);
    }

    /**
     * Stores a fresh ArrayList built from the copied list, so the two days no longer share one
     * list object. The ScheduleEntry objects themselves are still shared between both days.
     */
    public void paste(View view) {
        weekSchedules.remove(new Integer(selectedDay));
        weekSchedules.put(new Integer(selectedDay), new ArrayList<ScheduleEntry>(schedulesToCopy));
        schedules = (ArrayList<ScheduleEntry>)weekSchedules.get(selectedDay);
        listAdapter.setSchedules(schedules);
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Parses an "HH:mm" time by prefixing a fixed calendar date and parsing with "yyyy-MM-dd
     * HH:mm", so results from two calls differ only by time of day, e.g. "07:30" comes before
     * "18:00". If parsing fails, the stack trace is printed and the current date and time is
     * returned instead.
     */
    private Date stringToDate(String dateStr) {
        String startDateStr = "2017-01-01 " + dateStr;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        Date startDate = new Date();

        try {
            startDate = simpleDateFormat.parse(startDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        System.out.println(startDate);

        return startDate;
    }

    private boolean validateTimes(String beg, String end) { return false; }
}
