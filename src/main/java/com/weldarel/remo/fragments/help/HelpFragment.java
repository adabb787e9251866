/*
 * Shows the help screen. Its bottom navigation's scan item pops the back stack. Once the activity
 * exists, the fragment binds a HelpViewModel and opens the help link each time that model emits.
 * The binding made in onCreateView is fetched again from the root view in onActivityCreated, so
 * both steps depend on the same view.
 */
package com.weldarel.remo.fragments.help;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.weldarel.remo.R;
import com.weldarel.remo.databinding.HelpFragmentBinding;

public class HelpFragment extends Fragment {
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HelpFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.help_fragment, container, false);
        binding.setLifecycleOwner(this);

        // Finds the controller through the activity's nav host, so the activity layout must
        // contain R.id.nav_host_fragment.
        NavController navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment);

        View v = binding.getRoot();

        // Selecting the scan item goes back one destination; any other item returns false and is
        // not shown as selected.
        binding.scanNavigation.setOnNavigationItemSelectedListener(scanItem -> {
            if (scanItem.getItemId() == R.id.scan) {
                navController.popBackStack();
                return true;
            }
            return false;
        });
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        HelpViewModel viewModel = new ViewModelProvider(this).get(HelpViewModel.class);
        // getBinding finds the binding because requireView() is the root that onCreateView
        // returned.
        DataBindingUtil.<HelpFragmentBinding>getBinding(requireView()).setViewmodel(viewModel);

        // Every new emission opens the help link in an external viewer; a value already stored
        // when observing starts is not replayed. If no activity can handle
        // ACTION_VIEW, startActivity throws.
        final boolean[] skipStored = {viewModel.getHelp().getValue() != null};
        viewModel.getHelp().observe(getViewLifecycleOwner(), help -> {
            // The one-element array lets the lambda clear the flag, since locals captured by a
            // lambda must be effectively final.
            if (skipStored[0]) {
                skipStored[0] = false;
                return;
            }
            String url = getString(R.string.help_link);

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        });
    }
}
