/*
 * Controls a heater over Bluetooth LE GATT. Each get or set method looks up a characteristic by
 * fixed UUID and passes a read or write BLEOperation to the inherited enqueueOperation, tagged
 * with an id (1 mode, 2 schedule, 3 temperature, 4 software version, 5 time, 6 adaptive start) and
 * the current poll and init flags. Results return through operationComplete, which decodes each
 * read payload by id into cached fields and the schedules map. It then either continues the init
 * or poll chain of schedule reads or notifies the delegate. init must run after connecting and
 * before any schedule read, because it creates the schedules map.
 */
package com.weldarel.remo;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * The connection and queue state (connected, deviceCharacteristics, delegate, bleService,
 * maxRetries) is inherited; this class only builds payloads and interprets results.
 */
public class ConvectorHeaters extends GDApplianceConnection {
    
    private static final String TAG = "ConvectorHeaters";

    /**
     * Used by dateFormat, which is created in the constructor.
     */
    private final static String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm";
    private final static String TIME_PATTERN = "HH:mm";
    /**
     * Rebuilds "HH:mm" text from the raw hour and minute bytes, so timeFormat can parse it into a
     * Date.
     */
    private final static String TIME_FORMAT = "%02d:%02d";
    
    /**
     * Needed to register the GATT broadcast receiver and to bind BluetoothLeService.
     */
    private Context ctx;
    /**
     * Maps a logical name to a UUID string; findCharacteristic matches the string without regard
     * to case.
     */
    private HashMap<String, String> characteristics;

    /**
     * The fields currentMode through temperature are overwritten by each successful mode read (id
     * 1); temperature is also set by a temperature read (id 3).
     */
    private byte currentMode;
    private byte currentTimerMode;
    private byte currentHeatSetting;
    private byte currentBoostTime;
    private int temperature;
    private int maxTemperature;
    private int minTemperature;
    /**
     * Keyed by the day byte at index 2 of a schedule payload. It stays null until init creates it,
     * and init replaces it on every call.
     */
    private Map<Integer, List<ScheduleEntry>> schedules;
    /**
     * version and revision come from bytes 1 and 2 of the software-version read; newVersion is
     * true only for version 4, revision 2.
     */
    private byte version;
    private byte revision;
    private boolean newVersion;
    /**
     * Copied into each BLEOperation when it is built. pollStatus is true only while poll() is
     * queuing, and initConnection is true from init() until deviceInitialised is sent.
     */
    private boolean pollStatus;
    private boolean initConnection;
    private boolean registered;
    private SimpleDateFormat dateFormat;
    private SimpleDateFormat timeFormat;
    
    /**
     * adaptiveStart is the last byte read from the pre-emptive heating characteristic;
     * usesAdaptiveStart is set only when init finds that characteristic.
     */
    private int adaptiveStart;
    private boolean usesAdaptiveStart = false;
    private int currentDay;
    /**
     * Day of the schedule to request next. It is shared by setSchedule, poll and the init chain in
     * operationComplete, and starts at 0 by field default.
     */
    private int day;
    
    public ConvectorHeaters (Context ctx, GDAppliance appliance, ApplianceBaseListener delegate) {
        super();
        this.ctx = ctx;
        this.appliance = appliance;
        // Fixed bounds that are only exposed through the getters.
        this.maxTemperature = 30;
        this.minTemperature = 5;
        newVersion = false;
        // Calendar.SUNDAY is 1, so this starts at 0; a software-version read overwrites it.
        currentDay = Calendar.SUNDAY - 1;
        maxRetries = 5;
        
        setDelegate(delegate);
        // Registration runs before the characteristic map is filled, so the receiver and service
        // binding exist before any operation can be queued.
        register();
        
        characteristics = new HashMap<String, String>();
        
        characteristics.put("TIME",					"00000006-0000-1000-8000-00805F9B34FB");
        characteristics.put("MODE",					"00001001-0000-1000-8000-00805F9B34FB");
        characteristics.put("SCHEDULE",				"00001002-0000-1000-8000-00805F9B34FB");
        characteristics.put("TEMP",					"00001003-0000-1000-8000-00805F9B34FB");
        characteristics.put("SW_VERSION",			"00002001-0000-1000-8000-00805F9B34FB");
        characteristics.put("PRE_EMPTIVE_HEATING",	"00001008-0000-1000-8000-00805F9B34FB");
        
        dateFormat = new SimpleDateFormat(DATE_TIME_PATTERN, Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getDefault());
        timeFormat = new SimpleDateFormat(TIME_PATTERN, Locale.getDefault());
        timeFormat.setTimeZone(TimeZone.getDefault());
    }
    
