/*
 * Lets the user set a schedule entry's temperature by dragging around an arc view and its start
 * and end times with time pickers, passing each change to ScheduleEntryViewModel. Temperatures map
 * to arc segments through offset: counter equals temperature minus offset, and the view model
 * always gets counter plus offset back. onCreateView builds the arc from the connected appliance's
 * live model and installs the touch handler, while onActivityCreated reads the navigation
 * arguments, creates the view model the handler calls and wires the observers. Once the view model
 * reports a save, the next live model update from the appliance pops this screen off the back
 * stack.
 */
package com.weldarel.remo.fragments.schedule;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MotionEventCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.weldarel.remo.R;
import com.weldarel.remo.ble.GDAppliancesManager;
import com.weldarel.remo.databinding.ScheduleEntryFragmentBinding;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class ScheduleEntryFragment extends Fragment {
    private static final String TAG = "ScheduleEntryFragment";
    private ScheduleEntryFragmentBinding binding;
    private NavController navController;
    private ScheduleEntryViewModel viewModel;
    /**
     * Latest value from isSaved; checked on each live model update to decide whether to leave the
     * screen.
     */
    private boolean save;
    /**
     * Puts the appliance's minimum temperature on counter 1: with a minimum of 5, offset is 4 and
     * 20 degrees becomes counter 16.
     */
    private int offset = Objects.requireNonNull(GDAppliancesManager.getInstance().getConnectedAppliance().getLiveModel().getValue()).getMinTemperature() - 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.schedule_entry_fragment, container, false);
        binding.setLifecycleOwner(this);
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment);
        View view = binding.getRoot();

        binding.arcView.counter = Objects.requireNonNull(GDAppliancesManager.getInstance().getConnectedAppliance().getLiveModel().getValue()).getTemperature() - offset;
        // max and min are shifted by the same offset as counter, so all three are in segment
        // units.
        binding.arcView.max = GDAppliancesManager.getInstance().getConnectedAppliance().getLiveModel().getValue().getMaxTemperature() - offset;
        binding.arcView.min = GDAppliancesManager.getInstance().getConnectedAppliance().getLiveModel().getValue().getMinTemperature() - offset;
        binding.arcView.drawArc();
        binding.arcView.invalidate();

        binding.arcView.setEnabled(true);
        binding.arcView.setOnTouchListener((v, event) -> {
            switch (MotionEventCompat.getActionMasked(event)) {
                // ACTION_DOWN reaches the final return true, so the view claims the gesture and
                // keeps receiving the MOVE and UP events.
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    float x = event.getX();
                    float y = event.getY();

                    // atan2 of the touch position relative to the arc centre; since view y grows
                    // downward, the angle runs clockwise from the 3 o'clock direction, and
                    // negatives are folded into 0 to 360 below.
                    float cx = x - (float) binding.arcView.getCenterX();
                    float cy = y - (float) binding.arcView.getCenterY();
                    double radians = Math.atan2((double) cy, (double) cx);
                    double angle = (radians / Math.PI * 180);

                    if (angle < 0) {
                        angle += 360;
                    }
                    Log.d(TAG, "Angle = " + angle);
                    // Map the touch angle onto an arc segment
                    if (angle >= 134 && angle <= 360) {
                        // Segments are counted from 135 degrees: with a 10-degree segment, a touch
                        // at 200 degrees gives ceil(65 / 10) = 7; counts below 1 are ignored so
                        // the arc never drops under its first segment.
                        int count = (int) Math.ceil((angle - 135) / binding.arcView.getSegmentDegree());
                        Log.d(TAG, "count = " + count);
                        if (count >= 1) {
                            binding.arcView.counter = count;
                            binding.arcView.invalidate();
                            binding.arcView.drawArc();
                            viewModel.setArcTemperature(binding.arcView.counter + offset);
                        }
                    } else if (angle <= 45 + binding.arcView.getSegmentDegree() && angle >= 0) {
                        // Past 360 the angle wraps to 0, so the count continues after the 225
                        // degrees already covered: with a 10-degree segment, 20 degrees gives
                        // ceil(2) + floor(22.5) = 2 + 22 = 24, and counts above max are ignored.
                        int count = (int) Math.ceil((angle / binding.arcView.getSegmentDegree())) + (int) Math.floor(225.0f / binding.arcView.getSegmentDegree());
                        Log.d(TAG, "count = " + count);
                        if (count <= binding.arcView.max) {
                            binding.arcView.counter = count;
                            binding.arcView.invalidate();
                            binding.arcView.drawArc();
                            viewModel.setArcTemperature(binding.arcView.counter + offset);
                        }
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    // Lifting the finger sends the final segment to the view model once more as a
                    // temperature.
                    viewModel.setArcTemperature(binding.arcView.counter + offset);
                    return true;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                    break;
                default:
                    // Any other action is not consumed.
                    return false;
            }
            return true;
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ScheduleEntryViewModel.class);
        binding.setViewmodel(viewModel);

        if (getArguments() != null) {
            boolean c4 = ScheduleEntryFragmentArgs.fromBundle(getArguments()).getIsC4();
            // Non-C4 programs use a fixed range: offset 4 with counters 1 to 26 covers
            // temperatures 5 to 30.
            viewModel.configureUI(ScheduleEntryFragmentArgs.fromBundle(getArguments()).getKey(), ScheduleEntryFragmentArgs.fromBundle(getArguments()).getProgramNumber(), c4);
            if (!c4) {
                offset = 4;
                binding.arcView.max  = 26;
                binding.arcView.min = 1;
            }
            binding.arcView.invalidate();
            binding.arcView.drawArc();
        }

        // Only records the flag and redraws; leaving the screen waits for the appliance to report
        // a new model.
        viewModel.isSaved().observe(getViewLifecycleOwner(), (save) -> {
            binding.arcView.invalidate();
            binding.arcView.drawArc();
            this.save = save;
        });

        // The view model sends temperatures, and subtracting offset turns them into the counter,
        // so 20 with offset 4 draws 16 segments.
        viewModel.getUpdateArc().observe(getViewLifecycleOwner(), (i) -> {
            Log.d(TAG, String.format(Locale.ENGLISH, "updateArc: %d, counter = %d", i, i - offset));
            binding.arcView.counter = i - offset;
            binding.arcView.invalidate();
            binding.arcView.drawArc();
        });

        // Each event opens a picker seeded with the entry's current time, and the chosen time goes
        // to the matching setter.
        viewModel.isOpenEndTime().observe(getViewLifecycleOwner(), (openTime) -> {
            openTimePicker(viewModel.getEntry().getEndTime(), false);
        });

        viewModel.isOpenStartTime().observe(getViewLifecycleOwner(), (openTime) -> {
            openTimePicker(viewModel.getEntry().getStartTime(), true);
        });

        GDAppliancesManager.getInstance().getConnectedAppliance().getLiveModel().observe(getViewLifecycleOwner(), (model) -> {
            if (save) {
                navController.popBackStack();
            }
        });
    }

    private void openTimePicker(Date time, boolean startTime) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(time);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);

        // The dialog runs in 24-hour mode with the existing hour and minute preselected; startTime
        // decides which view model setter receives the result.
        TimePickerDialog dialog = new TimePickerDialog(getContext(), (picker, hourOfDay, minute1) -> {
            if (startTime) {
                viewModel.setNewStartTime(hourOfDay, minute1);
            } else {
                viewModel.setNewEndTime(hourOfDay, minute1);
            }
        }, hour, minute, true);
        dialog.show();
    }
}
