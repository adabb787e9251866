package com.weldarel.remo.fragments.c4;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.weldarel.remo.R;
import com.weldarel.remo.fragments.ConnectedHeater;
import com.weldarel.remo.standin.StandInHeater;

/** Starts the app, connects to the given stand-in C4 from the scan list and lands on the C4 screen. */
class C4Screen extends ConnectedHeater {
    static final String ADDRESS = "00:11:22:33:44:C4";
    final NavController navController;

    C4Screen(StandInHeater heater) {
        super(heater);
        connect();
        navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        assertEquals(R.id.c4MainFragment, navController.getCurrentDestination().getId());
    }

    static String uuid(String id) {
        return "0000" + id + "-0000-1000-8000-00805F9B34FB";
    }

    /** Clicks the shown view with this text and lets the heater answer. */
    void click(String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("nothing shown reads " + text);
        }
        view.performClick();
        idle(1);
    }

    /** Clicks tab i of the C4 screen's tab bar: 0 settings, 1 manual, 2 schedule, 3 boost. */
    void tab(int i) {
        ((com.weldarel.remo.databinding.C4MainFragmentBinding) binding()).tabBarPanel.getChildAt(i).performClick();
        idle(1);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
