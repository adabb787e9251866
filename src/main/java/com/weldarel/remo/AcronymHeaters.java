/*
 * Drives a Bluetooth LE heater by turning get and set calls into queued read and write operations
 * on named GATT characteristics, and caches what the reads return. Each request method looks up a
 * characteristic by UUID, tags a BLEOperation with a numeric id and the current init and poll
 * flags, and enqueues it. operationComplete later switches on that id to store values and notify
 * the delegate. init and poll queue batches of reads plus seven empty schedule writes with
 * read-backs, one per weekday, and the shared day field both keys the decoded schedules and counts
 * their completions until the initialised or poll-complete callback fires.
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
 * Uses connected, deviceCharacteristics, delegate, bleService, the GATT receiver, the service
 * connection and enqueueOperation, all inherited from GDApplianceConnection.
 */
public class AcronymHeaters extends GDApplianceConnection {

    /* Metadata variable */
    private static final String TAG = "AcronymHeaters";
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm";
    private static final String TIME_PATTERN = "HH:mm";
    /**
     * Zero-pads hour and minute to two digits, so hour 7 and minute 5 become 07:05, which matches
     * TIME_PATTERN when processSchedule parses it.
     */
    private static final String TIME_FORMAT = "%02d:%02d";
    /**
     * SimpleDateFormat is not thread-safe, so these shared instances should be used from one
     * thread at a time.
     */
    private SimpleDateFormat dateFormat, timeFormat;

    /* Information variable */
    private byte currentMode, currentTimerMode, currentHeatSetting, advanceValue, version, revision;
    /**
     * currentDay counts Monday as 0. day is the weekday loop index in init and poll, and
     * afterwards the counter of completed init or poll schedule reads and the key processSchedule
     * stores under.
     */
    private int temperatureUnit, minTemperature, maxTemperature, temperature, currentDay, day;
    private String applianceSWMod;
    /**
     * Weekday index to four decoded entries; null until init creates it, and processSchedule
     * writes into it.
     */
    private Map<Integer, List<ScheduleEntry>> schedules;
    /**
     * initConnection and pollStatus are copied into each BLEOperation when it is built, which is
     * how operationComplete tells batch work from user actions; heatSettingsExist records whether
     * the last getHeatSettings found its characteristic.
     */
    private boolean initConnection, pollStatus, heatSettingsExist, registered;
    /**
     * Logical names mapped to characteristic UUID strings; findCharacteristic compares them
     * without regard to case.
     */
    private HashMap<String, String> characteristics;
    /**
     * Raw FUNCTIONS_CONTROL bytes, null until a read with id 9 completes.
     */
    private byte[] functionBytes;
    private Context ctx;
    private boolean needReadAfterWrite;
    
    public AcronymHeaters(Context context, GDAppliance appliance, ApplianceBaseListener delegate) {
        // ctx must be set before register runs below, since register uses it to register the
        // receiver and bind the service.
        this.ctx = context;
        this.appliance = appliance;
        // Date.getDay counts from Sunday; shift so Monday is 0 and Sunday is 6
        currentDay = (new Date().getDay() + 6) % 7;
        maxRetries = 5;
        setDelegate(delegate);
        // Every new instance binds to BluetoothLeService at once; unregister undoes both steps.
        register();

        characteristics = new HashMap<>();

        characteristics.put("TIME", "00000006-0000-1000-8000-00805F9B34FB");
        characteristics.put("MODE", "00001001-0000-1000-8000-00805F9B34FB");
        characteristics.put("SCHEDULE", "00001002-0000-1000-8000-00805F9B34FB");
        characteristics.put("TEMP", "00001023-0000-1000-8000-00805F9B34FB");
        characteristics.put("ADVANCE", "0000100D-0000-1000-8000-00805F9B34FB");
        characteristics.put("TEMP_UNIT", "00001005-0000-1000-8000-00805F9B34FB");
        characteristics.put("TEMP_RANGE", "00001006-0000-1000-8000-00805F9B34FB");
        characteristics.put("SW_VERSION", "00002001-0000-1000-8000-00805F9B34FB");
        characteristics.put("HEAT_SETTINGS", "00004012-0000-1000-8000-00805F9B34FB");
        characteristics.put("RUNBACK", "00001027-0000-1000-8000-00805F9B34FB");
        characteristics.put("FUNCTIONS_CONTROL", "00001050-0000-1000-8000-00805F9B34FB");
        characteristics.put("SW_MODIFICATION", "0000200D-0000-1000-8000-00805F9B34FB");

        // The default time zone is set explicitly so parsed schedule times are local clock times.
        dateFormat = new SimpleDateFormat(DATE_TIME_PATTERN, Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getDefault());
        timeFormat = new SimpleDateFormat(TIME_PATTERN, Locale.getDefault());
        timeFormat.setTimeZone(TimeZone.getDefault());
    }

