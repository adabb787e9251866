/*
 * Drives a Bluetooth LE heater by turning get and set calls into queued read and write operations
 * on GATT characteristics, which it looks up by UUID, and by caching the values it reads or
 * writes. Each operation carries a numeric id (1 to 13), and operationComplete uses that id to
 * decode the returned bytes into the matching cached field and to pick which delegate callback to
 * fire. init() and poll() enqueue a batch of reads tagged by flags that are set before the batch
 * and cleared after it. The keylock read (id 12) that ends each batch triggers deviceInitialised
 * or pollComplete. Non-init writes either fire settingChanged, chain a follow-up read, or, for the
 * fan, chain a heat-setting write.
 */
package com.weldarel.remo;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public class MaxiHeaters extends GDApplianceConnection {
    private static final String TAG = "MaxiHeaters";

    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm";
    private static final String TIME_PATTERN = "HH:mm";

    private static final String TIME_FORMAT = "%02d:%02d";

    private SimpleDateFormat dateFormat;
    private SimpleDateFormat timeFormat;


    /**
     * Maps short keys to characteristic UUID strings. The constructor fills it, and every getter
     * and setter reads it through findCharacteristic, which compares case-insensitively, so the
     * upper-case hex here still matches the lower-case output of UUID.toString.
     */
    private HashMap<String, String> characteristics;

    private Context ctx;

    /**
     * Cached device state returned by the plain getters below. Each setter overwrites its field
     * with the requested value as soon as it finds the characteristic, and operationComplete
     * overwrites it again after each successful read, so a field can hold a value the device never
     * accepted.
     */
    private byte currentMode;
    private byte currentFanSetting;
    private byte currentHeatSetting;

    /**
     * Temperatures are filled from single signed bytes on read, so a raw byte above 127 arrives
     * here as a negative int, for example 0xC8 becomes -56.
     */
    private int temperature;
    private int maxTemperature;
    private int minTemperature;
    private byte temperatureUnit;
    /**
     * Minutes: either the int passed to setRunback or the signed short decoded from a read of id
     * 9.
     */
    private int runbackTime;

    private byte oscillate;
    private byte soundState;
    private byte lightState;
    private byte keyLockState;
    private byte version;
    private byte revision;

    private boolean registered;

    /**
     * The getters copy these flags into each BLEOperation when they build it. init() and poll()
     * set one flag only for the span of their batch, so reads enqueued by any other caller carry
     * false for both.
     */
    private boolean initConnection;
    private boolean pollStatus;
    private boolean needReadAfterWrite;

    public MaxiHeaters(Context ctx, GDAppliance appliance, ApplianceBaseListener delegate) {
        this.ctx = ctx;
        this.appliance = appliance;
        this.maxRetries = 5;
        setDelegate(delegate);
        // register() uses ctx, so it has to run after the assignment above. It does not touch the
        // characteristic map, so it can run before that map is built.
        register();
        characteristics = new HashMap<String, String>();

        // Keys here must match the strings used by the getters and setters. An unknown key yields
        // null, which matches no characteristic and ends in characteristicNotFound.
        characteristics.put("SOUND", "00000005-0000-1000-8000-00805F9B34FB");
        characteristics.put("TIME", "00000006-0000-1000-8000-00805F9B34FB");
        characteristics.put("MODE", "00001001-0000-1000-8000-00805F9B34FB");
        characteristics.put("TEMP_UNIT", "00001005-0000-1000-8000-00805F9B34FB");
        characteristics.put("TEMP_RANGE", "00001006-0000-1000-8000-00805F9B34FB");
        characteristics.put("TEMP", "00001023-0000-1000-8000-00805F9B34FB");
        characteristics.put("RUNBACK", "00001027-0000-1000-8000-00805F9B34FB");
        characteristics.put("SW_VERSION", "00002001-0000-1000-8000-00805F9B34FB");

        characteristics.put("HEAT_SETTINGS", "00004012-0000-1000-8000-00805F9B34FB");

        characteristics.put("OSCILLATION", "00007001-0000-1000-8000-00805F9B34FB");
        characteristics.put("FAN_SETTINGS", "00007002-0000-1000-8000-00805F9B34FB");
        characteristics.put("LIGHT", "00007003-0000-1000-8000-00805F9B34FB");
        characteristics.put("KEYLOCK", "00007004-0000-1000-8000-00805F9B34FB");

        dateFormat = new SimpleDateFormat(DATE_TIME_PATTERN, Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getDefault());
        timeFormat = new SimpleDateFormat(TIME_PATTERN, Locale.getDefault());
        timeFormat.setTimeZone(TimeZone.getDefault());
    }

    //Getters regarding the MaxiHeaters device
    public void getFanSetting()
    {
        // Every read getter follows this pattern. It looks up the characteristic and enqueues a
        // read with a fixed id that operationComplete switches on (fan is 2). It passes the
        // current poll and init flags, so the result goes to the batch logic or to a change
        // callback. When the connection is down or the characteristic is absent, it calls only
        // characteristicNotFound.
        BluetoothGattCharacteristic c = findCharacteristic(characteristics.get("FAN_SETTINGS"));
        if(c != null) {
            enqueueOperation(new BLEOperation(c, 2, GDApplianceConnection.BLE_READ_OPERATION, pollStatus, initConnection));
        } else {
            if(delegate != null) delegate.characteristicNotFound();
        }
    }

    public void getHeatSetting()
    {
        // Id 7: the result is decoded from byte 0 into currentHeatSetting.
        BluetoothGattCharacteristic c = findCharacteristic(characteristics.get("HEAT_SETTINGS"));
        if(c != null) {
            enqueueOperation(new BLEOperation(c, 7, GDApplianceConnection.BLE_READ_OPERATION, pollStatus, initConnection));
        } else {
            if(delegate != null) delegate.characteristicNotFound();
        }
    }

    public void getKeylockSetting()
    {
        BluetoothGattCharacteristic c = findCharacteristic(characteristics.get("KEYLOCK"));
        if(c != null) {
            // Id 12 is the id operationComplete treats as the end of an init or poll batch, so
            // this read ends both init() and poll().
            enqueueOperation(new BLEOperation(c, 12, GDApplianceConnection.BLE_READ_OPERATION, pollStatus, initConnection));
        } else {
            if(delegate != null) delegate.characteristicNotFound();
        }
    }

    public void getLightSetting()
    {
        BluetoothGattCharacteristic c = findCharacteristic(characteristics.get("LIGHT"));
        if(c != null) {
            enqueueOperation(new BLEOperation(c, 11, GDApplianceConnection.BLE_READ_OPERATION, pollStatus, initConnection));
        } else {
            if(delegate != null) delegate.characteristicNotFound();
        }
    }

    public void getMode()
    {
        BluetoothGattCharacteristic c = findCharacteristic(characteristics.get("MODE"));
        if(c != null) {
            // Id 1: when read outside a batch, completion fires modeChanged instead of the generic
            // settingChanged.
            enqueueOperation(new BLEOperation(c, 1, GDApplianceConnection.BLE_READ_OPERATION, pollStatus, initConnection));
        } else {
            if(delegate != null) delegate.characteristicNotFound();
        }

    }

    public void getOscillationSetting()
    {
        BluetoothGattCharacteristic c = findCharacteristic(characteristics.get("OSCILLATION"));
        if(c != null) {
            // Id 5: the result is decoded from byte 0 into oscillate.
            enqueueOperation(new BLEOperation(c, 5, GDApplianceConnection.BLE_READ_OPERATION, pollStatus, initConnection));
        } else {
            if(delegate != null) delegate.characteristicNotFound();
        }

    }

    public void getRunBack()
    {
        BluetoothGattCharacteristic c = findCharacteristic(characteristics.get("RUNBACK"));
        if(c != null) {
            // Id 9: the result is decoded as a two-byte little-endian count of minutes.
            enqueueOperation(new BLEOperation(c, 9, GDApplianceConnection.BLE_READ_OPERATION, pollStatus, initConnection));
        } else {
            if(delegate != null) delegate.characteristicNotFound();
        }

    }

    public void getSound()
    {
        BluetoothGattCharacteristic c = findCharacteristic(characteristics.get("SOUND"));
        if(c != null) {
            enqueueOperation(new BLEOperation(c, 10, GDApplianceConnection.BLE_READ_OPERATION, pollStatus, initConnection));
        } else {
            if(delegate != null) delegate.characteristicNotFound();
        }

    }

    public void getSwVersion()
    {
        BluetoothGattCharacteristic c = findCharacteristic(characteristics.get("SW_VERSION"));
        if(c != null) {
            // Id 8 is not read by init() or poll(). On completion, bytes 1 and 2 become version
            // and revision, and outside a batch it fires settingChanged.
            enqueueOperation(new BLEOperation(c, 8, GDApplianceConnection.BLE_READ_OPERATION, pollStatus, initConnection));
        } else {
            if(delegate != null) delegate.characteristicNotFound();
        }

    }

    public void getTemp()
    {
        BluetoothGattCharacteristic c = findCharacteristic(characteristics.get("TEMP"));
        if(c != null) {
            // Id 6: when read outside a batch, completion fires tempChanged.
            enqueueOperation(new BLEOperation(c, 6, GDApplianceConnection.BLE_READ_OPERATION, pollStatus, initConnection));
        } else {
            if(delegate != null) delegate.characteristicNotFound();
        }

    }

    public void getTempRange()
    {
        BluetoothGattCharacteristic c = findCharacteristic(characteristics.get("TEMP_RANGE"));
        if(c != null) {
            // Id 3: decoding reads bytes 0 and 2, so the device must return at least three bytes.
            enqueueOperation(new BLEOperation(c, 3, GDApplianceConnection.BLE_READ_OPERATION, pollStatus, initConnection));
        } else {
            if(delegate != null) delegate.characteristicNotFound();
        }
    }
    public void getTempUnit()
    {
        BluetoothGattCharacteristic c = findCharacteristic(characteristics.get("TEMP_UNIT"));
        if(c != null) {
            // Id 4: the result is decoded from byte 0 into temperatureUnit.
            enqueueOperation(new BLEOperation(c, 4, GDApplianceConnection.BLE_READ_OPERATION, pollStatus, initConnection));
        } else {
            if(delegate != null) delegate.characteristicNotFound();
        }

    }

    //Setters for the maxiheater device


    public void setFanSettings(byte fanSetting)
    {


        Log.d("SET FAN TO: ", String.valueOf(fanSetting));
        BluetoothGattCharacteristic c = findCharacteristic(characteristics.get("FAN_SETTINGS"));
        if(c != null) {
            // The cache is updated before the write is queued. A failed write leaves the requested
            // value in place, because operationComplete ignores failed operations.
            currentFanSetting = fanSetting;
            byte[] actualData = new byte[1];

            actualData[0] = fanSetting;
            // The write is flagged neither poll nor init, and no read follows it. Its completion
            // instead calls setHeatSettings((byte) 4), so one fan change produces two writes and a
            // single settingChanged, which comes from the heat write.
            BLEOperation operation = new BLEOperation(c, 2, GDApplianceConnection.BLE_WRITE_OPERATION, false,false);
            operation.setNeedReadAfterWrite(false);
            operation.setData(actualData);
            enqueueOperation(operation);
        } else {
            if(delegate != null) delegate.characteristicNotFound();
        }

    }

    public void setHeatSettings(byte heatSetting)
    {

        BluetoothGattCharacteristic c = findCharacteristic(characteristics.get("HEAT_SETTINGS"));
        if(c != null) {
            // Also reached with the value 4 after every completed fan write, which overwrites this
            // cache.
            currentHeatSetting = heatSetting;
            byte[] actualData = new byte[1];
            actualData[0] = heatSetting;


                // The heat write has no read-after-write, so its completion falls to the default
                // case and fires settingChanged.
                BLEOperation operation = new BLEOperation(c, 7, GDApplianceConnection.BLE_WRITE_OPERATION, false, false);
                operation.setNeedReadAfterWrite(false);
                operation.setData(actualData);
                enqueueOperation(operation);


        } else {
            if(delegate != null) delegate.characteristicNotFound();
        }
    }

    public void setKeylockSettings(byte keyLock)
    {


        BluetoothGattCharacteristic c = findCharacteristic(characteristics.get("KEYLOCK"));
        if(c != null ) {
            keyLockState = keyLock;
            byte[] actualData = new byte[1];
            actualData[0] = keyLock;

            BLEOperation operation = new BLEOperation(c, 12, GDApplianceConnection.BLE_WRITE_OPERATION, false, false);
            operation.setNeedReadAfterWrite(false);
            operation.setData(actualData);
            enqueueOperation(operation);
        } else {
            if(delegate != null) delegate.characteristicNotFound();
        }

    }

    public void setLightSettings(byte lightSetting)
    {

        BluetoothGattCharacteristic c = findCharacteristic(characteristics.get("LIGHT"));
        if(c != null ) {
            lightState = lightSetting;
            byte[] actualData = new byte[1];
            actualData[0] = lightSetting;

            BLEOperation operation = new BLEOperation(c, 11, GDApplianceConnection.BLE_WRITE_OPERATION, false,false);
            operation.setNeedReadAfterWrite(false);
            operation.setData(actualData);
            enqueueOperation(operation);
        } else {
            if(delegate != null) delegate.characteristicNotFound();
        }

    }

    public void setMode(byte mode)
    {
        BluetoothGattCharacteristic c = findCharacteristic(characteristics.get("MODE"));
        if(c != null ) {
            currentMode = mode;
            // The payload is six bytes, with only the first set to the mode and the other five
            // left as zero.
            byte[] actualData = new byte[6];
            actualData[0] = mode;
            BLEOperation operation = new BLEOperation(c, 1, GDApplianceConnection.BLE_WRITE_OPERATION, false,false);
            // On success, operationComplete enqueues a read of the same characteristic with id 1.
            // That read refreshes currentMode from the device and fires modeChanged.
            operation.setNeedReadAfterWrite(true);
            operation.setData(actualData);

            enqueueOperation(operation);
        } else {
            if(delegate != null) delegate.characteristicNotFound();
        }

    }

    public void setOscillationSetting(byte oscillation)
    {

        BluetoothGattCharacteristic c = findCharacteristic(characteristics.get("OSCILLATION"));
        if(c != null) {
            oscillate = oscillation;
            byte[] actualData = new byte[1];
            actualData[0] = oscillation;
            BLEOperation operation = new BLEOperation(c, 5, GDApplianceConnection.BLE_WRITE_OPERATION,false, false);
            operation.setNeedReadAfterWrite(false);
            operation.setData(actualData);
            enqueueOperation(operation);
        } else {
            if(delegate != null) delegate.characteristicNotFound();
        }

    }

    public void setRunback(int minutes)
    {

        BluetoothGattCharacteristic c = findCharacteristic(characteristics.get("RUNBACK"));
        if(c != null) {

            Log.d("Runback time", String.valueOf(minutes));

            // Casting to short keeps the low 16 bits, so minutes above 32767 wrap to negative
            // (40000 becomes -25536). The cached runbackTime keeps the unwrapped int.
            short runbackShort = (short) minutes;
            this.runbackTime = minutes;
            Log.d("Runback time minutes", String.valueOf(runbackShort));

            // ByteBuffer is big-endian by default, so actual holds the high byte then the low
            // byte. For 90 minutes (0x005A), actual is {0x00, 0x5A}, and the swap below sends
            // {0x5A, 0x00}.
            ByteBuffer buffer = ByteBuffer.allocate(2);
            buffer.putShort(runbackShort);
            byte[] actual = buffer.array();

            Log.d("Runback time byte 1", String.valueOf(actual[0]));
            Log.d("Runback time byte 2", String.valueOf(actual[1] & 0xFF));

            byte firstByte = (byte) (actual[0]);
            byte secondByte = (byte) (actual[1]);
            byte[] actualData = new byte[2];

            // device expects little-endian order
            actualData[0] = secondByte;
            actualData[1] = firstByte;
            // Id 9 shares its decoding with getRunBack. Outside a batch, this write's completion
            // fires settingChanged.
            BLEOperation operation = new BLEOperation(c, 9, GDApplianceConnection.BLE_WRITE_OPERATION, false,false);
            operation.setNeedReadAfterWrite(false);
            operation.setData(actualData);
            enqueueOperation(operation);
        } else {
            if(delegate != null) delegate.characteristicNotFound();
        }

    }

    public void setSound(byte sound)
    {

        BluetoothGattCharacteristic c = findCharacteristic(characteristics.get("SOUND"));
        if(c != null) {
            soundState = sound;
            // Three-byte payload: the sound value goes in the first byte and the other two are
            // zero.
            byte[] actualData = new byte[3];

            actualData[0] = sound;
            BLEOperation operation = new BLEOperation(c, 10, GDApplianceConnection.BLE_WRITE_OPERATION, false,false);
            operation.setNeedReadAfterWrite(false);
            operation.setData(actualData);
            enqueueOperation(operation);
        } else {
            if(delegate != null) delegate.characteristicNotFound();
        }

    }

    public void setTemp(int temp)
    {

        BluetoothGattCharacteristic c = findCharacteristic(characteristics.get("TEMP"));
        if(c != null ) {
            this.temperature = temp;
            // Two-byte payload: the low eight bits of temp go in the first byte and the second
            // byte is zero. A temp of 300 (0x12C) is sent as 0x2C, which is 44.
            byte[] actualData = new byte[2];
            actualData[0] = (byte) temp;
            BLEOperation operation = new BLEOperation(c, 6, GDApplianceConnection.BLE_WRITE_OPERATION, false,false);
            // On success, a read with id 6 follows. It replaces temperature with the device's own
            // value and fires tempChanged.
            operation.setNeedReadAfterWrite(true);
            operation.setData(actualData);
            enqueueOperation(operation);
        } else {
            if(delegate != null) delegate.characteristicNotFound();
        }

    }

    public void setTempUnit(byte tempUnit)
    {

        BluetoothGattCharacteristic c = findCharacteristic(characteristics.get("TEMP_UNIT"));
        if(c != null) {
            temperatureUnit = tempUnit;
            byte[] actualData = new byte[1];

            actualData[0] = tempUnit;
            BLEOperation operation = new BLEOperation(c, 4, GDApplianceConnection.BLE_WRITE_OPERATION, false,false);
            operation.setNeedReadAfterWrite(false);
            operation.setData(actualData);
            enqueueOperation(operation);
        } else {
            if(delegate != null) delegate.characteristicNotFound();
        }

    }

    public void setTime()
    {
        BluetoothGattCharacteristic c = findCharacteristic(characteristics.get("TIME"));
        if(c != null )
        {
            // Calendar.getInstance uses the default time zone, so the device receives local
            // wall-clock time.
            Calendar cal = Calendar.getInstance();

            String yearString = String.valueOf(cal.get(Calendar.YEAR));
            // Splits a four-digit year into its first two digits, sent as the century byte, and
            // its last two, sent as the year byte. A year string shorter than four characters
            // would make these substring calls throw.
            String century = yearString.substring(0,2);
            String year = yearString.substring(2, 4);

            byte centuryByte = (byte) Integer.parseInt(century);
            byte yearByte = (byte) Integer.parseInt(year);
            // Calendar.MONTH is zero-based, so January (0) is sent as 1.
            byte monthByte = (byte) (cal.get(Calendar.MONTH) + 1);
            byte dayByte = (byte) cal.get(Calendar.DAY_OF_MONTH);
            byte hourByte = (byte) cal.get(Calendar.HOUR_OF_DAY);
            byte minuteByte = (byte) cal.get(Calendar.MINUTE);
            // The weekday byte is sent as zero for every call.
            byte weekdayByte = (byte) 0x00;

            byte[] actualData = {centuryByte, yearByte, monthByte, dayByte, hourByte, minuteByte, weekdayByte};

            // Id 13 with the init flag set. No read follows, and operationComplete calls
            // deviceInitialised when this write succeeds.
            BLEOperation operation = new BLEOperation(c, 13, GDApplianceConnection.BLE_WRITE_OPERATION, false, true);
            operation.setNeedReadAfterWrite(false);
            operation.setData(actualData);
            enqueueOperation(operation);
        } else
        {
            if(delegate != null) delegate.characteristicNotFound();
        }
    }

    //getters

    public byte getCurrentMode() {
        return currentMode;
    }

    public byte getCurrentFanSetting() {
        return currentFanSetting;
    }

    public byte getCurrentHeatSetting() {
        return currentHeatSetting;
    }

    public byte getKeyLockState() {
        return keyLockState;
    }

    public byte getLightState() {
        return lightState;
    }

    public byte getOscillate() {
        return oscillate;
    }

    public int getRunbackTime() {
        return runbackTime;
    }

    public byte getSoundState() {
        return soundState;
    }

    public int getTemperature() {
        return temperature;
    }

    public byte getTemperatureUnit() {
        return temperatureUnit;
    }

    public int getMaxTemperature() {
        return maxTemperature;
    }

    public int getMinTemperature() {return minTemperature;}

    public byte getVersion() {
        return version;
    }

    public byte getRevision() {
        return revision;
    }

    public boolean isRegistered() {
        return registered;
    }

    public void setDelegate(ApplianceBaseListener delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns null while disconnected or when no discovered characteristic matches. The loop does
     * not stop at the first hit, so if UUIDs repeat, the last match wins. A null uuid matches
     * nothing, because equalsIgnoreCase(null) is false.
     */
    private BluetoothGattCharacteristic findCharacteristic(String uuid) {
        BluetoothGattCharacteristic characteristic = null;
        if(!connected) return null;
        for(BluetoothGattCharacteristic c : deviceCharacteristics) {
            if(c.getUuid().toString().equalsIgnoreCase(uuid))
            {
                characteristic = c;
            }
        }

        return characteristic;
    }

    @Override
    protected void operationComplete(BLEOperation operation, boolean status) {
        // A failed operation (status false) gets no handling here: no cache change, no follow-up
        // operation and no callback.
        if (status) {
            if (operation.getType() == GDApplianceConnection.BLE_READ_OPERATION) {
                // Each case reads fixed offsets from the returned bytes. A payload shorter than
                // the highest offset used would throw ArrayIndexOutOfBoundsException.
                byte[] bytes = operation.getData();
                switch (operation.getId()) {
                    case 1:
                        //mode
                        currentMode = bytes[0];

                        Log.d("Mode value", String.valueOf(currentMode));
                        break;
                    case 2:
                        //fan settings
                        currentFanSetting = bytes[0];
                        Log.d("Fan value", String.valueOf(currentFanSetting));
                        break;
                    case 3:
                        //temperature range
                        minTemperature = bytes[0];
                        // The maximum comes from offset 2, and offset 1 is not read.
                        maxTemperature = bytes[2];
                        Log.d("Min Temp value", String.valueOf(minTemperature));
                        Log.d("Max Temp value", String.valueOf(maxTemperature));
                        break;
                    case 4:
                        //temperature unit
                        temperatureUnit = bytes[0];
                        Log.d("Temp Unit value", String.valueOf(temperatureUnit));
                        break;
                    case 5:
                        //oscillation
                        oscillate = bytes[0];
                        Log.d("Oscillation value", String.valueOf(oscillate));
                        break;
                    case 6:
                        //temperature

                        temperature = bytes[0];
                        Log.d("Temperature value", String.valueOf(temperature));
                        break;
                    case 7:
                        //heat settings
                        currentHeatSetting = bytes[0];
                        Log.d("Heat Setting value", String.valueOf(currentHeatSetting));
                        break;
                    case 8:
                        //software version
                        version = bytes[1];
                        revision = bytes[2];
                        break;
                    case 9:
                        //runback, little-endian

                        byte[] runback = {bytes[1], bytes[0]};
                        Log.d("Runback time byte 1", String.valueOf(bytes[0]));
                        Log.d("Runback time byte 2", String.valueOf(bytes[1] & 0xFF));
                        ByteBuffer bb = ByteBuffer.wrap(runback);
                        short runbackShort = bb.getShort();
                        Log.d("Runback minutes", String.valueOf(runbackShort));
                        runbackTime = runbackShort;
                        Log.d("Runback time", String.valueOf(runbackTime));
                        break;

                    case 10:
                        //sound
                        soundState = bytes[0];
                        Log.d("Sound value", String.valueOf(soundState));
                        break;
                    case 11:
                        //light
                        lightState = bytes[0];
                        Log.d("Light State value", String.valueOf(lightState));
                        break;
                    case 12:
                        //keylock
                        keyLockState = bytes[0];
                        Log.d("KeyLock value", String.valueOf(keyLockState));
                        break;
                    default:
                        break;
                }
                // Reads inside a batch fire no per-setting callback, and only id 12 closes the
                // batch. If an operation carries both flags, the poll flag decides the callback.
                if(operation.isInit() || operation.isPoll()) {
                    // keylock is the last read of init and poll
                    if(operation.getId() == 12)
                    {
                        if(operation.isPoll()) {
                            if (delegate != null)
                                delegate.pollComplete();
                        } else
                        {
                            if(delegate != null)
                                delegate.deviceInitialised();
                        }
                    }

                } else {

                    // Reads outside a batch come from direct getter calls or from read-after-write
                    // follow-ups, and each one fires a single change callback picked by id.
                    if(delegate != null) {
                        switch (operation.getId()) {
                            case 1:
                                delegate.modeChanged();
                                break;
                            case 6:
                                delegate.tempChanged();
                                break;
                            default:
                                delegate.settingChanged();
                                break;
                        }
                    }
                }
            } else if (operation.getType() == GDApplianceConnection.BLE_WRITE_OPERATION) {
                // Init-flagged writes with any id other than 13 complete silently.
                if (operation.isInit()) {
                    if(operation.getId() == 13) {
                        if(delegate != null)
                            delegate.deviceInitialised();
                    }
                }
                else {
                    if (operation.isNeedReadAfterWrite()) {
                        // The follow-up read reuses the write's characteristic, id and flags.
                        // Setters build writes with both flags false, so the read lands in the
                        // non-batch branch and fires modeChanged or tempChanged.
                        enqueueOperation(new BLEOperation(operation.getCharacteristic(), operation.getId(), GDApplianceConnection.BLE_READ_OPERATION, operation.isPoll(), operation.isInit()));
                    } else {
                        switch (operation.getId()) {
                            case 2:
                                //fan write is followed by a heat setting write
                                setHeatSettings((byte) 4);
                                break;
                            default:
                                if(delegate != null)
                                    delegate.settingChanged();
                                break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void init() {
        // The flag is read when each BLEOperation is built, so clearing it right after the calls
        // still leaves all eleven enqueued reads tagged as init. SW_VERSION and TIME are not read
        // here.
        initConnection = true;
        getMode();
        getFanSetting();
        getTempRange();
        getTempUnit();
        getOscillationSetting();
        getTemp();
        getHeatSetting();
        getRunBack();
        getSound();
        getLightSetting();
        getKeylockSetting();
        initConnection = false;
    }

    @Override
    public void poll() {
        // Uses the same flag pattern as init(). Every read queued here is tagged as poll, and the
        // completion of the keylock read at the end fires pollComplete.
        pollStatus = true;
        getMode();
        getMode();
        getFanSetting();
         getTempRange();
        getTempUnit();
        getOscillationSetting();
        getTemp();
         getHeatSetting();
        getRunBack();
        getSound();
        getLightSetting();

        getKeylockSetting();
        pollStatus = false;
    }

    @Override
    protected void register() {
        // Registers the GATT update receiver, then binds BluetoothLeService with BIND_AUTO_CREATE,
        // which starts the service if it is not already running. Both use ctx.
        ctx.registerReceiver(mGattUpdateReceiver, makeGattUpdateIntentFilter());

        Intent bindIntent = new Intent(ctx, BluetoothLeService.class);
        ctx.bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
        registered = true;
    }

    @Override
    protected void unregister() {
        // Disconnects the BLE service before releasing the receiver and the service binding, and
        // clears registered only after all three calls return.
        bleService.disconnect();
        ctx.unregisterReceiver(mGattUpdateReceiver);
        ctx.unbindService(mServiceConnection);
        registered = false;
    }
}
