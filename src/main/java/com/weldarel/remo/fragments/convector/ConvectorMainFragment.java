/*
 * Shows the connected convector's main screen and keeps it current by polling while the screen is
 * in the foreground. Two handlers repost themselves: one calls the view model's UI poll every 5
 * seconds, the other its schedule poll every 30 seconds. onResume starts them and onPause removes
 * them and resets the view model, so the two must stay paired. LiveData flags from
 * ConvectorMainViewModel drive a help link, a rename dialog, navigation to the manual, schedule or
 * boost screens, and disconnecting. Appliance model changes refresh the UI, and a lost or failed
 * connection or a missing appliance sends the user back.
 */
package com.weldarel.remo.fragments.convector;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.weldarel.remo.R;
import com.weldarel.remo.ble.GDApplianceConnectionState;
import com.weldarel.remo.ble.GDAppliancesManager;
import com.weldarel.remo.databinding.ConvectorMainFragmentBinding;

public class ConvectorMainFragment extends Fragment {

	private static final String TAG = "ConvectorMainFragment";

	private NavController navController;
	private ConvectorMainViewModel viewModel;
	private ConvectorMainFragmentBinding binding;

	// Handler & runnables to poll device reported state
	private final Handler uiPoll = new Handler(Looper.myLooper());
	/**
	 * Both handlers use the looper of the thread that builds the fragment, so their runnables run
	 * on that thread.
	 */
	private final Handler schedulePoll = new Handler(Looper.myLooper());

	private final Runnable uiPollRunnable = new Runnable() {
		@Override
		public void run() {
			viewModel.applianceUIPoll();
			// Reposting itself keeps a 5 second cycle going until onPause removes it.
			uiPoll.postDelayed(this, 5000);
		}
	};

	private final Runnable schedulePollRunnable = new Runnable() {
		@Override
		public void run() {
			viewModel.schedulePoll();
			// Same self-repeating pattern on a 30 second cycle for the schedule read.
			schedulePoll.postDelayed(this, 30000);
		}
	};

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.convector_main_fragment, container, false);
		binding.setLifecycleOwner(this);
		navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment);
		return binding.getRoot();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		viewModel = new ViewModelProvider(this).get(ConvectorMainViewModel.class);
		binding.setViewmodel(viewModel);

		// Any value posted here disconnects, whether true or false.
		viewModel.isDisconnected().observe(getViewLifecycleOwner(), isDisconnected ->
				GDAppliancesManager.getInstance().disconnectAppliance());

		viewModel.isHelp().observe(getViewLifecycleOwner(), isHelp -> {
			// Opens the help address with an ACTION_VIEW intent, which Android hands to an app
			// that can show it.
			if (isHelp) {
				String url = getString(R.string.help_link);
				Intent helpIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				startActivity(helpIntent);
			}
		});

		viewModel.isEditName().observe(getViewLifecycleOwner(), aBoolean -> {
			// The getContext check skips the dialog when the fragment is no longer attached as the
			// value arrives.
			if (aBoolean && getContext() != null) {
				AlertDialog.Builder alert = new AlertDialog.Builder(getContext());

				alert.setTitle(R.string.custom_device_name);
				alert.setMessage(R.string.enter_name);

				FragmentActivity activity = requireActivity();
				final EditText input = new EditText(activity.getApplicationContext());
				alert.setView(input);
				alert.setPositiveButton(R.string.save, (dialog, whichButton) -> {
					String value = input.getText().toString();
					// The new name goes both to the appliance record and to the view model; an
					// empty entry is saved as given.
					GDAppliancesManager.getInstance().getConnectedAppliance().getAppliance().setFriendlyName(value);
					viewModel.setNewFriendlyName(value);
					dialog.dismiss();
				});

				alert.setNegativeButton(android.R.string.cancel, (dialog, whichButton) ->
						// Canceled.
						(dialog).dismiss());
				alert.show();
			}
		});

		viewModel.getNavigate().observe(getViewLifecycleOwner(), selection -> {
			// Selection codes 1 to 3 stand for manual, schedule and boost; any other value does
			// nothing.
			switch (selection) {
				case 1: // manual
					navController.navigate(R.id.action_convectorMainFragment_to_convectorManualFragment);
					break;
				case 2: // schedule
					navController.navigate(R.id.action_convectorMainFragment_to_convectorScheduleFragment);
					break;
				case 3: // boost
					if (getContext() != null) {
						AlertDialog.Builder alert = new AlertDialog.Builder(getContext());

						alert.setTitle(R.string.boost_warning_title);
						alert.setMessage(R.string.boost_warning_msg);

						requireActivity();
						// The boost screen opens only after the user confirms the warning; cancel
						// just closes the dialog.
						alert.setPositiveButton("Yes", (dialog, whichButton) -> {
							navController.navigate(R.id.action_convectorMainFragment_to_convectorBoostFragment);
							dialog.dismiss();
						});

						alert.setNegativeButton(android.R.string.cancel, (dialog, whichButton) ->
								// Canceled.
								(dialog).dismiss());
						alert.show();
					}
					break;
			}
		});

		// Respond to state updates from the Appliance
		GDAppliancesManager.getInstance().getApplianceConnectionState().observe(getViewLifecycleOwner(), connectionState -> {
			if (connectionState == GDApplianceConnectionState.DISCONNECTED ||
					connectionState == GDApplianceConnectionState.FAILED) {
				// Pops only this screen, unlike the boost screen, which pops back past the scan
				// screen.
				navController.popBackStack();
			}
		});

		// The live model observer is attached only when both the controller and its live model
		// exist.
		if (GDAppliancesManager.getInstance().getConnectedAppliance() != null) {
			// Refresh the UI whenever the BLE model changes
			if (GDAppliancesManager.getInstance().getConnectedAppliance().getLiveModel() != null) {
				// Every model change reruns checkAndUpdateUI, on top of the timed polling.
				GDAppliancesManager.getInstance().getConnectedAppliance().getLiveModel().observe(getViewLifecycleOwner(), remoAppliance -> viewModel.checkAndUpdateUI());
			}
		} else {
			// No connected appliance, go back
			navController.popBackStack();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// An immediate refresh comes first, then the first UI poll after 1.5 seconds and the first
		// schedule poll only after the full 30 seconds.
		Log.d(TAG, "On Resume - start Handlers");

		// Update the UI with current state from the device
		viewModel.checkAndUpdateUI();

		// Periodically refresh the UI with the device state
		uiPoll.postDelayed(uiPollRunnable, 1500);

		// Read and update the schedule from the device
		schedulePoll.postDelayed(schedulePollRunnable, 30000);
	}

	@Override
	public void onPause() {
		super.onPause();
		Log.d(TAG, "On Pause - stop Handlers and remove callbacks");

		// Stop polling
		uiPoll.removeCallbacks(uiPollRunnable);
		// Removing both runnables stops the self-reposting; without it, each resume would start
		// another chain alongside the old one.
		schedulePoll.removeCallbacks(schedulePollRunnable);

		// Clean up our view-model for the next time we run
		viewModel.reset();
	}
}