    /**
     * Sends a read request for the ADVANCE characteristic
     */
    public void getAdvance() {

        BluetoothGattCharacteristic characteristic = findCharacteristic(characteristics.get("ADVANCE"));
        if (characteristic != null) {
            // Read id 5 is matched by case 5 in operationComplete, which caches advanceValue; no
            // delegate callback is tied to this id.
            enqueueOperation(new BLEOperation(characteristic, 5, BLE_READ_OPERATION, pollStatus, initConnection));
        } else {
            // A missing characteristic, which includes every lookup while disconnected because
            // findCharacteristic then returns null, is reported through characteristicNotFound and
            // nothing is queued.
            if (delegate != null) {
                delegate.characteristicNotFound();
            }
        }
    }

    /**
     * Sends a read request for the FUNCTIONS_CONTROL characteristic
     */
    public void getFunctions() {

        BluetoothGattCharacteristic characteristic = findCharacteristic(characteristics.get("FUNCTIONS_CONTROL"));
        if (characteristic != null) {
            // Id 9 copies the whole payload into functionBytes for getSupportedFunctions.
            enqueueOperation(new BLEOperation(characteristic, 9, BLE_READ_OPERATION, pollStatus, initConnection));
        } else {
            if (delegate != null) {
                delegate.characteristicNotFound();
            }
        }
    }

    /**
     * Sends a read request for the HEAT_SETTINGS characteristic
     */
    public boolean getHeatSettings() {

        BluetoothGattCharacteristic characteristic = findCharacteristic(characteristics.get("HEAT_SETTINGS"));
        if (characteristic != null) {
            // Unlike the other getters, a missing characteristic is not reported to the delegate;
            // the result is returned and kept in heatSettingsExist for isHeatSettingsExist.
            heatSettingsExist = true;
            enqueueOperation(new BLEOperation(characteristic, 10, BLE_READ_OPERATION, pollStatus, initConnection));
            return true;
        } else {
            heatSettingsExist = false;
            return false;
        }
    }

    /**
     * Sends a read request for the MODE characteristic
     */
    public void getMode() {

        BluetoothGattCharacteristic characteristic = findCharacteristic(characteristics.get("MODE"));
        if (characteristic != null) {
            // Read id 1 fills currentMode and currentTimerMode from the first two bytes and,
            // outside init and poll, fires modeChanged.
            enqueueOperation(new BLEOperation(characteristic, 1, BLE_READ_OPERATION, pollStatus, initConnection));
        } else {
            if (delegate != null) {
                delegate.characteristicNotFound();
            }
        }
    }

    /**
     * Sends a read request for the SW_MODIFICATION characteristic
     */
    public void getSwModification() {

        BluetoothGattCharacteristic characteristic = findCharacteristic(characteristics.get("SW_MODIFICATION"));
        if (characteristic != null) {
            // Id 7 turns the whole payload into applianceSWMod using the platform default charset
            // and, outside init and poll, passes the raw bytes to deviceType.
            enqueueOperation(new BLEOperation(characteristic, 7, BLE_READ_OPERATION, pollStatus, initConnection));
        } else {
            if (delegate != null) {
                delegate.characteristicNotFound();
            }
        }
    }

