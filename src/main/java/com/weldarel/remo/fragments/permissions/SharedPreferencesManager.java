/*
 * Stores and reads one integer under a fixed key in a private SharedPreferences file, through two
 * static methods that each look the file up again from the Context they are given.
 */
package com.weldarel.remo.fragments.permissions;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesManager {

    private static final String PREF_NAME = "PermissionsPref";
    private static final String KEY_VARIABLE = "haveAsked";

    public static void storeVariable(Context context, int value) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(KEY_VARIABLE, value);
        // commit() writes to storage on the calling thread before returning, unlike apply().
        editor.commit(); // to apply changes
    }

    public static int getVariable(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Return default value (5) if the variable is not stored
        return preferences.getInt(KEY_VARIABLE, 5);
    }
}
