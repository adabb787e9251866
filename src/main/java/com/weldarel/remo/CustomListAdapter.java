/*
 * Turns a list of ScheduleEntry objects into ListView rows. Each row shows a numbered badge, start
 * and end times as HH:mm, and a temperature with an icon chosen by temperature band. The row count
 * comes from the timer mode byte, not from the list size. Because getView reads schedules by
 * position, the list must hold at least as many entries as getCount reports. When isStorageHeater
 * is set, the temperature icon area is hidden.
 */
package com.weldarel.remo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CustomListAdapter extends BaseAdapter {

    /**
     * Static, so every adapter instance shares the inflater set by the constructor that ran most
     * recently.
     */
    private static LayoutInflater inflater = null;
    private List<ScheduleEntry> schedules;
    private boolean isStorageHeater;
    private byte currTimerMode;
    private boolean fullOn;
    private int maxTemp;

    public CustomListAdapter(Context context, List<ScheduleEntry> schedules, boolean isStorageHeater, byte currTimerMode, boolean fullOn, int maxTemp ) {

        this.schedules = schedules;
        this.isStorageHeater = isStorageHeater;
        this.currTimerMode = currTimerMode;
        this.fullOn = fullOn;
        this.maxTemp = maxTemp;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {

        int rowsToShow = 0;

        // The timer mode sets how many schedule slots are shown: mode 1 gives 2 rows, mode 2 gives
        // 1 row, and mode 3 gives 4 rows. Any other value gives 0 rows, so the list shows nothing.
        switch(currTimerMode) {
            case 1:
                rowsToShow = 2;
                break;

            case 2:
                rowsToShow = 1;
                break;

            case 3:
                rowsToShow = 4;
                break;
        }

        return rowsToShow;
    }

    @Override
    public Object getItem(int position) {
        return schedules.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled row is reused as is. Only a missing one is inflated, so every field below
        // must be set again on each call.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.schedule_row_convector, null);
        }

        RelativeLayout tempImageContainer = (RelativeLayout)convertView.findViewById(R.id.imageView2Container);

        ImageView scheduleNumberIcon = (ImageView)convertView.findViewById(R.id.imgScheduleNumber);
        TextView startText = (TextView)convertView.findViewById(R.id.textView8);
        TextView endText = (TextView)convertView.findViewById(R.id.textView9);
        TextView tempText = (TextView)convertView.findViewById(R.id.textView10);
        ImageView tempImage = (ImageView)convertView.findViewById(R.id.imageView2);

        // INVISIBLE keeps the container's space in the row layout, so the text columns stay
        // aligned with rows that show the icon.
        if(isStorageHeater) {
            // Hide the temp image container
            tempImageContainer.setVisibility(View.INVISIBLE);
        }

        ScheduleEntry currSchedule = schedules.get(position);

        byte currTemp = currSchedule.getTemp();

        // Position 0 gets the "one" badge and so on up to position 3. That matches the largest
        // count getCount returns, which is 4.
        switch(position + 1)
        {
            case 1: scheduleNumberIcon.setBackgroundResource(R.drawable.onebox); break;
            case 2: scheduleNumberIcon.setBackgroundResource(R.drawable.twobox); break;
            case 3: scheduleNumberIcon.setBackgroundResource(R.drawable.threebox); break;
            case 4: scheduleNumberIcon.setBackgroundResource(R.drawable.fourbox); break;
        }

        startText.setText(formatDate(currSchedule.getStartTime()));
        endText.setText(formatDate(currSchedule.getEndTime()));

        // The byte is widened to int for the comparison. For example, with maxTemp 30, fullOn true
        // and a temp of 30, the row shows "Hi"; a temp of 29 shows "29".
        if(fullOn && currTemp == maxTemp) {
            tempText.setText("Hi");
        } else {
            tempText.setText(String.valueOf(currTemp));
        }

        // The bands are contiguous: 23 and above is warm, 20–22 is medium, 17–19 is eco, and 16
        // and below is cold. Every byte value therefore gets an icon; for example, 21 gives
        // medtemp.
        if(currTemp >= 23) {
            tempImage.setImageResource(R.drawable.warmtemp);
        }
        else if (currTemp >= 20 && currTemp <= 22) {
            tempImage.setImageResource(R.drawable.medtemp);
        }
        else if (currTemp >= 17 && currTemp <= 19) {
            tempImage.setImageResource(R.drawable.ecotemp);
        }
        else if (currTemp <= 16) {
            tempImage.setImageResource(R.drawable.coldtemp);
        }

        return convertView;
    }

    /**
     * A new formatter is built on each call, using 24-hour hours and minutes in the default time
     * zone. For example, 7:05 pm becomes "19:05".
     */
    private String formatDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(date);
    }

    /**
     * Only the data reference is replaced; the row count still follows currTimerMode.
     */
    public void setSchedules(List<ScheduleEntry> schedules) {
        this.schedules = schedules;
    }
}
