/*
 * Lists appliances found by the BLE manager, lets the user pick one and, once the view model
 * reports the connected appliance type, navigates to that type's control screen. The adapter is
 * refreshed from the manager's appliance LiveData, and taps go through onClick, which marks the
 * selection and hands the appliance to DeviceScanViewModel. Connection states from the manager are
 * forwarded to the view model, BLE errors open an alert, and the back button finishes the activity
 * instead of popping the stack.
 */
package com.weldarel.remo.fragments.scanner;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldarel.remo.R;
import com.weldarel.remo.ble.GDAppliancesManager;
import com.weldarel.remo.databinding.DeviceScanFragmentBinding;
import com.lanvirel.gdble.GDAppliance;

import java.util.List;
import java.util.Locale;

public class DeviceScanFragment extends Fragment implements DeviceScanListener {

    private static final String TAG = "DeviceScanFragment";
    private NavController navController;
    private DeviceScanViewModel viewModel;
    private DeviceScanFragmentBinding binding;
    /**
     * Created once and kept when the view is recreated, since onActivityCreated builds it only
     * when null.
     */
    private DeviceScanAdapter appliancesAdapter;

    /**
     * Each new list replaces the adapter data, which also clears the selection, redraws all rows
     * and resets the view model with false.
     */
    Observer<List<GDAppliance>> applianceListObserver = new Observer<List<GDAppliance>>() {
        @Override
        public void onChanged(List<GDAppliance> appliances) {
                appliancesAdapter.setApplianceList(appliances);
                appliancesAdapter.notifyDataSetChanged();
                viewModel.reset(false);
        }
    };

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        Log.d(TAG, "onCreateView");
        binding = DataBindingUtil.inflate(inflater, R.layout.device_scan_fragment, container, false);
        binding.setLifecycleOwner(this);
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment);

        View view = binding.getRoot();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.applianceList.setLayoutManager(manager);
        // Only the help item is handled; other items return false, so they are not shown as
        // selected.
        binding.scanNavigation.setOnNavigationItemSelectedListener(item -> {
            if (item.getItemId() == R.id.help) {
                navController.navigate(R.id.action_deviceScanFragment_to_helpFragment);
                return true;
            }
            return false;
        });
        // Back finishes the activity; the callback is tied to the view lifecycle owner, so it is
        // removed when the view is destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Log.d(TAG, "Custom on back called - finish activity.");
                requireActivity().finish();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d(TAG, "onActivityCreated");

        viewModel = new ViewModelProvider(this).get(DeviceScanViewModel.class);
        if (appliancesAdapter == null) {
            appliancesAdapter = new DeviceScanAdapter(
                    GDAppliancesManager.getInstance().getAppliancesToDisplay(),
                    this
            );
        }

        binding.setViewmodel(viewModel);
        binding.applianceList.setAdapter(appliancesAdapter);
        binding.applianceList.scrollToPosition(0);
        GDAppliancesManager.getInstance().getAppliancesLiveData().observe(
                getViewLifecycleOwner(),
                applianceListObserver
        );

        viewModel.getConnectedApplianceType()
                .observe(getViewLifecycleOwner(), applianceType -> {
                    Log.d(TAG, String.format(Locale.ENGLISH, "Navigate to : %s", applianceType));
                    // Type names match ignoring case; any other type leaves the user on this
                    // screen.
                    if (applianceType.equalsIgnoreCase("Convector")) {
                        navController.navigate(R.id.action_deviceScanFragment_to_convectorMainFragment);
                    } else if (applianceType.equalsIgnoreCase("C4")) {
                        navController.navigate(R.id.action_deviceScanFragment_to_c4MainFragment);
                    } else if (applianceType.equalsIgnoreCase("Maxi")) {
                        navController.navigate(R.id.action_deviceScanFragment_to_maxiMainFragment);
                    } else if (applianceType.equalsIgnoreCase("Qube")) {
                        navController.navigate(R.id.action_deviceScanFragment_to_qubeMainFragment);
                    }
                });
        // Only true values show the dialog; false emissions do nothing.
        viewModel.getBleError().observe(getViewLifecycleOwner(), bleError -> {
            if (bleError) {
                showHelpMessage(bleError);
            }
        });

        GDAppliancesManager.getInstance()
                .getApplianceConnectionState()
                .observe(getViewLifecycleOwner(), state -> viewModel.setConnectionState(state));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resets the view model with false whenever the fragment leaves the foreground, the same
        // call made on every list update.
        viewModel.reset(false);
    }

    @Override
    public void onClick(
            GDAppliance appliance,
            int position
    ) {
        Log.d(TAG, "onClick");
        // Marks the tapped row as the only selected one and redraws every row, then passes the
        // appliance to the view model.
        appliancesAdapter.setSelectedAppliance(position);
        appliancesAdapter.notifyDataSetChanged();
        viewModel.handleClick(appliance);
    }

    private void showHelpMessage(boolean bleError) {
        Log.d(TAG, "showHelpMessage");
        if (bleError) {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
            builder.setTitle(R.string.app_name);
            builder.setMessage(
                    R.string.conn_err_text
            );

            // The dialog offers only a dismiss button; it neither retries nor navigates.
            builder.setPositiveButton("Ok", (dialog, which) -> {
                dialog.dismiss();
            });
            builder.show();
        }
    }
}
