/*
 * Wraps a schedule row's data binding and fills it for one entry.
 */
package com.weldarel.remo.fragments.schedule;

import androidx.recyclerview.widget.RecyclerView;

import com.weldarel.remo.R;
import com.weldarel.remo.ble.model.ScheduleEntry;
import com.weldarel.remo.databinding.ViewHolderScheduleBinding;

public class SchedulesListViewHolder extends RecyclerView.ViewHolder {
    public ViewHolderScheduleBinding binding;

    public SchedulesListViewHolder(ViewHolderScheduleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Sets the entry, day, program number and click listener, then picks the badge for programs 1
     * to 4; other numbers keep the previous badge.
     */
    public void bind(ScheduleEntry entry, String day, int programNumber, SchedulesListListener listener) {
        binding.setSchedule(entry);
        binding.setDay(day);
        binding.setProgram(programNumber);
        binding.setClickListener(listener);

        switch (programNumber) {
            case 1:
                binding.setProgramDrawable(R.drawable.onebox);
                break;
            case 2:
                binding.setProgramDrawable(R.drawable.twobox);
                break;
            case 3:
                binding.setProgramDrawable(R.drawable.threebox);
                break;
            case 4:
                binding.setProgramDrawable(R.drawable.fourbox);
                break;
        }

        // Applies the bindings at once so a recycled row shows the new values immediately.
        binding.executePendingBindings();
    }
}
