/*
 * Shows the manual-mode screen for a convector, where the user drags around an arc to pick a
 * target temperature. The arc counter runs from 1 to 26 and maps to temperatures 5 to 30 by adding
 * 4. Touches are turned into a counter and pushed into ConvectorManualViewModel, while the view
 * model's updateArc stream pushes button-driven changes back into the arc. The touch listener
 * installed in onCreateView reads the viewModel field, which is only assigned in
 * onActivityCreated. Saving, cancelling or losing the connection pops the navigation back stack.
 */
package com.weldarel.remo.fragments.convector;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.MotionEventCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.weldarel.remo.R;
import com.weldarel.remo.ble.GDApplianceConnectionState;
import com.weldarel.remo.ble.GDAppliancesManager;
import com.weldarel.remo.ble.model.RemoApplianceModel;
import com.weldarel.remo.databinding.ConvectorManualFragmentBinding;

import java.util.Objects;

public class ConvectorManualFragment extends Fragment {
    private static final String TAG = "ConvectorManualFragment";
    private ConvectorManualFragmentBinding binding;
    /**
     * Assigned in onActivityCreated; the arc touch listener set up earlier in onCreateView reads
     * it when a touch arrives.
     */
    private ConvectorManualViewModel viewModel;
    private NavController navController;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.convector_manual_fragment, container, false);
        binding.setLifecycleOwner(this);
        // Found through the activity's nav host, so the back-stack pops below act on the
        // activity's navigation graph.
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment);
        // The arc counter is the temperature offset by 4
        int startValue = Objects.requireNonNull((RemoApplianceModel) GDAppliancesManager.getInstance().getConnectedAppliance()
                .getLiveModel().getValue()).getMode().getTemperature()-4;
        // Clamps so that a stored temperature below 5 (e.g. 3 gives -1) still draws at the first
        // segment; the lookup above throws a NullPointerException if the connected appliance has
        // no model value yet.
        if(startValue < 1)startValue = 1;
        binding.arcView.counter = startValue;
        binding.arcView.max = 26;
        binding.arcView.min = 1;
        // The first drawing happens only after counter, max and min are all set.
        binding.arcView.drawArc();
        binding.arcView.setEnabled(true);
        // Returning true for ACTION_DOWN keeps the view receiving the MOVE and UP events of the
        // same gesture; actions not listed return false so they can reach other handlers.
        binding.arcView.setOnTouchListener((view, motionEvent) -> {
            switch (MotionEventCompat.getActionMasked(motionEvent)) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_UP:
                    // On release the final counter is stored again as a temperature, e.g. counter
                    // 14 stores 18.
                    viewModel.setArcTemperature(binding.arcView.counter+4);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float x = motionEvent.getX();
                    float y = motionEvent.getY();

                    // Gives the angle of the touch around the arc centre in degrees. atan2 gives
                    // -180 to 180 with y growing downward, and adding 360 to negatives maps this
                    // to 0 to 360, so straight below the centre is 90.
                    double degree = Math.atan2(y - binding.arcView.getCenterY(), x - binding.arcView.getCenterX()) / Math.PI * 180;
                    if (degree < 0)
                        degree += 360;
                    Log.d(TAG, "Angle = " + degree);
                    // Angles above one segment past 45 degrees and below 134 match neither branch,
                    // so touches in that gap change nothing.
                    int count;
                    // The arc starts at 135 degrees and wraps past 360 into the low angles
                    if (degree >= 134) {
                        if (degree <= 360) {
                            // Counts segments from 135 degrees; e.g. with a 10-degree segment, a
                            // touch at 200 degrees gives ceil(6.5) = 7. Angles between 134 and 135
                            // give 0 or less and are dropped by the check below.
                            count = (int) Math.ceil((degree - 135) / (binding.arcView.getSegmentDegree()));
                            Log.d(TAG, "count = " + count);

                            if (count >= 1) {
                                binding.arcView.counter = count;
                                binding.arcView.invalidate();
                                binding.arcView.drawArc();
                                viewModel.setArcTemperature(binding.arcView.counter+4);
                            }
                        }
                    } else if (degree <= binding.arcView.getSegmentDegree() + 45 && degree >= 0) {
                        // After 360 the angle restarts at 0, so the whole segments already covered
                        // between 135 and 360 (225 degrees) are added. With a 10-degree segment,
                        // 30 degrees gives 3 + 22 = 25, which is temperature 29.
                        count = (int) Math.ceil((degree) / (binding.arcView.getSegmentDegree())) + (int) Math.floor((225f / (binding.arcView.getSegmentDegree())));
                        Log.d(TAG, "count = " + count);
                        // Counts above the maximum of 26 are ignored, so overshooting the end
                        // leaves the last value in place.
                        if (count <= binding.arcView.max) {
                            binding.arcView.counter = count;
                            binding.arcView.invalidate();
                            binding.arcView.drawArc();
                            viewModel.setArcTemperature(binding.arcView.counter+4);
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                    break;
                default:
                    return false;
            }
            return true;
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the view model lives as long as the fragment, not the
        // activity.
        viewModel = new ViewModelProvider(this).get(ConvectorManualViewModel.class);
        binding.setViewmodel(viewModel);
        // Each value, including the one posted when the view model is created, causes a redraw 500
        // ms later on the main looper; the value itself is unused.
        viewModel.getArcViewVisible().observe(getViewLifecycleOwner(), value -> new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Log.d(TAG, "Refresh Arc View");
            binding.arcView.invalidate();
            binding.arcView.drawArc();
        }, 500L));
        viewModel.getUpdateArc().observe(getViewLifecycleOwner(), value -> {
            // Converts a temperature back to a counter, e.g. 22 becomes 18.
            binding.arcView.counter = value-4;
            binding.arcView.invalidate();
            binding.arcView.drawArc();
        });
        // Fires on both save and cancel.
        viewModel.getSaved().observe(getViewLifecycleOwner(), value-> navController.popBackStack());
       GDAppliancesManager.getInstance().getApplianceConnectionState().observe(getViewLifecycleOwner(), value->{
            // Losing the connection pops everything up to and including the device scan screen.
            if(value == GDApplianceConnectionState.DISCONNECTED || value == GDApplianceConnectionState.FAILED) {
                navController.popBackStack(R.id.deviceScanFragment, true);
            }
        });
    }
}
