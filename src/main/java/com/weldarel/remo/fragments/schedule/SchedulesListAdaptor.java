package com.weldarel.remo.fragments.schedule;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.weldarel.remo.R;
import com.weldarel.remo.ble.model.Schedule;
import com.weldarel.remo.databinding.ViewHolderScheduleBinding;

import java.util.Objects;

/**
 * Shows the four programs of one day's schedule and reports taps through the listener.
 */
public class SchedulesListAdaptor extends RecyclerView.Adapter<SchedulesListViewHolder> {
    private final SchedulesListListener listener;

    private Schedule schedule;
    private String day;

    public SchedulesListAdaptor(SchedulesListListener listener) {
        this.listener = Objects.requireNonNull(listener);
    }

    /**
     * Does not notify the adapter; the caller must refresh the list after changing the schedule.
     */
    public void setSchedule(Schedule schedule, String day) {
        this.schedule = Objects.requireNonNull(schedule);
        this.day = Objects.requireNonNull(day);
    }

    @Override
    public SchedulesListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        var binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_holder_schedule, parent, false);
        return new SchedulesListViewHolder((ViewHolderScheduleBinding) binding);
    }

    @Override
    public void onBindViewHolder(SchedulesListViewHolder holder, int position) {
        if (schedule == null)
            return;

        // position is 0-based while the program number passed on is 1-based, e.g. position 0 is
        // program 1. A null entry hides the row so recycled data is not shown.
        var entry = schedule.getScheduleEntries()[position];
        if (entry == null) {
            holder.itemView.setVisibility(View.INVISIBLE);
            return;
        }

        holder.itemView.setVisibility(View.VISIBLE);
        holder.bind(entry, day, position + 1, listener);
    }

    @Override
    public int getItemCount() {
        // Assumes the entry array holds at least four slots; a shorter array would throw in
        // onBindViewHolder.
        return schedule != null
            ? 4 // always return 4: there are always 4 programmable entries that can be saved to a schedule
            : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.view_holder_schedule;
    }
}