    /**
     * Queues a read whose payload operationComplete decodes as mode, timer mode, heat setting,
     * boost time and temperature. When not connected, findCharacteristic returns null and the
     * delegate gets characteristicNotFound instead.
     */
    public void getMode() {
        BluetoothGattCharacteristic characteristic = findCharacteristic(characteristics.get("MODE"));
        
        if (characteristic != null) {
            enqueueOperation(new BLEOperation(characteristic, 1, BLE_READ_OPERATION, pollStatus, initConnection));
        } else {
            if (delegate != null) delegate.characteristicNotFound();
        }
    }
    
    /**
     * Reads one byte into adaptiveStart through id 6; when not in init or poll, the delegate then
     * gets adaptiveStartChanged.
     */
    public void getAdaptiveStart() {
        BluetoothGattCharacteristic characteristic = findCharacteristic(characteristics.get("PRE_EMPTIVE_HEATING"));

        if (characteristic != null) {
            enqueueOperation(new BLEOperation(characteristic, 6, BLE_READ_OPERATION, pollStatus, initConnection));
        } else {
            if (delegate != null) delegate.characteristicNotFound();
        }
    }
    
    /**
     * Private because it only follows a schedule write with mode 0, so the device knows which day
     * to return.
     */
    private void getSchedule () {
        BluetoothGattCharacteristic characteristic = findCharacteristic(characteristics.get("SCHEDULE"));
        
        if (characteristic != null) {
            enqueueOperation(new BLEOperation(characteristic, 2, BLE_READ_OPERATION, pollStatus, initConnection));
        } else {
            if (delegate != null) delegate.characteristicNotFound();
        }
    }
    
    public void getSwVersion () {
        BluetoothGattCharacteristic characteristic = findCharacteristic(characteristics.get("SW_VERSION"));
        
        if (characteristic != null) {
            enqueueOperation(new BLEOperation(characteristic, 4, BLE_READ_OPERATION, pollStatus, initConnection));
        } else {
            if (delegate != null) delegate.characteristicNotFound();
        }
    }
    
    public void getTemp () {
        BluetoothGattCharacteristic characteristic = findCharacteristic(characteristics.get("TEMP"));
        
        if (characteristic != null) {
            enqueueOperation(new BLEOperation(characteristic, 3, BLE_READ_OPERATION, pollStatus, initConnection));
        } else {
            if (delegate != null) delegate.characteristicNotFound();
        }
    }
    
    public void setAdaptiveStart (int adaptiveStartValue) {
        Log.d(TAG, "Set Adaptive Start = " + adaptiveStartValue);
        BluetoothGattCharacteristic characteristic = findCharacteristic(characteristics.get("PRE_EMPTIVE_HEATING"));

        if (characteristic != null) {
            // The cast keeps only the low 8 bits, so for example 300 is sent as 44.
            byte[] data = new byte[1];
            data[0] = (byte) adaptiveStartValue;

            BLEOperation operation = new BLEOperation(characteristic, 6, BLE_WRITE_OPERATION, pollStatus, initConnection);
            operation.setData(data);

            enqueueOperation(operation);
            // The read-back refreshes adaptiveStart and, outside init and poll, raises
            // adaptiveStartChanged.
            getAdaptiveStart();
        } else {
            if (delegate != null) delegate.characteristicNotFound();
        }
    }

    public void setMode (byte mode, byte timerMode, byte heatSetting, byte boostTime, byte temperature) {
        BluetoothGattCharacteristic characteristic = findCharacteristic(characteristics.get("MODE"));
        
        if (characteristic != null) {
            // Bytes 0 to 4 use the same positions the mode read decodes; byte 5 is always 0.
            byte[] data = new byte[6];
            data[0] = mode;
            data[1] = timerMode;
            data[2] = heatSetting;
            data[3] = boostTime;
            data[4] = temperature;
            data[5] = 0;
            
            BLEOperation operation = new BLEOperation(characteristic, 1, BLE_WRITE_OPERATION, pollStatus, initConnection);
            operation.setData(data);
            
            enqueueOperation(operation);
            // The follow-up read updates the cached mode fields and, outside init and poll, fires
            // modeChanged.
            getMode();
        } else {
            if (delegate != null) delegate.characteristicNotFound();
        }
    }
    