    /**
     * Sends a read request for the SW_VERSION characteristic
     */
    public void getSwVersion() {

        BluetoothGattCharacteristic characteristic = findCharacteristic(characteristics.get("SW_VERSION"));
        if (characteristic != null) {
            // Id 8 takes version from byte 1 and revision from byte 2, leaving byte 0 unused; init
            // and poll never queue this read.
            enqueueOperation(new BLEOperation(characteristic, 8, BLE_READ_OPERATION, pollStatus, initConnection));
        } else {
            if (delegate != null) {
                delegate.characteristicNotFound();
            }
        }
    }

    /**
     * Sends a read request for the TEMP characteristic
     */
    public void getTemp() {

        BluetoothGattCharacteristic characteristic = findCharacteristic(characteristics.get("TEMP"));
        if (characteristic != null) {
            // Id 6 caches the first byte as temperature and fires tempChanged for reads outside
            // init and poll.
            enqueueOperation(new BLEOperation(characteristic, 6, BLE_READ_OPERATION, pollStatus, initConnection));
        } else {
            if (delegate != null) {
                delegate.characteristicNotFound();
            }
        }
    }

    /**
     * Sends a read request for the TEMP_RANGE characteristic
     */
    public void getTempRange() {

        BluetoothGattCharacteristic characteristic = findCharacteristic(characteristics.get("TEMP_RANGE"));
        if (characteristic != null) {
            // Id 3 takes the minimum from byte 0 and the maximum from byte 2; both are signed
            // bytes, so a raw 0xC8 would read as -56.
            enqueueOperation(new BLEOperation(characteristic, 3, BLE_READ_OPERATION, pollStatus, initConnection));
        } else {
            if (delegate != null) {
                delegate.characteristicNotFound();
            }
        }
    }

    /**
     * Sends a read request for the TEMP_UNIT characteristic
     */
    public void getTempUnit() {

        BluetoothGattCharacteristic characteristic = findCharacteristic(characteristics.get("TEMP_UNIT"));
        if (characteristic != null) {
            // Id 4 stores byte 0 as temperatureUnit with no callback.
            enqueueOperation(new BLEOperation(characteristic, 4, BLE_READ_OPERATION, pollStatus, initConnection));
        } else {
            if (delegate != null) {
                delegate.characteristicNotFound();
            }
        }
    }

    /**
     * Sends a write request for the ADVANCE characteristic to set the value
     *
     * @param advanceValue The option to write to the appliance; 1 to 6 are sent unchanged,
     *                     7 to 11 are sent as 12 to 16, anything else is sent as 0
     */
    public void setAdvance(int advanceValue) {
        // Clearing both flags marks this write, and anything queued after it until the next init
        // or poll, as a user action.
        initConnection = false;
        pollStatus = false;
        BluetoothGattCharacteristic characteristic = findCharacteristic(characteristics.get("ADVANCE"));
        if (characteristic != null) {
            // A new array is all zeros, which is where the 0 for unmatched options comes from.
            byte[] value = new byte[1];
            switch (advanceValue) {
                case 1:
                    value[0] = (byte) 0x01;
                    break;
                case 2:
                    value[0] = (byte) 0x02;
                    break;
                case 3:
                    value[0] = (byte) 0x03;
                    break;
                case 4:
                    value[0] = (byte) 0x04;
                    break;
                case 5:
                    value[0] = (byte) 0x05;
                    break;
                case 6:
                    value[0] = (byte) 0x06;
                    break;
                case 7:
                    value[0] = (byte) 0x0C;
                    break;
                case 8:
                    value[0] = (byte) 0x0D;
                    break;
                case 9:
                    value[0] = (byte) 0x0E;
                    break;
                case 10:
                    value[0] = (byte) 0x0F;
                    break;
                case 11:
                    value[0] = (byte) 0x10;
                    break;
            }
            // operationComplete has no write case for id 5, so a successful write fires no
            // delegate callback.
            BLEOperation bleOperation = new BLEOperation(characteristic, 5, BLE_WRITE_OPERATION, pollStatus, initConnection);
            bleOperation.setNeedReadAfterWrite(true);
            bleOperation.setData(value);
            enqueueOperation(bleOperation);
        } else {
            if (delegate != null) {
                delegate.characteristicNotFound();
            }
        }
    }

