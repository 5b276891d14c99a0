/*
 * Wraps the default SharedPreferences. getInstance builds a new wrapper on every call, so no state
 * is held between calls beyond the preferences themselves.
 */
package com.fenmero.SMusic3DProPremium.UIMain.ulti;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's default SharedPreferences.
 */
public class AppPreferents {

    private final SharedPreferences preferences;

    private AppPreferents(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static AppPreferents getInstance(Context context) {
        return new AppPreferents(context);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        // apply writes to disk in the background, but a read made right after it in the same
        // process already sees the new value.
        preferences.edit().putInt(key, value).apply();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
