package com.weldarel.remo.fragments.splash;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.weldarel.remo.R;
import com.weldarel.remo.ble.GDAppliancesManager;
import com.lanvirel.gdble.BLEManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SplashScreen extends Fragment {
    private NavController navController;

    public SplashScreen() {
        // Required empty public constructor
    }

    private final ActivityResultLauncher<String[]> requestPermissionLauncher =
                        registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onActivityResult);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_splash_screen, container, false);
        navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment);
        boolean requestedPermissions = false;
        // the BLE permissions must be granted before scanning
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!GDAppliancesManager.getInstance().getBleManager().checkPermissions()) {
                String[] permissions = GDAppliancesManager.getInstance().getBleManager().requiredBLEPermissions();
                requestPermissionLauncher.launch(permissions);
                requestedPermissions = true;
            }
        }
        if (!requestedPermissions) {
            GDAppliancesManager.getInstance().applianceScanner.startScan();
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() ->
                            navController.navigate(R.id.action_splashScreen_to_deviceScanFragment),
                    1000);
        }
        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        if (requestCode == BLEManager.REQUEST_ENABLE_BT_PERMISSIONS) {
            boolean locationAllowed = true;
            for (int allowed : grantResults) {
                if (allowed == PackageManager.PERMISSION_DENIED) {
                    locationAllowed = false;
                    break;
                }
            }
            if (!locationAllowed) {
                navController.navigate(R.id.action_splashScreen_to_noPermissions2);
            } else {
                GDAppliancesManager.getInstance().applianceScanner.startScan();
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() ->
                                navController.navigate(R.id.action_splashScreen_to_deviceScanFragment),
                        1000);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    //do we have permissions?
    private void onActivityResult(Map<String, Boolean> results) {
        List<String> deniedList = new ArrayList<>();
        boolean locationAllowed = true;
        for (Map.Entry<String, Boolean> entry : results.entrySet()) {
            if (!entry.getValue()) {
                locationAllowed = false;
            }
        }
        if (!locationAllowed) {
            navController.navigate(R.id.action_splashScreen_to_noPermissions2);
        } else {
            GDAppliancesManager.getInstance().applianceScanner.startScan();
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() ->
                            navController.navigate(R.id.action_splashScreen_to_deviceScanFragment),
                    1000);
        }
    }
}