    /**
     * Sends a write request for the HEAT_SETTINGS characteristic to set the value
     *
     * @param value The value to set to characteristic
     */
    public void setHeatSettings(byte value) {
        initConnection = false;
        pollStatus = false;
        BluetoothGattCharacteristic characteristic = findCharacteristic(characteristics.get("HEAT_SETTINGS"));
        if (characteristic != null) {
            byte[] bytes = new byte[1];
            bytes[0] = value;

            // Write id 6 is the one the write branch of operationComplete answers with
            // tempChanged; nothing is read back, and an absent characteristic is skipped without a
            // characteristicNotFound report.
            BLEOperation operation = new BLEOperation(characteristic, 6, BLE_WRITE_OPERATION, pollStatus, initConnection);
            operation.setData(bytes);
            enqueueOperation(operation);
        }
    }

    /**
     * Sends a write request for the MODE characteristic to set the value
     *
     * @param currentMode      The value to set to characteristic
     * @param currentTimerMode The value to set to characteristic
     */
    public void setMode(byte currentMode, byte currentTimerMode) {
        initConnection = false;
        pollStatus = false;
        BluetoothGattCharacteristic characteristic = findCharacteristic(characteristics.get("MODE"));

        if (characteristic != null) {
            // Six-byte payload: mode, timer mode, then four zero bytes.
            byte[] value = new byte[6];
            value[0] = currentMode;
            value[1] = currentTimerMode;
            value[2] = 0x00;
            value[3] = 0x00;
            value[4] = 0x00;
            value[5] = 0x00;

            // Write id 3 gets no callback; the getMode read queued next, also unflagged, is what
            // fires modeChanged once it completes.
            BLEOperation operation = new BLEOperation(characteristic, 3, BLE_WRITE_OPERATION, pollStatus, initConnection);
            operation.setData(value);
            enqueueOperation(operation);

            getMode();

        } else {
            if (delegate != null) {
                delegate.characteristicNotFound();
            }
        }
    }

    /**
     * Sends a write request for the SCHEDULE characteristic to set the value
     *
     * @param entries The list of ScheduleEntry to set to characteristic
     */
    public void setSchedule(List<ScheduleEntry> entries, int dayOfWeek, int timerMode, int changeID) {
        // Unlike the value setters, the flags are left as they are, so calls from the init and
        // poll loops mark both the write and the read-back as init or poll work.
        BluetoothGattCharacteristic characteristic = findCharacteristic(characteristics.get("SCHEDULE"));

        if (characteristic != null) {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            // Header is changeID, timerMode and dayOfWeek, each cut to its low byte.
            byteStream.write(new byte[]{(byte) changeID, (byte) timerMode, (byte) dayOfWeek}, 0, 3);
            if (entries != null) {
                for (ScheduleEntry entry : entries) {
                    byte[] entryData = entry.getData();
                    byteStream.write(entryData, 0, entryData.length);
                }

                // Four zero bytes follow the entries; if each entry gives 6 bytes, four entries
                // make 3 + 24 + 4 = 31 bytes, the length processSchedule reads.
                byteStream.write(new byte[]{0x00, 0x00, 0x00, 0x00}, 0, 4);
            } else {
                // A null list sends the header plus 28 zero bytes, 31 in all, which is the form
                // init and poll use.
                byteStream.write(new byte[28], 0, 28);
            }

            byte[] data = byteStream.toByteArray();
            byte[] finalData = new byte[31];

            // Payload is cut to 31 bytes
            if (data.length > 31) {
                // Bytes past 31 are dropped; a shorter payload goes out at its own length in the
                // else branch and is not padded.
                System.arraycopy(data, 0, finalData, 0, 31);

                BLEOperation operation = new BLEOperation(characteristic, 2, BLE_WRITE_OPERATION, pollStatus, initConnection);
                operation.setData(finalData);
                enqueueOperation(operation);
            } else {
                BLEOperation operation = new BLEOperation(characteristic, 2, BLE_WRITE_OPERATION, pollStatus, initConnection);
                operation.setData(data);
                enqueueOperation(operation);
            }

            // Change id 0 requests a read-back with id 2, and processSchedule stores that result
            // under the current value of day rather than under dayOfWeek.
            if (changeID == 0) {
                getSchedule();
            }
        } else {
            if (delegate != null) {
                delegate.characteristicNotFound();
            }
        }
    }

