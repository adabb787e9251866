package com.weldarel.remo.fragments.convector;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.weldarel.remo.R;

/**
 * Utility methods for working with objects declared in the Fragment.
 * <p>
 * These methods make it easier to use navigation actions with the NavController and
 * provide compile-time type safety when using them.
 */
public class ConvectorMainFragmentDirections {
    /**
     * Holds only static factories, so the constructor is private.
     */
    private ConvectorMainFragmentDirections() {
    }

    /**
     * Construct an ActionOnlyNavDirections.
     *
     * @return an action
     */
    public static NavDirections actionConvectorMainFragmentToConvectorManualFragment() {
        //noinspection ParamOrReturnCanBeNull
        return new ActionOnlyNavDirections(R.id.action_convectorMainFragment_to_convectorManualFragment);
    }

    /**
     * Construct an ActionOnlyNavDirections.
     *
     * @return an action
     */
    public static NavDirections actionConvectorMainFragmentToConvectorBoostFragment() {
        //noinspection ParamOrReturnCanBeNull
        return new ActionOnlyNavDirections(R.id.action_convectorMainFragment_to_convectorBoostFragment);
    }

    /**
     * Construct an ActionOnlyNavDirections.
     *
     * @return an action
     */
    public static NavDirections actionConvectorMainFragmentToConvectorScheduleFragment() {
        //noinspection ParamOrReturnCanBeNull
        return new ActionOnlyNavDirections(R.id.action_convectorMainFragment_to_convectorScheduleFragment);
    }

}
