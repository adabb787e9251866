/*
 * Shows the connected convector's schedule as a vertical list and opens the entry editor when a
 * row is tapped. The view model supplies the current schedule and day, which are pushed into the
 * list adapter, and any change to the appliance's live model also redraws the list. The fragment
 * is the adapter's listener, so row taps arrive in onClick and navigate with the day as key and
 * the entry as program number. Saving or losing the connection pops the back stack.
 */
package com.weldarel.remo.fragments.convector;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldarel.remo.R;
import com.weldarel.remo.ble.GDApplianceConnectionState;
import com.weldarel.remo.ble.GDAppliancesManager;
import com.weldarel.remo.databinding.ConvectorScheduleFragmentBinding;
import com.weldarel.remo.fragments.schedule.SchedulesListAdaptor;
import com.weldarel.remo.fragments.schedule.SchedulesListListener;

public class ConvectorScheduleFragment extends Fragment implements SchedulesListListener {

    private ConvectorScheduleFragmentBinding binding;
    /**
     * Created once per fragment instance and reused when the view is recreated.
     */
    private SchedulesListAdaptor schedulesListAdaptor;
    private NavController navController;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.convector_schedule_fragment, container, false);
        binding.setLifecycleOwner(this);
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment);
        View view = binding.getRoot();
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(requireActivity());
        // The layout manager is set here, before onActivityCreated attaches the adapter.
        binding.scheduleList.setLayoutManager(mLayoutManager);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ConvectorScheduleViewModel viewModel = new ViewModelProvider(this).get(ConvectorScheduleViewModel.class);
        binding.setViewmodel(viewModel);
        if(schedulesListAdaptor == null) {
            schedulesListAdaptor = new SchedulesListAdaptor(this);
        }
        binding.scheduleList.setAdapter(schedulesListAdaptor);
        binding.scheduleList.scrollToPosition(0);
        viewModel.getSaved().observe(getViewLifecycleOwner(), value-> navController.popBackStack());
        viewModel.getCurrentSchedule().observe(getViewLifecycleOwner(), value->{
            // Each new schedule value replaces the adapter's data for its day and redraws the
            // whole list.
            schedulesListAdaptor.setSchedule(value.getSchedule(), value.getDay());
            schedulesListAdaptor.notifyDataSetChanged();
        });
        GDAppliancesManager.getInstance().getConnectedAppliance().getLiveModel().observe(getViewLifecycleOwner(),value->{
            // Only redraws; the rows come from the data the adapter already holds.
            schedulesListAdaptor.notifyDataSetChanged();
        });
        GDAppliancesManager.getInstance().getApplianceConnectionState().observe(getViewLifecycleOwner(), value->{
            if(value == GDApplianceConnectionState.DISCONNECTED || value == GDApplianceConnectionState.FAILED) {
                // Pops up to and including the device scan screen.
                navController.popBackStack(R.id.deviceScanFragment, true);
            }
        });
    }

    @Override
    public void onClick(String day, int entry) {
        // isC4 is always false from this screen.
        navController.navigate(ConvectorScheduleFragmentDirections.actionConvectorScheduleFragmentToScheduleEntryFragment(day, entry, false));
    }
}