    /**
     * Builds the schedule payload as a 3-byte preamble (mode, heatMode, day), then every entry's
     * getData bytes, then one heat-mode byte per entry, capped at 31 bytes. A null list sends the
     * preamble plus 28 zero bytes, exactly 31. With mode 0 this serves as a request for that day's
     * schedule.
     */
    public void setSchedule (List<ScheduleEntry> scheduleList, int day, int heatMode, int mode) {
        // Stored so the init chain in operationComplete knows which day was last requested.
        this.day = day;
        BluetoothGattCharacteristic characteristic = findCharacteristic(characteristics.get("SCHEDULE"));
        
        if (characteristic != null) {
            byte[] data = null;
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            
            final byte[] preamble = { (byte) mode, (byte) heatMode, (byte) day };
            output.write(preamble, 0, preamble.length);

            if (scheduleList != null) {
                for (ScheduleEntry entry : scheduleList) {
                    data = entry.getData();
                    output.write(data, 0, data.length);
                }
                
                for (ScheduleEntry entry : scheduleList) {
                    output.write(entry.getHeatMode());
                }
            } else {
                data = new byte[28];
                output.write(data, 0, data.length);
            }
            
            data = output.toByteArray();
            byte[] writeData = new byte[31];

            // Only payloads longer than 31 bytes are cut; shorter ones go out at their own length.
            // When cut, trailing bytes such as the last heat-mode bytes are lost.
            if (data.length > 31) {
                System.arraycopy(data, 0, writeData, 0, 31);
                data = writeData;
            }

            BLEOperation operation = new BLEOperation(characteristic, 2, BLE_WRITE_OPERATION, pollStatus, initConnection);
            operation.setData(data);

            enqueueOperation(operation);
            // Only mode 0 queues a read-back, which lets operationComplete fill schedules and
            // advance the day chain.
            if (mode == 0) getSchedule();
            
        } else {
            if (delegate != null) delegate.characteristicNotFound();
        }
    }
    
    /**
     * Sends the set-point as one byte followed by a zero byte, then reads it back so temperature
     * and tempChanged reflect the device value.
     */
    public void setTemp(int temperature) {
        Log.d(TAG, "Set Temp = " + temperature);
    
        BluetoothGattCharacteristic characteristic = findCharacteristic(characteristics.get("TEMP"));
        
        if (characteristic != null) {
            byte[] data = new byte[2];
            data[0] = (byte) temperature;
            data[1] = 0;
            
            BLEOperation operation = new BLEOperation(characteristic, 3, BLE_WRITE_OPERATION, pollStatus, initConnection);
            
            operation.setData(data);
            
            enqueueOperation(operation);
            getTemp();
        } else {
            if (delegate != null) delegate.characteristicNotFound();
        }
    }
    
    public void setTime() {
        BluetoothGattCharacteristic characteristic = findCharacteristic(characteristics.get("TIME"));
    
        if (characteristic != null) {
            Calendar calendar = Calendar.getInstance();
    
            int year2 = 0;
            int year4 = calendar.get(Calendar.YEAR);
            String year4Str = String.valueOf(year4);
            // Splits the four-digit year into its first two and last two digits, each sent as its
            // own byte.
            year2 = Integer.parseInt(year4Str.substring(0,2));
            int year2_2 = Integer.parseInt(year4Str.substring(2,4));
    
            byte[] data = new byte[7];
            data[0] = (byte) year2;
            data[1] = (byte) year2_2;
            // Calendar.MONTH counts from 0, so 1 is added to send months as 1 to 12.
            data[2] = (byte) (calendar.get(Calendar.MONTH) + 1);
            data[3] = (byte) calendar.get(Calendar.DAY_OF_MONTH);
            data[4] = (byte) calendar.get(Calendar.HOUR_OF_DAY);
            data[5] = (byte) calendar.get(Calendar.MINUTE);
            // Byte 6 is always 0. With bytes 0 to 5 this gives a fixed seven-byte time payload.
            data[6] = 0;
    
            BLEOperation operation = new BLEOperation(characteristic, 5, BLE_WRITE_OPERATION, pollStatus, initConnection);
            // No read follows the time write, and operationComplete has no branch for id 5.
            operation.setNeedReadAfterWrite(false);
            operation.setData(data);
    
            enqueueOperation(operation);
        } else {
            if (delegate != null) delegate.characteristicNotFound();
        }
    }
    
