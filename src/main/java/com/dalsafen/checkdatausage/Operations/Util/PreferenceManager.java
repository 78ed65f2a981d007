/*
 * Wraps the default SharedPreferences in a singleton that init must create before getInstance
 * returns anything but null. Reads give false, 0 or "" for missing keys, and each put makes its
 * own edit with apply, which updates memory at once and writes to disk in the background.
 */
package com.dalsafen.checkdatausage.Operations.Util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in the default SharedPreferences, the store that the settings screen
 * writes too. Unset keys read as false, 0 and "".
 */
public class PreferenceManager {
    private static PreferenceManager instance;
    private final SharedPreferences preferences;

    private PreferenceManager(Context context) {
        preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void init(Context context) {
        // Keeping the application context means the store holds no activity.
        instance = new PreferenceManager(context.getApplicationContext());
    }

    public static PreferenceManager getInstance() {
        return instance;
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public long getLong(String key) {
        return preferences.getLong(key, 0);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
