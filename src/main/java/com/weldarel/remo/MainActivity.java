/*
 * Shows and controls one heater appliance: it takes the appliance from the launching intent,
 * builds a ConvectorHeaters connection and reacts to that connection's ApplianceBaseListener
 * callbacks. Setup runs as a chain: serviceReady calls connect, deviceReady stores the device
 * entry and calls init, and deviceInitialised draws the panel and starts a ten-second poll loop
 * built from uiPollHandler, uiPollRunnable and the polling flag. checkAndUpdateUI redraws the
 * LCD-style panel from the connection's mode, temperature and schedules, and hands timer mode to
 * checkActiveSchedule, checkNextSchedule and showNextSchedule, which share the schedule fields.
 * Mode buttons pause polling and open editor screens; onActivityResult writes their results back,
 * and a week of schedules goes out one day per scheduleChanged callback.
 */
package com.weldarel.remo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.weldarel.remo.Data.DataController;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the listener for its own ConvectorHeaters connection, so every device event below lands
 * here and most of them end in a UI redraw or a call back into the connection.
 */
public class MainActivity extends AppCompatActivity implements ApplianceBaseListener {

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult to tell
     * which screen returned.
     */
    private static final int AUTO_VIEW = 2;
    private static final int MANUAL_VIEW = 5;
    private static final int DEVICE_LIST = 3;
    private static final int BOOST_VIEW = 4;
    private static final String TAG = MainActivity.class.getSimpleName();

    private Button btnTimer;
    private Button btnManual;
    private Button btnOff;
    private Button btnBoost;
    private ImageView imgPanelBG;
    private TextView txtTemperature;
    private TextView txtAuto;
    private TextView txtAutoOff;
    private TextView txtAutoOn;
    private TextView txtTime;
    private TextView txtMode;
    private TextView txtMan;
    private TextView txtOff;
    private TextView txtBoost;
    private TextView txtBoostTime;
    private ImageView imgProgText;
    private ImageView imgProgOne;
    private ImageView imgProgTwo;
    private ImageView imgProgThree;
    private ImageView imgProgFour;
    private ImageView imgFrost;
    private Context ctx;
    /**
     * Built in onCreate only when an appliance parcel arrives; set back to null by
     * connectionFailed, by deviceConnected(false) and by onDestroy.
     */
    private ConvectorHeaters applianceConnection;
    private GDAppliance appliance;
    private int pickerOffset;
    /**
     * Saved-device entry for this appliance, keyed by its address, holding the UUID, FriendlyName
     * and DefaultName keys; loaded or created in deviceReady.
     */
    private Map<String, String> currentApplianceInfo;
    private HashMap<String, Integer> currentSettings;
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private String[] mNavOptions;
    private boolean mDrawerOpen = false;
    private Button txtDeviceName;
    private ActionBarDrawerToggle mDrawerToggle;
    private DilatingDotsProgressBar mDilatingDotsProgressBar;
    /**
     * Week of schedules returned by the timer screen, keyed by day index 0 to 6 and written to the
     * device one day at a time.
     */
    private Map<Integer, List<ScheduleEntry>> newSchedules;
    /**
     * Copied from isNewVersion when schedules come back; when true, scheduleChanged keeps sending
     * the following days, otherwise only day 0 is written.
     */
    private boolean multiSelect;
    /**
     * Day currently being written; writeNewSchedules starts it at 0 and scheduleChanged moves it
     * up until it reaches 7.
     */
    private int dayIndex;
    private RelativeLayout loadingView;
    private ImageView imgAdaptiveStartIcon;
    private Button btnAdaptiveStart;
    private int currentTemperature;
    private String applianceAddress;
    /**
     * Created with no looper argument, so it runs its posts on the thread that built the activity,
     * the main thread.
     */
    private Handler uiPollHandler = new Handler();
    /**
     * True while the poll loop should keep re-arming itself; the screen-leaving methods clear it
     * so a late pollComplete does not start a new poll.
     */
    private boolean polling;
    private Runnable uiPollRunnable = new Runnable() {
        @Override
        public void run() {
            // modeChanged and tempChanged post polls too: run one poll loop, not one per post
            uiPollHandler.removeCallbacks(this);
            // Set before polling so that pollComplete sees true and schedules the next round ten
            // seconds later.
            polling = true;
            applianceConnection.poll();
        }
    };

    /**
     * Schedule state written by checkActiveSchedule and read straight after by checkNextSchedule
     * and showNextSchedule during the same redraw.
     */
    private boolean schedActive;
    private int activeScheduleIndex;
    /**
     * Set when no entry of today starts at or after the current time, which makes showNextSchedule
     * look at the next day's list.
     */
    private boolean todaysSchedulesFinished;
    private int nextActiveScheduleIndex;

