package com.lanvirel.gdble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.common.primitives.Bytes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

public class GDAppliance {
    private static final String TAG = "GDAppliance";

    @NonNull
    private final SharedPreferences sharedPrefs;
    @NonNull
    private final BluetoothDevice device;
    private ScanRecord record;
    private byte[] msb;
    private String name;
    private String pinCode;

    public GDAppliance(@NonNull Context ctx, @NonNull BluetoothDevice device, ScanRecord record) {
        this.sharedPrefs = Objects.requireNonNull(Objects.requireNonNull(ctx, "requires application context").getSharedPreferences("GDApplianceBLE", Context.MODE_PRIVATE), "needs shared prefernces");
        this.device = Objects.requireNonNull(device, "requires ble device");
        this.record = record;
        if (record != null) {
            this.msb = record.getBytes();
        }
    }

    public String getAddress() {
        String returnVal;

        if (device.getAddress() != null) {
            if (!device.getAddress().equals("")) {
                returnVal = device.getAddress().toUpperCase();
            } else {
                returnVal = "MAC_ADDRESS_EMPTY";
            }
        } else {
            returnVal = "NO_MAC_ADDRESS_RETURNED";
        }

        return returnVal;
    }

    @NonNull
    public BluetoothDevice getDevice() {
        return device;
    }

    // check shared preferences if there is a friendly name saved off, else use the advertisement/bonded name
    public String getFriendlyName() {
        if (sharedPrefs.contains(this.getAddress())) {
            return sharedPrefs.getString(this.getAddress(), this.getName());
        } else {
            return this.getName();
        }
    }

    public byte[] getMsb() {
        return this.msb;
    }

    public String getName() {
        if (this.device.getName() != null) {
            if (this.device.getName().length() >= 6) {
                name = this.device.getName().substring(0, 6).toUpperCase();
            } else {
                name = this.device.getName().toUpperCase();
            }
        } else {
            if (this.record.getDeviceName() != null) {
                if (this.record.getDeviceName().length() >= 6) {
                    name = this.record.getDeviceName().substring(0, 6).toUpperCase();
                } else {
                    name = this.record.getDeviceName().toUpperCase();
                }
            } else {
                name = "UNKNOWN";
            }
        }
        if (!name.equalsIgnoreCase("UNKNOWN"))
            Log.d(TAG, String.format(Locale.getDefault(), "Name: %s", name));

        return name;
    }

    public String getAdvertisementName() {
        String name;
        if (this.device.getName() != null) {
            name = this.device.getName().toUpperCase();
        } else {
            if (this.record.getDeviceName() != null) {
                name = this.record.getDeviceName().toUpperCase();
            } else {
                name = "UNKNOWN";
            }
        }
        if (!name.equalsIgnoreCase("UNKNOWN"))
            Log.d(TAG, String.format(Locale.getDefault(), "Advertisement Name: %s", name));

        return name;
    }

    public String getPinCode() {
        if (pinCode == null) {
            String pinCodeNibbles = getPinCodeNibbles();

            if (pinCodeNibbles != null) {
                int[] code = new int[6];
                int val = 0;

                for (int i = 0; i < pinCodeNibbles.length(); i++) {
                    switch (pinCodeNibbles.charAt(i)) {
                        case '0' -> val = 0;
                        case '1' -> val = 1;
                        case '2' -> val = 2;
                        case '3' -> val = 3;
                        case '4' -> val = 4;
                        case '5' -> val = 5;
                        case '6' -> val = 6;
                        case '7' -> val = 7;
                        case '8' -> val = 8;
                        case '9' -> val = 9;
                        case 'A' -> val = 0;
                        case 'B' -> val = 1;
                        case 'C' -> val = 2;
                        case 'D' -> val = 3;
                        case 'E' -> val = 4;
                        case 'F' -> val = 5;
                        default -> {
                            // any other character keeps the previous value
                        }
                    }

                    code[i] = 9 - val;
                }

                StringBuilder sb = new StringBuilder();

                for (int i = code.length - 1; i >= 0; i--) {
                    sb.append(code[i]);
                }

                pinCode = sb.toString();
                Log.d(TAG, String.format(Locale.getDefault(), "Pincode: %s", pinCode));
            }
        }

        return pinCode;
    }

