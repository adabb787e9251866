/*
 * Stand-in heater (host side, for tests and the Robolectric start): no real heater can be had here.
 * A plain stand-in for one heater on Robolectric's Bluetooth shadows. Told its type (current
 * version: "Convector", "Maxi", "Qube", "C4"; older version: "EC", "AH", "SZ"), it advertises the
 * name and scan record the app's scanners recognise, and once the app connects it serves one GATT
 * service with the characteristics that the app's code uses for that type. Reads answer the bytes
 * it holds, writes change them. Firmware (2001) and schedule (1002) answer the request written
 * before the read: firmware answers its version; a schedule write whose byte 0 is 0 asks for the
 * day in byte 2, any other byte 0 also stores the written bytes as that day's schedule. A Qube's
 * runback setting (1017) also sets its runback timer (1027).
 */
package com.weldarel.remo.standin;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class StandInHeater {
    private static final String FIRMWARE = uuid("2001");
    private static final String SCHEDULE = uuid("1002");
    private static final int[] CLOCK = {20, 25, 1, 6, 12, 0, 0};

    private final BluetoothDevice device;
    private final byte[] record;
    // The heater's own service UUID: the app looks characteristics up by their UUIDs only.
    private final BluetoothGattService service =
            new BluetoothGattService(UUID.fromString(uuid("1000")), BluetoothGattService.SERVICE_TYPE_PRIMARY);
    private final Map<String, byte[]> values = new HashMap<>();
    private final Map<Integer, byte[]> schedules = new HashMap<>();
    private int requestedDay;
    private boolean refusing;

    public StandInHeater(String type, String address) {
        String prefix = switch (type) {
            case "Convector", "EC" -> "EC";
            case "Maxi", "SZ" -> "SZ";
            case "Qube" -> "QB";
            case "C4" -> "CV";
            case "AH" -> "AH";
            default -> throw new IllegalArgumentException("no heater type " + type);
        };
        switch (prefix) {
            case "EC" -> {
                hold("0006", CLOCK);
                hold("1001", 1, 3, 1, 0, 21, 0);
                hold("1003", 21, 0);
                hold("1008", 0);
                hold("2001", 1, 4, 2);
                holdSchedules();
            }
            case "SZ", "QB" -> {
                hold("0005", 1, 0, 0);
                hold("1001", 2, 3, 0, 0, 21, 0);
                hold("1005", 0);
                hold("1006", 5, 0, 30, 0);
                hold("1023", 21, 0);
                hold("1027", 0, 0);
                hold("2001", 1, 1, 0);
                hold("4012", 3);
                hold("7001", 0);
                hold("7002", 1);
                hold("7003", 1);
                hold("7004", 0);
                if (prefix.equals("SZ")) {
                    hold("0006", CLOCK);
                } else {
                    hold("1017", 0, 0);
                    hold("101F", 0, 0);
                }
            }
            case "CV" -> {
                hold("0005", 1, 0, 0);
                hold("0006", CLOCK);
                hold("1001", 1, 3, 1, 0, 21, 0);
                hold("1005", 0);
                hold("1006", 5, 0, 30, 0);
                hold("1008", 0);
                hold("1023", 21, 0);
                hold("2001", 1, 1, 0);
                hold("7003", 1);
                hold("7004", 0);
                holdSchedules();
            }
            default -> {
                hold("0006", CLOCK);
                hold("1001", 1, 3, 0, 0, 21, 0);
                hold("1005", 0);
                hold("1006", 5, 0, 30, 0);
                hold("100D", 0);
                hold("1023", 21, 0);
                hold("1027", 0, 0);
                hold("1050", 0, 0, 0);
                hold("2001", 1, 1, 0);
                hold("4012", 3);
                values.put(uuid("200D"), "H000BCB0".getBytes(StandardCharsets.US_ASCII));
                service.addCharacteristic(new Characteristic(uuid("200D")));
                holdSchedules();
            }
        }

        this.device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address.toUpperCase(Locale.ROOT));
        String name = prefix + idFrom(device.getAddress(), prefix.equals("AH") || prefix.equals("SZ"));
        ShadowBluetoothDevice shadow = shadowOf(device);
        shadow.setName(name);
        shadow.setCreatedBond(true);
        shadow.setGattConnectionInterceptor(this::connectionStarted);

        // Flags, then (Maxi and Acronym heaters) manufacturer data with an identifier the app
        // looks for, then the complete local name.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{0x02, 0x01, 0x06});
        if (prefix.equals("SZ") || prefix.equals("AH")) {
            byte[] identifier = (prefix.equals("SZ") ? "Maxi_Heater01" : "Base_Heater01").getBytes(StandardCharsets.US_ASCII);
            out.writeBytes(new byte[]{(byte) (identifier.length + 3), (byte) 0xFF, (byte) 0xFF, (byte) 0xFF});
            out.writeBytes(identifier);
        }
        out.writeBytes(new byte[]{(byte) (name.length() + 1), 0x09});
        out.writeBytes(name.getBytes(StandardCharsets.US_ASCII));
        record = out.toByteArray();
    }

    /** Hands a scan result to the scans running now (the app's scanners). */
    public void advertise() {
        ShadowBluetoothLeScanner scanner = shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner());
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(record), -50, SystemClock.elapsedRealtimeNanos());
        scanner.addScanResult(result);
        // The shadow hands stored results only to scans started with no filter list, and the
        // app's scanners pass an empty one, so the result goes to each running scan here.
        for (ScanCallback callback : scanner.getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    /** Connection attempts from now on fail. */
    public void refuseConnections() {
        refusing = true;
    }

    public byte[] get(String uuid) {
        String key = uuid.toUpperCase(Locale.ROOT);
        byte[] value = key.equals(SCHEDULE) ? schedules.get(requestedDay) : values.get(key);
        return value == null ? null : value.clone();
    }

    public void set(String uuid, byte[] value) {
        values.put(uuid.toUpperCase(Locale.ROOT), value.clone());
    }

    public byte[] schedule(int day) {
        return schedules.get(day).clone();
    }

    public void setSchedule(int day, byte[] value) {
        schedules.put(day, value.clone());
    }

    public BluetoothDevice device() {
        return device;
    }

    private void connectionStarted(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        shadow.addDiscoverableService(service);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (refusing) {
                shadow.getGattCallback().onConnectionStateChange(gatt, BluetoothGatt.GATT_FAILURE, BluetoothProfile.STATE_DISCONNECTED);
            } else {
                shadow.notifyConnection(device.getAddress());
            }
        });
    }

    private void write(String uuid, byte[] value) {
        if (uuid.equals(SCHEDULE)) {
            requestedDay = value[2];
            if (value[0] != 0) {
                schedules.put(requestedDay, value.clone());
            }
        } else if (!uuid.equals(FIRMWARE)) {
            values.put(uuid, value.clone());
        }
        // A Qube's runback setting (status, hours) starts its runback timer (minutes, little-endian).
        if (uuid.equals(uuid("1017"))) {
            int minutes = value[0] == 1 ? value[1] * 60 : 0;
            values.put(uuid("1027"), new byte[]{(byte) minutes, (byte) (minutes >> 8)});
        }
    }

    private void hold(String id, int... bytes) {
        byte[] value = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            value[i] = (byte) bytes[i];
        }
        values.put(uuid(id), value);
        service.addCharacteristic(new Characteristic(uuid(id)));
    }

    // Days 0-6 in the numbering the schedule request uses; two periods a day, 21 degrees.
    private void holdSchedules() {
        for (int day = 0; day < 7; day++) {
            schedules.put(day, new byte[]{0, 3, (byte) day, 6, 30, 9, 0, 21, 0, 17, 0, 22, 30, 21, 0,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0});
        }
        service.addCharacteristic(new Characteristic(SCHEDULE));
    }

    // The last two address octets; heaters named AH or SZ give A-F as 0-5.
    private static String idFrom(String address, boolean digitsOnly) {
        String[] octets = address.split(":");
        StringBuilder id = new StringBuilder(octets[4] + octets[5]);
        for (int i = 0; digitsOnly && i < id.length(); i++) {
            if (id.charAt(i) >= 'A') {
                id.setCharAt(i, (char) ('0' + id.charAt(i) - 'A'));
            }
        }
        return id.toString();
    }

    private static String uuid(String id) {
        return "0000" + id + "-0000-1000-8000-00805F9B34FB";
    }

    /** A characteristic whose value is what the heater holds; a written value goes to write(). */
    private final class Characteristic extends BluetoothGattCharacteristic {
        private final String key;

        Characteristic(String key) {
            super(UUID.fromString(key), PROPERTY_READ | PROPERTY_WRITE, PERMISSION_READ | PERMISSION_WRITE);
            this.key = key;
        }

        @Override
        public byte[] getValue() {
            return get(key);
        }

        @Override
        public boolean setValue(byte[] value) {
            write(key, value);
            return true;
        }
    }
}
