/*
 * Runs a remote-control screen for one heater, or a group of saved heaters, through a MaxiHeaters
 * connection. Until the AppliancesScanner reports the target, a runnable looks it up every 10 s
 * and then creates the connection. The listener callbacks carry the connection from serviceReady
 * through connect, deviceReady and init to deviceInitialised. From there a 15 s poll chain keeps
 * the panels in sync through checkAndUpdateUI and updateUI. The dial, the arrows and the setting
 * buttons write through MaxiHeaters setters, and each acknowledgement either refreshes the UI or
 * moves on to the next heater in multiHeaters. Moving to a neighbouring saved device shifts
 * DataController.connectedIndex and hands the chosen device back with setResult before finishing.
 */
package com.weldarel.remo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.weldarel.remo.Data.DataController;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Receives connection events from MaxiHeaters as its ApplianceBaseListener and check-box changes
 * from the group list as its OnCheckedChangeListener. Most UI state lives in the boolean flags
 * below, and the callbacks read and reset them.
 */
public class MaxiActivity extends AppCompatActivity implements ApplianceBaseListener, CompoundButton.OnCheckedChangeListener{

    /**
     * Request code checked in onActivityResult. A RESULT_OK carrying this code drops the current
     * connection, or finishes the screen at once when there is no connection.
     */
    private static final int DEVICE_LIST = 3;
    private static final String TAG = MaxiActivity.class.getSimpleName();
    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;
    private boolean mDrawerOpen = false;
    private ListView mDrawerList;
    private String[] mNavOptions;
    private TextView txtConnecting,lblRunbackTime,txtRunbackMaxi;
    private Button btnLeft,btnRight, butHSAuto, butHSLow, butHSHigh, butFS1, butFS2
            , butFS3, butOscillate,butRunback,butSound,butLock,butLight,butUnit,txtDeviceName,btnOff,btnFrost;
    private Button btnHomeMaxi,btnFanMaxi,btnHeatMaxi,btnSettingsMaxi,btnDecrementArrow,btnIncrementArrow;
    /**
     * Null whenever no connection object exists. It is created in onCreate, connectPollRunnable
     * and deviceConnected, and nulled on bond, characteristic and connection failures.
     * checkAndUpdateUI, the temperature helpers and the command methods dereference it directly,
     * so they expect a live connection.
     */
    private MaxiHeaters maxiConnection;
    private TextView txtTemperature, txtTemperatureDial;

    /**
     * Dial whose counter field holds the selected segment. checkAndUpdateUI sets its min, max and
     * counter from the device's temperature range.
     */
    private ArcView picker;
    /**
     * Added to picker.counter to get a temperature. It starts at 4 and checkAndUpdateUI resets it
     * to the device minimum minus one. With a minimum of 5 the offset is 4, so counter 1 means 5
     * degrees.
     */
    private int pickerOffset;
    private GDAppliance appliance;

    /**
     * Last temperature read from the device, raised to the device minimum when it reads lower.
     */
    private int currentTemperature;

    /**
     * Addresses of the heaters that a command must reach. The connected heater is added first, the
     * group list adds more, and each acknowledgement removes the heater that sent it during a
     * group relay. More than one entry turns the next command into a group relay.
     */
    private ArrayList<String> multiHeaters;

    private ImageView imgPanelBG,imgConnectingBG,
            imgMode,imgLock,imgOscillate,imgSound,
            imgFanSetting,imgMode2,imgMode3,imgFrostIcon,imgStandbyIcon;

    private RelativeLayout sendingGroupView,mainPanel,loadingView,homePanelMaxi,fanPanelMaxi,heatPanelMaxi,settingsPanelMaxi;
    private ListView groupList;
    private CustomGroupList groupListAdapter;

    /**
     * Separate handlers let each scheduled job be cancelled on its own with removeCallbacks.
     */
    private Handler connectPollHandler,uiPollHandler,groupRefreshHandler;

