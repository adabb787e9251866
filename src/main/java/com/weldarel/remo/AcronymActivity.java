/*
 * Runs the control screen for one saved heater whose type is "Convector" or "Acronym", talking to
 * it through a connection object that reports back through the listener callbacks. serviceReady
 * answers by calling connect, deviceReady by calling init, and deviceInitialised by drawing the
 * first state and starting a 15-second poll loop that pollComplete keeps going while polling is
 * true. User input from the arc dial, the +/- buttons and the mode buttons goes out through
 * setTemperature or executeModeChange. The adjustingWithButtons and executingPoll flags keep a new
 * command from starting while another command or a poll is still running. When several heaters are
 * ticked in multiHeaters, the same command is sent to each one in turn by disconnecting and
 * reconnecting, driven from tempChanged and deviceConnected. Moving to another saved heater ends
 * the activity with a result intent that names the heater.
 */
package com.weldarel.remo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import androidx.core.view.MotionEventCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.weldarel.remo.Data.DataController;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AcronymActivity extends AppCompatActivity implements ApplianceBaseListener, CompoundButton.OnCheckedChangeListener {

    private static final String TAG = AcronymActivity.class.getSimpleName();
    /**
     * Request codes given to startActivityForResult and matched in onActivityResult to tell the
     * settings, schedule and device-list results apart.
     */
    private static final int OPEN_SETTINGS = 1;
    private static final int AUTO_VIEW = 2;
    private static final int DEVICE_LIST = 3;
    private RelativeLayout loadingView;
    /**
     * The heater that commands currently go to; while a group command runs it is swapped for each
     * group member in turn.
     */
    private GDAppliance appliance;
    private HashMap<String, Integer> currentSettings;
    /**
     * Generic handle for the live connection. convectorConnection or acronymConnection holds the
     * same object cast to its concrete type, and only the one matching appliance's type is set;
     * all three are cleared together when the link drops.
     */
    private GDApplianceConnection applianceConnection;
    private ConvectorHeaters convectorConnection;
    private AcronymHeaters acronymConnection;
    /**
     * Address extra from the launching intent, used to find the heater through AppliancesScanner
     * when no parcelable appliance was passed in.
     */
    private String applianceAddress;
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    private RelativeLayout manualView;
    private Context ctx;
    private RelativeLayout controlButtons;
    private boolean mDrawerOpen = false;
    private RelativeLayout groupView;
    private RelativeLayout sendingGroupView;
    private boolean groupViewVisible;
    private boolean bondFailed;
    private boolean characteristicNotFound;
    private boolean forcedDisconnect;
    /**
     * Heater the user was viewing when a group command began; deviceConnected reconnects to it
     * once every other group member has been handled.
     */
    private GDAppliance applianceToReconnectTo;
    /**
     * True while a command is being sent to a group. It switches deviceConnected,
     * deviceInitialised and tempChanged from normal UI handling to the send-to-next-heater chain.
     */
    private boolean heatersToUpdate;
    /**
     * Saved-device map for the current heater, keyed by "UUID", "FriendlyName" and "DefaultName";
     * deviceReady creates and saves it when the heater was not saved before.
     */
    private Map<String, String> currentApplianceInfo;
    /**
     * Addresses of the heaters that receive commands. It starts with the current heater, and a
     * size above one switches setTemperature and changeMode into group mode.
     */
    private ArrayList<String> multiHeaters = new ArrayList<String>();
    /**
     * Set when schedules come back from the schedule screen, so that scheduleChanged writes the
     * days one after another.
     */
    private boolean multiSelect;
    private ArrayList<ScheduleEntry> newSchedules;
    /**
     * Day currently being written, running from 0 through 6 during a schedule write.
     */
    private int dayIndex;
    private ActionBarDrawerToggle mDrawerToggle;
    private RelativeLayout mainPanel;
    private String[] mNavOptions;
    private boolean initConnection = true;
    /**
     * Busy flag set when a command is sent and cleared by checkAndUpdateUI, onResume and
     * scheduleChanged. While it is set, dial release, the +/- buttons and the mode buttons are
     * ignored.
     */
    private boolean adjustingWithButtons;
    /**
     * Tells pollComplete whether to queue the next poll; clearing it stops the loop after the poll
     * currently running.
     */
    private boolean polling;
    private Handler connectPollHandler = new Handler();
    /**
     * Waits until the scanner has seen the heater at applianceAddress, then builds the matching
     * connection with this activity as listener. Until then it shows the connecting screen,
     * disables the dial and checks again every 10 seconds.
     */
    private Runnable connectPollRunnable = new Runnable() {
        @Override
        public void run() {
            appliance = AppliancesScanner.getInstance().getAppliance(applianceAddress);
            if (appliance == null) {
                imgConnectingBG.setVisibility(View.VISIBLE);
                txtConnecting.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.INVISIBLE);
                picker.invalidate();
                picker.drawArc();
                picker.setEnabled(false);
                // Re-posting itself is the only thing that keeps this retry going; it stops once
                // the heater is found or when a removeCallbacks call cancels it.
                connectPollHandler.postDelayed(connectPollRunnable, 10000);
            }
            else {
                if (appliance.getType().equalsIgnoreCase("Convector")) {
                    applianceConnection = new ConvectorHeaters(ctx, appliance, AcronymActivity.this);
                    convectorConnection = ((ConvectorHeaters) applianceConnection);
                    // pickerOffset is added to the dial counter to get the displayed temperature:
                    // with an offset of 4, counter 10 shows 14. For Acronym heaters
                    // checkAndUpdateUI later recomputes it from the device's minimum.
                    pickerOffset = 4;
                }
                else if (appliance.getType().equalsIgnoreCase("Acronym")) {
                    applianceConnection = new AcronymHeaters(ctx, appliance, AcronymActivity.this);
                    acronymConnection = ((AcronymHeaters) applianceConnection);
                    pickerOffset = 6;
                }
            }
        }
    };
    /**
     * True from the start of a poll until pollComplete, so that user adjustments are not sent
     * while the heater is being read.
     */
    private boolean executingPoll;
    private Handler uiPollHandler = new Handler();
    /**
     * Runs a single poll. The 15-second cycle comes from pollComplete posting this runnable again,
     * not from the runnable itself.
     */
    private Runnable uiPollRunnable = new Runnable() {
        @Override
        public void run() {
            polling = true;
            executingPoll = true;
            applianceConnection.poll();
        }
    };
    private boolean todaysSchedulesFinished;
    private boolean showingNextSchedule;
    private boolean schedActive;
    private boolean switching;
    private Handler groupRefreshHandler = new Handler();
    private Runnable groupRefreshRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };
    private int reconnectionCount;

    private ImageView imgPanelBG;
    private ImageView imgConnectingBG;
    private TextView txtConnecting;
    private TextView txtSchedNextOnTime;

    private DilatingDotsProgressBar mDilatingDotsProgressBar;

    private Button btnIncrement;
    private Button btnDecrement;
    private ArcView picker;
    /**
     * Last temperature shown, in display units; the dial position is this value minus
     * pickerOffset.
     */
    private int currentTemperature;
    private int pickerOffset;
    private TextView txtTemperatureDial;
    private Button btnMenu;
    private TextView txtTime;
    private TextView txtSchedNextOn;
    private TextView txtScheduleMode;
    private TextView txtBoostMenu;
    private TextView txtBoostTime;
    private TextView txtTemperature;
    private TextView txtMode;
    private TextView timerBtnTextView;
    private Button btnTimer,btnManual, btnOff, btnLeft, btnRight, btnSchedule;
    private Button txtDeviceName;
    private ListView groupList;
    private CustomGroupList groupListAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_acronym);

        ctx = getApplicationContext();

        Intent intent = getIntent();
        applianceAddress = intent.getStringExtra("applianceAddress");

        // An empty address extra means the caller passed the heater as a parcelable, which is how
        // changeAppliance builds its result when the scanner already sees the heater. Otherwise
        // only the address is known and the connection is created later by connectPollRunnable
        // from onResume.
        if (applianceAddress.equalsIgnoreCase("")) {
            appliance = ((GDAppliance) getIntent().getExtras().getParcelable("appliance"));
            if (appliance != null) {
                if (appliance.getType().equalsIgnoreCase("Convector")) {
                    applianceConnection = new ConvectorHeaters(getApplicationContext(), this.appliance, AcronymActivity.this);
                    convectorConnection = ((ConvectorHeaters) applianceConnection);
                    pickerOffset = 4;
                }
                else if (appliance.getType().equalsIgnoreCase("Acronym")) {
                    applianceConnection = new AcronymHeaters(getApplicationContext(), this.appliance, AcronymActivity.this);
                    acronymConnection = ((AcronymHeaters) applianceConnection);
                    pickerOffset = 6;
                }
            }
        }

        mNavOptions = getResources().getStringArray(R.array.side_menu_items);

        controlButtons = (RelativeLayout)findViewById(R.id.accontrolButtons);
        mainPanel = ((RelativeLayout) findViewById(R.id.acmainPanel));
        loadingView = (RelativeLayout)findViewById(R.id.acloadingView);
        manualView = (RelativeLayout)findViewById(R.id.acmanualview);
        btnTimer = (Button) findViewById(R.id.acbtnTimer);
        timerBtnTextView = (TextView) findViewById(R.id.actimerBtnTextView);
        btnManual = (Button) findViewById(R.id.acbtnManual);
        btnOff = (Button) findViewById(R.id.acbtnOff);
        btnLeft = (Button) findViewById(R.id.acbtnLeft);
        btnRight = (Button) findViewById(R.id.acbtnRight);
        btnSchedule = (Button) findViewById(R.id.acbtnSchedule);
        txtDeviceName = (Button) findViewById(R.id.actxtDeviceName);
        btnMenu = (Button) findViewById(R.id.acbtnMenu);
        btnIncrement = (Button) findViewById(R.id.acbtnIncrement);
        btnDecrement = (Button) findViewById(R.id.acbtnDecrement);
        txtTemperature = (TextView) findViewById(R.id.actxtTemperature);
        txtSchedNextOnTime = (TextView) findViewById(R.id.actxtSchedNextOnTime);
        txtSchedNextOn = (TextView) findViewById(R.id.actxtSchedNextOn);
        txtScheduleMode =  (TextView) findViewById(R.id.actxtScheduleMode);
        txtTime = (TextView) findViewById(R.id.actxtTime);
        txtBoostMenu = (TextView) findViewById(R.id.actxtBoostMenu);
        txtBoostTime = (TextView) findViewById(R.id.actxtBoostTime);
        txtMode = (TextView) findViewById(R.id.actxtMode);
        txtConnecting = (TextView) findViewById(R.id.actxtConnecting);
        imgPanelBG = (ImageView) findViewById(R.id.acimgPanelBG);
        imgConnectingBG = (ImageView) findViewById(R.id.acimgConnectingBG);

        mDrawerLayout = (DrawerLayout) findViewById(R.id.acdrawer_layout);
        mDrawerList = (ListView)findViewById(R.id.acleft_drawer);

        mDrawerList.setAdapter(new ArrayAdapter(this, R.layout.custom_navigation_item, mNavOptions));
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener(getApplicationContext(), this, mDrawerLayout));

        // A fully transparent scrim colour keeps the screen behind the open drawer from being
        // dimmed.
        mDrawerLayout.setScrimColor(0x00000000);

        picker = ((ArcView) findViewById(R.id.acimageView3));
        // Places the dial text at half the arc's width and height, each divided by screen density.
        // For example, a 600 px wide rect at density 2.0 gives x = 600 / 4 = 150.
        float scale = getResources().getDisplayMetrics().density;
        float arcWidth = picker.rect.right - picker.rect.left;
        float arcHeight = picker.rect.bottom - picker.rect.top;
        float x = arcWidth / (scale * 2);
        float y = arcHeight / (scale * 2);
        txtTemperatureDial = (TextView) findViewById(R.id.actxtTemperatureDial);
        txtTemperatureDial.setX(x);
        txtTemperatureDial.setY(y);

        mDilatingDotsProgressBar = (DilatingDotsProgressBar) findViewById(R.id.acprogress1);
        mDilatingDotsProgressBar.show();

        // When only an address was given, a saved-device entry for that address has to exist,
        // because its UUID is read straight away.
        if (appliance != null) {
            currentApplianceInfo = DataController.getInstance(getApplicationContext()).getSavedDevices().get(appliance.getAddress());
            if (currentApplianceInfo != null) {
                multiHeaters.add(currentApplianceInfo.get("UUID"));
            }
        }
        else {
            currentApplianceInfo = DataController.getInstance(getApplicationContext()).getSavedDevices().get(applianceAddress);
            multiHeaters.add(currentApplianceInfo.get("UUID"));
        }
        // The dial starts at counter 0, disabled and showing 0℃, until checkAndUpdateUI fills in
        // the heater's real state.
        currentTemperature = 0;
        picker.counter = currentTemperature;
        picker.invalidate();
        picker.drawArc();
        picker.setEnabled(false);
        updateTemperature(String.valueOf(picker.counter), true);
        updateTemperatureLCD(String.valueOf(picker.counter), true);

        // The previous and next arrows stay hidden unless more than one device is saved. The left
        // arrow is hidden at the first index and the right arrow at the last, and the index stored
        // in DataController.connectedIndex is what connectToNextDevice and connectToPreviousDevice
        // step from.
        ArrayList<String> devices =  DataController.getInstance(getApplicationContext()).getSavedDeviceKeysOrdered();
        int connIndex = 0;
        btnRight.setVisibility(View.INVISIBLE);
        btnLeft.setVisibility(View.INVISIBLE);
        if (devices != null && devices.size() > 1) {

            if (appliance != null)
                connIndex = devices.indexOf(appliance.getAddress());
            else
                connIndex = devices.indexOf(applianceAddress);

            btnRight.setVisibility(View.VISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
            if (connIndex == 0) {
                btnLeft.setVisibility(View.INVISIBLE);
            }
            else if ((connIndex) == devices.size() - 1) {
                btnRight.setVisibility(View.INVISIBLE);
            }
        }
        DataController.getInstance(getApplicationContext()).connectedIndex = connIndex;

        // Every event is consumed by returning true. MOVE only updates the dial and the text, and
        // UP is the only event that sends a temperature to the heater.
        picker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = MotionEventCompat.getActionMasked(event);

                switch(action) {
                    case (MotionEvent.ACTION_DOWN):
                        return true;
                    case (MotionEvent.ACTION_MOVE) :
                        float curX = event.getX();
                        float curY = event.getY();
                        float x = curX - picker.getCenterX();
                        float y = curY - picker.getCenterY();
                        // atan2 on screen coordinates, where y grows downward, gives degrees
                        // clockwise from 3 o'clock in the range −180..180; adding 360 to negative
                        // values maps them into 0..360.
                        double angle = Math.atan2(y, x) / Math.PI * 180;
                        if (angle < 0) {
                            angle = 360 + angle;
                        }
                        Log.d(TAG, "Angle = " + angle);
                        int t;
                        boolean canBoost;
                        // Upper part of the arc, from its start at 135° round to 360°. With a 10°
                        // segment, 180° gives ceil(45/10) = 5, so counter 5.
                        if (angle >= 134 && angle <=360){
                            t = (int) Math.ceil((angle-135) / picker.getSegmentDegree());
                            Log.d(TAG, "count = " + t);
                            // Requiring t ≥ 1 means dragging never sets counter 0. At 134° the
                            // result is ceil(−0.1) = 0, so nothing changes.
                            if (t >= 1){
                                picker.counter = t;
                                picker.invalidate();
                                picker.drawArc();
                                updateTemperature(String.valueOf(picker.counter + pickerOffset), true);
                                updateTemperatureLCD(String.valueOf(picker.counter + pickerOffset), true);

                            }
                        }
                        else if (angle > picker.getSegmentDegree() + 45 || angle < 0) {

                        }
                        else {
                            // Past 0° the count goes on from where the upper part ended.
                            // floor(225/segment) is the number of segments between 135° and 360°,
                            // so with a 10° segment an angle of 30° gives 3 + 22 = 25.
                            t = (int) Math.ceil(angle / picker.getSegmentDegree()) + (int) Math.floor(225 / picker.getSegmentDegree());
                            Log.d(TAG, "count = " + t);
                            if (t <= picker.max){
                                picker.counter = t;
                                picker.invalidate();
                                picker.drawArc();
                                // When the counter is at the maximum and supported-function flag
                                // 20 is set on an Acronym heater, the text shows "Hi" instead of a
                                // number. The type check comes first, so acronymConnection is only
                                // read when the heater is an Acronym.
                                if (picker.counter == picker.max && appliance.getType().equalsIgnoreCase("Acronym") && acronymConnection.getSupportedFunctions()[20]) {
                                    canBoost = false;
                                }
                                else {
                                    canBoost = true;
                                }
                                updateTemperature(String.valueOf(picker.counter + pickerOffset), canBoost);
                                updateTemperatureLCD(String.valueOf(picker.counter + pickerOffset), canBoost);
                            }
                        }

                        return true;
                    case (MotionEvent.ACTION_CANCEL) :
                        return true;
                    case (MotionEvent.ACTION_OUTSIDE) :
                        return true;
                    case (MotionEvent.ACTION_UP) :
                        // Releasing the dial sends the new temperature, but only when no command
                        // or poll is in progress. Otherwise the dial keeps the dragged position
                        // until the next refresh redraws it from the heater.
                        if (!adjustingWithButtons && !executingPoll) {
                            adjustingWithButtons = true;
                            polling = false;
                            uiPollHandler.removeCallbacks(uiPollRunnable);
                            // Stopping the poll first keeps a poll result from overwriting the
                            // dial before the heater confirms the new value in tempChanged.
                            setTemperature();
                            if (picker.counter == picker.max && appliance.getType().equalsIgnoreCase("Acronym") && acronymConnection.getSupportedFunctions()[20]) {
                                canBoost = false;
                            }
                            else {
                                canBoost = true;
                            }
                            updateTemperature(String.valueOf(picker.counter + pickerOffset), canBoost);
                            updateTemperatureLCD(String.valueOf(picker.counter + pickerOffset), canBoost);
                            currentTemperature = picker.counter + pickerOffset;
                        }
                        return true;
                }

                return true;
            }
        });

    }

    /**
     * Starts the scanner that onPause stops and clears any busy state left from before. The title
     * falls back to the device name when the saved friendly name is empty.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AppliancesScanner.getInstance().start();
        adjustingWithButtons = false;
        if(appliance != null) {
            if (appliance.getSavedApplianceInfo() != null) {
                if (!"".equals(appliance.getSavedApplianceInfo().get("FriendlyName"))) {
                    txtDeviceName.setText(appliance.getSavedApplianceInfo().get("FriendlyName"));
                }
                else {
                    txtDeviceName.setText(appliance.getName());
                }
            }
            else {
                txtDeviceName.setText(appliance.getName());
            }
        }
        else {
            Map<String, String> currentDevice = DataController.getInstance(getApplicationContext()).getSavedDevices().get(applianceAddress);
            if (currentDevice != null) {
                txtDeviceName.setText(currentDevice.get("FriendlyName"));
            }
        }

        // Without a connection, a lookup is queued for one second later. Removing any pending copy
        // first keeps at most one retry chain running.
        if (applianceConnection == null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    connectPollHandler.removeCallbacks(connectPollRunnable);
                    connectPollHandler.postDelayed(connectPollRunnable, 1000);
                }
            });
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        AppliancesScanner.getInstance().stop();
    }


    /**
     * Disconnects and cancels every pending runnable, so that no poll, refresh or reconnect runs
     * against this activity after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (applianceConnection != null) {
            applianceConnection.disconnect();
            applianceConnection = null;
        }

        if (appliance != null) {
            if (appliance.getType().equalsIgnoreCase("Convector")) {
                convectorConnection = null;
            }
            else if (appliance.getType().equalsIgnoreCase("Acronym")) {
                acronymConnection = null;
            }
        }

        polling = false;
        uiPollHandler.removeCallbacks(uiPollRunnable);
        groupRefreshHandler.removeCallbacks(groupRefreshRunnable);
        connectPollHandler.removeCallbacks(connectPollRunnable);
    }


    /**
     * Only RESULT_OK results are handled. Settings come back as a map with "HS" and "BT",
     * schedules as a list that writeNewSchedules sends day by day, and the device-list result ends
     * this screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK) {

            switch (requestCode) {
                case OPEN_SETTINGS:
                    updateApplianceSettings((HashMap<String, Integer>) data.getSerializableExtra("currentSettings"));
                    break;

                case AUTO_VIEW:
                    newSchedules = data.getParcelableArrayListExtra("schedules");
                    multiDays = data.getStringArrayListExtra("multiDays");
                    multiSelect = true;
                    writeNewSchedules();
                    break;

                case DEVICE_LIST: //Disconnect from current appliance to allow for new appliance connection
                    if (applianceConnection != null) {
                        // With switching cleared, the deviceConnected(false) that follows finishes
                        // the activity instead of changing heater, unless a group update is still
                        // running.
                        switching = false;
                        applianceConnection.disconnect();
                    }
                    else
                        finish();

            }
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity, and the open connection is disconnected as
        // well.
        super.onBackPressed();
        if (applianceConnection != null)
            applianceConnection.disconnect();
    }

    @Override
    public void bondingFailed() {
        // bondFailed stays set while the error dialog is shown; dismissing the dialog clears it
        // and disconnects.
        bondFailed = true;
        Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.bond_failed_error_title);
        builder.setMessage(R.string.bond_failed_error_text);
        builder.setPositiveButton(android.R.string.ok, null);
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                bondFailed = false;
                applianceConnection.disconnect();
            }
        });
        builder.show();
    }

    @Override
    public void bondingRemoved() {
        applianceConnection.disconnect();
    }

    @Override
    public void characteristicNotFound() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.unsupported_title);
        builder.setMessage(R.string.unsupported_text);
        builder.setPositiveButton(android.R.string.ok, null);
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing switching before disconnecting sends deviceConnected(false) to its
                // finish branch, so an unsupported heater closes this screen.
                forcedDisconnect = false;
                characteristicNotFound = true;
                initConnection = true;
                switching = false;
                applianceConnection.disconnect();
            }
        });
        builder.show();
    }

    /**
     * Drops the connection by unregistering instead of disconnecting and clears the typed
     * references. onResume later starts connectPollRunnable again because applianceConnection is
     * null.
     */
    @Override
    public void connectionFailed() {
        applianceConnection.unregister();
        applianceConnection = null;

        if (appliance.getType().equalsIgnoreCase("Convector")) {
            convectorConnection = null;
        }
        else if (appliance.getType().equalsIgnoreCase("Acronym")) {
            acronymConnection = null;
        }
    }

    @Override
    public void deviceConnected(boolean state) {
        if (!state) {
            if (appliance.getType().equalsIgnoreCase("Convector")) {
                convectorConnection = null;
            }
            else if (appliance.getType().equalsIgnoreCase("Acronym")) {
                acronymConnection = null;
            }
            if (applianceConnection != null) {
                applianceConnection.unregister();
            }
            applianceConnection = null;
            if (heatersToUpdate) { //Applying changes to all appliances in the group
                if (multiHeaters.size() > 0) {
                    // The next group member is the first address still in multiHeaters, because
                    // tempChanged removes each heater once it has its value. If the scanner does
                    // not know that address, appliance becomes null and the delayed step creates
                    // no connection.
                    GDAppliance thisAppliance = AppliancesScanner.getInstance().getAppliance(multiHeaters.get(0));
                    appliance = thisAppliance;
                }
                else {
                    // Every member is done, so the original heater is restored and its address
                    // added back; multiHeaters then holds only that one heater.
                    heatersToUpdate = false;
                    appliance = applianceToReconnectTo;
                    multiHeaters.add(appliance.getAddress());
                }
                // The new connection is created one second after the disconnect, and its callbacks
                // then start again at serviceReady.
                int delay = 1000;
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (appliance != null) {
                            if (appliance.getType().equalsIgnoreCase("Convector")) {
                                applianceConnection = new ConvectorHeaters(ctx, appliance, AcronymActivity.this);
                                convectorConnection = ((ConvectorHeaters) applianceConnection);
                            }
                            else if (appliance.getType().equalsIgnoreCase("Acronym")) {
                                applianceConnection = new AcronymHeaters(ctx, appliance, AcronymActivity.this);
                                acronymConnection = ((AcronymHeaters) applianceConnection);
                            }
                        }
                    }
                }, delay);
            }
            else if (switching) {
                switching = false;
                changeAppliance();
            }
            else
                finish();
        }

    }


    /**
     * On the first connection to a heater that was not saved, saves an entry using its address as
     * UUID and its device name as both names, and adds it to multiHeaters before initialising the
     * link.
     */
    @Override
    public void deviceReady() {
        Log.i(TAG, "Device Ready");
        if (currentApplianceInfo == null) {
            currentApplianceInfo = new HashMap<>();
            currentApplianceInfo.put("UUID", appliance.getAddress());
            currentApplianceInfo.put("FriendlyName", appliance.getName());
            currentApplianceInfo.put("DefaultName", appliance.getName());

            DataController.getInstance(getApplicationContext()).getSavedDevices().put(appliance.getAddress(), currentApplianceInfo);
            DataController.getInstance(getApplicationContext()).saveData();
            multiHeaters.add(currentApplianceInfo.get("UUID"));
        }

        applianceConnection.init();

    }

    /**
     * Works out the arrow visibility and connectedIndex again for the heater now in use, then
     * connects. If there is no connection object, it shows the connecting screen and starts the
     * 10-second lookup retry.
     */
    @Override
    public void serviceReady() {
        Log.i(TAG, "Service Ready");

        ArrayList<String> devices =  DataController.getInstance(getApplicationContext()).getSavedDeviceKeysOrdered();
        int connIndex = 0;
        btnRight.setVisibility(View.INVISIBLE);
        btnLeft.setVisibility(View.INVISIBLE);
        if (devices != null && devices.size() > 1) {
            connIndex = devices.indexOf(appliance.getAddress());
            btnRight.setVisibility(View.VISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
            if (connIndex == 0) {
                btnLeft.setVisibility(View.INVISIBLE);
            }
            else if ((connIndex) == devices.size() - 1) {
                btnRight.setVisibility(View.INVISIBLE);
            }
        }
        DataController.getInstance(getApplicationContext()).connectedIndex = connIndex;

        if (applianceConnection != null)
            applianceConnection.connect();
        else
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    imgConnectingBG.setVisibility(View.VISIBLE);
                    txtConnecting.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.INVISIBLE);
                    connectPollHandler.postDelayed(connectPollRunnable, 10000);
                }
            });
    }

    /**
     * During a group update, resends the stored command to the newly initialised member: 1 means a
     * temperature from the current dial position, and any other value is the view id of a mode
     * button. Outside a group update it shows the heater state and queues the first poll.
     */
    @Override
    public void deviceInitialised() {
        Log.i(TAG, "Device Initialised");
        if (heatersToUpdate) {
            if (commandToSendGroup != 1) //Temperature
                executeModeChange(commandToSendGroup);
            else if (appliance.getType().equalsIgnoreCase("Convector"))
                convectorConnection.setTemp(picker.counter + pickerOffset);
            else if (appliance.getType().equalsIgnoreCase("Acronym"))
                acronymConnection.setTemp(picker.counter + pickerOffset);
        }
        else {
            loadingView.setVisibility(View.INVISIBLE);
            checkAndUpdateUI();
            uiPollHandler.postDelayed(uiPollRunnable, 15000); //Poll every 15 seconds when not adjusting
        }
    }

    /**
     * A poll that finishes always refreshes the screen, but the next poll is queued only while
     * polling is still true.
     */
    @Override
    public void pollComplete() {
        executingPoll = false;
        checkAndUpdateUI();
        if (polling)
            uiPollHandler.postDelayed(uiPollRunnable, 15000); //Poll every 15 seconds when not adjusting
    }

    @Override
    public void deviceType(byte[] data) {

    }


    @Override
    public void modeChanged() {
        // After a mode change the temperature is requested again from the connection of the
        // matching type.
        if (appliance.getType().equalsIgnoreCase("Convector")) {
            convectorConnection.getTemp();
        }
        else {
            acronymConnection.getTemp();
        }
    }

    /**
     * In a group update, this heater is done: it is removed from multiHeaters and disconnected,
     * which continues the chain in deviceConnected. Otherwise the screen is refreshed, a poll runs
     * 10 ms later, and scanning resumes after setTemperature stopped it.
     */
    @Override
    public void tempChanged() {
        if (heatersToUpdate) {
            multiHeaters.remove(appliance.getAddress());
            applianceConnection.disconnect();
        }
        else  {
            checkAndUpdateUI();
            uiPollHandler.postDelayed(uiPollRunnable, 10);
            AppliancesScanner.getInstance().start();
        }


    }

    @Override
    public void scheduleChanged() {
        // writeNewSchedules writes day 0, and each callback moves on to the next day. After the
        // callback for day 6, dayIndex reaches 7 and polling and scanning resume.
        if (multiSelect) {
            dayIndex++;
            if (dayIndex < 7) {
                if (appliance.getType().equalsIgnoreCase("Convector"))
                    convectorConnection.setSchedule(newSchedules, dayIndex, GDApplianceConnection.USER_TIMER, 1);
                else
                    acronymConnection.setSchedule(newSchedules, dayIndex, GDApplianceConnection.USER_TIMER, 1);
            } else {
                uiPollHandler.postDelayed(uiPollRunnable, 10);
                groupRefreshHandler.postDelayed(groupRefreshRunnable, 5000);
                adjustingWithButtons = false;
                AppliancesScanner.getInstance().start();
            }
        } else {
            uiPollHandler.postDelayed(uiPollRunnable, 10);
            groupRefreshHandler.postDelayed(groupRefreshRunnable, 5000);
            adjustingWithButtons = false;
            AppliancesScanner.getInstance().start();
        }
    }

    @Override
    public void settingChanged() {

    }

    @Override
    public void adaptiveStartChanged() {

    }

    /**
     * Handles the group-list checkboxes. The row position picks a key from the saved devices
     * filtered by the first two characters of the current heater's name, so the list order has to
     * match that filtered order.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        int position = groupList.getPositionForView(buttonView);
        String key = DataController.getInstance(getApplicationContext()).getSavedDeviceFilteredKeysOrdered(appliance.getName().substring(0,2)).get(position);
        Map<String, String> currApp = DataController.getInstance(getApplicationContext()).getSavedDevices().get(key);
        String uuid = currApp.get("UUID");

        // The heater this screen is connected to cannot be unticked. The listener is detached
        // while the box is re-checked so that this callback is not entered again.
        if (currApp.get("UUID").equals(this.appliance.getAddress())) {
            buttonView.setOnCheckedChangeListener(null);
            buttonView.setChecked(true);
            buttonView.setOnCheckedChangeListener(this);
        }
        else if (isChecked ) {
            // Adding a second heater turns the title into the multi-device label in yellow, and
            // later commands are then sent to the whole group.
            if (!multiHeaters.contains(uuid)) {
                multiHeaters.add(uuid);
                if (multiHeaters.size() > 1) {
                    txtDeviceName.setText(R.string.multi_devices);
                    txtDeviceName.setTextColor(getResources().getColor(R.color.yellow));
                }
            }
        }
        else if (multiHeaters.contains(uuid)) {
            // A heater the scanner no longer lists gets its checkbox disabled once it is unticked,
            // so it cannot be added back.
            boolean isConnected = false;
            List<GDAppliance> appliances = AppliancesScanner.getInstance().getAppliances();
            for (GDAppliance app: appliances) {
                if (app.getAddress().equals(uuid))
                    isConnected = true;
            }
            if (!isConnected)
                buttonView.setEnabled(false);

            multiHeaters.remove(uuid);
            // Back under two heaters, the title returns to a single name in white; it uses the
            // friendly name of the row that was just unticked, or the device name when that is
            // empty.
            if (multiHeaters.size() < 2) {
                    if (DataController.getInstance(getApplicationContext()).getSavedDevices() != null) {
                        if (!"".equals(currApp.get("FriendlyName"))) {
                            txtDeviceName.setText(currApp.get("FriendlyName"));
                        }
                        else {
                            txtDeviceName.setText(appliance.getName());
                        }
                    }
                    else {
                        txtDeviceName.setText(appliance.getName());
                    }
                    txtDeviceName.setTextColor(getResources().getColor(R.color.white));
                }
            }
        }

    /**
     * Shows sText followed by ℃ on the LCD-style label, with the ℃ raised and shrunk to a quarter
     * size. The span starts right after the digits: "7" gives "7℃" with the span at index 1, and
     * "21" gives it at index 2. sText must be a one- or two-character integer, because parseInt
     * throws on anything else.
     */
    public void updateTemperatureLCD(String sText, boolean canBoost) {
        if (canBoost) {
            CharSequence text = sText + "℃";
            final SpannableString spannableString = new SpannableString(text);
            boolean isSingleDigit;
            int temperature = Integer.parseInt(sText);

            if (temperature > 9)
                isSingleDigit = false;
            else
                isSingleDigit = true;

            if (isSingleDigit) {
                spannableString.setSpan(new SuperscriptSpan(), 1, 2, 0);
                spannableString.setSpan(new RelativeSizeSpan(0.25f), 1, 2, 0);
            }
            else {
                spannableString.setSpan(new SuperscriptSpan(), 2, 3, 0);
                spannableString.setSpan(new RelativeSizeSpan(0.25f), 2, 3, 0);
            }

            txtTemperature.setText(spannableString);
        }
        else {
            // canBoost is false only at the top of the dial on heaters with flag 20 set, and then
            // "Hi" is shown instead of a number.
            txtTemperature.setText("Hi");
        }
    }

    /**
     * Same layout as updateTemperatureLCD, but for the text in the middle of the dial, with the ℃
     * at 0.3 of the size.
     */
    public void updateTemperature(String sText, boolean canBoost) {
        if (canBoost) {
            CharSequence text = sText + "℃";
            final SpannableString spannableString = new SpannableString(text);
            boolean isSingleDigit;
            int temperature = Integer.parseInt(sText);

            if (temperature > 9)
                isSingleDigit = false;
            else
                isSingleDigit = true;

            if (isSingleDigit) {
                spannableString.setSpan(new SuperscriptSpan(), 1, 2, 0);
                spannableString.setSpan(new RelativeSizeSpan(0.3f), 1, 2, 0);
            }
            else {
                spannableString.setSpan(new SuperscriptSpan(), 2, 3, 0);
                spannableString.setSpan(new RelativeSizeSpan(0.3f), 2, 3, 0);
            }

            txtTemperatureDial.setText(spannableString);
        }
        else {
            txtTemperatureDial.setText("Hi");
        }
    }

    /**
     * Sets margins in pixels and asks for a new layout. Views whose layout params carry no margins
     * are left as they are.
     */
    public static void setMargins (View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * Converts dp to px using the logical density; for example, 116 dp at density 2.0 gives 232
     * px.
     */
    public static float pxFromDp(final float dp, final Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Converts using the physical horizontal dpi, xdpi, divided by the 160 dpi baseline, not by
     * the logical density. With an xdpi of 320, 200 px becomes 100 dp.
     */
    public int pxToDp(int px) {
        DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();
        int dp = Math.round(px / (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
        return dp;
    }

    /**
     * Inverse of pxToDp on the same xdpi basis: with an xdpi of 320, 100 dp becomes 200 px.
     */
    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();
        int px = Math.round(dp*(displayMetrics.xdpi/DisplayMetrics.DENSITY_DEFAULT));
        return px;
    }

    /**
     * Picks the panel gradient from four temperature bands: 16 or below, 17–19, 20–22, and 23 or
     * above.
     */
    private void setBgColour(int temperature) {
        if (temperature <= 16) {
            //Cold
            imgPanelBG.setImageResource(R.drawable.bluegradiant);
        }
        else if (temperature >= 17 && temperature <= 19) {
            //Cool
            imgPanelBG.setImageResource(R.drawable.greengradiant);
        }
        else if (temperature >= 20 && temperature <= 22) {
            //Warm
            imgPanelBG.setImageResource(R.drawable.greygradient);
        }
        else {
            //Hot
            imgPanelBG.setImageResource(R.drawable.redgradiant);
        }
    }

    /**
     * Day list returned with the schedules from the schedule screen.
     */
    private ArrayList<String> multiDays;
    /**
     * Command that deviceInitialised sends again to each group member: 1 for a temperature,
     * otherwise the view id of the mode button that was pressed.
     */
    private int commandToSendGroup;

    /**
     * Posts to the UI thread so that connection callbacks can call it. It re-enables the controls,
     * clears the busy flag and redraws everything from the values cached by the typed connection.
     */
    private void checkAndUpdateUI() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adjustingWithButtons = false;
                if (currentApplianceInfo != null) {
                    txtDeviceName.setText(currentApplianceInfo.get("FriendlyName"));
                }
                else {
                    txtDeviceName.setText(appliance.getName());
                }
                btnTimer.setEnabled(true);
                btnManual.setEnabled(true);
                btnOff.setEnabled(true);
                txtDeviceName.setEnabled(true);
                btnMenu.setEnabled(true);
                btnSchedule.setEnabled(true);
                btnIncrement.setEnabled(true);
                btnDecrement.setEnabled(true);

                int mode = 0;
                int boostMode = 0;
                boolean canBoost = true;

                if (appliance.getType().equalsIgnoreCase("Convector")) {
                    timerBtnTextView.setText(R.string.timer_auto_button_string);

                    currentTemperature = convectorConnection.getTemperature(); //Get initial temperature
                    // Convector dial: with pickerOffset at 4, picker.max = maxTemp − 4, so the end
                    // of the dial shows the maximum. A maximum of 30 gives picker.max 26.
                    picker.max = (convectorConnection.getMaxTemperature()) - 4;
                    picker.min = 0;
                    mode = convectorConnection.getCurrentMode();
                    boostMode = convectorConnection.getCurrentBoostTime();
                    // A reading below 5 is shown as 5, which is counter 1, the lowest position the
                    // dial and the − button allow.
                    if (currentTemperature < 5)
                        currentTemperature = 5;

                }
                else {
                    timerBtnTextView.setText(R.string.timer_button_string);

                    // Acronym dial: an offset of min − 1 puts the minimum at counter 1. With a
                    // minimum of 7 and a maximum of 30, the offset is 6, picker.max is 24, and 7°
                    // sits at counter 1.
                    pickerOffset = (acronymConnection.getMinTemperature()) - 1;
                    currentTemperature = acronymConnection.getTemperature(); //Get initial temperature
                    picker.max = (acronymConnection.getMaxTemperature()) - pickerOffset;
                    picker.min = 0;
                    mode = acronymConnection.getCurrentMode();

                    if (currentTemperature < acronymConnection.getMinTemperature()) {
                        currentTemperature = (int) acronymConnection.getMinTemperature();
                    }

                    if (currentTemperature == acronymConnection.getMaxTemperature() && acronymConnection.getSupportedFunctions()[20]) {
                        canBoost = false;
                    }

                }

                picker.counter = currentTemperature - pickerOffset;

                updateTemperature(String.valueOf(currentTemperature), canBoost);
                updateTemperatureLCD(String.valueOf(currentTemperature), canBoost);

                setBgColour(currentTemperature);
                picker.drawArc();
                picker.invalidate();

                // Every mode-specific label is hidden first, and the mode switch below shows only
                // the ones that apply.
                txtTemperature.setVisibility(View.INVISIBLE);
                txtSchedNextOnTime.setVisibility(View.INVISIBLE);
                txtSchedNextOn.setVisibility(View.INVISIBLE);
                txtScheduleMode.setVisibility(View.INVISIBLE);
                txtTime.setVisibility(View.INVISIBLE);
                txtBoostMenu.setVisibility(View.INVISIBLE);
                txtBoostTime.setVisibility(View.INVISIBLE);
                txtConnecting.setVisibility(View.INVISIBLE);

                btnTimer.setBackgroundResource(R.drawable.timer_av);
                btnOff.setBackgroundResource(R.drawable.standby_av);
                btnManual.setBackgroundResource(R.drawable.manual_av);

                // Mode codes: 1 timer, 5 manual, 6 standby. Any other value gets the manual look
                // with the mode text visible.
                switch (mode) {
                    case 1: // Timer Mode
                        btnTimer.setBackgroundResource(R.drawable.timer_sel);
                        txtSchedNextOnTime.setVisibility(View.VISIBLE);
                        txtSchedNextOn.setVisibility(View.VISIBLE);
                        txtScheduleMode.setVisibility(View.VISIBLE);
                        txtMode.setVisibility(View.INVISIBLE);
                        txtMode.setText(R.string.timer_button_string);
                        // Convector heaters in timer mode cannot be adjusted from the dial;
                        // Acronym heaters can.
                        if (appliance.getType().equalsIgnoreCase("Convector"))
                            picker.setEnabled(false);
                        else
                            picker.setEnabled(true);
                        // In timer mode the schedule labels show either the entry running now or
                        // the next start time.
                        checkActiveSchedule();

                        break;

                    case 5: // Manual Mode
                        btnManual.setBackgroundResource(R.drawable.manaul_sel);
                        txtMode.setText(R.string.manual_button_string);
                        txtTemperature.setVisibility(View.VISIBLE);
                        txtBoostMenu.setVisibility(View.VISIBLE);
                        txtBoostTime.setVisibility(View.VISIBLE);
                        picker.setEnabled(true);
                        switch (boostMode) {
                            case 1:
                                txtBoostTime.setText(R.string.boost_setting_1);
                                break;

                            case 2:
                                txtBoostTime.setText(R.string.boost_setting_2);
                                break;

                            case 3:
                                txtBoostTime.setText(R.string.boost_setting_3);
                                break;
                        }
                        break;

                    case 6: //Standby mode
                        btnOff.setBackgroundResource(R.drawable.standby_sel);
                        txtMode.setText(R.string.standby_button_string);
                        txtMode.setVisibility(View.VISIBLE);
                        txtTemperature.setVisibility(View.VISIBLE);
                        // Standby shows 0 on both displays, whatever the set temperature is.
                        updateTemperature("0", true);
                        updateTemperatureLCD("0", true);
                        picker.setEnabled(false);
                        break;

                    default:
                        btnManual.setBackgroundResource(R.drawable.manaul_sel);
                        txtMode.setText(R.string.manual_button_string);
                        txtMode.setVisibility(View.VISIBLE);
                        txtTemperature.setVisibility(View.VISIBLE);
                        picker.setEnabled(true);
                        break;
                }

            }
        });


    }

    /**
     * Sends settings returned from the settings screen and stops polling until the heater answers.
     * For a Convector, a boost time above 0 switches to BOOST with that heat setting and time;
     * otherwise the current mode is sent again with the new heat setting. An Acronym heater is
     * sent only a heat setting, and only when it has heat settings.
     */
    private void updateApplianceSettings(HashMap<String, Integer> settings) {

        adjustingWithButtons = true;
        polling = false;
        uiPollHandler.removeCallbacks(uiPollRunnable);
        currentSettings = settings;

        if (appliance.getType().equalsIgnoreCase("Convector")) {
            int heatSetting;
            int boostTime;

            heatSetting = currentSettings.get("HS");
            boostTime = currentSettings.get("BT");
            if (boostTime > 0) {
                convectorConnection.setMode(GDApplianceConnection.Modes.BOOST.toByte(), GDApplianceConnection.USER_TIMER, (byte) heatSetting, (byte) boostTime, (byte) convectorConnection.getTemperature()); //set boost settings and temperature
            }
            else {
                convectorConnection.setMode(convectorConnection.getCurrentMode(), GDApplianceConnection.USER_TIMER, (byte) heatSetting, (byte) boostTime, (byte) convectorConnection.getTemperature()); //Update heat setting
            }
        }
        else if(appliance.getType().equalsIgnoreCase("Acronym")){
            if (acronymConnection.isHeatSettingsExist()) {
                int heatSetting = 0;

                heatSetting = currentSettings.get("HS");
                acronymConnection.setHeatSettings((byte) heatSetting);
            }
        }

    }


    /**
     * Ignored while a command or poll is in progress. With more than one heater selected, it
     * records the original heater and the pressed button's id so that deviceInitialised can repeat
     * the change on each member, and then sends it to the current heater.
     */
    public void changeMode(View v) {
        if (adjustingWithButtons)
            return;
        if (executingPoll)
            return;
        if (multiHeaters.size() > 1) {//multi appliances detected
            applianceToReconnectTo = appliance;
            heatersToUpdate = true;
            sendingGroupView.setVisibility(View.VISIBLE);
            commandToSendGroup = v.getId();

        }
        executeModeChange(v.getId());
    }

    /**
     * Scanning and polling stop while the command is out; tempChanged or scheduleChanged start
     * them again. The pressed button's id selects the mode, Convector commands also carry the
     * current heat setting, and ids that match no case send nothing.
     */
    private void executeModeChange(int id) {

        AppliancesScanner.getInstance().stop();
        adjustingWithButtons = true;
        polling = false;
        uiPollHandler.removeCallbacks(uiPollRunnable);

        if (appliance.getType().equalsIgnoreCase("Convector")) {
            switch (id) {
                case R.id.acbtnTimer:
                    convectorConnection.setMode(GDApplianceConnection.Modes.TIMER.toByte(), GDApplianceConnection.USER_TIMER, convectorConnection.getCurrentHeatSetting(), (byte) 0, (byte) 0); //trigger operation command
                    break;

                case R.id.acbtnOff:
                    convectorConnection.setMode(GDApplianceConnection.Modes.STANDBY.toByte(), GDApplianceConnection.NO_TIMER, convectorConnection.getCurrentHeatSetting(), (byte) 0, (byte) 0); //trigger operation command
                    break;

                case R.id.acbtnManual:
                    convectorConnection.setMode(GDApplianceConnection.Modes.MANUAL.toByte(), GDApplianceConnection.NO_TIMER, convectorConnection.getCurrentHeatSetting(), (byte) 0, (byte) 15); //trigger operation command
                    break;
            }
        }
        else if (appliance.getType().equalsIgnoreCase("Acronym")){
            switch (id) {
                case R.id.acbtnTimer:
                    acronymConnection.setMode(GDApplianceConnection.Modes.TIMER.toByte(), GDApplianceConnection.USER_TIMER);
                    break;

                case R.id.acbtnOff:
                    acronymConnection.setMode(GDApplianceConnection.Modes.STANDBY.toByte(), GDApplianceConnection.USER_TIMER);
                    break;

                case R.id.acbtnManual:
                    acronymConnection.setMode(GDApplianceConnection.Modes.MANUAL.toByte(), GDApplianceConnection.USER_TIMER);
                    break;
            }
        }
    }

    /**
     * Cancels every pending runnable and moves connectedIndex forward. With a live connection, it
     * disconnects with switching set, so that deviceConnected(false) calls changeAppliance;
     * without one, it calls changeAppliance directly. The right arrow is hidden on the last index,
     * which keeps the index inside the list.
     */
    public void connectToNextDevice(View v){
        polling = false;
        uiPollHandler.removeCallbacks(uiPollRunnable);
        groupRefreshHandler.removeCallbacks(groupRefreshRunnable);
        connectPollHandler.removeCallbacks(connectPollRunnable);
        DataController.getInstance(getApplicationContext()).connectedIndex++;
        if (applianceConnection != null) {
            switching = true;
            applianceConnection.disconnect();
        }
        else {
            changeAppliance();
        }
    }

    /**
     * Mirror of connectToNextDevice, moving connectedIndex back; the left arrow is hidden on index
     * 0.
     */
    public void connectToPreviousDevice(View v){
        polling = false;
        uiPollHandler.removeCallbacks(uiPollRunnable);
        groupRefreshHandler.removeCallbacks(groupRefreshRunnable);
        connectPollHandler.removeCallbacks(connectPollRunnable);
        DataController.getInstance(getApplicationContext()).connectedIndex--;
        if (applianceConnection != null) {
            switching = true;
            applianceConnection.disconnect();
        }
        else {
            changeAppliance();
        }
    }

    /**
     * Looks up the saved key at connectedIndex. If the scanner currently sees that heater, the
     * result carries the parcelable together with an empty address, which is the case onCreate
     * takes as "use the parcelable"; otherwise only the address is passed. The choice goes back
     * through setResult before finishing.
     */
    private void changeAppliance() {
        String foundAppliance = DataController.getInstance(getApplicationContext()).getSavedDeviceKeysOrdered().get(DataController.getInstance(getApplicationContext()).connectedIndex);

        GDAppliance app = AppliancesScanner.getInstance().getAppliance(foundAppliance);
        Intent returnIntent = new Intent();
        if (app != null)  {
            returnIntent.putExtra("appliance", app);
            returnIntent.putExtra("applianceAddress", "");
        }
        else {
            returnIntent.putExtra("applianceAddress", foundAppliance);
        }
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Stops scanning and every pending runnable, then opens the schedule screen, whose result
     * comes back under AUTO_VIEW.
     */
    public void goToAuto(View v){
        AppliancesScanner.getInstance().stop();
        polling = false;
        uiPollHandler.removeCallbacks(uiPollRunnable);
        groupRefreshHandler.removeCallbacks(groupRefreshRunnable);
        connectPollHandler.removeCallbacks(connectPollRunnable);

        Resources r = getResources();

        // The stored height is half the manual view's height in dp plus 80 dp, converted back to
        // pixels. For example, 400 px at an xdpi of 320 becomes 200 dp, then 100 + 116 − 36 = 180
        // dp, which is 360 px at density 2.0.
        float lowPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,  pxToDp(manualView.getHeight()) / 2 + 116 - 36, r.getDisplayMetrics());
        DataController.getInstance(getApplicationContext()).manualViewHeight = lowPx;

        Intent autoViewIntent = new Intent(this, AutoViewController.class);
        autoViewIntent.putExtra("appliance", appliance);
        autoViewIntent.putExtra("useSevenDaySchedule", true);
        // Dial limits are passed as counter values: maxTemp is picker.max and minTemp is
        // pickerOffset, so the schedule screen has to add them up the same way this screen does.
        autoViewIntent.putExtra("maxTemp", picker.max);
        autoViewIntent.putExtra("minTemp", pickerOffset);
        autoViewIntent.putExtra("fullOn", false);

        if (appliance.getType().equalsIgnoreCase("Acronym"))
            autoViewIntent.putExtra("fullOn", acronymConnection.getSupportedFunctions()[20]);

        if (appliance.getType().equalsIgnoreCase("Convector")) {
            autoViewIntent.putExtra("weekSchedules", (HashMap) convectorConnection.getSchedules());
            autoViewIntent.putExtra("useSevenDaySchedule", convectorConnection.isNewVersion());
        }
        else {
            autoViewIntent.putExtra("weekSchedules", (HashMap) acronymConnection.getSchedules());
        }
        startActivityForResult(autoViewIntent, AUTO_VIEW);
    }

    /**
     * Stops polling and retries before opening the side drawer, so that nothing redraws this
     * screen in the background.
     */
    public void goToDeviceList(View v){
        polling = false;
        uiPollHandler.removeCallbacks(uiPollRunnable);
        groupRefreshHandler.removeCallbacks(groupRefreshRunnable);
        connectPollHandler.removeCallbacks(connectPollRunnable);

        mDrawerLayout.openDrawer(Gravity.LEFT);
    }


    /**
     * Stops polling and sends the current settings under "HS", plus "BT" for Convector heaters.
     * The edited map comes back under OPEN_SETTINGS and is applied by updateApplianceSettings.
     */
    public void openMenu(View v) {
        polling = false;
        uiPollHandler.removeCallbacks(uiPollRunnable);
        groupRefreshHandler.removeCallbacks(groupRefreshRunnable);
        connectPollHandler.removeCallbacks(connectPollRunnable);
        HashMap<String, Integer> deviceSettings = new HashMap<String, Integer>();

        if (appliance.getType().equalsIgnoreCase("Convector")) {
            deviceSettings.put("HS", new Integer(convectorConnection.getCurrentHeatSetting())); //Send the current heat setting
            deviceSettings.put("BT", new Integer(convectorConnection.getCurrentBoostTime())); //Send the current boost time
            Intent settingsIntent = new Intent(this, ConvectorSettingsActivity.class);
            settingsIntent.putExtra("currentSettings", deviceSettings); //Send the current settings to the settings activity
            startActivityForResult(settingsIntent, OPEN_SETTINGS);
        }
        else if(appliance.getType().equalsIgnoreCase("Acronym")){
            deviceSettings.put("HS", new Integer(acronymConnection.getCurrentHeatSetting()));
            Intent settingsIntent = new Intent(this, AcronymSettingsActivity.class);
            settingsIntent.putExtra("currentSettings", deviceSettings); //Send the current settings to the settings activity
            settingsIntent.putExtra("acronymDeviceSettings", acronymConnection.getSupportedFunctions());
            settingsIntent.putExtra("acronymIdentifier", acronymConnection.getApplianceSWMod());
            settingsIntent.putExtra("heatSettingsExist", acronymConnection.isHeatSettingsExist());
            startActivityForResult(settingsIntent, OPEN_SETTINGS);
        }
    }

    /**
     * Toggles the group list. While it is open, the dial is disabled and the main panel has no
     * bottom margin; closing it restores a 116 dp bottom margin and redraws the arc 100 ms later.
     */
    public void showGroupView(View v) {

        if (!groupViewVisible) {
            groupView.setVisibility(View.VISIBLE);
            groupViewVisible = true;
            picker.setEnabled(false);
            setMargins(mainPanel, 0, 0, 0, 0);

        }
        else {
            groupView.setVisibility(View.GONE);
            groupViewVisible = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    picker.invalidate();
                    picker.drawArc();
                }
            }, 100);

            picker.setEnabled(true);
            float bottomPadding = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,  116, getResources().getDisplayMetrics());
            setMargins(mainPanel, 0, 0, 0, (int) bottomPadding);
        }

    }

    /**
     * Raises the temperature by one dial step and sends it straight away. Convector heaters ignore
     * the button in timer (1) and standby (6) modes, Acronym heaters only in standby, and nothing
     * happens at picker.max.
     */
    public void incrementTemperature(View v){

        if (adjustingWithButtons)
            return;
        if (executingPoll)
            return;
        boolean canBoost = true;
        int mode;
        if (appliance.getType().equalsIgnoreCase("Convector")) {
            mode = convectorConnection.getCurrentMode();
            if (mode == 1 || mode == 6) //Timer mode or Standby
                return;
        }
        else {
            mode = acronymConnection.getCurrentMode();
            if (mode == 6) //Standby
                return;
        }

        if (picker.counter < picker.max) {
            polling = false;
            uiPollHandler.removeCallbacks(uiPollRunnable);
            adjustingWithButtons = true;
            picker.counter++;
            picker.invalidate();
            picker.drawArc();
            setTemperature();
            if (picker.counter == picker.max && appliance.getType().equalsIgnoreCase("Acronym") && acronymConnection.getSupportedFunctions()[20]) {
                canBoost = false;
            }
            updateTemperature(String.valueOf(picker.counter + pickerOffset), canBoost);
            updateTemperatureLCD(String.valueOf(picker.counter + pickerOffset), canBoost);
        }
    }

    /**
     * Lowers the temperature by one step down to counter 1; with a Convector offset of 4, the
     * lowest value is 5. The same mode and busy checks as incrementTemperature apply.
     */
    public void decrementTemperature(View v){

        if (adjustingWithButtons)
            return;
        if (executingPoll)
            return;
        int mode;
        if (appliance.getType().equalsIgnoreCase("Convector")) {
            mode = convectorConnection.getCurrentMode();
            if (mode == 1 || mode == 6) //Timer mode or Standby
                return;
        }
        else {
            mode = acronymConnection.getCurrentMode();
            if (mode == 6) //Standby
                return;
        }

        if (picker.counter > 1) {
            polling = false;
            uiPollHandler.removeCallbacks(uiPollRunnable);
            adjustingWithButtons = true;
            picker.counter--;
            picker.invalidate();
            picker.drawArc();
            setTemperature();
            updateTemperature(String.valueOf(picker.counter + pickerOffset), true);
            updateTemperatureLCD(String.valueOf(picker.counter + pickerOffset), true);
        }
    }

    /**
     * Sends counter + pickerOffset to the current heater. With more than one heater selected, it
     * first marks a group update with command 1, and deviceInitialised repeats the temperature on
     * each member. Scanning stops here and restarts in tempChanged.
     */
    private void setTemperature() {
        if (multiHeaters.size() > 1) {//multi appliances detected
            applianceToReconnectTo = appliance;
            heatersToUpdate = true;
            sendingGroupView.setVisibility(View.VISIBLE);
            commandToSendGroup = 1;
        }
        AppliancesScanner.getInstance().stop();
        if (appliance.getType().equalsIgnoreCase("Convector")) {
            convectorConnection.setTemp(picker.counter + pickerOffset);
        }
        else if(appliance.getType().equalsIgnoreCase("Acronym")){
            acronymConnection.setTemp(picker.counter + pickerOffset);
        }
    }

    /**
     * Parses an "HH:mm" string onto one fixed calendar day, so that the resulting Dates differ
     * only by time of day. If parsing fails, it returns the current date and time.
     */
    private Date stringToDate(String time) {

        String dateString = "2016-01-01 " + time;

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date();
        try {
            date = formatter.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        System.out.println(date);
        return date;

    }

    /**
     * Returns the signed number of minutes from startDate to endDate, dropping whole days and
     * leftover seconds. 08:30 to 10:15 gives 1 h 45 min = 105, and the reverse gives −105, because
     * Java's / and % keep the sign.
     */
    public long checkDifference(Date startDate, Date endDate) {

        long startTime = startDate.getTime();
        long endTime = endDate.getTime();
        long diffTime = endTime - startTime;

        System.out.println("startDate : " + startDate);
        System.out.println("endDate : "+ endDate);
        System.out.println("different : " + diffTime);

        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        long elapsedDays = diffTime / daysInMilli;
        diffTime = diffTime % daysInMilli;

        long elapsedHours = diffTime / hoursInMilli;
        diffTime = diffTime % hoursInMilli;

        long elapsedMinutes = diffTime / minutesInMilli;
        diffTime = diffTime % minutesInMilli;

        long elapsedSeconds = diffTime / secondsInMilli;

        int sign = (elapsedMinutes < 0 ? -1: (elapsedMinutes == 0 ? 0:1));


        System.out.printf(
                "%d days, %d hours, %d minutes, %d seconds%n",
                elapsedDays,
                elapsedHours, elapsedMinutes, elapsedSeconds);

        int totalTime = (int) (elapsedHours * 60) + (int) elapsedMinutes;

        return totalTime;
    }

    /**
     * An entry is active when its start ≤ now < its end, compared as times of day, so an entry
     * that ends at or before its start never counts. The first active entry among the four read
     * wins, and the day's list must hold at least four entries.
     */
    public void checkActiveSchedule() {
        Log.d(TAG, "Checking active schedule");
        schedActive = false;

        List<ScheduleEntry> schedules;

        if (appliance.getType().equalsIgnoreCase("Convector")) {
            schedules = convectorConnection.getSchedules().get(convectorConnection.getCurrentDay());
        }
        else {
            schedules = acronymConnection.getSchedules().get(acronymConnection.getCurrentDay());
        }
        for (int i = 0; i<4;i++) {
            ScheduleEntry todaySchedule = schedules.get(i);
            if ((todaySchedule.getStartTime() != null) && (todaySchedule.getEndTime() != null)) {

                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

                String startDateString = sdf.format(todaySchedule.getStartTime());
                String endDateString = sdf.format(todaySchedule.getEndTime());

                Date date = new Date();
                String currentDateString = sdf.format(date);
                Date dateStart = stringToDate(startDateString);
                Date dateEnd = stringToDate(endDateString);
                Date dateCurrent = stringToDate(currentDateString);

                //Check if current time is after start time
                boolean after = false;
                boolean before = false;

                if (dateCurrent.compareTo(dateStart) >= 0) {
                    after = true;
                }

                if (dateCurrent.compareTo(dateEnd) < 0) {
                    before = true;
                }

                if (after && before) {
                    Log.d(TAG, "Current time after start and before end");
                    schedActive = true;

                    showingNextSchedule = false;

                    txtSchedNextOn.setText(R.string.user_timer);

                    if (appliance.getType().equalsIgnoreCase("Convector")) {
                        txtSchedNextOnTime.setText(R.string.auto_on);
                        // Convector heat settings 1, 2 and 3 each show their own label under the
                        // active timer; other values leave the label text as it was.
                        int heatSetting = convectorConnection.getCurrentHeatSetting();

                        switch (heatSetting) {
                            case 1:
                                txtScheduleMode.setText(R.string.eco_button_string);
                                break;

                            case 2:
                                txtScheduleMode.setText(R.string.maxi_heat_setting_low);
                                break;

                            case 3:
                                txtScheduleMode.setText(R.string.maxi_heat_setting_high);
                                break;
                        }
                        txtScheduleMode.setVisibility(View.VISIBLE);
                    }
                    else {
                        txtSchedNextOnTime.setText(R.string.comfort_on);
                        txtScheduleMode.setVisibility(View.INVISIBLE);
                    }

                    txtTemperature.setVisibility(View.VISIBLE);
                    txtSchedNextOnTime.setVisibility(View.VISIBLE);
                    txtSchedNextOn.setVisibility(View.VISIBLE);
                    Log.d(TAG, "Active Schedule");
                    break;
                }
            }
        }

        // When no entry is running now, the labels show the next start time instead.
        if (!schedActive) {
            checkNextSchedule();
        }

    }

    /**
     * Finds the entry that starts soonest after now, using checkDifference minutes; prevSched of
     * −1 means no entry has been looked at yet. Example at 12:00 with starts at 07:00, 17:00 and
     * 22:00: −300, then 300 replaces it, and 600 is larger, so index 1 is chosen. An entry
     * starting exactly now gives 0 and is skipped after the first.
     */
    private void checkNextSchedule() {

        List<ScheduleEntry> schedules;

        if (appliance.getType().equalsIgnoreCase("Convector")) {
            schedules = convectorConnection.getSchedules().get(new Integer(convectorConnection.getCurrentDay()));
        }
        else {
            schedules = acronymConnection.getSchedules().get(new Integer(acronymConnection.getCurrentDay()));
        }

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

        String sched1Start = schedules.get(0).getStartTime() == null ? null : sdf.format(schedules.get(0).getStartTime());
        String sched2Start = schedules.get(1).getStartTime() == null ? null : sdf.format(schedules.get(1).getStartTime());
        String sched3Start = schedules.get(2).getStartTime() == null ? null : sdf.format(schedules.get(2).getStartTime());
        String sched4Start = schedules.get(3).getStartTime() == null ? null : sdf.format(schedules.get(3).getStartTime());


        Date date = new Date();
        String currentDateString = sdf.format(date);
        Date dateCurrent = stringToDate(currentDateString);

        int closestSched = 0;
        long prevSched = -1;

        Date dateStart1 = sched1Start == null ? null : stringToDate(sched1Start);
        Date dateStart2 = sched2Start == null ? null : stringToDate(sched2Start);
        Date dateStart3 = sched3Start == null ? null : stringToDate(sched3Start);
        Date dateStart4 = sched4Start == null ? null : stringToDate(sched4Start);

        ArrayList<Date> startSchedules = new ArrayList<Date>();
        startSchedules.add(dateStart1);
        startSchedules.add(dateStart2);
        startSchedules.add(dateStart3);
        startSchedules.add(dateStart4);

        for (int i = 0; i < 4; i++) {
            if (startSchedules.get(i) != null) {
                long sched = checkDifference(dateCurrent, startSchedules.get(i));

                if (prevSched == -1) { //First check
                    prevSched = sched;
                    closestSched = i;
                }
                else if (sched > 0){
                    if (prevSched <= 0) { //previous was negative
                        prevSched = sched;
                        closestSched = i;
                    }
                    else if (sched < prevSched) { //lowest positive value
                        prevSched = sched;
                        closestSched = i;
                    }

                }
                else if (sched < 0
                        && prevSched < 0
                        && sched < prevSched) {
                    prevSched = sched;
                    closestSched = i;
                }
            }
        }

        // A negative result means every start time today has already passed, so the first entry of
        // the next day is shown instead.
        if (prevSched < 0) {
            todaysSchedulesFinished = true;
            closestSched = 0;
        }

        showNextSchedule(closestSched);
    }

    /**
     * Shows the start time of the chosen entry as HH:mm under the "next on" label. Convector
     * heaters of the old version always read today's list; Acronym heaters and new-version
     * Convectors read the next day's list, (day + 1) % 7, once todaysSchedulesFinished is set.
     */
    public void showNextSchedule(int closestSched) {

        List<ScheduleEntry> schedules;

        if (appliance.getType().equalsIgnoreCase("Convector")) {
            boolean oldVersion = !convectorConnection.isNewVersion();
            schedules = convectorConnection.getSchedules().get(new Integer(convectorConnection.getCurrentDay()));
            if (!oldVersion) {
                if (todaysSchedulesFinished) {
                    schedules = convectorConnection.getSchedules().get(new Integer((convectorConnection.getCurrentDay() + 1) % 7));
                }
                else {
                    schedules = convectorConnection.getSchedules().get(new Integer(convectorConnection.getCurrentDay()));
                }
            }


        }
        else {
            if (todaysSchedulesFinished) {
                // The next day is the current day plus one; after Sunday comes Monday.
                schedules = acronymConnection.getSchedules().get(new Integer((acronymConnection.getCurrentDay() + 1) % 7));
            }
            else {
                schedules = acronymConnection.getSchedules().get(new Integer(acronymConnection.getCurrentDay()));
            }
        }

        showingNextSchedule = true;
        txtTemperature.setVisibility(View.INVISIBLE);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

        Date date = schedules.get(closestSched).getStartTime();
        String dateString = sdf.format(date);

        if (appliance.getType().equalsIgnoreCase("Convector")) {
            txtScheduleMode.setText(R.string.auto_off);
        }
        else {
            txtScheduleMode.setText(R.string.comfort_off);
        }

        txtSchedNextOn.setText(R.string.next_on_at);
        txtSchedNextOnTime.setText(dateString);
        txtScheduleMode.setVisibility(View.VISIBLE);
        txtSchedNextOnTime.setVisibility(View.VISIBLE);
        txtSchedNextOn.setVisibility(View.VISIBLE);
    }

    /**
     * Starts a seven-day write with day 0; each scheduleChanged callback sends the next day until
     * all seven are written.
     */
    private void writeNewSchedules() {
        adjustingWithButtons = true;
        dayIndex = 0;

        if (appliance.getType().equalsIgnoreCase("Convector")) {
            convectorConnection.setSchedule(newSchedules, dayIndex, GDApplianceConnection.USER_TIMER, 1);
        }
        else {
            acronymConnection.setSchedule(newSchedules, dayIndex, GDApplianceConnection.USER_TIMER, 1);
        }

    }
}
