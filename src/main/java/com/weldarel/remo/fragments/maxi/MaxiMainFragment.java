/*
 * Drives the main control screen for the connected appliance. A circular arc view acts as a
 * temperature dial: the touch angle becomes a segment count, and that count plus offset is sent to
 * MaxiMainViewModel as a temperature. Each live model update resets offset and the arc's counter,
 * max and min so that counter + offset equals the model temperature, then asks the view model to
 * refresh the UI. Other observers show dialogs for runback time and device name, open the help
 * link, redraw the arc, disconnect, and leave when the connection drops or fails. Two
 * self-reposting handler tasks poll the view model while the fragment is resumed.
 */
package com.weldarel.remo.fragments.maxi;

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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.MotionEventCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.weldarel.remo.R;
import com.weldarel.remo.ble.GDApplianceConnectionState;
import com.weldarel.remo.ble.GDAppliancesManager;
import com.weldarel.remo.databinding.MaxiMainFragmentBinding;

public class MaxiMainFragment extends Fragment {

    private static final String TAG = "MaxiMainFragment";

    /**
     * Both handlers use the looper of the thread that constructs the fragment; each carries one
     * repeating task.
     */
    private final Handler uiPoll = new Handler(Looper.myLooper());
    private final Handler settingsPoll = new Handler(Looper.myLooper());

    private MaxiMainFragmentBinding binding;

    private MaxiMainViewModel viewModel;
    private NavController navController;

    /**
     * Added to the arc counter to give a temperature. The default of 4 maps segment 1 to 5 until
     * the model observer sets it to minTemperature - 1.
     */
    private int offset = 4;

    /**
     * Reposts itself every 5 seconds; onResume starts it after 10 seconds.
     */
    private final Runnable uiPollRunnable = new Runnable() {
        @Override
        public void run() {
            viewModel.applianceUIPoll();
            uiPoll.postDelayed(uiPollRunnable, 5000);
        }
    };

