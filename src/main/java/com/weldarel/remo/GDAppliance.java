/*
 * Wraps a scanned Bluetooth LE device and its advertisement record, deriving from them a heater
 * type, a short display name, a six-digit pin code and whether the device may be connected to. The
 * type comes from the device name prefix and gates isConnectable: Maxi and Acronym devices with no
 * saved info must carry a known identifier string inside the manufacturer section of the raw
 * advertisement bytes. The saved-info map, set from outside, marks a device as previously
 * connected. Only the device and that map survive parcelling, so record, raw bytes and pin code
 * are absent on a restored instance.
 */
package com.weldarel.remo;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.common.primitives.Bytes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GDAppliance  implements Parcelable
{
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator()
    {
        @Override
        public GDAppliance createFromParcel(Parcel source) { return new GDAppliance(source); }
        @Override
        public GDAppliance[] newArray(int size) { return new GDAppliance[size]; }
    };
    private static final String TAG = GDAppliance.class.getSimpleName();
    private BluetoothDevice device;
    private ScanRecord record;
    private String name;
    private String type;
    private String pinCode;
    private Map<String, String> savedApplianceInfo;
    private byte[] msb;
    private static String[] AH_IDENTIFIERS =
            {"Air_Curtain01", "IRXD_Heater01", "Gara_Heater01", "FPan_Heater01", "Base_Heater01", "Maxi_Heater01"};
    /**
     * The raw advertisement bytes are copied out of the record at construction, and setRecord
     * refreshes them, so isConnectable always inspects the latest record given.
     */
    public GDAppliance(BluetoothDevice device, ScanRecord record)
    {
        this.device = device;
        this.record = record;
        msb = this.record.getBytes();
    }

    /**
     * Reads fields in the same order writeToParcel writes them; msb stays null here, so an
     * unparcelled device without saved info is never reported connectable if it is Maxi or
     * Acronym.
     */
    public GDAppliance(Parcel in)
    {
        device = in.readParcelable(BluetoothDevice.class.getClassLoader());
        savedApplianceInfo = in.readHashMap(HashMap.class.getClassLoader());
    }
    public BluetoothDevice getDevice()
    {
        return device;
    }
    /**
     * Unknown types are never connectable, Maxi and Acronym types depend on saved info or
     * advertisement content, and every other known type is connectable.
     */
    public boolean isConnectable()
    {
        boolean result = true;
        if (getType().equalsIgnoreCase("UNKNOWN"))
        {
            result = false;
        }
        else if(getType().equalsIgnoreCase("Maxi") || getType().equalsIgnoreCase("Acronym"))
        {
            if(isPreviouslyConnected())
            {
                String msbString = new String(getMsb());
                Log.d(TAG, "msbString = " + msbString);
            }
            else
            {
                result = false;
                byte[] manData = null;
                if(getMsb() != null)
                {
                    ArrayList<byte[]> sectionOfMsb = new ArrayList();
                    int index = 0;
                    if(msb.length == 0)
                    {
                        return false;
                    }
                    int i = msb[index];
                    // Only the length of the first section is validated
                    if(i != 2)
                    {
                        return false;
                    }
                    // Split the record into length-prefixed sections until a zero length,
                    // an invalid length or the end of the record is met
                    do
                    {
                        if(i < 0 || index + 1 + i > msb.length)
                        {
                            break;
                        }
                        byte[] foo = new byte[i];
                        System.arraycopy(msb, index+1, foo, 0, foo.length);
                        sectionOfMsb.add(foo);
                        index = i+index+1;
                        if(index >= msb.length)
                        {
                            break;
                        }
                        i = msb[index];
                    }
                    while(i != 0);

                    // The first byte of each section is its type; the last section whose type byte
                    // is -1 (0xFF, manufacturer-specific data) wins, since the loop does not stop
                    // at a match.
                    for(byte[] lion : sectionOfMsb)
                    {
                        if(lion[0] == -1)
                        {
                            manData = lion;
                        }
                    }
                    if(manData != null)
                    {
                        for (String s : AH_IDENTIFIERS)
                        {
                            if(Bytes.indexOf(manData, s.getBytes()) != -1)
                            {
                                result = true;
                                Log.d(TAG, "Found: " + s);
                                break;
                            }
                        }

                    }
                }
            }
        }
        Log.d(TAG, getType() + " Heater is connectable = " + result);
        return result;
    }
    public boolean isPreviouslyConnected()
    {
        return getSavedApplianceInfo() != null;
    }
    public String getAddress()
    {
        return (device != null && device.getAddress() != null && device.getAddress() != "") ? device.getAddress() : null;
    }
    public String getName()
    {
        // The name is cut to at most six characters and cached in the field, so when the device
        // name is unavailable the last cached value, possibly null, is returned.
        if(device != null && device.getName() != null && device.getName() != "") name = device.getName().substring(0, Math.min(6, device.getName().length()));
        return name;
    }
    public void setRecord(ScanRecord record)
    {
        this.record = record;
        msb = this.record.getBytes();
    }
    /**
     * Recomputed on every call from the two-character name prefix; the prefixes are distinct, so
     * at most one branch matches.
     */
    public String getType()
    {
        type = "UNKNOWN";
        if(device != null && device.getName() != null && device != null && device.getName() != "")
        {
            if(device.getName().startsWith("AL"))
            {
                type = "Aluminium";
            }
            if(device.getName().startsWith("AH"))
            {
                type =  "Acronym";
            }
            if(device.getName().startsWith("EC"))
            {
                type = "Convector";
            }
            if(device.getName().startsWith("SZ"))
            {
                type = "Maxi";
            }
        }
        return type;
    }
    /**
     * Computed once from the last three bytes of the address and then cached, so later address
     * changes are not reflected.
     */
    public String getPinCode()
    {

        if(pinCode == null)
        {
            String pinCodeNibbles = getPinCodeNibbles();
            int[] pinCodeNumbers = new int[6];
            // Unrecognised characters reuse the previous digit value
            int foo = 0;
            for(int i = 0; i < pinCodeNibbles.length(); i++)
            {
                char value = pinCodeNibbles.charAt(i);
                switch(value)
                {
                    case '0' : foo = 0; break;
                    case '1' : foo = 1; break;
                    case '2' : foo = 2; break;
                    case '3' : foo = 3; break;
                    case '4' : foo = 4; break;
                    case '5' : foo = 5; break;
                    case '6' : foo = 6; break;
                    case '7' : foo = 7; break;
                    case '8' : foo = 8; break;
                    case '9' : foo = 9; break;
                    case 'A' : foo = 0; break;
                    case 'B' : foo = 1; break;
                    case 'C' : foo = 2; break;
                    case 'D' : foo = 3; break;
                    case 'E' : foo = 4; break;
                    case 'F' : foo = 5; break;
                }
                // Each digit is stored as 9 minus its value, and the loop below emits them in
                // reverse order. Example: address ending A3:4F:9C gives nibbles "A34F9C", values
                // 0,3,4,5,9,2, stored digits 9,6,5,4,0,7, and pin code "704569".
                pinCodeNumbers[i] = 9 - foo;
            }
            StringBuilder sb = new StringBuilder();
            for(int i = 5; i >= 0; i--)
            {
                sb.append(pinCodeNumbers[i]);
            }
            pinCode = sb.toString();
        }
        Log.d("Pin code", pinCode);
        return pinCode;
    }
    /**
     * Joins the fourth to sixth colon-separated address fields into six hex characters.
     */
    private String getPinCodeNibbles()
    {
        String nibbles = null;

        if(device != null && device.getAddress() != null && device.getAddress() != "")
        {
            String[] addressValues = device.getAddress().split(":");
            nibbles = addressValues[3] + addressValues[4] + addressValues[5];
        }
        return nibbles;
    }
    public Map<String, String> getSavedApplianceInfo()
    {
        return savedApplianceInfo;
    }

    public void setSavedApplianceInfo(Map<String, String> foo)
    {
        savedApplianceInfo = foo;
    }

    public byte[] getMsb()
    {
        return msb;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Only the device and saved-info map are written; the record, raw bytes, name, type and pin
     * code are rebuilt or left empty on the receiving side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeParcelable(device, 0);
        dest.writeMap(savedApplianceInfo);
    }
}
