package com.weldarel.remo.fragments.permissions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.weldarel.remo.R;
import com.weldarel.remo.databinding.NoPermissionsBinding;

/**
 * Shown when the Bluetooth permissions were refused; its button goes back to the splash, which asks again.
 */
public class NoPermissionsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NoPermissionsBinding binding = DataBindingUtil.inflate(inflater, R.layout.no_permissions, container, false);
        NavController navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment);

        binding.requestPermissionsButton.setOnClickListener(v ->
                navController.navigate(NoPermissionsFragmentDirections.actionNoPermissionsToSplashScreen()));
        return binding.getRoot();
    }
}