    /**
     * Reposts itself every 30 seconds; the first run also waits 30 seconds after onResume.
     */
    private final Runnable settingsPollRunnable = new Runnable() {
        @Override
        public void run() {
            viewModel.poll();

            settingsPoll.postDelayed(settingsPollRunnable, 30000);
        }
    };

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.maxi_main_fragment, container, false);
        binding.setLifecycleOwner(this);

        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment);

        View v = binding.getRoot();

        // Defaults until the first model arrives: 26 segments from 1, which with offset 4 cover
        // temperatures 5 to 30.
        binding.arcView.counter = 1;
        binding.arcView.max = 26;
        binding.arcView.min = 1;

        binding.arcView.drawArc();

        binding.arcView.setEnabled(true);

        // Touches mark the dial as held, moves update counter and send temporary temperatures, and
        // release sends the final one.
        binding.arcView.setOnTouchListener((view, event) -> {

            switch (MotionEventCompat.getActionMasked(event)) {

                case MotionEvent.ACTION_DOWN:
                    viewModel.setArcTemperatureTouched(true);
                    return true;

                case MotionEvent.ACTION_MOVE:
                    viewModel.setArcTemperatureTouched(true);
                    float currentX = event.getX();

                    // is this really the correct order? I imagine the
                    // center point minus the gesture coordinates?
                    double deltaX = currentX - binding.arcView.getCenterX();
                    double deltaY = event.getY() - binding.arcView.getCenterY();
                    // atan2 returns radians in (-π, π]; converting to degrees and adding 360 to
                    // negatives gives 0–360, measured clockwise from the right because screen y
                    // grows downward.
                    double angle = Math.atan2(deltaY, deltaX) / Math.PI * 180;
                    if (angle < 0) {
                        angle += 360;
                    }

                    Log.d(TAG, "Angle = " + angle);

                    // The dial runs clockwise from 135° through 360° on to about 45°, and this
                    // branch covers the part up to 360°. With a 10° segment, an angle of 180 gives
                    // ceil(4.5) = 5.
                    if (angle >= 134 && angle <= 360) {
                        int count = (int) Math.ceil((angle - 135) / binding.arcView.getSegmentDegree());
                        Log.d(TAG, "count = " + count);
                        // Angles at 134–135 give a count of 0 or less and are ignored, keeping
                        // counter at 1 or more.
                        if (count >= 1) {
                            binding.arcView.counter = count;
                            binding.arcView.invalidate();
                            binding.arcView.drawArc();
                            viewModel.setArcTemperature(binding.arcView.counter + offset, false);
                        }
                    } else if (angle <= 45 + binding.arcView.getSegmentDegree() && angle >= 0) {
                        // Past 360 the angle restarts at 0, so the whole segments of the 225°
                        // already covered are added. With a 10° segment, floor(22.5) = 22, and an
                        // angle of 30 gives 3 + 22 = 25.
                        int count = (int) Math.ceil(angle / binding.arcView.getSegmentDegree()) + (int) Math.floor(225.0f / binding.arcView.getSegmentDegree());
                        Log.d(TAG, "count = " + count);
                        // Counts above max, near the end of this range, are dropped so the dial
                        // never passes its maximum.
                        if (count <= binding.arcView.max) {
                            binding.arcView.counter = count;
                            binding.arcView.invalidate();
                            binding.arcView.drawArc();
                            viewModel.setArcTemperature(binding.arcView.counter + offset, false);
                        }
                    }

                    return true;

                case MotionEvent.ACTION_UP:
                    viewModel.setArcTemperatureTouched(false);
                    // Only the release passes true, resending the last counter value after the
                    // false calls made during moves.
                    viewModel.setArcTemperature(binding.arcView.counter + offset, true);
                    return true;

                // A cancelled gesture clears the held state without sending a final temperature.
                case MotionEvent.ACTION_CANCEL:
                    viewModel.setArcTemperatureTouched(false);
                    return true;

                case MotionEvent.ACTION_OUTSIDE:
                    return true;

                default:
                    return false;
            }
        });

        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(MaxiMainViewModel.class);
        binding.setViewmodel(viewModel);

        // Any emission, whatever its value, disconnects the appliance through the manager.
        viewModel.isDisconnected().observe(getViewLifecycleOwner(), disconnected -> {
            GDAppliancesManager.getInstance().disconnectAppliance();
        });

        viewModel.getArcViewVisible().observe(getViewLifecycleOwner(), visible -> {
            // Redraws the arc 200 ms after each visibility emission.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                Log.d(TAG, "Refresh Arc View");
                binding.arcView.invalidate();
                binding.arcView.drawArc();
            }, 200);
        });

        viewModel.getRunbackTapped().observe(getViewLifecycleOwner(), tapped -> {
                    // Shows the runback picker after 200 ms, skipped if getContext() is null by
                    // then.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        if (getContext() != null) {
                            String[] items = getResources().getStringArray(R.array.runback_times);
                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            builder.setTitle(R.string.maxi_runback);
                            builder.setItems(items, (dialog, which) -> {
                                // The first item turns runback off with (0, 0, ""); any other item
                                // sends 1, its index and its label.
                                if (which == 0) {
                                    viewModel.setRunbackSettings(0, 0, "");
                                } else {
                                    viewModel.setRunbackSettings(1, which, items[which]);
                                }
                            });
                            builder.show();
                        }
                    }, 200);
                }
        );

        // Each emission, including a value already stored when observing starts, launches
        // ACTION_VIEW on the help link.
        viewModel.isHelp().observe(getViewLifecycleOwner(), help -> {
                String url = getString(R.string.help_link);

                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
        });

        viewModel.isEditName().observe(getViewLifecycleOwner(), editName -> {
            if (getContext() != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(R.string.custom_device_name);
                builder.setMessage(R.string.enter_name);

                FragmentActivity context = requireActivity();
                final EditText input = new EditText(context.getApplicationContext());
                builder.setView(input);
                builder.setPositiveButton(R.string.save, (dialog, which) -> {
                    String result = input.getText().toString();

                    // The entered text, even if empty, becomes the connected appliance's friendly
                    // name and is passed to the view model.
                    GDAppliancesManager.getInstance().getConnectedAppliance().getAppliance().setFriendlyName(result);
                    viewModel.setNewFriendlyName(result);
                    dialog.dismiss();
                });
                builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss());
                builder.show();
            }
        });

        GDAppliancesManager.getInstance().getApplianceConnectionState().observe(getViewLifecycleOwner(), connectionState -> {
            // Either DISCONNECTED or FAILED leaves this screen by popping the back stack.
            if (connectionState == GDApplianceConnectionState.DISCONNECTED || connectionState == GDApplianceConnectionState.FAILED) {
                navController.popBackStack();
            }
        });

        GDAppliancesManager.getInstance().getConnectedAppliance().getLiveModel().observe(getViewLifecycleOwner(), model -> {
            // Rebases the dial on the model's range. With min 5, max 30 and temperature 21, offset
            // is 4, counter 17, max 26 and min 1, so counter + offset gives back 21.
            offset = model.getMinTemperature() - 1;
            binding.arcView.counter = model.getTemperature() - offset;
            binding.arcView.max = model.getMaxTemperature() - offset;
            binding.arcView.min = model.getMinTemperature() - offset;

            binding.arcView.invalidate();

            binding.arcView.drawArc();

            //model updated - we can assign a ui update now
            viewModel.checkAndUpdateUI();
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.d(TAG, "On Resume start Handlers");
        // Refreshes at once, before either poll has run.
        viewModel.checkAndUpdateUI();
        //Start the UI poll after 10 seconds
        uiPoll.postDelayed(uiPollRunnable, 10000);
        //Check the settings poll every 30 seconds
        settingsPoll.postDelayed(settingsPollRunnable, 30000);
    }

    @Override
    public void onPause() {
        super.onPause();

        Log.d(TAG, "On Pause stop remove Handler callbacks");
        // Removing both tasks ends their reposting loops, so the next onResume starts each loop
        // exactly once.
        uiPoll.removeCallbacks(uiPollRunnable);
        settingsPoll.removeCallbacks(settingsPollRunnable);
    }
}
