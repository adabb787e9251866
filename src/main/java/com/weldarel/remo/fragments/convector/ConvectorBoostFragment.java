/*
 * Lets the user pick a boost target temperature by dragging around an arc view and hands each
 * value to ConvectorBoostViewModel. The arc counter runs from 1 to 26 and always stands for the
 * temperature minus 4, covering 5 to 30 degrees. The fragment converts both ways: counter plus 4
 * goes to the view model, and temperature minus 4 comes back through its updateArc LiveData. Touch
 * handling turns the finger position into an angle and then into a counter step. The fragment
 * leaves the screen when the view model posts saved, and returns to the device scan screen when
 * the connection drops or fails.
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
import androidx.annotation.Nullable;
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
import com.weldarel.remo.databinding.ConvectorBoostFragmentBinding;

import java.util.Objects;

public class ConvectorBoostFragment extends Fragment {

    private static final String TAG = "ConvectorBoostFragment";

    private ConvectorBoostViewModel viewModel;

    private NavController navController;

    private ConvectorBoostFragmentBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.convector_boost_fragment, container, false);
        binding.setLifecycleOwner(this);

        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment);

        // Starts the arc from the connected appliance's current temperature;
        // Objects.requireNonNull throws if the live model holds no value yet.
        int tmp = Objects.requireNonNull((RemoApplianceModel) GDAppliancesManager.getInstance().getConnectedAppliance().getLiveModel().getValue()).getMode().getTemperature() - 4;
        // Clamps to the lowest step: a stored temperature of 3 gives -1 and becomes counter 1,
        // while 21 gives counter 17.
        int degree = tmp < 1 ? 1 : tmp;

        binding.arcView.counter = degree;
        binding.arcView.max = 26;
        binding.arcView.min = 1;
        binding.arcView.drawArc();
        binding.arcView.setEnabled(true);
        binding.arcView.setOnTouchListener((view, event) -> {
            final int action = MotionEventCompat.getActionMasked(event);
            switch (action) {
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                // Down, cancel and outside events change nothing but still break to the final
                // return true, so the view keeps receiving the rest of the gesture.
                case MotionEvent.ACTION_DOWN: {
                }
                break;
                case MotionEvent.ACTION_UP: {
                    // On lift the current counter is pushed once more, converted back to a
                    // temperature.
                    viewModel.setArcTemperature(binding.arcView.counter + 4);
                }
                break;
                case MotionEvent.ACTION_MOVE: {
                    // Angle of the touch point around the arc centre, 0 - 360 degrees
                    float centerX = binding.arcView.getCenterX();
                    float centerY = binding.arcView.getCenterY();
                    float dx = event.getX() - centerX;
                    float dy = event.getY() - centerY;

                    // atan2 gives -180 to 180 degrees, and adding 360 to negatives maps it to 0 to
                    // 360; with screen y pointing down, the angle grows clockwise from the
                    // right-hand side.
                    double angle = Math.atan2(dy, dx) / Math.PI * 180;
                    if (angle < 0) {
                        angle += 360;
                    }
                    Log.d(TAG, "Angle = " + angle);

                    if (angle >= 134 && angle <= 360) {
                        // Arc from 135 degrees round to 360
                        double val = angle - 135.0;
                        float s = binding.arcView.getSegmentDegree();
                        int count = (int) Math.ceil(val / s);
                        Log.d(TAG, "count = " + count);

                        // An angle right at the start gives 0, which is ignored so the counter
                        // never falls below 1.
                        if (count >= 1) {
                            binding.arcView.counter = count;
                            binding.arcView.invalidate();
                            binding.arcView.drawArc();
                            viewModel.setArcTemperature(binding.arcView.counter + 4);
                        }

                    } else if (angle < 134 && angle >= 0 && angle <= binding.arcView.getSegmentDegree() + 45) {
                        // Arc continuing past 0 degrees
                        double val = angle;
                        float s = binding.arcView.getSegmentDegree();
                        // Adds the steps already covered before 360 degrees; with a 10 degree
                        // segment, floor(225 / 10) is 22, so an angle of 30 gives 3 + 22 = 25 and
                        // temperature 29.
                        int count = (int) Math.ceil(val / s) + (int) Math.floor(225f / s);

                        Log.d(TAG, "count = " + count);

                        // Counts past max are dropped rather than clamped, so the arc stays at its
                        // last value.
                        if (count <= binding.arcView.max) {
                            binding.arcView.counter = count;
                            binding.arcView.invalidate();
                            binding.arcView.drawArc();
                            viewModel.setArcTemperature(binding.arcView.counter + 4);
                        }
                    }
                }
                // Move events are consumed even when the angle falls outside both arc ranges.
                return true;
                default:
                    // Other action types are left to the view.
                    return false;
            }
            return true;
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        this.viewModel = new ViewModelProvider(this).get(ConvectorBoostViewModel.class);
        binding.setViewmodel(viewModel);

        // The redraw is delayed by 500 ms on the main looper; the Boolean value itself is not
        // used.
        viewModel.getArcViewVisible().observe(getViewLifecycleOwner(), aBoolean ->
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    Log.d(TAG, "Refresh Arc View");
                    binding.arcView.invalidate();
                    binding.arcView.drawArc();
                }, 500));

        viewModel.getUpdateArc().observe(getViewLifecycleOwner(), integer -> {
            // Converts the view model temperature back into an arc step, e.g. 21 becomes 17.
            binding.arcView.counter = integer - 4;
            binding.arcView.invalidate();
            binding.arcView.drawArc();
        });

        // Both save and cancel post saved, so either one leaves this screen.
        viewModel.getSaved().observe(getViewLifecycleOwner(), aBoolean -> navController.popBackStack());

        GDAppliancesManager.getInstance().getApplianceConnectionState().observe(getViewLifecycleOwner(), state -> {
            if (state == GDApplianceConnectionState.DISCONNECTED || state == GDApplianceConnectionState.FAILED) {
                // The true flag pops the scan screen's entry as well as everything above it.
                navController.popBackStack(R.id.deviceScanFragment, true);
            }
        });

    }
}
