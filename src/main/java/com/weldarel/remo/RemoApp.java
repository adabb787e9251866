/*
 * Saves the application context in a static field in onCreate; the static getter returns null
 * until onCreate has run.
 */
package com.weldarel.remo;

import android.app.Application;
import android.content.Context;

public class RemoApp extends Application {
    private static Context remoApplicationContext;
    public static Context getRemoApplicationContext(){
        return remoApplicationContext;
    }

    public void onCreate() {
        super.onCreate();
        remoApplicationContext = getApplicationContext();
    }
}
