// Stand-in for Fabric (io.fabric.sdk.android), which is not served any more: it only lets
// OpeningScreenActivity's Fabric.with(context, new Crashlytics()) compile and run, and reports nothing.
package io.fabric.sdk.android;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

public class Fabric {
    public static void with(Context context, Crashlytics kit) {
    }
}