    /**
     * Reads the launch extras and binds every view; a connection is built only when the address
     * extra is empty and an appliance parcel is present, otherwise applianceConnection stays null
     * and onResume only shows a stored name.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_convector);
        ctx = this.getApplicationContext();

        //get data passed from previous activity
        applianceAddress = this.getIntent().getStringExtra("applianceAddress");

        // Only this branch creates the connection; with a non-empty address the screen waits on no
        // device callbacks at all.
        if (applianceAddress.equalsIgnoreCase("")) {
            appliance = this.getIntent().getExtras().getParcelable("appliance");
            if (appliance != null) {
                applianceConnection = new ConvectorHeaters(this.getApplicationContext(), appliance, this);
                pickerOffset = 4;
            }
        }
        mNavOptions = getResources().getStringArray(R.array.side_menu_items);
        loadingView = (RelativeLayout) findViewById(R.id.loadingView);

        btnTimer = (Button) findViewById(R.id.btnAuto);
        btnManual = (Button) findViewById(R.id.btnManualMode);
        btnOff = (Button) findViewById(R.id.butOffConvector);
        btnBoost = (Button) findViewById(R.id.butBoostConvector);
        btnAdaptiveStart = (Button) findViewById(R.id.btnAdaptive);
        txtDeviceName = (Button) findViewById(R.id.txtDeviceNameConvector);
        txtTemperature = (TextView) findViewById(R.id.txtTemperatureConvector);
        txtAuto = (TextView) findViewById(R.id.txtLcdAutoString);
        txtAutoOff = (TextView) findViewById(R.id.txtAutoOff);
        txtAutoOn = (TextView) findViewById(R.id.txtAutoOn);
        txtTime = (TextView) findViewById(R.id.txtTimeConvector);
        txtMan = (TextView) findViewById(R.id.txtLcdMan);
        txtOff = (TextView) findViewById(R.id.txtLcdOff);
        txtBoostTime = (TextView) findViewById(R.id.txtBoostTime);
        txtMode = (TextView) findViewById(R.id.txtModeConvector);
        txtBoost = (TextView) findViewById(R.id.txtBoost);
        imgPanelBG = (ImageView) findViewById(R.id.imgLCDBG);
        imgProgText = (ImageView) findViewById(R.id.imgProg);
        imgProgOne = (ImageView) findViewById(R.id.imgAutoOne);
        imgProgTwo = (ImageView) findViewById(R.id.imgAutoTwo);
        imgProgThree = (ImageView) findViewById(R.id.imgAutoThree);
        imgProgFour = (ImageView) findViewById(R.id.imgAutoFour);
        imgFrost = (ImageView) findViewById(R.id.imgFrostConvector);
        imgAdaptiveStartIcon = (ImageView) findViewById(R.id.imgAdaptiveStart);

        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout_convector);
        mDrawerList = (ListView) findViewById(R.id.left_drawer_convector);

        // The drawer's item clicks go to DrawerItemClickListener, which gets this activity and the
        // drawer layout so it can act on them.
        mDrawerList.setAdapter(new ArrayAdapter(this, R.layout.custom_navigation_item, mNavOptions));
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener(this.getApplicationContext(), this, mDrawerLayout));

        // A transparent scrim leaves the main panel undimmed while the side drawer is open.
        mDrawerLayout.setScrimColor(Color.TRANSPARENT);
        mDilatingDotsProgressBar = (DilatingDotsProgressBar) findViewById(R.id.progressConvector);
        // The dots keep animating until deviceInitialised hides the loading view that contains
        // them.
        mDilatingDotsProgressBar.show();
    }

    /**
     * Picks the shown name: the saved FriendlyName when it is non-empty, else the appliance's own
     * name; with no appliance it reads the stored device entry by address and leaves the label as
     * it is when none is found.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (appliance != null) {
            if (appliance.getSavedApplianceInfo() != null) {
                if (!"".equals(appliance.getSavedApplianceInfo().get("FriendlyName"))) {
                    txtDeviceName.setText(appliance.getSavedApplianceInfo().get("FriendlyName"));
                } else {
                    txtDeviceName.setText(appliance.getName());
                }
            } else {
                txtDeviceName.setText(appliance.getName());
            }
        } else {
            // Get stored data
            Map<String, String> item = DataController.getInstance(getApplicationContext()).getSavedDevices().get(applianceAddress);

            if (item != null) {
                txtDeviceName.setText(item.get("FriendlyName"));
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Disconnects and forgets the connection, then stops the poll loop so no queued poll runs
     * against a closed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (applianceConnection != null) {
            applianceConnection.disconnect();
            applianceConnection = null;
        }

        polling = false;
        uiPollHandler.removeCallbacks(uiPollRunnable);
    }

    /**
     * On RESULT_OK each request code turns the returned extras into one device write; missing
     * extras fall back to temperature 25, boost time 1 and heat setting 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case AUTO_VIEW: {
                    // The timer screen hands back the whole week, which writeNewSchedules then
                    // sends starting from day 0.
                    newSchedules = (HashMap<Integer, List<ScheduleEntry>>) data.getSerializableExtra("weekSchedules");
                    multiSelect = applianceConnection.isNewVersion();
                    writeNewSchedules();
                }
                break;

                case MANUAL_VIEW: {
                    int temp = data.getIntExtra("newTemp", 25);
                    byte boostTime = data.getByteExtra("newBoostTime", (byte) 1);
                    byte heatSetting = data.getByteExtra("newHeatSettings", (byte) 1);
                    // Manual mode is sent without a timer, using the heat setting, boost time and
                    // target temperature picked on the returned screen.
                    applianceConnection.setMode(GDApplianceConnection.Modes.MANUAL.toByte(), GDApplianceConnection.NO_TIMER, heatSetting, boostTime, (byte) temp);
                }
                break;
                // A device-list result either drops the current connection or, when there is none,
                // closes this screen.
                case DEVICE_LIST:
                    if (applianceConnection != null) {
                        applianceConnection.disconnect();
                    } else {
                        finish();
                    }
                    break;
                case BOOST_VIEW: {
                    int temp = data.getIntExtra("newTemp", 25);
                    byte boostTime = data.getByteExtra("newBoostTime", (byte) 1);
                    byte heatSetting = data.getByteExtra("newHeatSettings", (byte) 1);
                    applianceConnection.setMode(GDApplianceConnection.Modes.BOOST.toByte(), GDApplianceConnection.NO_TIMER, heatSetting, boostTime, (byte) temp);
                }
                break;
            }
        } else if (applianceConnection != null && requestCode != DEVICE_LIST) {
            uiPollHandler.postDelayed(uiPollRunnable, 100);
        }
    }

    @Override
    public void onBackPressed() {
        // The base call closes the activity first; the connection is then disconnected if one
        // exists.
        super.onBackPressed();
        if (applianceConnection != null) {
            applianceConnection.disconnect();
        }
    }

    /**
     * Tells the user that pairing failed and disconnects once the dialog goes away, whether
     * through OK or by dismissing it.
     */
    @Override
    public void bondingFailed() {
        Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.bond_failed_error_title);
        builder.setMessage(R.string.bond_failed_error_text);
        builder.setPositiveButton(android.R.string.ok, null);
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                applianceConnection.disconnect();
            }
        });
        builder.show();
    }

    @Override
    public void bondingRemoved() {
        applianceConnection.disconnect();
    }

    /**
     * Shown when the device lacks the expected characteristic; as with bondingFailed, dismissing
     * the dialog disconnects.
     */
    @Override
    public void characteristicNotFound() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.unsupported_title);
        builder.setMessage(R.string.unsupported_text);
        builder.setPositiveButton(android.R.string.ok, null);
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                applianceConnection.disconnect();
            }
        });
        builder.show();
    }

    /**
     * Drops the listener registration and the reference, so the screen stays open but holds no
     * connection.
     */
    @Override
    public void connectionFailed() {
        applianceConnection.unregister();
        applianceConnection = null;
    }

    /**
     * A failed connect unregisters, forgets the connection and closes the screen; a successful one
     * does nothing here and setup continues in deviceReady.
     */
    @Override
    public void deviceConnected(boolean success) {
        if (!success) {
            // Not connected, so drop the connection and leave
            if (applianceConnection != null) {
                applianceConnection.unregister();
            }
            applianceConnection = null;
            finish();
        }
    }

    /**
     * Second setup step: finds this appliance's saved entry or creates one named after the
     * appliance and saves it to storage, then calls init, whose end is reported through
     * deviceInitialised.
     */
    @Override
    public void deviceReady() {
        Log.i(TAG, "Device Ready");

        if (currentApplianceInfo == null) {
            currentApplianceInfo = DataController.getInstance(getApplicationContext()).getSavedDevices().get(appliance.getAddress());
        }

        if (currentApplianceInfo == null) {
            // create a new entry for the device
            currentApplianceInfo = new HashMap<String, String>();
            currentApplianceInfo.put("UUID", appliance.getAddress());
            currentApplianceInfo.put("FriendlyName", appliance.getName());
            currentApplianceInfo.put("DefaultName", appliance.getName());

            DataController.getInstance(getApplicationContext()).getSavedDevices().put(appliance.getAddress(), currentApplianceInfo);
            // Update local storage
            DataController.getInstance(getApplicationContext()).saveData();
        }

        applianceConnection.init();
    }

    /**
     * First setup step: once the service is up, the connection is asked to connect.
     */
    @Override
    public void serviceReady() {
        Log.i(TAG, "Service Ready");
        if (applianceConnection != null) {  // check for null appliance connection
            applianceConnection.connect();
        }
    }

    /**
     * Last setup step: greys out adaptive start on devices that lack it, removes the loading
     * overlay, draws the panel and starts the poll loop with a first poll ten seconds later.
     */
    @Override
    public void deviceInitialised() {
        Log.i(TAG, "Device Initialised");

        if (!applianceConnection.usesAdaptiveStart()) {
            imgAdaptiveStartIcon.setVisibility(View.INVISIBLE);
            btnAdaptiveStart.setBackgroundResource(R.drawable.adaptivestart_av);
            btnAdaptiveStart.setEnabled(false);
            btnAdaptiveStart.setClickable(false);
            btnAdaptiveStart.setAlpha(0.5f);
        }

        loadingView.setVisibility(View.INVISIBLE);
        checkAndUpdateUI();

        // Set up the polling loop
        uiPollHandler.postDelayed(uiPollRunnable, 10000);
    }

    /**
     * Each finished poll redraws the panel and, while polling is still true, books the next poll
     * ten seconds out, which keeps the loop going.
     */
    @Override
    public void pollComplete() {
        checkAndUpdateUI();

        if (polling) {
            // Ready for the next poll
            uiPollHandler.postDelayed(uiPollRunnable, 10000);
        }
    }

    /**
     * After a mode write the panel is redrawn and a quick poll follows 100 ms later to read back
     * the device's state; uiPollRunnable removes its other pending posts so the loop does not
     * double up.
     */
    @Override
    public void modeChanged() {
        checkAndUpdateUI();
        uiPollHandler.postDelayed(uiPollRunnable, 100);
    }

    /**
     * Redraws only the adaptive start button and icon, and only on devices that support it: value
     * 1 shows the icon and selected background, any other value hides it.
     */
    @Override
    public void adaptiveStartChanged() {
        int newVal = applianceConnection.getAdaptiveStartValue();
        if (applianceConnection.usesAdaptiveStart()) {
            btnAdaptiveStart.setEnabled(true);
            btnAdaptiveStart.setClickable(true);
            btnAdaptiveStart.setAlpha(1.0f);
            if (newVal == 1) {
                imgAdaptiveStartIcon.setVisibility(View.VISIBLE);
                btnAdaptiveStart.setBackgroundResource(R.drawable.adaptivestart_sel);
            } else {
                imgAdaptiveStartIcon.setVisibility(View.INVISIBLE);
                btnAdaptiveStart.setBackgroundResource(R.drawable.adaptivestart_av);
            }
        }
    }

    @Override
    public void tempChanged() {
        checkAndUpdateUI();
        uiPollHandler.postDelayed(uiPollRunnable, 100);
    }

    /**
     * Each confirmed day write triggers the next one while multiSelect is set; for example, after
     * day 6 is confirmed dayIndex becomes 7 and the chain stops after seven writes in all.
     */
    @Override
    public void scheduleChanged() {
        if (multiSelect) {
            // move to next day
            dayIndex++;
            if (dayIndex < 7) {
                applianceConnection.setSchedule(newSchedules.get(dayIndex), dayIndex, GDApplianceConnection.USER_TIMER, 1);
            }
        }
    }

    @Override
    public void deviceType(byte[] deviceType) {

    }

    @Override
    public void settingChanged() {

    }

    /**
     * Adds a Celsius sign and shrinks and raises it to a quarter size; the sign's position is the
     * digit count, so 21 gives 21℃ with the span at 2 to 3 and 5 gives 5℃ with the span at 1 to 2;
     * visible false shows Hi instead.
     */
    public void updateTemperatureLCD(String temp, boolean visible) {

        if (visible) {
            String display = temp + "\u2103";
            SpannableString sb = new SpannableString(display);

            if (Integer.parseInt(temp) > 9) { //if the temp is greater than 9 the degree sign is the third character
                // Superscript the degree sign
                sb.setSpan(new SuperscriptSpan(), 2, 3, 0);
                // Shrink the degree sign
                sb.setSpan(new RelativeSizeSpan(0.25f), 2, 3, 0);
            } else {  // if the temp is 9 or less the degree sign is the second character
                // Superscript the degree sign
                sb.setSpan(new SuperscriptSpan(), 1, 2, 0);
                // Shrink the degree sign
                sb.setSpan(new RelativeSizeSpan(0.25f), 1, 2, 0);
            }

            txtTemperature.setText(sb);
        } else {
            txtTemperature.setText("Hi");
        }
    }

    /**
     * Changes the margins only when the view's layout params support margins, otherwise it leaves
     * the view alone; requestLayout makes the new margins take effect.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * Multiplies by the display's density scale, so 16 dp on a density of 2.0 gives 32 px.
     */
    public static float pxFromDp(final float dp, android.content.Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Scales by the screen's physical horizontal dpi over the default 160 rather than by the
     * density value, rounding to the nearest whole number; with an xdpi of 320, 40 px gives 20 dp.
     */
    public int pxToDp(int px) {
        DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();
        int dp = Math.round(px / (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
        return dp;
    }

    /**
     * Inverse of pxToDp with the same xdpi over 160 factor; with an xdpi of 320, 10 dp gives 20
     * px.
     */
    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();
        int px = Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
        return px;
    }

    /**
     * Chooses the panel backdrop from the temperature: 16 or less is blue, 17 to 19 green, 20 to
     * 22 grey, and 23 or more red, so 21 gives grey.
     */
    private void setBgColour(int temp) {

        if (temp <= 16) //blue
        {
            imgPanelBG.setImageResource(R.drawable.bluegradiant);
        } else if (temp >= 17 && temp <= 19) //green
        {
            imgPanelBG.setImageResource(R.drawable.greengradiant);

        } else if (temp >= 20 && temp <= 22) //grey
        {
            imgPanelBG.setImageResource(R.drawable.greygradient);

        } else //red
        {
            imgPanelBG.setImageResource(R.drawable.redgradiant);
        }
    }

    /**
     * Rebuilds the whole panel from the connection's current values; runOnUiThread makes the view
     * changes happen on the main thread whichever thread the callback arrived on.
     */
    private void checkAndUpdateUI() {
        runOnUiThread(new Runnable() {
            public void run() {

                // Set the devices name
                if (currentApplianceInfo != null) {
                    txtDeviceName.setText(currentApplianceInfo.get("FriendlyName"));
                } else {
                    txtDeviceName.setText(appliance.getName());
                }

                // Enable the buttons
                btnTimer.setEnabled(true);
                btnManual.setEnabled(true);
                btnOff.setEnabled(true);
                btnAdaptiveStart.setEnabled(true);
                btnBoost.setEnabled(true);

                // Reads temperature, mode, boost time and heat setting once, so the whole redraw
                // uses one consistent snapshot.
                currentTemperature = applianceConnection.getTemperature();
                byte controllerMode = applianceConnection.getCurrentMode();
                byte boostTime = applianceConnection.getCurrentBoostTime();
                byte heaterSetting = applianceConnection.getCurrentHeatSetting();

                // Readings below 5 are raised to 5, the frost level, so the LCD and the colour
                // never show less.
                if (currentTemperature < 5) {
                    currentTemperature = 5;
                }

                // Set the default colours and hide the elements
                imgFrost.setVisibility(View.INVISIBLE);
                if (currentTemperature == 5)  // 5 degrees is the frost temperature
                {
                    imgFrost.setVisibility(View.VISIBLE);
                }

                // The text is set before the display is hidden below; the mode branches decide
                // whether it becomes visible again, and standby leaves it hidden.
                updateTemperatureLCD(String.valueOf(currentTemperature), true);  // show the current temperature on the display

                setBgColour(currentTemperature); // background colour follows the temperature

                // Hides every indicator so that nothing from the previous mode lingers; each
                // branch below shows only its own.
                txtTime.setVisibility(View.INVISIBLE);
                txtTemperature.setVisibility(View.INVISIBLE);
                txtMode.setVisibility(View.INVISIBLE);
                txtAuto.setVisibility(View.INVISIBLE);
                txtAutoOff.setVisibility(View.INVISIBLE);
                txtAutoOn.setVisibility(View.INVISIBLE);
                imgProgText.setVisibility(View.INVISIBLE);
                imgFrost.setVisibility(View.INVISIBLE);
                txtMan.setVisibility(View.GONE);
                txtOff.setVisibility(View.GONE);
                txtBoost.setVisibility(View.INVISIBLE);
                txtBoostTime.setVisibility(View.INVISIBLE);
                txtAutoOn.setVisibility(View.INVISIBLE);
                imgProgOne.setVisibility(View.INVISIBLE);
                imgProgTwo.setVisibility(View.INVISIBLE);
                imgProgThree.setVisibility(View.INVISIBLE);
                imgProgFour.setVisibility(View.INVISIBLE);

                // Resets the button colours
                btnTimer.setBackgroundResource(R.drawable.timer_av);
                btnOff.setBackgroundResource(R.drawable.standby_av);
                btnManual.setBackgroundResource(R.drawable.manual_av);
                btnBoost.setBackgroundResource(R.drawable.boost_av);
                btnAdaptiveStart.setBackgroundResource(R.drawable.adaptivestart_av);

                // Same adaptive start drawing as adaptiveStartChanged, repeated because the reset
                // above has just cleared the button's background.
                int newVal = applianceConnection.getAdaptiveStartValue();

                if (applianceConnection.usesAdaptiveStart()) {
                    btnAdaptiveStart.setEnabled(true);
                    btnAdaptiveStart.setAlpha(1.0f);
                    if (newVal == 1) {
                        imgAdaptiveStartIcon.setVisibility(View.VISIBLE);
                        btnAdaptiveStart.setBackgroundResource(R.drawable.adaptivestart_sel);
                    } else {
                        imgAdaptiveStartIcon.setVisibility(View.INVISIBLE);
                        btnAdaptiveStart.setBackgroundResource(R.drawable.adaptivestart_av);
                    }
                }


                if (controllerMode != 1)  // 1 is the timer mode; 5 boost, 6 standby, anything else is shown as manual
                {
                    switch (controllerMode) {
                        case 5: {
                            btnBoost.setBackgroundResource(R.drawable.boost_sel);
                            txtMode.setVisibility(View.VISIBLE);
                            txtMode.setText((R.string.maxi_heat_setting_low));
                            txtTemperature.setVisibility(View.VISIBLE);
                            txtBoost.setVisibility(View.VISIBLE);
                            txtBoostTime.setVisibility(View.VISIBLE);

                            // Boost times 1 to 3 each map to a label; any other value leaves the
                            // previous label text in place.
                            switch (boostTime)
                            {
                                case 1:
                                {
                                    txtBoostTime.setText(R.string.boost_setting_1);
                                }
                                    break;
                                case 2:
                                {
                                    txtBoostTime.setText(R.string.boost_setting_2);
                                }
                                    break;
                                case 3:
                                {
                                    txtBoostTime.setText(R.string.boost_setting_3);
                                }
                                    break;

                            }

                        }
                        break;

                        // Standby shows only the off label and the selected standby button; the
                        // temperature stays hidden.
                        case 6: {
                            btnOff.setBackgroundResource(R.drawable.standby_sel);
                            txtOff.setVisibility(View.VISIBLE);
                            imgFrost.setVisibility(View.INVISIBLE);
                        }
                        break;

                        default: {

                            btnManual.setBackgroundResource(R.drawable.manaul_sel);
                            txtTemperature.setVisibility(View.VISIBLE);
                            txtMan.setVisibility(View.VISIBLE);
                            txtMode.setVisibility(View.VISIBLE);

                            // Heat settings 1 to 3 map to the eco, low and high labels; other
                            // values keep the old text.
                            switch (heaterSetting) {
                                case 1:
                                    txtMode.setText(R.string.eco_button_string);
                                    break;
                                case 2:
                                    txtMode.setText(R.string.maxi_heat_setting_low);
                                    break;
                                case 3:
                                    txtMode.setText(R.string.maxi_heat_setting_high);
                                    break;

                            }
                        }
                        break;

                    }
                } else {
                    // Timer mode: the display is shown and then filled from today's schedule, so
                    // the temperature set above is replaced by the schedule entry's value.
                    btnTimer.setBackgroundResource(R.drawable.timer_sel);
                    txtTemperature.setVisibility(View.VISIBLE);
                    txtAuto.setVisibility(View.VISIBLE);
                    txtTime.setVisibility(View.VISIBLE);
                    txtMode.setVisibility(View.VISIBLE);
                    checkActiveSchedule();
                }
            }
        });

    }

    /**
     * Flips 0 to 1 and any other value to 0 and sends it to the device; no view is changed here.
     */
    public void changeAdaptiveStart(View view) {
        int newVal = applianceConnection.getAdaptiveStartValue() == 0 ? 1 : 0;
        applianceConnection.setAdaptiveStart(newVal);
    }

    /**
     * Routes a mode button by its view id: standby is written straight to the device, while the
     * other three open an editor screen.
     */
    public void changeMode(View view) {
        switch (view.getId()) {

            case R.id.btnManualMode: {
                goToManual();
            }
            break;
            case R.id.butBoostConvector: {
                goToBoost();
            }
            break;
            case R.id.btnAuto: {
                goToAuto();
            }
            break;
            case R.id.butOffConvector: {
                applianceConnection.setMode(GDApplianceConnection.Modes.STANDBY.toByte(), GDApplianceConnection.NO_TIMER, (byte) 0, (byte) 0, (byte) 0);
            }
            break;
        }

    }

    /**
     * Stops polling before leaving so that no poll redraws in the background, then opens the timer
     * editor with this week's schedules and a 5-degree minimum.
     */
    public void goToAuto() {
        polling = false;
        uiPollHandler.removeCallbacks(uiPollRunnable);

        Intent schedules = new Intent(this, AutoConvectorViewController.class);
        schedules.putExtra("appliance", appliance);
        schedules.putExtra("useSevenDaySchedule", true);
        // The picker's top step is maxTemp plus minTemp, so maxTemp is the range above minTemp.
        schedules.putExtra("maxTemp", applianceConnection.getMaxTemperature() - 5);
        schedules.putExtra("minTemp", 5);
        schedules.putExtra("fullOn", false);
        schedules.putExtra("weekSchedules", (HashMap<Integer, List<ScheduleEntry>>) applianceConnection.getSchedules());
        // This put replaces the true stored above, so the editor gets isNewVersion as its
        // seven-day flag.
        schedules.putExtra("useSevenDaySchedule", applianceConnection.isNewVersion());

        startActivityForResult(schedules, AUTO_VIEW);
    }

    /**
     * Stops polling and opens the shared manual and boost screen in boost mode, seeded with the
     * device's current limits, boost time and heat setting.
     */
    public void goToBoost() {

        polling = false;
        uiPollHandler.removeCallbacks(uiPollRunnable);
        Intent boostActivity = new Intent(this, ConvectorManualBoostActivity.class);
        boostActivity.putExtra("appliance", appliance);
        boostActivity.putExtra("maxTemp", applianceConnection.getMaxTemperature());
        boostActivity.putExtra("minTemp", applianceConnection.getMinTemperature());
        // A reading under 5 is not passed on; 25 is offered as the starting value instead.
        boostActivity.putExtra("currentTemp", applianceConnection.getTemperature() < 5 ? 25 : applianceConnection.getTemperature());
        boostActivity.putExtra("isBoost", true);
        boostActivity.putExtra("currentBoostTime", applianceConnection.getCurrentBoostTime());
        boostActivity.putExtra("currentHeatSetting", applianceConnection.getCurrentHeatSetting());
        boostActivity.putExtra("deviceName", txtDeviceName.getText());

        startActivityForResult(boostActivity, BOOST_VIEW);
    }

    /**
     * Pauses polling and opens the side drawer; nothing here restarts polling.
     */
    public void goToDeviceList(View view) {
        polling = false;
        uiPollHandler.removeCallbacks(uiPollRunnable);
        mDrawerLayout.openDrawer(Gravity.LEFT);
    }


    /**
     * Same as goToBoost but with isBoost false, and the result comes back under MANUAL_VIEW.
     */
    public void goToManual()
    {
        polling = false;
        uiPollHandler.removeCallbacks(uiPollRunnable);
        Intent manualActivity = new Intent(this, ConvectorManualBoostActivity.class);
        manualActivity.putExtra("appliance", appliance);
        manualActivity.putExtra("maxTemp", applianceConnection.getMaxTemperature());
        manualActivity.putExtra("minTemp", applianceConnection.getMinTemperature());
        manualActivity.putExtra("currentTemp", applianceConnection.getTemperature() < 5 ? 25 : applianceConnection.getTemperature());
        manualActivity.putExtra("isBoost", false);
        manualActivity.putExtra("currentBoostTime", applianceConnection.getCurrentBoostTime());
        manualActivity.putExtra("currentHeatSetting", applianceConnection.getCurrentHeatSetting());
        manualActivity.putExtra("deviceName", txtDeviceName.getText());

        startActivityForResult(manualActivity, MANUAL_VIEW);
    }


    /**
     * Puts an HH:mm string on one fixed calendar day so that two results compare by time of day
     * alone; if parsing fails, the current date and time is returned instead.
     */
    private Date stringToDate(String sDate) {
        String date_ = "2016-01-01 " + sDate;

        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm");

        Date date = new Date();
        try {
            date = dateFormat.parse(date_);                // fixed date so that only the time of day is compared
        } catch (ParseException e) {
            e.printStackTrace();
        }
        System.out.println(date);
        return date;
    }

    /**
     * Returns the whole minutes from startDate to endDate, negative when end is earlier; division
     * truncates toward zero, so 14:20 to 15:05 gives 45, while 14:20 to 13:00 gives hours -1 and
     * minutes -20, which is -80. Day and second parts are not included.
     */
    public long checkDifference(Date startDate, Date endDate) {

        //milliseconds
        long different = endDate.getTime() - startDate.getTime();

        System.out.println("startDate : " + startDate);
        System.out.println("endDate : " + endDate);
        System.out.println("different : " + different);

        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        long elapsedDays = different / daysInMilli;
        different = different % daysInMilli;

        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;

        long elapsedMinutes = different / minutesInMilli;
        different = different % minutesInMilli;

        long elapsedSeconds = different / secondsInMilli;

        int signum = Long.signum(elapsedMinutes);
        System.out.printf(
                "%d days, %d hours, %d minutes, %d seconds%n",
                elapsedDays, elapsedHours, elapsedMinutes, elapsedSeconds);

        long diff = ((elapsedHours * 60) + elapsedMinutes);

        return diff;
    }


    /**
     * Reads four entries for today; the first pass finds the first set entry whose start to end
     * range holds now and picks the slot after it, wrapping 3 to 0. The second pass picks the
     * first set entry, by index, that starts at or after now; e.g. entries 06:00-08:00 and
     * 17:00-22:00 at 07:15 give active 0 and next 1.
     */
    public void checkActiveSchedule() {
        Log.d(TAG, "Checking active schedule");
        schedActive = false;
        activeScheduleIndex = 0;
        nextActiveScheduleIndex = 0;
        List<ScheduleEntry> entries = applianceConnection.getSchedules().get(applianceConnection.getCurrentDay());

        String pattern = "HH:mm";
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        String currentTime = dateFormat.format(new Date()); // Find the current time

        Date date = stringToDate(currentTime);

        // An entry counts only when both its start and end times are set; the end is exclusive, so
        // at exactly the end time the entry is no longer active.
        for (int i = 0; i < 4; i++) {
            ScheduleEntry entry = entries.get(i);
            if (entry.getStartTime() != null && entry.getEndTime() != null) {

                //check the schedule for that day if it has been set
                String scheduleStart = dateFormat.format(entry.getStartTime()); // get start time in a date format
                String scheduleEnd = dateFormat.format(entry.getEndTime()); // get end time in a date format

                Date startDate = stringToDate(scheduleStart);
                Date endDate = stringToDate(scheduleEnd);

                boolean afterStart = date.compareTo(startDate) >= 0; //true if current time is at or after schedule start time
                boolean beforeEnd = date.compareTo(endDate) < 0; //true if current time is before schedule end time

                if (afterStart == true && beforeEnd == true) {
                    Log.d(TAG, "Current time after start and before end");
                    schedActive = true;
                    activeScheduleIndex = i;
                    if (i < 3) {
                        nextActiveScheduleIndex = i + 1;
                    } else {
                        nextActiveScheduleIndex = 0;
                    }
                    Log.d(TAG, "Active Schedule - index = " + i);
                    break;
                }
            }
        }

        long minutes = -1;

        // Runs even when an active entry was found and overwrites nextActiveScheduleIndex, so the
        // result is the first entry by index whose start has not passed; a start equal to now
        // gives 0 minutes and counts.
        for (int i = 0; i < 4; i++) {
            ScheduleEntry entry = entries.get(i);
            if (entry.getStartTime() != null && entry.getEndTime() != null) {

                //check the schedule for that day if it has been set
                String scheduleStart = dateFormat.format(entry.getStartTime()); // get start time in a date format

                Date startDate = stringToDate(scheduleStart);

                minutes = checkDifference(date, startDate);
                Log.d(TAG, "minutes: " + minutes);

                if (minutes >= 0) {
                    nextActiveScheduleIndex = i;
                    break;
                }
            }
        }
        // Still -1 when no entry is set, or the last negative difference when every start has
        // passed; e.g. at 23:00 with starts at 06:00 and 17:00 the last value is -360, so the day
        // is marked finished.
        if (minutes < 0) {
            todaysSchedulesFinished = true;
            nextActiveScheduleIndex = 0;
        }


        checkNextSchedule();
    }

    /**
     * With an active entry, shows that entry's temperature, its slot number icon, its end time and
     * its heat mode with the on label; otherwise hands over to showNextSchedule.
     */
    private void checkNextSchedule() {
        List<ScheduleEntry> entries = applianceConnection.getSchedules().get(applianceConnection.getCurrentDay());

        if (schedActive) {
            ScheduleEntry entry = entries.get(activeScheduleIndex);

            txtTemperature.setVisibility(View.VISIBLE);
            updateTemperatureLCD(String.valueOf(entry.getTemp()), true);
            txtAutoOn.setVisibility(View.VISIBLE);
            imgProgText.setVisibility(View.VISIBLE);
            switch (activeScheduleIndex) {
                case 0:
                    imgProgOne.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    imgProgTwo.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    imgProgThree.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    imgProgFour.setVisibility(View.VISIBLE);
                    break;
            }
            String pattern = "HH:mm";
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
            String startTimeInt = dateFormat.format(entry.getEndTime());
            txtTime.setText(startTimeInt);
            switch (entry.getHeatMode()) {
                case 1:
                    txtMode.setText(R.string.eco_button_string);
                    break;
                case 2:
                    txtMode.setText(R.string.maxi_heat_setting_low);
                    break;
                case 3:
                    txtMode.setText(R.string.maxi_heat_setting_high);
                    break;
            }
        } else {
            showNextSchedule();

        }
    }

    /**
     * Shows the upcoming entry with the off label: its start time, temperature and heat mode; when
     * today is finished on a device with isNewVersion it reads the next day's list, wrapping day 6
     * to day 0.
     */
    public void showNextSchedule() {
        List<ScheduleEntry> entries = applianceConnection.getSchedules().get(applianceConnection.getCurrentDay());

        if (todaysSchedulesFinished && applianceConnection.isNewVersion()) {

            if (applianceConnection.getCurrentDay() == 6) {
                entries = applianceConnection.getSchedules().get(new Integer(0));
            } else {
                entries = applianceConnection.getSchedules().get(new Integer(applianceConnection.getCurrentDay() + 1));
            }
        }

        txtTemperature.setVisibility(View.VISIBLE);

        String pattern = "HH:mm";
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        String startTimeInt = dateFormat.format(entries.get(nextActiveScheduleIndex).getStartTime());
        updateTemperatureLCD(String.valueOf(entries.get(nextActiveScheduleIndex).getTemp()), true);
        txtAutoOn.setVisibility(View.INVISIBLE);
        txtAutoOff.setVisibility(View.VISIBLE);
        imgProgText.setVisibility(View.VISIBLE);
        // The slot icon lit here follows activeScheduleIndex, which checkActiveSchedule reset to 0
        // when nothing was active.
        switch (activeScheduleIndex) {
            case 0:
                imgProgOne.setVisibility(View.VISIBLE);
                break;
            case 1:
                imgProgTwo.setVisibility(View.VISIBLE);
                break;
            case 2:
                imgProgThree.setVisibility(View.VISIBLE);
                break;
            case 3:
                imgProgFour.setVisibility(View.VISIBLE);
                break;
        }
        txtTime.setText(startTimeInt);
        switch (entries.get(nextActiveScheduleIndex).getHeatMode()) {

            case 1:
                txtMode.setText(R.string.eco_button_string);
                break;
            case 2:
                txtMode.setText(R.string.maxi_heat_setting_low);
                break;
            case 3:
                txtMode.setText(R.string.maxi_heat_setting_high);
                break;
        }

    }


    /**
     * Puts the device into timer mode with the user timer, then writes day 0; the other six days
     * follow through scheduleChanged only when multiSelect is true.
     */
    private void writeNewSchedules() {
        applianceConnection.setMode(GDApplianceConnection.Modes.TIMER.toByte(), GDApplianceConnection.USER_TIMER, (byte) 0, (byte) 0, (byte) 0);

        dayIndex = 0;
        applianceConnection.setSchedule(newSchedules.get(dayIndex), dayIndex, GDApplianceConnection.USER_TIMER, 1);
    }


}