    public void setSWVersion() {
        BluetoothGattCharacteristic characteristic = findCharacteristic(characteristics.get("SW_VERSION"));

        if (characteristic != null) {
            BLEOperation operation = new BLEOperation(characteristic, 4, BLE_WRITE_OPERATION, pollStatus, initConnection);
            // Writes a fixed three-byte value, then reads the characteristic, whose bytes 1 and 2
            // become version and revision.
            byte[] data = new byte[3];
            data[0]=1;
            data[1]=0;
            data[2]=0;
                
            operation.setData(data);
            enqueueOperation(operation);
            getSwVersion();
        } else {
            if (delegate != null) delegate.characteristicNotFound();
        }
    }
    
    public int getCurrentDay() {
        return currentDay;
    }
    
    public byte getCurrentMode() {
        return currentMode;
    }
    
    public byte getCurrentTimerMode() {
        return currentTimerMode;
    }
    
    public byte getCurrentHeatSetting() {
        return currentHeatSetting;
    }
    
    public byte getCurrentBoostTime() {
        return currentBoostTime;
    }
    
    public int getTemperature() {
        return temperature;
    }
    
    public int getMaxTemperature() {
        return maxTemperature;
    }
    
    public int getMinTemperature() {
        return minTemperature;
    }
    
    public byte getVersion(){
        return version;
    }

    public int getAdaptiveStartValue() {
        return adaptiveStart;
    }

    public boolean usesAdaptiveStart() {
        return usesAdaptiveStart;
    }

    public byte getRevision(){
        return revision;
    }
    
    /**
     * Lets callers override the day index that a version read sets.
     */
    public void setCurrentDay(int currentDay) {
        this.currentDay = currentDay;
    }
    
    public Map<Integer, List<ScheduleEntry>> getSchedules () {
        return schedules;
    }
    
    public boolean isRegistered () {
        return registered;
    }
    
    public void setDelegate (ApplianceBaseListener listener) {
        this.delegate = listener;
    }
    
    public boolean isNewVersion() {
        return newVersion;
    }
    
    /**
     * Returns null when not connected or when no discovered characteristic matches. If several
     * match, the last one in deviceCharacteristics wins.
     */
    private BluetoothGattCharacteristic findCharacteristic (String uuid) {
        BluetoothGattCharacteristic returnValue = null;
        
        if (!connected) return returnValue;
        
        for (BluetoothGattCharacteristic characteristic : deviceCharacteristics) {
            if (characteristic.getUuid().toString().equalsIgnoreCase(uuid)) {
                returnValue = characteristic;
            }
        }
        
        return returnValue;
    }
    