    /**
     * Sends a write request for the TEMP characteristic to set the value
     *
     * @param temperature The value to set to characteristic
     */
    public void setTemp(int temperature) {
        initConnection = false;
        pollStatus = false;
        BluetoothGattCharacteristic characteristic = findCharacteristic(characteristics.get("TEMP"));
        if (characteristic != null) {
            // Only the low byte of temperature is sent, so 300 would go out as 44; the second byte
            // is always 0.
            byte[] value = new byte[2];
            value[0] = (byte) temperature;
            value[1] = 0;

            BLEOperation operation = new BLEOperation(characteristic, 4, BLE_WRITE_OPERATION, pollStatus, initConnection);
            operation.setData(value);
            enqueueOperation(operation);

            // The read-back with id 6 is what fires tempChanged, since write id 4 has no case in
            // operationComplete.
            getTemp();
        } else {
            if (delegate != null) {
                delegate.characteristicNotFound();
            }
        }
    }

    /**
     * Sends a write request for the TIME characteristic to set the value
     */
    public void setTime() {
        BluetoothGattCharacteristic characteristic = findCharacteristic(characteristics.get("TIME"));
        if (characteristic != null) {

            // get current time
            Calendar calendar = Calendar.getInstance();
            // The year is split by its decimal digits, so a four-digit year gives a century byte
            // from the first two digits and a year byte from the last two.
            String year = String.valueOf(calendar.get(Calendar.YEAR));
            String century = year.substring(0, 2);
            String yearOfCentury = year.substring(2, 4);

            // convert time to byte array
            byte[] value = new byte[7];
            value[0] = (byte) Integer.parseInt(century);
            value[1] = (byte) Integer.parseInt(yearOfCentury);
            // Calendar months start at 0, hence the +1; all fields come from the default time
            // zone, and the seventh byte is left 0.
            value[2] = (byte) (calendar.get(Calendar.MONTH) + 1);
            value[3] = (byte) calendar.get(Calendar.DAY_OF_MONTH);
            value[4] = (byte) calendar.get(Calendar.HOUR_OF_DAY);
            value[5] = (byte) calendar.get(Calendar.MINUTE);
            value[6] = 0x00;

            // enqueue time set operation
            BLEOperation operation = new BLEOperation(characteristic, 1, BLE_WRITE_OPERATION, pollStatus, initConnection);
            // No read-back is asked for, and write id 1 has no case in operationComplete, so
            // setting the clock reports nothing.
            operation.setNeedReadAfterWrite(false);
            operation.setData(value);
            enqueueOperation(operation);
        } else {
            if (delegate != null) {
                delegate.characteristicNotFound();
            }
        }
    }

    public String getApplianceSWMod() {
        return applianceSWMod;
    }

    public int getCurrentDay() {
        return currentDay;
    }

    public byte getCurrentHeatSetting() {
        return currentHeatSetting;
    }

    public byte getCurrentMode() {
        return currentMode;
    }

    public byte getCurrentTimerMode() {
        return currentTimerMode;
    }

    public boolean isHeatSettingsExist() {
        return heatSettingsExist;
    }

    public int getTemperature() {
        return temperature;
    }

    public int getTemperatureUnit() {
        return temperatureUnit;
    }

    public int getMaxTemperature() {
        return maxTemperature;
    }
    
    public int getMinTemperature() {
        return minTemperature;
    }

    public byte getAdvanceValue() {
        return advanceValue;
    }

    public byte getVersion() {
        return version;
    }

    public byte getRevision() {
        return revision;
    }