    public String getType() {
        String name = this.getName();
        String type = "UNKNOWN";
        if (name != null) {
            if (name.startsWith("AL")) {
                type = "Aluminium";
            }
            if (name.startsWith("AH")) {
                type = "Acronym";
            }
            if (name.startsWith("EC")) {
                type = "Convector";
            }
            if (name.startsWith("SZ")) {
                type = "Maxi";
            }
            if (name.startsWith("BL")) {
                type = "Bootloader";
            }
            if (name.startsWith("CV")) {
                type = "C4";
            }
            if (name.startsWith("FI")) {
                type = "Fire";
            }
            if (name.startsWith("PH")) {
                type = "Nobo Wifi";
            }
            if (name.startsWith("WC")) {
                type = "Wall Controller";
            }
            if (name.startsWith("QB")) {
                type = "Qube";
            }
        }
        return type;
    }

    public boolean isBonded() {
        return this.device.getBondState() == BluetoothDevice.BOND_BONDED;
    }

    public boolean isConnectable() {
        if (isBonded()) return true;
        if (getType().equalsIgnoreCase("UNKNOWN")) return false;
        if (getType().equalsIgnoreCase("Maxi") || getType().equalsIgnoreCase("Acronym")) {

            if (getMsb() != null) {
                boolean isConnectable = false;
                ArrayList<byte[]> list = new ArrayList<>();

                int start = 0;
                if (msb.length == 0) return false;
                byte numberOfBytes = msb[start];
                if (numberOfBytes != 0x02) return false;

                while (true) {
                    // Get the length of the batch
                    int batchLength = msb[start] & 0xFF;

                    // Stop if the batch does not fit in the remaining data
                    if (batchLength == 0 || batchLength > msb.length - start - 1) break;

                    // Cut the batch
                    byte[] lineToAdd = new byte[batchLength];
                    System.arraycopy(msb, start + 1, lineToAdd, 0, batchLength);

                    // Add the line to the list
                    list.add(lineToAdd);

                    // Set the start for the next value
                    start += batchLength + 1;

                    // Stop at the end of the data
                    if (start >= msb.length) break;

                    // Get the upcoming value
                    numberOfBytes = msb[start];

                    // If we have reached the end, exit
                    if (numberOfBytes == 0x00) break;
                }

                byte[] interestList = null;

                for (byte[] line : list) {
                    if (line[0] == (byte) 0xFF) {
                        interestList = line;
                    }
                }

                if (interestList != null) {
                    for (String rev : AH_IDENTIFIERS) {
                        if (Bytes.indexOf(interestList, rev.getBytes()) != -1) {
                            isConnectable = true;
                            Log.d(TAG, "Found: " + rev);
                            break;
                        }
                    }
                }
                Log.d(TAG, this.getType() + " Heater is connectable = " + isConnectable);
                return isConnectable;
            }

            Log.d(TAG, this.getType() + " Heater is connectable = " + false);
            return false;
        }

        return true;
    }

    private static final String[] AH_IDENTIFIERS = {"Air_Curtain01", "IRXD_Heater01", "Gara_Heater01", "FPan_Heater01", "Base_Heater01", "Maxi_Heater01"};

    public boolean isGD() {
        return !getType().equalsIgnoreCase("UNKNOWN");
    }

    public void setFriendlyName(String friendlyName) {
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString(this.getAddress(), friendlyName);
        editor.apply();
    }

    /**
     * updates the ScanRecord stored for the GDAppliance
     *
     * @param record ScanRecord update for this device
     * @return true if the update changes the manufacturer bytes already stored
     */
    public boolean setRecord(ScanRecord record) {
        boolean advertDataDifferent = false;
        this.record = record;
        if (record != null) {
            byte[] updatedMsb = record.getBytes();
            if (updatedMsb != null && msb != null) {
                advertDataDifferent = !Arrays.equals(msb, updatedMsb);
                msb = updatedMsb;
            }
        }
        return advertDataDifferent;
    }

    private String getPinCodeNibbles() {
        String address = getAddress();
        String nibbles = null;

        if (address != null &&
                !address.equalsIgnoreCase("NO_MAC_ADDRESS_RETURNED") &&
                !address.equalsIgnoreCase("MAC_ADDRESS_EMPTY")) {

            String[] blocks = address.split(":");

            nibbles = blocks[3] + blocks[4] + blocks[5];
        }

        return nibbles != null ? nibbles.toUpperCase() : null;
    }
}
