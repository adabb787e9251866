/*
 * Runs the main control screen for a connected appliance. A draggable arc sets the target
 * temperature, a list shows the current schedule, and three repeating timers poll the view model
 * while the screen is resumed. onCreateView inflates the layout and wires the arc's touch
 * handling, but the view model is only obtained in onActivityCreated, and both the touch handler
 * and the poll runnables use it. LiveData from the view model and the appliance manager feeds back
 * into the screen: model updates rescale the arc, a lost connection pops the back stack, and
 * schedule changes refill the adaptor. Tapping a schedule row opens the entry editor with that
 * row's day and program.
 */
package com.weldarel.remo.fragments.c4;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.MotionEventCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldarel.remo.R;
import com.weldarel.remo.ble.GDApplianceConnectionState;
import com.weldarel.remo.ble.GDAppliancesManager;
import com.weldarel.remo.databinding.C4MainFragmentBinding;
import com.weldarel.remo.fragments.schedule.SchedulesListAdaptor;
import com.weldarel.remo.fragments.schedule.SchedulesListListener;

public class C4MainFragment extends Fragment implements SchedulesListListener {
    private static final String TAG = "C4MainFragment";
    private C4MainViewModel viewModel;
    private C4MainFragmentBinding binding;
    /**
     * All three handlers use the looper of the thread that constructs the fragment. Each one
     * carries a single poll runnable that reschedules itself.
     */
    private final Handler uiPoll = new Handler(Looper.myLooper());
    private final Handler settingsPoll = new Handler(Looper.myLooper());
    private final Handler schedulePoll = new Handler(Looper.myLooper());
    private NavController navController;
    private SchedulesListAdaptor schedulesListAdaptor;
    /**
     * Added to the arc counter to get a temperature. It starts at 4, so counter 1 means 5, until
     * the appliance model replaces it with the minimum temperature minus 1.
     */
    private int offset = 4;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.c4_main_fragment, container, false);
        binding.setLifecycleOwner(this);
        navController = Navigation.findNavController(
                requireActivity(),
                R.id.nav_host_fragment
        );
        View view = binding.getRoot();

        LinearLayoutManager layoutManager = new LinearLayoutManager(
                requireActivity()
        );

        binding.scheduleList.setLayoutManager(layoutManager);

        // Sets a default arc range of 1 to 26, which the first appliance model replaces.
        binding.arcView.counter = 1;
        binding.arcView.max = 26;
        binding.arcView.min = 1;
        binding.arcView.drawArc();
        binding.arcView.setEnabled(true);
        binding.arcView.setOnTouchListener((v, event) -> {
            switch (MotionEventCompat.getActionMasked(event)) {
                case MotionEvent.ACTION_MOVE:
                    viewModel.setArcTemperatureTouched(true);
                    int count;
                    float x = event.getX();
                    float y = event.getY();
                    // atan2 gives the touch angle around the arc center in radians. The next lines
                    // convert it to degrees from 0 to 360, measured clockwise from the right
                    // because screen y grows downward.
                    double angle = Math.atan2(y - binding.arcView.getCenterY(), x - binding.arcView.getCenterX());
                    angle = (angle / Math.PI) * 180;
                    if (angle < 0) {
                        angle = 360 + angle;
                    }
                    Log.d(TAG, "Angle = " + angle);

                    // The arc starts at 135 degrees, at the lower left, and runs clockwise over
                    // the top to 45 degrees plus one segment. Angles in the gap at the bottom are
                    // ignored. Between 134 and 135 the count rounds up to 0, and the count >= 1
                    // check drops it.
                    if (angle >= 134) {
                        if (angle <= 360) {
                            // Example with a 10 degree segment: an angle of 200 gives ceil(65 /
                            // 10) = 7, so the arc shows 7 and the temperature sent is 7 plus
                            // offset.
                            count = (int) Math.ceil((angle - 135) / binding.arcView.getSegmentDegree());
                            Log.d(TAG, "count = " + count);
                            if (count >= 1) {
                                binding.arcView.counter = count;
                                binding.arcView.invalidate();
                                binding.arcView.drawArc();
                                // While dragging, each value is sent with false; only the value
                                // sent on release uses true.
                                viewModel.setArcTemperature(binding.arcView.counter + offset, false);
                            }
                        }
                    } else {
                        if (angle <= 45 + binding.arcView.getSegmentDegree() && angle >= 0) {
                            // Past 360 degrees, the count continues from the segments already
                            // covered between 135 and 360. With a 10 degree segment, an angle of
                            // 30 gives 3 + 22 = 25, which is kept only if it does not exceed max.
                            count = (int) (Math.ceil(angle / binding.arcView.getSegmentDegree()) + Math.floor((360 - 135) / binding.arcView.getSegmentDegree()));
                            Log.d(TAG, "count = " + count);
                            if (count <= binding.arcView.max) {
                                binding.arcView.counter = count;
                                binding.arcView.invalidate();
                                binding.arcView.drawArc();
                                viewModel.setArcTemperature(binding.arcView.counter + offset, false);
                            }
                        }
                    }
                    return true;
                case MotionEvent.ACTION_DOWN:
                    viewModel.setArcTemperatureTouched(true);
                    return true;
                case MotionEvent.ACTION_UP:
                    viewModel.setArcTemperatureTouched(false);
                    // On release, clears the touched flag and then reports the last counter value,
                    // turned into a temperature, with true.
                    viewModel.setArcTemperature(binding.arcView.counter + offset, true);
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    viewModel.setArcTemperatureTouched(false);
                    return true;
                case MotionEvent.ACTION_OUTSIDE:
                    return true;
                default:
                    return false;
            }
        });
        return view;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(
                this
        ).get(
                C4MainViewModel.class);
        // The binding has existed since onCreateView but gets its view model only here.
        binding.setViewmodel(viewModel);

        // The adaptor is created once per fragment instance and reattached to each new list view.
        if (schedulesListAdaptor == null) {
            schedulesListAdaptor = new SchedulesListAdaptor(
                    this
            );
        }
        binding.scheduleList.setAdapter(schedulesListAdaptor);
        binding.scheduleList.scrollToPosition(0);

        // Any emitted value, true or false, triggers a disconnect, because the observed value is
        // not checked.
        viewModel.isDisconnected().observe(getViewLifecycleOwner(), disconnected -> {
            GDAppliancesManager.getInstance().disconnectAppliance();
        });

        // Every visibility change, whatever its value, schedules a redraw on the main looper 200
        // ms later.
        viewModel.getArcViewVisible().observe(getViewLifecycleOwner(), refresh -> {
            // Redraw the arc view shortly after it becomes visible
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                Log.d(TAG, "Refresh Arc View");
                binding.arcView.invalidate();
                binding.arcView.drawArc();
            }, 200);
        });

        viewModel.isHelp().observe(getViewLifecycleOwner(), help -> {
            if (help) {
                String url = getString(R.string.help_link);
                startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)
                ));
            }
        });

        viewModel.isEditName().observe(getViewLifecycleOwner(), editName -> {
            // Builds the dialog only when the fragment still has a context.
            if (editName && getContext() != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        getContext()
                );
                builder.setTitle(
                        R.string.custom_device_name
                );
                builder.setMessage(
                        R.string.enter_name
                );

                FragmentActivity activity = requireActivity();
                final EditText deviceNameEditText = new EditText(activity.getApplicationContext());
                builder.setView(
                        deviceNameEditText
                );
                builder.setPositiveButton(
                        R.string.save,
                        (dialog, which) -> {
                            // Saves the name on the connected appliance and mirrors it into the
                            // view model. An empty string is saved as it is.
                            String newName = deviceNameEditText.getText().toString();
                            GDAppliancesManager.getInstance().getConnectedAppliance().getAppliance().setFriendlyName(
                                    newName
                            );
                            viewModel.setNewFriendlyName(newName);
                            dialog.dismiss();
                        }
                );
                builder.setNegativeButton(
                        android.R.string.cancel,
                        (dialog, which) -> dialog.dismiss()
                );
                builder.show();
            }
        });
        // Gives the adaptor the schedule and its day together, then redraws the whole list.
        viewModel.getCurrentSchedule().observe(getViewLifecycleOwner(), scheduleDay -> {
            schedulesListAdaptor.setSchedule(
                    scheduleDay.getSchedule(),
                    scheduleDay.getDay()
            );
            schedulesListAdaptor.notifyDataSetChanged();
        });
        GDAppliancesManager.getInstance().getApplianceConnectionState().observe(getViewLifecycleOwner(), state -> {
            // Only DISCONNECTED and FAILED leave the screen; any other state keeps it open.
            if ((state == GDApplianceConnectionState.DISCONNECTED) ||
                    (state == GDApplianceConnectionState.FAILED)) {
                navController.popBackStack();
            }
        });

        // Rescales the arc to the appliance's range. Example with min 60, max 90 and temperature
        // 72: offset becomes 59, counter 13, max 31 and min 1. A temperature below the minimum
        // would give a counter under 1, so the counter is clamped to 1.
        GDAppliancesManager.getInstance().getConnectedAppliance().getLiveModel().observe(getViewLifecycleOwner(), model -> {
            offset = model.getMinTemperature() - 1;
            binding.arcView.counter = model.getTemperature() - offset;
            binding.arcView.max = model.getMaxTemperature() - offset;
            binding.arcView.min = model.getMinTemperature() - offset;
            if (binding.arcView.counter < 1) {
                binding.arcView.counter = 1;
            }
            binding.arcView.invalidate();
            binding.arcView.drawArc();
            viewModel.checkAndUpdateUI();
            schedulesListAdaptor.notifyDataSetChanged();
        });
    }

    /**
     * Each runnable runs its poll and then posts itself again, so it repeats until onPause removes
     * it. The intervals are 5, 9 and 29 seconds.
     */
    private final Runnable uiPollRunnable = new Runnable() {
        @Override
        public void run() {

            viewModel.applianceUIPoll();
            uiPoll.postDelayed(
                    this,
                    5 * 1000
            );
        }
    };

    private final Runnable settingsPollRunnable = new Runnable() {
        @Override
        public void run() {

            viewModel.poll();
            settingsPoll.postDelayed(
                    this,
                    9 * 1000
            );
        }
    };

    private final Runnable schedulePollRunnable = new Runnable() {
        @Override
        public void run() {

            viewModel.schedulePoll();
            schedulePoll.postDelayed(
                    this,
                    29 * 1000
            );
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        Log.d(
                TAG,
                "On Resume start Handlers"
        );
        // Refreshes the UI at once, then starts each poll only after its own first delay.
        viewModel.checkAndUpdateUI();
        uiPoll.postDelayed(
                uiPollRunnable,
                5 * 1000
        );
        settingsPoll.postDelayed(
                settingsPollRunnable,
                9 * 1000
        );
        schedulePoll.postDelayed(
                schedulePollRunnable,
                29 * 1000
        );
        if (schedulesListAdaptor != null) {
            schedulesListAdaptor.notifyDataSetChanged();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(
                TAG,
                "On Pause stop remove Handler callbacks"
        );
        // Removing the pending callbacks stops each chain, because each run is what posts the next
        // one. The view model is reset afterwards.
        uiPoll.removeCallbacks(uiPollRunnable);
        settingsPoll.removeCallbacks(settingsPollRunnable);
        schedulePoll.removeCallbacks(schedulePollRunnable);
        viewModel.reset();
    }

    /**
     * Called from a schedule row with that row's day and program. Opens the schedule entry screen
     * with those values and true as the third argument.
     */
    @Override
    public void onClick(String day, int program) {
        navController.navigate(
                C4MainFragmentDirections.actionC4MainFragmentToScheduleEntryFragment(
                        day,
                        program,
                        true)
        );
    }
}