    /**
     * Expands the first three function bytes into flags, least significant bit first
     */
    public boolean[] getSupportedFunctions() {
        // The array is sized for every byte, but only the first three are expanded, so entries
        // from index 24 on stay false; functionBytes must be non-null and hold at least three
        // bytes.
        boolean[] bits = new boolean[functionBytes.length * 8];
        for (int n = 0, na = 0; na < 3; na++) {
            byte myByte = functionBytes[na];
            // i walks 1, 2, 4 up to 128 as the mask, so a first byte of 0x05 sets bits[0] and
            // bits[2].
            for (int a = 0, i = 1; a < 8; a++, n++, i *= 2) {
                bits[n] = ((myByte & i) != 0);
            }
        }
        return bits;
    }

    public void setCurrentDay(int dayOfWeek) {
        currentDay = dayOfWeek;
    }

    public Map<Integer, List<ScheduleEntry>> getSchedules() {
        return schedules;
    }

    public boolean isRegistered() {
        return registered;
    }
    
    public void setDelegate(ApplianceBaseListener delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns an BluetoothGattCharacteristic if found, else null
     */
    private BluetoothGattCharacteristic findCharacteristic(String characteristic) {
        BluetoothGattCharacteristic characteristicFound = null;

        // Returns null while disconnected, which each caller turns into characteristicNotFound or
        // a silent skip.
        if (!connected) {
            return characteristicFound;
        }
        // UUID.toString gives lowercase hex while the map holds uppercase, hence equalsIgnoreCase;
        // the scan does not stop early, so with duplicate UUIDs the last match wins.
        for (BluetoothGattCharacteristic c : deviceCharacteristics) {
            if (c.getUuid().toString().equalsIgnoreCase(characteristic)) {
                characteristicFound = c;
            }
        }
        return characteristicFound;
    }

    /**
     * Sends a read request for the SCHEDULE characteristic
     */
    private void getSchedule() {

        BluetoothGattCharacteristic characteristic = findCharacteristic(characteristics.get("SCHEDULE"));
        if (characteristic != null) {
            // Read id 2 goes to processSchedule; whether it also counts toward the init or poll
            // callback depends on the flags when setSchedule called this.
            enqueueOperation(new BLEOperation(characteristic, 2, BLE_READ_OPERATION, pollStatus, initConnection));
        } else {
            if (delegate != null) {
                delegate.characteristicNotFound();
            }
        }
    }

    /**
     * Processes a schedule by converting byte array into ScheduleEntry
     */
    private void processSchedule(byte[] rawData) {
        // Expected layout: bytes 0 to 2 are the header, then four 6-byte slots starting at 3, 9,
        // 15 and 21 holding start hour, start minute, end hour, end minute and heat setting, with
        // the sixth byte of each slot skipped, then four temperature bytes at 27 to 30; rawData
        // must be at least 31 bytes.
        List<ScheduleEntry> scheduleList = new ArrayList<ScheduleEntry>();

        Log.d(TAG, "Hit processSchedule");
        Log.d(TAG, "Data Length: " + rawData.length);

        byte startHour1 = rawData[3];
        byte startMin1 = rawData[4];
        byte endHour1 = rawData[5];
        byte endMin1 = rawData[6];
        byte heatSetting1 = rawData[7];
        byte startHour2 = rawData[9];
        byte startMin2 = rawData[10];
        byte endHour2 = rawData[11];
        byte endMin2 = rawData[12];
        byte heatSetting2 = rawData[13];
        byte startHour3 = rawData[15];
        byte startMin3 = rawData[16];
        byte endHour3 = rawData[17];
        byte endMin3 = rawData[18];
        byte heatSetting3 = rawData[19];
        byte startHour4 = rawData[21];
        byte startMin4 = rawData[22];
        byte endHour4 = rawData[23];
        byte endMin4 = rawData[24];
        byte heatSetting4 = rawData[25];
        byte temperature1 = rawData[27];
        byte temperature2 = rawData[28];
        byte temperature3 = rawData[29];
        byte temperature4 = rawData[30];
        Date on1 = null;
        Date on2 = null;
        Date on3 = null;
        Date on4 = null;
        Date off1 = null;
        Date off2 = null;
        Date off3 = null;
        Date off4 = null;


        // Each time is rebuilt as HH:mm text so timeFormat can turn it into a Date carrying only
        // hour and minute.
        String start1 = String.format(Locale.getDefault(), TIME_FORMAT, startHour1, startMin1);
        String start2 = String.format(Locale.getDefault(), TIME_FORMAT, startHour2, startMin2);
        String start3 = String.format(Locale.getDefault(), TIME_FORMAT, startHour3, startMin3);
        String start4 = String.format(Locale.getDefault(), TIME_FORMAT, startHour4, startMin4);
        String end1 = String.format(Locale.getDefault(), TIME_FORMAT, endHour1, endMin1);
        String end2 = String.format(Locale.getDefault(), TIME_FORMAT, endHour2, endMin2);
        String end3 = String.format(Locale.getDefault(), TIME_FORMAT, endHour3, endMin3);
        String end4 = String.format(Locale.getDefault(), TIME_FORMAT, endHour4, endMin4);

        // One try covers all eight parses, so a failure leaves that Date and every later one null,
        // and the entries are still built and stored with those nulls.
        try {
            on1 = timeFormat.parse(start1);
            on2 = timeFormat.parse(start2);
            on3 = timeFormat.parse(start3);
            on4 = timeFormat.parse(start4);
            off1 = timeFormat.parse(end1);
            off2 = timeFormat.parse(end2);
            off3 = timeFormat.parse(end3);
            off4 = timeFormat.parse(end4);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        ScheduleEntry entry1 = new ScheduleEntry(on1, off1, heatSetting1, temperature1);
        ScheduleEntry entry2 = new ScheduleEntry(on2, off2, heatSetting2, temperature2);
        ScheduleEntry entry3 = new ScheduleEntry(on3, off3, heatSetting3, temperature3);
        ScheduleEntry entry4 = new ScheduleEntry(on4, off4, heatSetting4, temperature4);
        scheduleList.add(entry1);
        scheduleList.add(entry2);
        scheduleList.add(entry3);
        scheduleList.add(entry4);

        // Keyed by day, which operationComplete advances after this call, not by the weekday in
        // the payload; an existing list under that key is replaced.
        getSchedules().put(new Integer(day), scheduleList);
    }

    /**
     * Called when a BLEOperation is actually carried out on a characteristic
     */
    @Override
    protected void operationComplete(BLEOperation operation, boolean success) {
        // Results are handled only for an operation that succeeded. A failed one updates no cached
        // value and fires no callback.
        if (success) {
            // Reads and writes use separate id spaces, so the same number means different
            // characteristics in the two branches.
            if (operation.getType() == BLE_READ_OPERATION) {
                byte[] data = operation.getData();

                switch (operation.getId()) {
                    case 1:
                        currentMode = data[0];
                        currentTimerMode = data[1];
                        Log.d("Mode value", String.valueOf(currentMode));
                        Log.d("timerMode value", String.valueOf(currentTimerMode));
                        break;
                    case 2:
                        processSchedule(data);
                        break;
                    case 3:
                        minTemperature = (int) data[0];
                        maxTemperature = (int) data[2];
                        Log.d("Min Temp value", String.valueOf(minTemperature));
                        Log.d("Max Temp value", String.valueOf(maxTemperature));
                        break;
                    case 4:
                        temperatureUnit = (int) data[0];
                        Log.d("Temp Unit value", String.valueOf(temperatureUnit));
                        break;
                    case 5:
                        advanceValue = (byte) data[0];
                        Log.d("Advance value", String.valueOf(advanceValue));
                        break;
                    case 6:
                        temperature = (int) data[0];
                        Log.d("temperature value", String.valueOf(temperature));
                        break;
                    case 7:
                        applianceSWMod = new String(data);
                        Log.d("applianceSWMod", applianceSWMod);
                        break;
                    case 8:
                        version = (byte) data[1];
                        revision = (byte) data[2];
                        Log.d("version value", String.valueOf(version));
                        Log.d("revision value", String.valueOf(revision));
                        break;
                    case 9:
                        functionBytes = new byte[data.length];
                        System.arraycopy(data, 0, functionBytes, 0, data.length);
                        Log.d("Functions byte Length", String.valueOf(functionBytes.length));
                        break;
                    case 10:
                        currentHeatSetting = (byte) data[0];
                        Log.d("Heat Setting value", String.valueOf(currentHeatSetting));
                        break;
                }
                // For init and poll reads only schedule reads matter: each advances day, and once
                // seven have come in the matching callback fires; day keeps growing afterwards, so
                // another flagged schedule read before the next reset fires it again.
                if (operation.isInit() || operation.isPoll()) {
                    if (operation.getId() == 2) {
                        day = day + 1;
                        if(day >= 7){
                            if (delegate != null) {
                                if (operation.isInit()) {
                                    delegate.deviceInitialised();
                                }
                                if (operation.isPoll()) {
                                    delegate.pollComplete();
                                }
                            }
                        }
                    }
                } else {
                    // User-triggered reads notify for mode, schedule, temperature and software
                    // modification; ids 3, 4, 5, 8, 9 and 10 only update the cache.
                    if (delegate != null) {
                        switch (operation.getId()) {
                            case 1:
                                delegate.modeChanged();
                                break;
                            case 2:
                                delegate.scheduleChanged();
                                break;
                            case 6:
                                delegate.tempChanged();
                                break;
                            case 7:
                                delegate.deviceType(data);
                                break;
                        }
                    }
                }

            } else if (operation.getType() == BLE_WRITE_OPERATION) {
                // Write results are reported only for user actions: id 2 from setSchedule as
                // scheduleChanged and id 6 from setHeatSettings as tempChanged.
                if (!operation.isInit() && !operation.isPoll()) {
                    switch (operation.getId()) {
                        case 2:
                            if (delegate != null) {
                                delegate.scheduleChanged();
                            }
                            break;
                        case 6:
                            if (delegate != null) {
                                delegate.tempChanged();
                            }
                            break;
                    }
                }

            }
        }
    }

    /**
     * Initialises the appliance
     */
    @Override
    public void init() {
        // A fresh map on each init drops schedules decoded earlier.
        schedules = new HashMap<>();
        // Set before the reads so every operation built below carries the init mark, and cleared
        // at the end so later calls do not.
        initConnection = true;
        getMode();
        getTempRange();
        getTempUnit();
        getAdvance();
        getTemp();
        getSwModification();
        getFunctions();
        // Its boolean is ignored here; a missing HEAT_SETTINGS characteristic just leaves
        // heatSettingsExist false.
        getHeatSettings();
        // setTime leaves the flags alone, so this write is marked as init too.
        setTime();
        // Write an empty schedule with change id 0 for each day, which also reads it back
        for (day = 0; day < 7; day++) {
            setSchedule(null, day, USER_TIMER, 0);
        }
        // Resets day so schedule completions count up from 0 and are stored under keys 0 to 6 in
        // the order they complete.
        day = 0;
        initConnection = false;
    }

    /**
     * Sends read requests to the appliance to update the UI
     */
    @Override
    public void poll() {
        // Only pollStatus is set; initConnection is left as it is.
        pollStatus = true;
        getMode();
        getAdvance();
        getTemp();
        // Covers mode, advance, temperature, heat setting and schedules, but not the range, unit,
        // software modification or function reads done at init.
        getHeatSettings();
        // Same seven empty schedule writes and read-backs as init, here marked as poll work, so
        // pollComplete fires after the seventh schedule read.
        for (day = 0; day < 7; day++) {
            setSchedule(null, day, USER_TIMER, 0);
        }
        day = 0;
        pollStatus = false;
    }

    /**
     * Registers to the BluetoothLeService and observers for updates
     */
    @Override
    protected void register() {
        ctx.registerReceiver(mGattUpdateReceiver, makeGattUpdateIntentFilter());
        Intent gattServiceIntent = new Intent(ctx, BluetoothLeService.class);
        // BIND_AUTO_CREATE starts BluetoothLeService if it is not already running.
        ctx.bindService(gattServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
        registered = true;
    }

    /**
     * Unregisters from BluetoothLeService and observers
     */
    @Override
    protected void unregister() {
        // Called before unbindService so the service is still bound when asked to disconnect.
        bleService.disconnect();
        ctx.unregisterReceiver(mGattUpdateReceiver);
        ctx.unbindService(mServiceConnection);
        registered = false;
    }
   

}