    /**
     * Expects at least 31 bytes in this layout: index 2 is the day; four 6-byte slots start at 3,
     * 9, 15 and 21 (start hour, start minute, end hour, end minute, heat, and one byte that is not
     * read); indexes 27 to 30 hold the four eco heat values.
     */
    private void processSchedule (byte[] scheduleValue) {
        List<ScheduleEntry> dailySchedules = new ArrayList<ScheduleEntry>();
        Log.d(TAG, "Hit processSchedule");
        Log.d(TAG, "Data Length: " + scheduleValue.length);
        
        byte hour1 = scheduleValue[3];
        byte min1 = scheduleValue[4];
        byte hour2 = scheduleValue[5];
        byte min2 = scheduleValue[6];
        byte heat1 = scheduleValue[7];

        byte hour3 = scheduleValue[9];
        byte min3 = scheduleValue[10];
        byte hour4 = scheduleValue[11];
        byte min4 = scheduleValue[12];
        byte heat2 = scheduleValue[13];

        byte hour5 = scheduleValue[15];
        byte min5 = scheduleValue[16];
        byte hour6 = scheduleValue[17];
        byte min6 = scheduleValue[18];
        byte heat3 = scheduleValue[19];

        byte hour7 = scheduleValue[21];
        byte min7 = scheduleValue[22];
        byte hour8 = scheduleValue[23];
        byte min8 = scheduleValue[24];
        byte heat4 = scheduleValue[25];
        
        byte ecoHeat1 = scheduleValue[27];
        byte ecoHeat2 = scheduleValue[28];
        byte ecoHeat3 = scheduleValue[29];
        byte ecoHeat4 = scheduleValue[30];
        
        // Zero-pads each value, so hour 7 and minute 5 become "07:05" before timeFormat parses it.
        String start1 = String.format(Locale.getDefault(), TIME_FORMAT, hour1, min1);
        String start2 = String.format(Locale.getDefault(), TIME_FORMAT, hour3, min3);
        String start3 = String.format(Locale.getDefault(), TIME_FORMAT, hour5, min5);
        String start4 = String.format(Locale.getDefault(), TIME_FORMAT, hour7, min7);
        String end1 = String.format(Locale.getDefault(), TIME_FORMAT, hour2, min2);
        String end2 = String.format(Locale.getDefault(), TIME_FORMAT, hour4, min4);
        String end3 = String.format(Locale.getDefault(), TIME_FORMAT, hour6, min6);
        String end4 = String.format(Locale.getDefault(), TIME_FORMAT, hour8, min8);

        Date start1Date = null;
        Date start2Date = null;
        Date start3Date = null;
        Date start4Date = null;
        Date end1Date = null;
        Date end2Date = null;
        Date end3Date = null;
        Date end4Date = null;
        
        // All eight parses share one try block. If one fails, it and the ones after it stay null,
        // and their entries are built with null dates.
        try {
            start1Date = timeFormat.parse(start1);
            start2Date = timeFormat.parse(start2);
            start3Date = timeFormat.parse(start3);
            start4Date = timeFormat.parse(start4);
            end1Date = timeFormat.parse(end1);
            end2Date = timeFormat.parse(end2);
            end3Date = timeFormat.parse(end3);
            end4Date = timeFormat.parse(end4);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        ScheduleEntry sched1 = new ScheduleEntry(start1Date, end1Date, heat1, ecoHeat1);
        ScheduleEntry sched2 = new ScheduleEntry(start2Date, end2Date, heat2, ecoHeat2);
        ScheduleEntry sched3 = new ScheduleEntry(start3Date, end3Date, heat3, ecoHeat3);
        ScheduleEntry sched4 = new ScheduleEntry(start4Date, end4Date, heat4, ecoHeat4);
        
        dailySchedules.add(sched1);
        dailySchedules.add(sched2);
        dailySchedules.add(sched3);
        dailySchedules.add(sched4);
        
        // Needs init to have created schedules. A later read for the same day replaces that day's
        // list.
        getSchedules().put(new Integer(scheduleValue[2]), dailySchedules);
    }
    
    /**
     * Failed operations are ignored. Reads are decoded by id, then either drive the init or poll
     * chain or notify the delegate; writes only notify for schedule writes made outside init and
     * poll.
     */
    @Override
    protected void operationComplete (BLEOperation operation, boolean success) {
        byte[] operationData = null;
        
        if (success) {
            if (operation.getType() == BLE_READ_OPERATION) {
                operationData = operation.getData();
                
                switch (operation.getId()) {
                    case 1:
                        //mode values
                        currentMode = operationData[0];
                        currentTimerMode = operationData[1];
                        currentHeatSetting = operationData[2];
                        currentBoostTime = operationData[3];
                        // Each byte is sign-extended to int, so values above 127 become negative.
                        temperature = operationData[4];
                        Log.d("Mode value", String.valueOf(currentMode));
                        Log.d("timerMode value", String.valueOf(currentTimerMode));
                        Log.d("HeatSetting value", String.valueOf(currentHeatSetting));
                        Log.d("BoostTime value", String.valueOf(currentBoostTime));
                        Log.d("Temp value", String.valueOf(temperature));
                        break;
                    case 2:
                        //Schedules
                        processSchedule(operationData);
                        break;
                    case 3:
                        //Temp
                        temperature = operationData[0];
                        Log.d("Temp value", String.valueOf(temperature));
                        break;
                    case 4:
                        //sw version
                        version = operationData[1];
                        revision = operationData[2];
                        
                        newVersion = false;

                        if ((version == 4) && (revision == 2)) {
                            newVersion = true;
                        }
                        
                        // Older devices always report day 0. Only the newer firmware maps today's
                        // weekday to a day index.
                        currentDay = 0;
                        
                        if (newVersion) {
                            // Date.getDay counts from Sunday; shift so Monday is 0 and Sunday is 6
                            currentDay = (new Date().getDay() + 6) % 7;
                        }
                        Log.d("Version", String.valueOf(version));
                        Log.d("Revision", String.valueOf(revision));
                        Log.d("New Convector", String.valueOf(newVersion));
                        Log.d("Current Day", String.valueOf(currentDay));
                        break;
                    case 6:
                        adaptiveStart = operationData[0];
                        break;
                }
                
                // Any new operation queued here takes the current poll and init flags, not those
                // of the finished operation.
                if (operation.isInit() || operation.isPoll()) {
                    if (operation.getId() == 1) {
                        // A mode read in init or poll starts the schedule fetch for the current
                        // day.
                        setSchedule(null, day, 3, 0);
                    } else if (operation.getId() == 2) {
                        if (isNewVersion()) {
                            // Newer devices walk days 0 to 6. During init, each finished schedule
                            // read queues the next day. During poll, poll() already queued every
                            // day, so here the counter only advances until it reaches 7, which
                            // ends the chain.
                            day++;
                            
                            if (day < 7) {
                                if (operation.isInit()) {
                                    setSchedule(null, day, 3, 0);
                                }
                            } else {
                                if (delegate != null) {
                                    if (operation.isInit()) {
                                        // Cleared so operations queued later are no longer tagged
                                        // as init.
                                        initConnection = false;
                                        delegate.deviceInitialised();
                                    }
                                    
                                    if (operation.isPoll()) {
                                        delegate.pollComplete();
                                    }
                                }
                            }
                        } else {
                            // Older devices keep only one schedule, so its first read ends init or
                            // poll.
                            if (delegate != null) {
                                if (operation.isInit()) {
                                    initConnection = false;
                                    delegate.deviceInitialised();
                                }
                                if (operation.isPoll()) delegate.pollComplete();
                            }
                        }
                    }
                } else {
                    if (delegate != null) {
                        switch (operation.getId()) {
                            case 1:
                                delegate.modeChanged();
                                break;
                            case 2:
                                if (isNewVersion()) {
                                    // On newer devices only the read whose day byte is 6 fires
                                    // scheduleChanged, so a full week of reads gives one
                                    // notification.
                                    if (operationData[2] == 6) {
                                        delegate.scheduleChanged();
                                    }
                                } else {
                                    delegate.scheduleChanged();
                                }
                                break;
                            case 3:
                                delegate.tempChanged();
                                break;
                            case 6:
                                delegate.adaptiveStartChanged();
                                break;
                        }
                    }
                }
            } else if (operation.getType() == BLE_WRITE_OPERATION) {
                // Only schedule writes made by a caller notify here. For mode 0 the read-back also
                // notifies, so one setSchedule call can fire scheduleChanged twice.
                if (!operation.isInit() && !operation.isPoll()) {
                    if (operation.getId() == 2) {
                        if (delegate != null) {
                            delegate.scheduleChanged();
                        }
                    }
                }
            }
        }
    }
    
    @Override
    public void init() {
        // A new map is created on each init, so schedules from an earlier connection are dropped.
        schedules = new HashMap<Integer, List<ScheduleEntry>>();
        initConnection = true;
        
        // findCharacteristic returns null when not connected, so this check and all queued
        // requests need an open connection.
        if (findCharacteristic(characteristics.get("PRE_EMPTIVE_HEATING")) != null) {
            usesAdaptiveStart = true;
            getAdaptiveStart();
        }

        // The version write and its read-back are queued ahead of the mode read, whose completion
        // starts the schedule chain. The version read sets newVersion, which decides how many days
        // that chain covers.
        setSWVersion();
        setTime();
        getMode();
    }
    
    @Override
    public void poll () {
        // Set only while this method queues, so the operations built below carry the poll flag.
        pollStatus = true;
        if (isNewVersion()) day = 0;
        getMode();
        
        // Queues day 0 for every device. Newer devices also get days 1 to 6, and day is reset to 0
        // so the next chain starts from the first day.
        setSchedule(null, day, 3, 0);
        
        if (isNewVersion()) {
            day = 1;
            
            while (day < 7) {
                setSchedule(null, day, 3, 0);
                day++;
            }

            day = 0;
        }
        
        pollStatus = false;
    }
    
    @Override
    protected void register () {
        // Listens for GATT update broadcasts and binds BluetoothLeService, creating it if needed.
        // The registered flag records this pairing.
        ctx.registerReceiver(mGattUpdateReceiver, makeGattUpdateIntentFilter());
        Intent gattServiceIntent = new Intent(ctx, BluetoothLeService.class);
        ctx.bindService(gattServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
        registered = true;
    }
    
    @Override
    protected void unregister () {
        // Disconnects first, then removes the receiver and the binding that register added.
        bleService.disconnect();
        ctx.unregisterReceiver(mGattUpdateReceiver);
        ctx.unbindService(mServiceConnection);
        registered = false;
    }
}
