/*
 * Holds one schedule slot (a start time, an end time, a temperature byte and a mode byte) and
 * passes it between Android components as a Parcelable. The Parcel constructor and writeToParcel
 * must use the same field order. getData flattens the slot into a six-byte record.
 */
package com.weldarel.remo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.Date;

public class ScheduleEntry implements Parcelable {

    /**
     * Lets the platform rebuild entries, and arrays of them, from a Parcel written by
     * writeToParcel.
     */
    public static final Creator CREATOR = new Creator() {

        @Override
        public ScheduleEntry createFromParcel(Parcel parcel) {
            return new ScheduleEntry(parcel);
        }

        @Override
        public ScheduleEntry[] newArray(int i) {
            return new ScheduleEntry[i];
        }
    };

    private Date startTime;
    private Date endTime;
    private byte temp;
    private byte heatMode;

    public ScheduleEntry(Date startTime, Date endTime, byte temp, byte heatMode){
        this.startTime = startTime;
        this.endTime = endTime;
        this.temp = temp;
        this.heatMode = heatMode;
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them: two serialized Dates, then
     * temp, then heatMode. Changing the order on either side corrupts the entry.
     */
    public ScheduleEntry(Parcel parcel) {
        this.startTime  = (Date)parcel.readSerializable();
        this.endTime    = (Date)parcel.readSerializable();
        this.temp       = parcel.readByte();
        this.heatMode   = parcel.readByte();
    }

    public Date getStartTime() {
        return  this.startTime;
    }
    public void setStartTime(Date startTime){
        this.startTime = startTime;
    }
    public Date getEndTime() {
        return  this.endTime;
    }
    public void setEndTime(Date endTime){
        this.endTime = endTime;
    }
    public byte getTemp(){
        return  this.temp;
    }
    public void setTemp(byte temp){
        this.temp = temp;
    }
    public byte getHeatMode() {
        return  this.heatMode;
    }
    public void setHeatMode(byte heatMode){
        this.heatMode = heatMode;
    }
    /**
     * Keeps only the hour and minute of each time, read in the device's default time zone, so the
     * date part is dropped. For 07:30 to 22:15 at temp 21 the result is {7, 30, 22, 15, 21, 0}.
     */
    public byte[] getData(){
        Calendar calStart = Calendar.getInstance();
        calStart.setTime(this.getStartTime());
        byte sh = (byte)calStart.get(Calendar.HOUR_OF_DAY);
        byte sm = (byte)calStart.get(Calendar.MINUTE);
        Calendar calEnd = Calendar.getInstance();
        calEnd.setTime(this.getEndTime());
        byte eh = (byte)calEnd.get(Calendar.HOUR_OF_DAY);
        byte em = (byte)calEnd.get(Calendar.MINUTE);
        byte t = this.getTemp();
        // The sixth byte is always zero here, and heatMode is not packed.
        byte m = 0;
        return new byte[] { sh, sm, eh, em, t, m };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeSerializable(startTime);
        parcel.writeSerializable(endTime);
        parcel.writeByte(temp);
        parcel.writeByte(heatMode);
    }
}
