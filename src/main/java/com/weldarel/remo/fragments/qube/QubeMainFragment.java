/*
 * Shows the Qube appliance screen and turns touches on a circular arc control into target
 * temperatures for QubeMainViewModel. The arc works in segment counts starting at 1, and the field
 * offset converts a count to a temperature; offset is recomputed from each model the connected
 * appliance publishes. LiveData events from the view model open dialogs for runback, delayed start
 * and renaming, launch the help link or request a disconnect. The manager's connection state pops
 * back on loss and refreshes the model on connect. While resumed, two handlers poll the view
 * model, UI state every 5 seconds and settings every 30 seconds.
 */
package com.weldarel.remo.fragments.qube;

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
import com.weldarel.remo.ble.model.RemoApplianceModel;
import com.weldarel.remo.databinding.QubeMainFragmentBinding;

import java.util.Locale;

public class QubeMainFragment extends Fragment {

    private static final String TAG = "QubeMainFragment" ;

    private NavController navController;
    private QubeMainViewModel viewModel;
    private QubeMainFragmentBinding binding;
    /**
     * Both handlers use the looper of the thread that constructs the fragment; their runnables are
     * posted in onResume and removed in onPause.
     */
    private final Handler uiPoll = new Handler(Looper.myLooper());
    private final Handler settingsPoll = new Handler(Looper.myLooper());
    /**
     * Added to an arc count to get a temperature; it starts at 4, so count 1 means 5 until the
     * live model replaces it with its minimum temperature minus 1.
     */
    private int offset = 4;


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.qube_main_fragment, container, false);
        binding.setLifecycleOwner(this);
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment);
        View view = binding.getRoot();
        // Default arc range of counts 1 to 26, used until the first model arrives; the live model
        // observer overwrites counter, min and max.
        binding.arcView.counter = 1;
        binding.arcView.max = 26;
        binding.arcView.min = 1;
        binding.arcView.drawArc();
        binding.arcView.setEnabled(true);
        // The listener consumes down, move, up, cancel and outside events and returns false for
        // the rest; the touched flag is true from the first down or move until up or cancel, and
        // only ACTION_UP sends the count with true as the second argument.
        binding.arcView.setOnTouchListener((v, event) -> {
            int action = MotionEventCompat.getActionMasked(event);
            switch (action) {
                case (MotionEvent.ACTION_DOWN) :
                    viewModel.setArcTemperatureTouched(true);
                    return true;
                case (MotionEvent.ACTION_MOVE) :
                    viewModel.setArcTemperatureTouched(true);
                    float x = event.getX();
                    float y = event.getY();
                    double centerX = binding.arcView.getCenterX();
                    double centerY = binding.arcView.getCenterY();
                    // Touch angle around the arc centre, in degrees 0..360
                    double angle = Math.atan2(y - centerY, x - centerX) / Math.PI * 180;
                    // atan2 returns -180..180 with y pointing down, so angles grow clockwise;
                    // negatives are shifted into 180..360 so the whole arc can be tested on one
                    // 0..360 scale.
                    if (angle<0) {
                        angle = 360+angle;
                    }
                    Log.d(TAG, "Angle = " + angle);
                    // On the part of the arc from about 135 degrees clockwise to 360, the count is
                    // the number of segments past 135, e.g. with 10-degree segments an angle of
                    // 200 gives ceil(65 / 10) = 7.
                    if (angle>=134) {
                        if (angle<=360) {
                            int count =(int) Math.ceil((angle - 135) / binding.arcView.getSegmentDegree());
                            Log.d(TAG, "count = " + count);
                            // Angles between 134 and 135 give a count of 0 or less, which is
                            // dropped so the counter stays at least 1.
                            if (count>=1) {
                                binding.arcView.counter = count;
                                binding.arcView.invalidate();
                                binding.arcView.drawArc();
                                viewModel.setArcTemperature(binding.arcView.counter + offset, false);
                            }
                        }
                    } else if (angle<=(45+binding.arcView.getSegmentDegree()) && angle>=0) {
                        // Arc wraps past 0 degrees: continue counting from the segments before the wrap
                        int count = (int)Math.ceil(angle/binding.arcView.getSegmentDegree())
                                + (int) Math.floor((225/binding.arcView.getSegmentDegree()));
                        Log.d(TAG, "count = " + count);
                        // 225 is the span from 135 to 360 degrees, so with 10-degree segments an
                        // angle of 30 gives 3 + floor(22.5) = 25; a count above max is dropped
                        // rather than clamped.
                        if (count<=binding.arcView.max) {
                            binding.arcView.counter = count;
                            binding.arcView.invalidate();
                            binding.arcView.drawArc();
                            viewModel.setArcTemperature(binding.arcView.counter + offset, false);
                        }
                    }
                    return true;
                case (MotionEvent.ACTION_UP) :
                    viewModel.setArcTemperatureTouched(false);
                    // Release sends the final count plus offset with true, e.g. counter 16 and
                    // offset 4 give 20.
                    viewModel.setArcTemperature(binding.arcView.counter + offset, true);
                    return true;
                case (MotionEvent.ACTION_CANCEL) :
                    // Cancel only clears the touched flag and sends no temperature, so a cancelled
                    // drag leaves whatever the move events already reported.
                    viewModel.setArcTemperatureTouched(false);
                    return true;
                case (MotionEvent.ACTION_OUTSIDE) :
                    return true;
            }
            return false;
        });
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment and set here, which is before onResume, where checkAndUpdateUI
        // and the pollers first use it.
        viewModel = new ViewModelProvider(this).get(QubeMainViewModel.class);
        binding.setViewmodel(viewModel);

        // Any emission, whatever its value, asks the manager to disconnect the appliance.
        viewModel.isDisconnected().observe(getViewLifecycleOwner(), isDisconnected -> {
            GDAppliancesManager.getInstance().disconnectAppliance();
        });

        viewModel.getArcViewVisible().observe(getViewLifecycleOwner(), value -> {
            // Each visibility emission redraws the arc 200 ms later on the main looper.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                Log.d(TAG, "Refresh Arc View");
                binding.arcView.invalidate();
                binding.arcView.drawArc();
            }, 200);
        });

        viewModel.getRunbackTapped().observe(getViewLifecycleOwner(), value -> {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // Checked because the dialog is built 200 ms after the event, by which time the
                // fragment may be detached and have no context.
                if (getContext() != null) {
                    String[] timeExtras = getResources().getStringArray(R.array.runback_times);
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle(R.string.maxi_runback);
                    builder.setItems(timeExtras, (dialogInterface, i) -> {
                        // Item 0 clears the setting with (0, 0, ""); any other item enables it
                        // with flag 1, its index and its label, e.g. the third row gives (1, 2,
                        // label).
                        if (i == 0) {
                            viewModel.setRunbackSettings(0, 0, "");
                        } else {
                            viewModel.setRunbackSettings(1, i, timeExtras[i]);
                        }
                    });
                    builder.show();
                }
            }, 200);
        });

        viewModel.getDelayedStartTapped().observe(getViewLifecycleOwner(), value -> {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (getContext() != null) {
                    String[] timeExtras = getResources().getStringArray(R.array.runback_times);
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle(R.string.maxi_runback);
                    builder.setItems(timeExtras, (dialogInterface, i) -> {
                        // Same mapping as the runback dialog, from the same string array, applied
                        // to the delayed start settings.
                        if (i == 0) {
                            viewModel.setDelayedStartSettings(0, 0, "");
                        } else {
                            viewModel.setDelayedStartSettings(1, i, timeExtras[i]);
                        }
                    });
                    builder.show();
                }
            }, 200);
        });

        viewModel.isHelp().observe(getViewLifecycleOwner(), value -> {
            String link = getString(R.string.help_link);
            // Opens the help link with ACTION_VIEW, so the system picks an app that can show it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            startActivity(intent);
        });

        viewModel.isEditName().observe(getViewLifecycleOwner(), value -> {
            if (getContext() != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(R.string.custom_device_name);
                builder.setMessage(R.string.enter_name);
                FragmentActivity context = requireActivity();
                final EditText input = new EditText(context.getApplicationContext());
                builder.setView(input);
                builder.setPositiveButton(R.string.save, (dialog, which) -> {
                    String newName = input.getText().toString();
                    // Save writes the entered text, which may be empty, both to the connected
                    // appliance and to the view model; it relies on an appliance still being
                    // connected when the button is pressed.
                    GDAppliancesManager.getInstance().getConnectedAppliance().getAppliance().setFriendlyName(newName);
                    viewModel.setNewFriendlyName(newName);
                    dialog.dismiss();
                });
                builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                });
                builder.show();
            }
        });

        GDAppliancesManager.getInstance()
                .getApplianceConnectionState()
                .observe(getViewLifecycleOwner(), state -> {
                    Log.d(TAG,
                            String.format(Locale.ENGLISH,
                                    "Connection state: %d",
                                    state.getValue()
                            )
                    );
                    // Losing the connection or failing to connect returns to the previous screen;
                    // on CONNECTED the view model takes the current model and is bound again so
                    // the layout reads it.
                    if (state == GDApplianceConnectionState.DISCONNECTED || state == GDApplianceConnectionState.FAILED) {
                        navController.popBackStack();
                    } else if (state == GDApplianceConnectionState.CONNECTED) {
                        Log.d(TAG, "Refresh viewmodel appliance model and set refreshed viewmodel to binding.");
                        viewModel.setApplianceModel((RemoApplianceModel) GDAppliancesManager.getInstance().getConnectedAppliance().getLiveModel().getValue());
                        binding.setViewmodel(viewModel);
                    }

                });
        // Relies on getConnectedAppliance() returning an appliance when this runs, since its live
        // model is observed directly.
        GDAppliancesManager.getInstance()
                .getConnectedAppliance()
                .getLiveModel()
                .observe(getViewLifecycleOwner(), model -> {
                    // Rebases the arc so count 1 is the minimum temperature, e.g. min 5, max 30
                    // and temperature 20 give offset 4, max 26, min 1 and counter 16.
                    offset = model.getMinTemperature() - 1;
                    binding.arcView.counter = model.getTemperature() - offset;
                    binding.arcView.max = (model.getMaxTemperature() - offset);
                    binding.arcView.min = (model.getMinTemperature() - offset);
                    // A temperature below the minimum would give a count under 1, so the counter
                    // is raised to 1.
                    if (binding.arcView.counter < 1) {
                        binding.arcView.counter = 1;
                    }
                    binding.arcView.invalidate();
                    binding.arcView.drawArc();
                    viewModel.setApplianceModel(model);
                    viewModel.checkAndUpdateUI();
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "On Resume start Handlers");
        viewModel.checkAndUpdateUI();
        // The first polls run 10 and 30 seconds after resume; each runnable then reposts itself.
        uiPoll.postDelayed(uiPollRunnable, 10000);
        settingsPoll.postDelayed(settingsPollRunnable, 30000);

    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "On Pause stop remove Handler callbacks");
        // Removing the pending posts stops both loops, because each continues only by reposting
        // from inside its own run.
        uiPoll.removeCallbacks(uiPollRunnable);
        settingsPoll.removeCallbacks(settingsPollRunnable);
    }


    /**
     * Runs the view model's UI poll and reposts itself every 5 seconds, a loop that lasts until
     * onPause removes it.
     */
    private final Runnable uiPollRunnable = new Runnable() {
        @Override
        public void run() {
            viewModel.applianceUIPoll();
            uiPoll.postDelayed(uiPollRunnable, 5000);
        }
    };

    /**
     * Same loop for the settings poll, with a 30-second period.
     */
    private final Runnable settingsPollRunnable = new Runnable() {
        @Override
        public void run() {
            viewModel.poll();
            settingsPoll.postDelayed(settingsPollRunnable, 30000);
        }
    };
}
