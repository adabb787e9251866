package com.weldarel.remo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanRecord;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.weldarel.remo.standin.StandInHeater;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Starts the older convector screen the way the scan list does: LoadHeaterTypeActivity with the
 * appliance of a stand-in EC heater, which opens MainActivity; then lets it connect and read.
 */
final class ConvectorStart {

    static String uuid(String id) {
        return "0000" + id + "-0000-1000-8000-00805F9B34FB";
    }

    static MainActivity start(StandInHeater heater) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BluetoothLeService service = Robolectric.setupService(BluetoothLeService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, BluetoothLeService.class), service.onBind(new Intent()));

        GDAppliance appliance = new GDAppliance(heater.device(), ScanRecord.parseFromBytes(new byte[]{2, 1, 6}));
        Intent load = new Intent(app, LoadHeaterTypeActivity.class).putExtra("appliance", appliance);
        Activity loader = Robolectric.buildActivity(LoadHeaterTypeActivity.class, load).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, opened(loader)).setup().get();
        // The loading dots would animate for ever (the screen only hides their parent), and
        // Robolectric cannot move the clock past an endless animation.
        ((DilatingDotsProgressBar) main.findViewById(R.id.progressConvector)).hideNow();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The intent of the screen the activity opened for a result. */
    static Intent opened(Activity activity) {
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    /** Hands the finished screen's result back to the screen that opened it. */
    static void returnResult(Activity finished, Activity opener, Intent request) {
        ShadowActivity shadow = shadowOf(finished);
        shadowOf(opener).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the shown button with this text, as a user would. */
    static void press(Activity activity, int text) {
        Button button = find(activity.getWindow().getDecorView(), activity.getString(text));
        if (button == null) throw new AssertionError("no button " + activity.getString(text));
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Button find(View view, String text) {
        if (view instanceof Button && view.isShown() && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
