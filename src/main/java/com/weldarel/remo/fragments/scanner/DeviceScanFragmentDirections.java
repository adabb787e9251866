/*
 * Builds argument-free NavDirections for each navigation action leaving the device scan screen:
 * help and the C4, Maxi, Convector and Qube main screens. Each factory only wraps a fixed action
 * id, and the private constructor keeps the class from being instantiated.
 */
package com.weldarel.remo.fragments.scanner;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.weldarel.remo.R;

public class DeviceScanFragmentDirections {
    private DeviceScanFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionDeviceScanFragmentToHelpFragment() {
        return new ActionOnlyNavDirections(R.id.action_deviceScanFragment_to_helpFragment);
    }

    @NonNull
    public static NavDirections actionDeviceScanFragmentToC4MainFragment() {
        return new ActionOnlyNavDirections(R.id.action_deviceScanFragment_to_c4MainFragment);
    }

    @NonNull
    public static NavDirections actionDeviceScanFragmentToMaxiMainFragment() {
        return new ActionOnlyNavDirections(R.id.action_deviceScanFragment_to_maxiMainFragment);
    }

    @NonNull
    public static NavDirections actionDeviceScanFragmentToConvectorMainFragment() {
        return new ActionOnlyNavDirections(R.id.action_deviceScanFragment_to_convectorMainFragment);
    }

    @NonNull
    public static NavDirections actionDeviceScanFragmentToQubeMainFragment() {
        return new ActionOnlyNavDirections(R.id.action_deviceScanFragment_to_qubeMainFragment);
    }
}