    // Keeps looking for the appliance until the scanner has found it, then connects
    private Runnable connectPollRunnable = new Runnable() {
        @Override
        public void run() {
            // Returns null until the scanner has seen a device with this address.
            appliance = AppliancesScanner.getInstance().getAppliance(applianceAddress);
            // The dial stays blank and disabled while the device is absent, and the lookup retries
            // every 10000 ms.
            if(appliance == null) {
                imgConnectingBG.setVisibility(View.VISIBLE);
                txtConnecting.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.INVISIBLE);
                picker.invalidate();
                picker.drawArc();
                picker.setEnabled(false);
                connectPollHandler.postDelayed(this, 10000);
            } else {
                // No retry is posted once the connection object exists. Further progress arrives
                // through the listener callbacks implemented below.
                maxiConnection = new MaxiHeaters(ctx,appliance,
                        MaxiActivity.this);
            }
        }
    };

    /**
     * One poll of device state. executingPoll makes changeMode, changeSetting and the arrow
     * handlers ignore input until pollComplete clears it.
     */
    private Runnable uiPollRunnable = new Runnable() {
        @Override
        public void run() {
            polling = true;
            executingPoll = true;
            maxiConnection.poll();
        }
    };

    private Runnable groupRefreshRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };

    /**
     * Application context, used to build MaxiHeaters from inside runnables where this activity is
     * not the implicit receiver.
     */
    private Context ctx;

    /**
     * Address from the launching intent. An empty string means the caller passed a GDAppliance
     * parcel instead of an address.
     */
    private String applianceAddress;

    /**
     * Several of these flags are assigned in the callbacks below without being read anywhere in
     * this class.
     */
    private int updateSettingCount;
    /**
     * Heater the user was controlling when a group command started. deviceConnected returns to it
     * once every heater in multiHeaters has acknowledged.
     */
    private GDAppliance applianceToReconnectTo;
    private int heaterUpdateCount;
    /**
     * Saved record for the current heater, with UUID, FriendlyName and DefaultName keys, as held
     * by DataController.
     */
    private Map<String,String> currentApplianceInfo;
    /**
     * heatersToUpdate is true while a command is being relayed across the group. It changes how
     * deviceInitialised, deviceConnected and the change callbacks behave.
     */
    private boolean heatersToUpdate,fullyConnected,characteristicNotFound,adjustingWithButtons;
    private boolean initConnection,connectToOriginalDevice,forcedDisconnect,bondFailed;
    /**
     * Command to replay on each heater in a group relay. The value 1 means a temperature write;
     * any other value is the id of the mode or setting button that was pressed.
     */
    private int commandToSendGroup;
    private boolean showingNextSchedule;
    private RelativeLayout groupView;
    private boolean groupViewVisible;

    /**
     * Set when a disconnect is started to move to a neighbouring saved device.
     * deviceConnected(false) then calls changeAppliance instead of finishing.
     */
    private boolean switching;

    private boolean polling;
    private boolean executingPoll;

    /**
     * Count shown on the LCD before standby takes effect. It is reset to 10 whenever the countdown
     * ends or is cancelled.
     */
    private int standybyCountDown;
    /**
     * goingToStandby covers the countdown and inStandby the state after it. Both block dial
     * touches and change how checkAndUpdateUI draws the panel.
     */
    private boolean inStandby,goingToStandby;
    private LinearLayout homeButton,fanButton,heatButton,miscButton;

    /**
     * Binds the views and resolves the target heater. It sets up the dial in a blank, disabled
     * state and decides which device-switch arrows to show.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_maxi);

        multiHeaters = new ArrayList<>();
        showingNextSchedule = false;
        initConnection = true;
        connectPollHandler = new Handler();
        uiPollHandler = new Handler();
        groupRefreshHandler = new Handler();
        // The standby countdown starts from 10 ticks of one second each.
        standybyCountDown = 10;
        inStandby = false;
        goingToStandby = false;
        ctx = getApplicationContext();
        applianceAddress = getIntent().getStringExtra("applianceAddress");
        // An empty address means the scanned appliance came as a parcel, so the connection is
        // created at once. Otherwise onResume schedules the scanner lookup by address.
        if(applianceAddress.equalsIgnoreCase("")) {
            appliance = getIntent().getExtras().getParcelable("appliance");
            if(appliance != null) {
                maxiConnection = new MaxiHeaters(getApplicationContext(), appliance, this);
            }
        }
        mNavOptions = getResources().getStringArray(R.array.side_menu_items);

        mainPanel= (RelativeLayout)findViewById(R.id.mainPanelMaxi);
        homePanelMaxi= (RelativeLayout)findViewById(R.id.homePanelMaxi);
        fanPanelMaxi= (RelativeLayout)findViewById(R.id.fanPanelMaxi);
        heatPanelMaxi= (RelativeLayout)findViewById(R.id.heatPanelMaxi);
        settingsPanelMaxi= (RelativeLayout)findViewById(R.id.settingsPanelMaxi);
        loadingView = (RelativeLayout)findViewById(R.id.loadingViewMaxi);
        LinearLayout length= (LinearLayout) findViewById(R.id.imgModeLayoutMaxi);
        homeButton = (LinearLayout)findViewById(R.id.homeButton);
        fanButton = (LinearLayout)findViewById(R.id.fanButton);
        heatButton = (LinearLayout)findViewById(R.id.heatButton);
        miscButton = (LinearLayout)findViewById(R.id.miscButton);


        btnLeft = (Button)findViewById(R.id.btnLeftMaxi);
        btnRight = (Button)findViewById(R.id.btnRightMaxi);
        txtDeviceName = (Button)findViewById(R.id.txtDeviceNameMaxi);
        btnFrost = (Button)findViewById(R.id.btnFrostMaxi);
        btnOff = (Button)findViewById(R.id.btnOffMaxi);

        butHSAuto = (Button)findViewById(R.id.butHSAuto);
        butHSLow = (Button)findViewById(R.id.butHSLow);
        butHSHigh = (Button)findViewById(R.id.butHSHigh);
        butFS1 = (Button)findViewById(R.id.butFS1);
        butFS2 = (Button)findViewById(R.id.butFS2);
        butFS3 = (Button)findViewById(R.id.butFS3);
        butOscillate = (Button)findViewById(R.id.butOscillate);
        butRunback = (Button)findViewById(R.id.butRunback);
        butSound = (Button)findViewById(R.id.butSound);
        butLock = (Button)findViewById(R.id.butLock);
        butLight = (Button)findViewById(R.id.butLight);
        butUnit = (Button)findViewById(R.id.butUnit);
        btnHomeMaxi = (Button)findViewById(R.id.btnHomeMaxi);
        btnFanMaxi = (Button)findViewById(R.id.btnFanMaxi);
        btnHeatMaxi = (Button)findViewById(R.id.btnHeatMaxi);
        btnSettingsMaxi = (Button)findViewById(R.id.btnSettingsMaxi);
        btnDecrementArrow = (Button)findViewById(R.id.btnDecrementMaxi);
        btnIncrementArrow= (Button)findViewById(R.id.btnIncrementMaxi);


        lblRunbackTime = (TextView)findViewById(R.id.lblRunbackTime);
        imgMode = (ImageView)findViewById(R.id.imgModeMaxi);
        imgMode2 = (ImageView)findViewById(R.id.imgModeMaxi2);
        imgMode3 = (ImageView)findViewById(R.id.imgModeMaxi3);
        imgLock = (ImageView)findViewById(R.id.imgLockMaxi);
        imgOscillate = (ImageView)findViewById(R.id.imgOscillateMaxi);
        imgSound = (ImageView)findViewById(R.id.imgSoundMaxi);
        imgFanSetting = (ImageView)findViewById(R.id.imgFanSetting);
        imgPanelBG = (ImageView)findViewById(R.id.imgPanelBGMaxi);
        imgConnectingBG = (ImageView)findViewById(R.id.imgConnectingBGMaxi);
        imgFrostIcon = (ImageView)findViewById(R.id.imgFrostIcon);
        imgStandbyIcon = (ImageView)findViewById(R.id.imgStandByMaxi);

        txtConnecting = (TextView)findViewById(R.id.txtConnectingMaxi);
        txtRunbackMaxi= (TextView)findViewById(R.id.txtRunbackMaxi);

        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout_maxi);
        mDrawerList = (ListView) findViewById(R.id.left_drawer_maxi);
        mDrawerList.setAdapter(new ArrayAdapter(this, R.layout.custom_navigation_item, mNavOptions));
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener(getApplicationContext(), MaxiActivity.this, mDrawerLayout));

        // A scrim colour of 0 is fully transparent, so opening the drawer does not dim the panel
        // behind it.
        mDrawerLayout.setScrimColor(0);

        picker = (ArcView)findViewById(R.id.imageView3Maxi);
        float scale = getResources().getDisplayMetrics().density;

        // Half the dial rectangle size divided by display density, used to place the dial text. A
        // 600 px wide rect at density 3 gives 600 / 6 = 100.
        float width = (picker.rect.right - picker.rect.left)/(scale * 2);
        float height = (picker.rect.bottom - picker.rect.top)/(scale * 2);
        txtTemperatureDial = (TextView)findViewById(R.id.txtTemperatureDialMaxi);
        txtTemperature = (TextView)findViewById(R.id.txtTemperatureMaxi);

        txtTemperatureDial.setX(width);
        txtTemperatureDial.setY(height);

        DilatingDotsProgressBar mDilatingDotsProgressBar = (DilatingDotsProgressBar) findViewById(R.id.progress1Maxi);

        mDilatingDotsProgressBar.show();

        // Seeds multiHeaters with the current heater's saved UUID, so a one-entry list means no
        // group. The address branch expects the device to be saved already.
        if(appliance != null) {
            currentApplianceInfo = DataController.getInstance(getApplicationContext()).getSavedDevices().get(appliance.getAddress());
            if (currentApplianceInfo != null) {
                multiHeaters.add(currentApplianceInfo.get("UUID"));
            }
        } else {
            currentApplianceInfo = DataController.getInstance(getApplicationContext()).getSavedDevices().get(applianceAddress);
            multiHeaters.add(currentApplianceInfo.get("UUID"));
        }

        // The counter starts at 0 and the dial stays disabled until checkAndUpdateUI fills in the
        // real range from the device.
        pickerOffset = 4;
        currentTemperature = 0;
        picker.counter = 0;
        picker.invalidate();
        picker.drawArc();
        picker.setEnabled(false);

        // Both arrows show only when more than one device is saved. The left arrow hides at index
        // 0 and the right arrow at the last index. With 3 devices and index 2, only the left arrow
        // shows. An unsaved address gives index -1 and leaves both arrows visible.
        ArrayList<String> applianceList = DataController.getInstance(getApplicationContext()).getSavedDeviceKeysOrdered();
        btnRight.setVisibility(View.INVISIBLE);
        btnLeft.setVisibility(View.INVISIBLE);
        int index = 0;
        if(applianceList != null && applianceList.size() > 1) {
            if(appliance != null)
                index = applianceList.indexOf(appliance.getAddress());
            else
                index = applianceList.indexOf(applianceAddress);
            btnRight.setVisibility(View.VISIBLE);
            btnLeft.setVisibility(View.VISIBLE);
            if(index == 0) {
                btnLeft.setVisibility(View.INVISIBLE);
            } else if(index == (applianceList.size() - 1)) {
                btnRight.setVisibility(View.INVISIBLE);
            }
        }

        // connectToNextDevice and connectToPreviousDevice step from this stored index.
        DataController.getInstance(getApplicationContext()).connectedIndex = index;

        // Converts touches on the arc into temperatures. Every event is consumed, and all events
        // are ignored during standby or its countdown.
        picker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                final int action = MotionEventCompat.getActionMasked(event);
                if (!inStandby && !goingToStandby) {
                    switch (action) {
                        //
                        // When the dial was pressed...
                        //
                        case MotionEvent.ACTION_DOWN: {
                            return true;
                        }
                        //
                        // When the dial was released...
                        //
                        case MotionEvent.ACTION_UP: {
                            // The temperature is written only when the finger lifts, so a drag
                            // updates the display without sending each step.
                            setTemperature();
                            return true;
                        }
                        //
                        // When the slide/stroke was moved...
                        //
                        case MotionEvent.ACTION_MOVE: {

                            float x = event.getX();
                            float y = event.getY();
                            // Angle of the touch from the dial centre, in degrees. Screen y grows
                            // downward, so angles run clockwise from the 3 o'clock position;
                            // negative results are shifted into 0..360.
                            double angle = Math.atan2(
                                    y - picker.getCenterY(),
                                    x - picker.getCenterX()
                            ) / Math.PI * 180;

                            if (angle < 0) {
                                angle += 360;
                            }
                            Log.d(TAG, "Angle = " + angle);
                            // The arc starts at 135 degrees. Here the segment count is measured
                            // from 135, and a touch at 134 to 135 degrees gives a count of 0,
                            // which the check below rejects. With a 15 degree segment, 200 degrees
                            // gives ceil(65 / 15) = 5.
                            if (angle >= 134) {
                                if (angle <= 360) {
                                    int count = (int)Math.ceil((angle - 135) / picker.getSegmentDegree());
                                    Log.d(TAG, "count = " + count);
                                    if (count >= 1) {
                                        picker.counter = count;
                                        picker.invalidate();
                                        picker.drawArc();
                                        // Display, LCD text and background follow the finger live;
                                        // only the release sends a write.
                                        updateTemperature(picker.counter + pickerOffset);
                                        updateTemperatureLCD(picker.counter + pickerOffset);
                                        setBgColour(picker.counter + pickerOffset);
                                    }
                                }
                            } else {
                                // Past 360 the arc wraps on to 45 degrees plus one segment.
                                // Touches between that point and 134 degrees fall in the gap at
                                // the bottom and are ignored.
                                if (angle <= 45 + picker.getSegmentDegree() && angle >= 0) {
                                    // Adds the segments already covered from 135 to 360 degrees.
                                    // With a 15 degree segment, 20 degrees gives ceil(20 / 15) +
                                    // floor(225 / 15) = 2 + 15 = 17, which is accepted only if it
                                    // does not exceed picker.max.
                                    int count = (int) Math.ceil(angle / picker.getSegmentDegree()) + (int) Math.floor(225 / picker.getSegmentDegree());
                                    Log.d(TAG, "count = " + count);
                                    if (count <= picker.max) {
                                        picker.counter = count;
                                        picker.invalidate();
                                        picker.drawArc();
                                        updateTemperature(picker.counter + pickerOffset);
                                        updateTemperatureLCD(picker.counter + pickerOffset);
                                        setBgColour(picker.counter + pickerOffset);
                                    }
                                }
                            }

                            return true;
                        }
                        //
                        // When the slide was out of the image area...
                        //
                        case MotionEvent.ACTION_OUTSIDE: {
                            return true;
                        }
                    }
                }
                return true;
            }
        });
    }


    /**
     * Restarts scanning and shows the saved FriendlyName, falling back to the device name. It
     * schedules the first scanner lookup 1 s later when no connection exists yet.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AppliancesScanner.getInstance().start();
        adjustingWithButtons = false;
        if(appliance != null) {
            if(appliance.getSavedApplianceInfo() != null) {
                if(appliance.getSavedApplianceInfo().get("FriendlyName") != "")
                    txtDeviceName.setText( appliance.getSavedApplianceInfo().get("FriendlyName"));
                else
                    txtDeviceName.setText(appliance.getName());
            } else
                txtDeviceName.setText(appliance.getName());
        }else {
            Map<String, String>applianceInfo = DataController.getInstance(getApplicationContext()).getSavedDevices().get(applianceAddress);
            if(applianceInfo != null)
                txtDeviceName.setText(applianceInfo.get("FriendlyName"));
        }
        if(maxiConnection == null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    connectPollHandler.postDelayed(connectPollRunnable, 1000);
                }
            });
        }

    }


    /**
     * Stops scanning and any pending lookup. The connection itself stays open while paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        AppliancesScanner.getInstance().stop();
        connectPollHandler.removeCallbacks(connectPollRunnable);
    }

    /**
     * Disconnects and cancels every posted runnable, so none of them fires against the views after
     * destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(maxiConnection != null)
            maxiConnection.disconnect();
        maxiConnection = null;
        polling = false;
        connectPollHandler.removeCallbacks(connectPollRunnable);
        uiPollHandler.removeCallbacks(uiPollRunnable);
        groupRefreshHandler.removeCallbacks(groupRefreshRunnable);
    }

    /**
     * When the device list returns OK, the disconnect is started with switching false. Unless a
     * group relay is running, deviceConnected(false) then finishes this screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            if (requestCode == DEVICE_LIST) {
                if(maxiConnection != null) {
                    switching = false;
                    maxiConnection.disconnect();
                } else {
                    finish();
                }
            }
        }
    }
    /**
     * super.onBackPressed finishes the activity, and the connection is then closed.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if(maxiConnection != null)
            maxiConnection.disconnect();
    }

    /**
     * Shows an error dialog while bondFailed is true. Dismissing it clears the flag and drops the
     * connection, so the next onResume or serviceReady schedules a new lookup.
     */
    @Override
    public void bondingFailed() {

        bondFailed = true;
        Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.bond_failed_error_title);
        builder.setMessage(R.string.bond_failed_error_text);
        builder.setPositiveButton(android.R.string.ok, null);
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(final DialogInterface dialog) {
                bondFailed = false;
                maxiConnection.disconnect();
                maxiConnection = null;
            }
        });
        builder.show();
    }

    /**
     * Closes and drops the connection when the device reports its bond removed.
     */
    @Override
    public void bondingRemoved() {

        maxiConnection.disconnect();
        maxiConnection = null;
    }

    /**
     * Reports an unsupported device. Dismissing the dialog resets the connection flags and
     * discards the connection.
     */
    @Override
    public void characteristicNotFound() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.unsupported_title);
        builder.setMessage(R.string.unsupported_text);
        builder.setPositiveButton(android.R.string.ok, null);
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(final DialogInterface dialog) {
                forcedDisconnect = false;
                characteristicNotFound = true;
                initConnection = true;
                switching = false;
                maxiConnection.disconnect();
                maxiConnection = null;
            }
        });
        builder.show();
    }

    /**
     * Releases the connection with unregister instead of disconnect and drops it. A later onResume
     * or serviceReady starts a new lookup because the connection is null.
     */
    @Override
    public void connectionFailed() {
        maxiConnection.unregister();
        maxiConnection = null;
    }

    /**
     * Last step of connecting. During a group relay it replays the pending command on the newly
     * connected heater. Otherwise it reveals the panel, draws the device state and starts the 15 s
     * poll chain.
     */
    @Override
    public void deviceInitialised() {
        if(heatersToUpdate) {
            // Frost and Off button ids go through executeModeChange, every other stored id through
            // executeSettingChange, and 1 through a temperature write.
            if(commandToSendGroup != 1) {
                if(commandToSendGroup == R.id.btnFrostMaxi || commandToSendGroup == R.id.btnOffMaxi)
                    executeModeChange(commandToSendGroup);
                else
                    executeSettingChange(commandToSendGroup);
            } else {
                // Repeats the temperature write on the next heater in the group, with the same
                // offset setTemperature used for the first heater.
                maxiConnection.setTemp(picker.counter + pickerOffset);
            }
        }
        else {
            // The loading view hides only here, so the panel stays covered until the device has
            // been initialised.
            loadingView.setVisibility(View.INVISIBLE);
            checkAndUpdateUI();
            uiPollHandler.postDelayed(uiPollRunnable, 15000);
            groupRefreshHandler.postDelayed(groupRefreshRunnable, 5000);
        }
    }

    /**
     * Accepts input again and schedules the next poll. Each poll is posted only after the previous
     * one completes, so polls never overlap.
     */
    @Override
    public void pollComplete() {
        executingPoll = false;
        checkAndUpdateUI();
        uiPollHandler.postDelayed(uiPollRunnable, 15000);
    }

    /**
     * Recomputes the arrow visibility from the connected appliance's address, which must be
     * non-null here. Then it either connects, showing the loading view, or retries the lookup in
     * 10 s when no connection object exists.
     */
    @Override
    public void serviceReady() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ArrayList<String> applianceList = DataController.getInstance(getApplicationContext()).getSavedDeviceKeysOrdered();
                btnRight.setVisibility(View.INVISIBLE);
                btnLeft.setVisibility(View.INVISIBLE);
                int index = 0;
                if (applianceList != null && applianceList.size() > 1) {
                    index = applianceList.indexOf(appliance.getAddress());
                    btnRight.setVisibility(View.VISIBLE);
                    btnLeft.setVisibility(View.VISIBLE);
                    if (index == 0)
                        btnLeft.setVisibility(View.INVISIBLE);
                    else if (index == (applianceList.size() - 1))
                        btnRight.setVisibility(View.INVISIBLE);
                }

                DataController.getInstance(getApplicationContext()).connectedIndex = index;
                if (maxiConnection != null) {
                    imgConnectingBG.setVisibility(View.INVISIBLE);
                    txtConnecting.setVisibility(View.INVISIBLE);
                    loadingView.setVisibility(View.VISIBLE);
                    maxiConnection.connect();
                } else {
                    imgConnectingBG.setVisibility(View.VISIBLE);
                    txtConnecting.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.INVISIBLE);
                    connectPollHandler.postDelayed(connectPollRunnable, 10000);
                }
            }
        });
}

    /**
     * Handles a dropped link. During a group relay it moves to the next heater in multiHeaters,
     * and once the list is empty it returns to applianceToReconnectTo and ends the relay.
     * Otherwise it switches device or finishes. For a group A and B, A acknowledges and is
     * removed, B is connected and replays the command, B is removed, and A is reconnected with the
     * relay off.
     */
    @Override
    public void deviceConnected(boolean connected) {
        if(!connected) {
            if(maxiConnection != null)
                maxiConnection.unregister();
            maxiConnection = null;
            if(heatersToUpdate) {
                // Scanner lookups return null for heaters not currently seen. That case is handled
                // below by abandoning the relay.
                if(multiHeaters.size() > 0) {
                    appliance = AppliancesScanner.getInstance().getAppliance(multiHeaters.get(0));
                } else {
                    heatersToUpdate = false;
                    appliance = applianceToReconnectTo;
                    multiHeaters.add(appliance.getAddress());
                }

                // A new connection is built 1 s after the disconnect is reported.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(appliance != null)
                            maxiConnection = new MaxiHeaters(ctx, appliance, MaxiActivity.this);
                        else {
                            // When the next heater is not in range, the relay stops and the group
                            // is reduced to the original heater alone.
                            heatersToUpdate = false;
                            appliance =applianceToReconnectTo;
                            multiHeaters.clear();
                            multiHeaters.add(appliance.getAddress());
                            maxiConnection = new MaxiHeaters(ctx, appliance, MaxiActivity.this);
                        }
                    }
                }, 1000);
            } else {
                if(switching) {
                    switching = false;
                    changeAppliance();
                }
                else {
                    finish();
                }
            }
        }
    }

    /**
     * On the first connection to an unsaved device, it stores and persists a record keyed by
     * address, with both names taken from the device name. init then leads to deviceInitialised.
     */
    @Override
    public void deviceReady() {
        Log.i(TAG, "Device Ready");

        if(currentApplianceInfo == null) {
            currentApplianceInfo = new HashMap<>();
            currentApplianceInfo.put("UUID", appliance.getAddress());
            currentApplianceInfo.put("FriendlyName", appliance.getName());
            currentApplianceInfo.put("DefaultName", appliance.getName());
            DataController.getInstance(getApplicationContext()).getSavedDevices().put(appliance.getAddress(), currentApplianceInfo);
            DataController.getInstance(getApplicationContext()).saveData();
            multiHeaters.add(currentApplianceInfo.get("DefaultName"));
        }

        maxiConnection.init();
    }


    /**
     * In a relay, the acknowledgement removes this heater from the group and disconnects to move
     * on. Otherwise it redraws and restarts the scanner that executeModeChange stopped.
     */
    @Override
    public void modeChanged() {
        if(heatersToUpdate) {
            multiHeaters.remove(appliance.getAddress());
            maxiConnection.disconnect();
        } else {
            Log.d(TAG, "modeChanged");
            checkAndUpdateUI();
            AppliancesScanner.getInstance().start();
        }
    }

    /**
     * Same flow as modeChanged, for a temperature write acknowledged by the device.
     */
    @Override
    public void tempChanged() {
        if(heatersToUpdate) {
            multiHeaters.remove(appliance.getAddress());
            maxiConnection.disconnect();
        } else {
            Log.d(TAG, "tempChanged");
            checkAndUpdateUI();
            AppliancesScanner.getInstance().start();
        }
    }

    /**
     * Same flow as modeChanged, for a setting write acknowledged by the device.
     */
    @Override
    public void settingChanged() {
        if(heatersToUpdate) {
            multiHeaters.remove(appliance.getAddress());
            maxiConnection.disconnect();
        } else {
            Log.d(TAG, "settingChanged");
            checkAndUpdateUI();
            AppliancesScanner.getInstance().start();
        }
    }

    @Override
    public void adaptiveStartChanged() {

    }

    @Override
    public void scheduleChanged() {

    }

    @Override
    public void deviceType(byte[] deviceTypeCode) {

    }

    /**
     * Maps a check box row to a saved device, using the list filtered by the first two characters
     * of the current device name. Checking adds the device to the group and unchecking removes it.
     * The header shows the multi-device label while two or more heaters are grouped.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int position = groupList.getPositionForView(buttonView);
        String deviceUUID = DataController.getInstance(getApplicationContext()).getSavedDeviceFilteredKeysOrdered(appliance.getName().substring(0,2)).get(position);
        Map<String,String> filteredList = DataController.getInstance(getApplicationContext()).getSavedDevices().get(deviceUUID);
        String UUID = filteredList.get("UUID");

        // The connected heater cannot be unchecked. Its box is set back to checked with the
        // listener detached, so this handler does not run again.
        if(filteredList.get("UUID").equals(appliance.getAddress())) {
            buttonView.setOnCheckedChangeListener(null);
            buttonView.setChecked(true);
            buttonView.setOnCheckedChangeListener(this);
        } else {
            if (isChecked) {
                if (!multiHeaters.contains(UUID)) {
                    multiHeaters.add(UUID);

                    if (multiHeaters.size() > 1) {
                        txtDeviceName.setText(R.string.multi_devices);
                        txtDeviceName.setTextColor(getResources().getColor(R.color.yellow));
                    }
                }

            } else {

                if (multiHeaters.contains(UUID)) {
                    boolean found = false;
                    // A device the scanner does not currently list gets its box disabled when it
                    // is unchecked.
                    for (GDAppliance appliance : AppliancesScanner.getInstance().getAppliances()) {
                        if (appliance.getAddress().equals(UUID))
                            found = true;
                    }
                    if (!found)
                        buttonView.setEnabled(false);

                    multiHeaters.remove(UUID);

                    // Back to a single heater, so the header returns to that row's FriendlyName in
                    // white.
                    if (multiHeaters.size() < 2) {
                        if (DataController.getInstance(getApplicationContext()).getSavedDevices() != null) {
                            if (filteredList.get("FriendlyName") != "")
                                txtDeviceName.setText(filteredList.get("FriendlyName"));
                            else
                                txtDeviceName.setText(appliance.getName());

                        } else
                            txtDeviceName.setText(appliance.getName());
                        txtDeviceName.setTextColor(getResources().getColor(R.color.white));
                    }
                }
            }
        }

    }

    /**
     * Builds the temperature text in the device's unit, where unit 1 means Fahrenheit. 21 becomes
     * round(21 * 1.8 + 32) = round(69.8) = 70, followed by the unit sign.
     */
    private String createTemperatureString(int temperature) {
        String temperatureToDisplay = "";
        if(maxiConnection.getTemperatureUnit() == 1) {
            int fah = (int)(Math.round(temperature * 1.0 * 1.8 + 32));
            temperatureToDisplay = String.valueOf(fah) + "\u2109";
        } else {
            temperatureToDisplay = String.valueOf(temperature) + "\u2103";
        }
        return temperatureToDisplay;
    }



    /**
     * Shrinks and raises the one-character unit sign, which sits right after the digits.
     * Fahrenheit text is taken as two digits, so the sign is at index 2. Celsius puts it at index
     * 2 above 9 and index 1 otherwise, so 5 spans 1..2. The frost icon shows only at 5.
     */
    public void updateTemperatureLCD(int temperature) {
        String temp = createTemperatureString(temperature);
        SpannableString spanString = new SpannableString(temp);
        if(maxiConnection.getTemperatureUnit() == 1) {
            spanString.setSpan(new SuperscriptSpan(), 2, 3, 0);
            spanString.setSpan(new RelativeSizeSpan(0.25f), 2, 3, 0);
        } else {
            if(temperature > 9) {
                spanString.setSpan(new SuperscriptSpan(), 2, 3, 0);
                spanString.setSpan(new RelativeSizeSpan(0.25f), 2, 3, 0);
            } else {
                spanString.setSpan(new SuperscriptSpan(), 1, 2, 0);
                spanString.setSpan(new RelativeSizeSpan(0.25f), 1, 2, 0);
            }
        }

        if(temperature == 5)
            imgFrostIcon.setVisibility(View.VISIBLE);
        else
            imgFrostIcon.setVisibility(View.INVISIBLE);

        txtTemperature.setText(spanString);
    }

    /**
     * Same unit-sign spans as updateTemperatureLCD, at 0.3 scale for the dial text and without the
     * frost icon.
     */
    public void updateTemperature(int temperature) {
        String temp = createTemperatureString(temperature);
        SpannableString spanString = new SpannableString(temp);
        if(maxiConnection.getTemperatureUnit() == 1) {
            spanString.setSpan(new SuperscriptSpan(), 2, 3, 0);
            spanString.setSpan(new RelativeSizeSpan(0.3f), 2, 3, 0);
        } else {
            if(temperature > 9) {
                spanString.setSpan(new SuperscriptSpan(), 2, 3, 0);
                spanString.setSpan(new RelativeSizeSpan(0.3f), 2, 3, 0);
            } else {
                spanString.setSpan(new SuperscriptSpan(), 1, 2, 0);
                spanString.setSpan(new RelativeSizeSpan(0.3f), 1, 2, 0);
            }
        }

        txtTemperatureDial.setText(spanString);
    }

    /**
     * Bands are up to 16 blue, 17–19 green, 20–22 grey and anything higher red. Callers pass 5 to
     * force blue for fan-only and 21 to force grey for standby.
     */
    private void setBgColour(int temperature) {
        if(temperature <= 16) {
            imgPanelBG.setImageResource(R.drawable.bluegradiant);
        } else if(temperature>=17 && temperature <= 19) {
            imgPanelBG.setImageResource(R.drawable.greengradiant);
        } else if(temperature >= 20 && temperature <= 22) {
            imgPanelBG.setImageResource(R.drawable.greygradient);
        } else {
            imgPanelBG.setImageResource(R.drawable.redgradiant);
        }
    }
    /**
     * Redraws the whole panel from the connection's cached state. The work is posted with
     * runOnUiThread so any thread can call it, and it ends with updateUI for the tab buttons.
     */
    private void checkAndUpdateUI() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(currentApplianceInfo != null)
                    txtDeviceName.setText(currentApplianceInfo.get("FriendlyName"));
                else
                    txtDeviceName.setText(appliance.getName());

                currentTemperature = maxiConnection.getTemperature();
                if(currentTemperature < maxiConnection.getMinTemperature())
                    currentTemperature = maxiConnection.getMinTemperature();

                // The dial maps counter 1 to the device minimum. With min 5 and max 30, the offset
                // is 4, the max is 26, and a current 21 becomes counter 17.
                picker.min = 0;
                pickerOffset = maxiConnection.getMinTemperature() - 1;
                picker.max = (maxiConnection.getMaxTemperature() - pickerOffset);
                picker.counter = currentTemperature - pickerOffset;

                if(!goingToStandby && !inStandby) {
                    updateTemperature(currentTemperature);
                    updateTemperatureLCD(currentTemperature);
                    // Heat setting 4 with fan 1–3 is fan-only, which gets the blue background
                    // whatever the set temperature.
                    if(maxiConnection.getCurrentFanSetting() >= 1
                            && maxiConnection.getCurrentFanSetting() <= 3
                            && maxiConnection.getCurrentHeatSetting() == 4){
                        setBgColour(5);
                    }
                    else{
                        setBgColour(currentTemperature);
                    }
                } else {
                    // Standby and its countdown always show the grey band.
                    setBgColour(21);
                }

                // The standby icon and the temperature text swap. Buttons are re-enabled only when
                // no countdown is running.
                if(inStandby) {
                    imgStandbyIcon.setVisibility(View.VISIBLE);
                    txtTemperature.setVisibility(View.INVISIBLE);
                    disableAllButtons();
                } else {
                    imgStandbyIcon.setVisibility(View.INVISIBLE);
                    txtTemperature.setVisibility(View.VISIBLE);
                    if(!goingToStandby)
                        enableAllButtons();
                }
                picker.setEnabled(true);
                picker.drawArc();
                picker.invalidate();
                if(maxiConnection.getOscillate() == 1) {
                    imgOscillate.setVisibility(View.VISIBLE);
                } else {
                    imgOscillate.setVisibility(View.INVISIBLE);
                }

                imgLock.setVisibility(maxiConnection.getKeyLockState() == 1 ? View.VISIBLE : View.INVISIBLE);
                imgSound.setVisibility(maxiConnection.getSoundState() == 0 ? View.VISIBLE : View.INVISIBLE);
                imgFanSetting.setVisibility(View.INVISIBLE);

                txtRunbackMaxi.setVisibility(View.INVISIBLE);
                // Runback minutes shown as h:mm, so 90 becomes 1:30. A value of 0 keeps the text
                // hidden.
                if(maxiConnection.getRunbackTime() > 0) {
                    int hours = Math.abs(maxiConnection.getRunbackTime() / 60);
                    int mins = maxiConnection.getRunbackTime() % 60;
                    txtRunbackMaxi.setText(String.format("%d:%02d", hours, mins));
                    txtRunbackMaxi.setVisibility(View.VISIBLE);
                }

                btnFrost.setBackgroundResource(R.drawable.frost_av);
                btnOff.setBackgroundResource(R.drawable.standby_av);
                // Only modes 4 and 6 change anything here. Mode 4 highlights the Frost button;
                // mode 6 is treated as standby, hiding status icons and locking controls, and sets
                // inStandby unless a countdown is still running.
                switch (maxiConnection.getCurrentMode()) {
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        btnFrost.setBackgroundResource(R.drawable.frost_sel);
                        btnOff.setBackgroundResource(R.drawable.standby_av);
                        break;
                    case 5:
                        break;
                    case 6:
                        imgOscillate.setVisibility(View.INVISIBLE);

                        imgMode.setVisibility(View.INVISIBLE);
                        imgMode2.setVisibility(View.INVISIBLE);
                        imgMode3.setVisibility(View.INVISIBLE);
                        imgLock.setVisibility(View.INVISIBLE);
                        imgSound.setVisibility(View.INVISIBLE);
                        disableAllButtons();
                        if(!goingToStandby) {
                            inStandby = true;
                            imgStandbyIcon.setVisibility(View.VISIBLE);
                        }
                        picker.setEnabled(false);
                        if(!goingToStandby)
                            txtTemperature.setVisibility(View.INVISIBLE);
                        btnOff.setBackgroundResource(R.drawable.standby_sel);
                }

                // The heat icons are reset to GONE before heat setting 1–4 picks which ones show.
                // Standby (mode 6) leaves them all hidden.
                imgMode.setVisibility(View.GONE);
                imgMode2.setVisibility(View.GONE);
                imgMode3.setVisibility(View.GONE);
                if(maxiConnection.getCurrentMode() != 6) {
                    switch (maxiConnection.getCurrentHeatSetting()) {
                        case 1:
                            imgMode2.setBackgroundResource(R.drawable.comfort_secreenicon);
                            imgMode2.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            imgMode.setBackgroundResource(R.drawable.comfort_secreenicon);
                            imgMode.setVisibility(View.VISIBLE);
                            imgMode2.setBackgroundResource(R.drawable.comfort_secreenicon);
                            imgMode2.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            imgMode2.setBackgroundResource(R.drawable.intelli_screenicon);
                            imgMode2.setVisibility(View.VISIBLE);
                            break;
                        // In fan-only mode the dial is disabled and the temperature hidden. One,
                        // two or three fan icons show for fan speed 1, 2 or 3.
                        case 4:
                            picker.setEnabled(false);
                            setBgColour(5);
                            imgFanSetting.setVisibility(View.VISIBLE);
                            txtTemperature.setVisibility(View.INVISIBLE);
                            imgMode.setBackgroundResource(R.drawable.famsmall_screeenicon);
                            imgMode2.setBackgroundResource(R.drawable.famsmall_screeenicon);
                            imgMode3.setBackgroundResource(R.drawable.famsmall_screeenicon);

                            switch (maxiConnection.getCurrentFanSetting()) {
                                case 1:
                                    imgMode2.setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    imgMode.setVisibility(View.VISIBLE);
                                    imgMode2.setVisibility(View.VISIBLE);
                                    break;
                                case 3:
                                    imgMode.setVisibility(View.VISIBLE);
                                    imgMode2.setVisibility(View.VISIBLE);
                                    imgMode3.setVisibility(View.VISIBLE);
                                    break;
                            }
                            break;
                    }
                }
                updateUI();
            }
        });
    }
    /**
     * Resets every setting button to its unselected image, then highlights the ones matching the
     * device's heat, fan, oscillate, runback, sound, light, lock and unit values.
     */
    private void updateUI(){
        byte heat = maxiConnection.getCurrentHeatSetting();
        byte fan = maxiConnection.getCurrentFanSetting();
        byte oscillate = maxiConnection.getOscillate();
        int runback = maxiConnection.getRunbackTime();
        byte sound = maxiConnection.getSoundState();
        byte lightstate = maxiConnection.getLightState();
        byte lockstate= maxiConnection.getKeyLockState();
        byte degree = maxiConnection.getTemperatureUnit();

        butHSAuto.setBackgroundResource(R.drawable.intelli_av);
        butHSLow.setBackgroundResource(R.drawable.low_av);
        butHSHigh.setBackgroundResource(R.drawable.high_av);

        butFS1.setBackgroundResource(R.drawable.fan_av);
        butFS2.setBackgroundResource(R.drawable.fan_av);
        butFS3.setBackgroundResource(R.drawable.fan_av);

        switch (heat){
            case 1:
                butHSLow.setBackgroundResource(R.drawable.low_sel);
                break;
            case 2:
                butHSHigh.setBackgroundResource(R.drawable.high_sel);
                break;
            case 3:
                butHSAuto.setBackgroundResource(R.drawable.intelli_sel);
                break;
            default:break;
        }
        // Fan speed buttons are highlighted only when heat setting 4 (fan-only) is active.
        if(heat==4){
            switch (fan) {
                case 1:
                    butFS1.setBackgroundResource(R.drawable.fan_sel);
                    break;
                case 2:
                    butFS2.setBackgroundResource(R.drawable.fan_sel);
                    break;
                case 3:
                    butFS3.setBackgroundResource(R.drawable.fan_sel);
                    break;
                default:
                    break;
            }
        }
        if(oscillate==1)
            butOscillate.setBackgroundResource(R.drawable.osillate_sel);
        else
            butOscillate.setBackgroundResource(R.drawable.osillate_av);

        if(runback==0) {
            butRunback.setBackgroundResource(R.drawable.runback_av);
            lblRunbackTime.setText("");
        } else {
            butRunback.setBackgroundResource(R.drawable.blankbutton);
            // The runback label rounds minutes to whole hours. 90 becomes round(1.5) = 2, shown as
            // 2hr.
            int liTemp = (int)Math.round(runback * 1.0 / 60);
            lblRunbackTime.setText(liTemp + "hr");
        }
        if(sound==1)
            butSound.setBackgroundResource(R.drawable.sound_sel);
        else
            butSound.setBackgroundResource(R.drawable.sound_av);

        if(lightstate==1)
            butLight.setBackgroundResource(R.drawable.light_sel);
        else
            butLight.setBackgroundResource(R.drawable.light_av);

        if(lockstate==1)
            butLock.setBackgroundResource(R.drawable.lock_sel);
        else
            butLock.setBackgroundResource(R.drawable.lock_av);
        if(degree==1)
            butUnit.setBackgroundResource(R.drawable.degree_f_av);
        else
            butUnit.setBackgroundResource(R.drawable.degree_c_av);
    }

    /**
     * Stops all polling and moves the stored index one step forward. With a connection, the switch
     * waits for deviceConnected(false); without one, it happens at once. The arrows are hidden at
     * the list ends, which keeps the index inside the saved list.
     */
    public void connectToNextDevice(View view) {
        polling = false;
        uiPollHandler.removeCallbacks(uiPollRunnable);
        groupRefreshHandler.removeCallbacks(groupRefreshRunnable);
        connectPollHandler.removeCallbacks(connectPollRunnable);
        DataController.getInstance(getApplicationContext()).connectedIndex++;
        if(maxiConnection != null) {
            switching = true;
            maxiConnection.disconnect();
        } else {
            changeAppliance();
        }
    }

    /**
     * Mirror of connectToNextDevice, stepping the index back one.
     */
    public void connectToPreviousDevice(View view) {
        polling = false;
        uiPollHandler.removeCallbacks(uiPollRunnable);
        groupRefreshHandler.removeCallbacks(groupRefreshRunnable);
        connectPollHandler.removeCallbacks(connectPollRunnable);
        DataController.getInstance(getApplicationContext()).connectedIndex--;
        if(maxiConnection != null) {
            switching = true;
            maxiConnection.disconnect();
        } else {
            changeAppliance();
        }
    }

    /**
     * Returns the saved device at connectedIndex to the caller and finishes. A device in scanner
     * range travels as a parcel with an empty address, matching onCreate's parcel branch.
     * Otherwise only the address is sent and the next screen polls for it.
     */
    private void changeAppliance() {
        String device = DataController.getInstance(getApplicationContext()).getSavedDeviceKeysOrdered().get(DataController.getInstance(getApplicationContext()).connectedIndex);
        GDAppliance nextAppliance = AppliancesScanner.getInstance().getAppliance(device);
        Intent intent = new Intent();
        if(nextAppliance != null) {
            intent.putExtra("appliance", nextAppliance);
            intent.putExtra("applianceAddress", "");
        } else {
            intent.putExtra("applianceAddress", device);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Stops all polling and scheduled lookups, then opens the side drawer.
     */
    public void goToDeviceList(View view) {
        polling = false;
        uiPollHandler.removeCallbacks(uiPollRunnable);
        groupRefreshHandler.removeCallbacks(groupRefreshRunnable);
        connectPollHandler.removeCallbacks(connectPollRunnable);
        mDrawerLayout.openDrawer(Gravity.LEFT);
    }

    /**
     * Input is ignored while a poll is in progress. With a group, the button id is stored for
     * replay on each heater, and the first heater gets the command immediately.
     */
    public void changeMode(View view) {
        if(executingPoll)
            return;
        if(multiHeaters.size() > 1) {
            applianceToReconnectTo = appliance;
            heatersToUpdate = true;
            sendingGroupView.setVisibility(View.VISIBLE);
            commandToSendGroup = view.getId();
        }
        executeModeChange(view.getId());
    }

    /**
     * Stops the scanner during the write; the change callbacks restart it.
     */
    private void executeModeChange(int id){
        AppliancesScanner.getInstance().stop();
        switch (id) {
            case R.id.btnFrostMaxi:
                maxiConnection.setMode(GDApplianceConnection.Modes.FROST.toByte());
                break;
            // Off acts as a toggle. From standby it restores the last mode and re-enables the
            // buttons; from frost it goes to manual; from any other mode it starts a one-second
            // countdown into standby.
            case R.id.btnOffMaxi:
                if(maxiConnection.getCurrentMode() == GDApplianceConnection.Modes.STANDBY.toByte()) {
                    inStandby = false;
                    goingToStandby = false;
                    standybyCountDown = 10;
                    enableAllButtons();
                    maxiConnection.setMode(GDApplianceConnection.Modes.LASTMODE.toByte());
                } else if(maxiConnection.getCurrentMode() == GDApplianceConnection.Modes.FROST.toByte() ){
                    inStandby = false;
                    goingToStandby = false;
                    standybyCountDown = 10;
                    maxiConnection.setMode(GDApplianceConnection.Modes.MANUAL.toByte());
                } else {
                    disableAllButtons();
                    maxiConnection.setMode(GDApplianceConnection.Modes.STANDBY.toByte());
                    inStandby = false;
                    goingToStandby = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            standbyCountDownHandler.post(standbyCountDownRunnable);
                        }
                    });
                }
                break;
        }
    }


    /**
     * Ignored during a poll, in mode 6 (standby) and with heat setting 4 (fan-only). Otherwise it
     * raises the counter up to picker.max and writes the new temperature at once.
     */
    public void incrementTemperature(View view) {
        if(executingPoll)
            return;
        Log.d(TAG, "incrementTemperature: adjustingWithButtons = " +adjustingWithButtons);
        if(maxiConnection.getCurrentMode() == 6)
            return;
        if(maxiConnection.getCurrentHeatSetting() == 4)
            return;
        if(picker.counter < picker.max) {
            picker.counter++;
            picker.invalidate();
            picker.drawArc();
            setTemperature();
            updateTemperature(picker.counter + pickerOffset);
            updateTemperatureLCD(picker.counter + pickerOffset);
        }
    }

    /**
     * Same guards as incrementTemperature. The lower stop is counter 1, which equals the device
     * minimum because the offset is min minus one.
     */
    public void decrementTemperature(View view) {
        if(executingPoll)
            return;
        Log.d(TAG, "decrementTemperature: adjustingWithButtons = " +adjustingWithButtons);
        if(maxiConnection.getCurrentMode() == 6)
            return;
        if(maxiConnection.getCurrentHeatSetting() == 4)
            return;
        if(picker.counter > 1) {
            picker.counter--;
            picker.invalidate();
            picker.drawArc();
            setTemperature();
            updateTemperature(picker.counter + pickerOffset);
            updateTemperatureLCD(picker.counter + pickerOffset);
        }
    }

    /**
     * Writes counter plus offset as the new temperature. With a group it stores command 1, so
     * deviceInitialised repeats the same write on each heater.
     */
    private void setTemperature() {
        if(multiHeaters.size() > 1) {
            applianceToReconnectTo = appliance;
            heatersToUpdate = true;
            sendingGroupView.setVisibility(View.VISIBLE);
            commandToSendGroup = 1;
        }
        AppliancesScanner.getInstance().stop();
        maxiConnection.setTemp(picker.counter + pickerOffset);
        Log.d(TAG, "setTemperature: setTemp = " +picker.counter +pickerOffset);
    }

    /**
     * Applies only when the view's layout params hold margins; otherwise nothing changes. The
     * values are in pixels.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * Same poll guard and group setup as changeMode, for the setting buttons.
     */
    public void changeSetting(View view) {
        if(executingPoll)
            return;
        if(multiHeaters.size() > 1) {
            applianceToReconnectTo = appliance;
            heatersToUpdate = true;
            sendingGroupView.setVisibility(View.VISIBLE);
            commandToSendGroup = view.getId();
        }
        executeSettingChange(view.getId());
    }

    /**
     * Heat buttons map Auto to 3, Low to 1 and High to 2, matching updateUI. Each toggle sends 0
     * when the current state is 1 and 1 otherwise. updateUI runs right after the write, using the
     * connection's state at that moment.
     */
    public void executeSettingChange(int id){
        AppliancesScanner.getInstance().stop();
        switch(id) {
            case R.id.butHSAuto:
                maxiConnection.setHeatSettings((byte) 3);
                break;
            case R.id.butHSLow:
                maxiConnection.setHeatSettings((byte) 1);
                break;
            case R.id.butHSHigh:
                maxiConnection.setHeatSettings((byte) 2);
                break;
            case R.id.butFS1:
                maxiConnection.setFanSettings((byte) 1);
                break;
            case R.id.butFS2:
                maxiConnection.setFanSettings((byte) 2);
                break;
            case R.id.butFS3:
                maxiConnection.setFanSettings((byte) 3);
                break;
            case R.id.butOscillate:
                int oscillate = maxiConnection.getOscillate() == 1 ? 0 : 1;
                maxiConnection.setOscillationSetting((byte) oscillate);
                break;
            case R.id.butRunback:
                showRunbackDialog();
                break;
            case R.id.butSound:
                int sound = maxiConnection.getSoundState() == 1 ? 0 : 1;
                maxiConnection.setSound((byte) sound);
                break;
            case R.id.butLight:
                int light = maxiConnection.getLightState() == 1 ? 0 : 1;
                maxiConnection.setLightSettings((byte) light);
                break;
            case R.id.butLock:
                int keyLock = maxiConnection.getKeyLockState() == 1 ? 0 : 1;
                maxiConnection.setKeylockSettings((byte) keyLock);
                break;
            case R.id.butUnit:
                int tempUnit = maxiConnection.getTemperatureUnit() == 1 ? 0 : 1;
                maxiConnection.setTempUnit((byte) tempUnit);
                break;

        }
        updateUI();
    }


    /**
     * The chosen row index times 60 becomes the runback minutes. Row 3 gives 180, and row 0 gives
     * 0, which updateUI shows as off.
     */
    private void showRunbackDialog() {
        final String[] runbackTimes = getResources().getStringArray(R.array.runback_times);

        AlertDialog.Builder builder = new AlertDialog.Builder(MaxiActivity.this);

        builder.setTitle("Runback Time");
        builder.setItems(runbackTimes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                maxiConnection.setRunback(which * 60);
            }
        });
        builder.show();
    }

    /**
     * Resets all four tabs to unselected, then highlights the one clicked. The icon button and its
     * surrounding layout select the same tab.
     */
    public void changeTab(View view) {
        homeButton.setBackgroundColor(Color.parseColor("#2e2d30"));
        fanButton.setBackgroundColor(Color.parseColor("#2e2d30"));
        heatButton.setBackgroundColor(Color.parseColor("#2e2d30"));
        miscButton.setBackgroundColor(Color.parseColor("#2e2d30"));

        homePanelMaxi.setVisibility(View.GONE);
        fanPanelMaxi.setVisibility(View.GONE);
        heatPanelMaxi.setVisibility(View.GONE);
        settingsPanelMaxi.setVisibility(View.GONE);

        btnHomeMaxi.setBackgroundResource(R.drawable.home_av);
        btnFanMaxi.setBackgroundResource(R.drawable.fanonly_av);
        btnHeatMaxi.setBackgroundResource(R.drawable.heat_av);
        btnSettingsMaxi.setBackgroundResource(R.drawable.setting_av);

        switch (view.getId()) {
            case R.id.btnHomeMaxi:
            case R.id.homeButton:
                homeButton.setBackgroundColor(Color.parseColor("#1e1d21"));
                homePanelMaxi.setVisibility(View.VISIBLE);
                btnHomeMaxi.setBackgroundResource(R.drawable.home_sel);
                break;
            case R.id.btnFanMaxi:
            case R.id.fanButton:
                fanButton.setBackgroundColor(Color.parseColor("#1e1d21"));
                fanPanelMaxi.setVisibility(View.VISIBLE);
                btnFanMaxi.setBackgroundResource(R.drawable.fanonly_sel);
                break;
            case R.id.btnHeatMaxi:
            case R.id.heatButton:
                // The dial is redrawn 100 ms after the heat panel becomes visible.
                final Handler drawDialHandler = new Handler();
                drawDialHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        picker.setEnabled(true);
                        picker.drawArc();
                        picker.invalidate();
                        drawDialHandler.removeCallbacks(this);
                    }
                },100);
                heatButton.setBackgroundColor(Color.parseColor("#1e1d21"));
                heatPanelMaxi.setVisibility(View.VISIBLE);
                btnHeatMaxi.setBackgroundResource(R.drawable.heat_sel);
                break;
            case R.id.btnSettingsMaxi:
            case R.id.miscButton:
                miscButton.setBackgroundColor(Color.parseColor("#1e1d21"));
                settingsPanelMaxi.setVisibility(View.VISIBLE);
                btnSettingsMaxi.setBackgroundResource(R.drawable.settings_sel);
                break;
        }
    }

    /**
     * Ticks once a second while goingToStandby is set. The loop stops when the countdown ends or
     * when Off cancels the standby and clears the flag.
     */
    Handler standbyCountDownHandler = new Handler();
    private Runnable standbyCountDownRunnable = new Runnable() {
        @Override
        public void run() {
            if(goingToStandby) {
                standbyCountDown();
                standbyCountDownHandler.postDelayed(standbyCountDownRunnable, 1000);
            } else {
                standbyCountDownHandler.removeCallbacks(standbyCountDownRunnable);
            }
        }
    };

    /**
     * Shows the current number and then counts down. From 10 it shows 10 through 0 over eleven
     * ticks. On the tick that shows 0, the text is hidden, inStandby is set and the count goes
     * back to 10.
     */
    private void standbyCountDown() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                txtTemperature.setText(String.valueOf(standybyCountDown));
                if(standybyCountDown > 0) {
                    standybyCountDown--;
                } else {
                    standbyCountDownHandler.removeCallbacks(standbyCountDownRunnable);
                    txtTemperature.setVisibility(View.INVISIBLE);
                    imgStandbyIcon.setVisibility(View.VISIBLE);
                    goingToStandby = false;
                    inStandby = true;
                    standybyCountDown = 10;
                }
            }
        });
    }

    /**
     * Dims every control to half opacity and disables it, the dial included. btnOff is left out,
     * so standby can always be left.
     */
    public void disableAllButtons(){
        btnFrost.setEnabled(false);btnFrost.setClickable(false);btnFrost.setAlpha(0.5f);
        butHSAuto.setEnabled(false);butHSAuto.setClickable(false);butHSAuto.setAlpha(0.5f);
        butHSLow.setEnabled(false);butHSLow.setClickable(false);butHSLow.setAlpha(0.5f);
        butHSHigh.setEnabled(false);butHSHigh.setClickable(false);butHSHigh.setAlpha(0.5f);
        butFS1.setEnabled(false);butFS1.setClickable(false);butFS1.setAlpha(0.5f);
        butFS2.setEnabled(false);butFS2.setClickable(false);butFS2.setAlpha(0.5f);
        butFS3.setEnabled(false);butFS3.setClickable(false);butFS3.setAlpha(0.5f);
        butOscillate.setEnabled(false);butOscillate.setClickable(false);butOscillate.setAlpha(0.5f);
        butRunback.setEnabled(false);butRunback.setClickable(false);butRunback.setAlpha(0.5f);
        butSound.setEnabled(false);butSound.setClickable(false);butSound.setAlpha(0.5f);
        butLock.setEnabled(false);butLock.setClickable(false);butLock.setAlpha(0.5f);
        butLight.setEnabled(false);butLight.setClickable(false);butLight.setAlpha(0.5f);
        butUnit.setEnabled(false);butUnit.setClickable(false);butUnit.setAlpha(0.5f);
        btnDecrementArrow.setEnabled(false);btnDecrementArrow.setClickable(false);btnDecrementArrow.setAlpha(0.5f);
        btnIncrementArrow.setEnabled(false);btnIncrementArrow.setClickable(false);btnIncrementArrow.setAlpha(0.5f);
        picker.setEnabled(false);picker.setClickable(false);picker.setAlpha(0.5f);
    }

    /**
     * Counterpart of disableAllButtons, restoring full opacity and enabling the same controls.
     */
    public void enableAllButtons(){
        btnFrost.setEnabled(true);btnFrost.setClickable(true);btnFrost.setAlpha(1.0f);
        butHSAuto.setEnabled(true);butHSAuto.setClickable(true);butHSAuto.setAlpha(1.0f);
        butHSLow.setEnabled(true);butHSLow.setClickable(true);butHSLow.setAlpha(1.0f);
        butHSHigh.setEnabled(true);butHSHigh.setClickable(true);butHSHigh.setAlpha(1.0f);
        butFS1.setEnabled(true);butFS1.setClickable(true);butFS1.setAlpha(1.0f);
        butFS2.setEnabled(true);butFS2.setClickable(true);butFS2.setAlpha(1.0f);
        butFS3.setEnabled(true);butFS3.setClickable(true);butFS3.setAlpha(1.0f);
        butOscillate.setEnabled(true);butOscillate.setClickable(true);butOscillate.setAlpha(1.0f);
        butRunback.setEnabled(true);butRunback.setClickable(true);butRunback.setAlpha(1.0f);
        butSound.setEnabled(true);butSound.setClickable(true);butSound.setAlpha(1.0f);
        butLock.setEnabled(true);butLock.setClickable(true);butLock.setAlpha(1.0f);
        butLight.setEnabled(true);butLight.setClickable(true);butLight.setAlpha(1.0f);
        butUnit.setEnabled(true);butUnit.setClickable(true);butUnit.setAlpha(1.0f);
        btnDecrementArrow.setEnabled(true);btnDecrementArrow.setClickable(true);btnDecrementArrow.setAlpha(1.0f);
        btnIncrementArrow.setEnabled(true);btnIncrementArrow.setClickable(true);btnIncrementArrow.setAlpha(1.0f);
        picker.setEnabled(true);picker.setClickable(true);picker.setAlpha(1.0f);
    }
}
