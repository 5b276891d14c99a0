/*
 * Stand-in for the app-theme-helper library's ThemeStore (not served by the registries here): it
 * keeps the accent colour in its own SharedPreferences. Until one is set, the accent colour is
 * the context theme's colorAccent.
 */
package com.kabouzeid.appthemehelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.TypedValue;

public final class ThemeStore {

    private static final String ACCENT_COLOR = "accent_color";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("theme_store", Context.MODE_PRIVATE);
    }

    public static int accentColor(Context context) {
        TypedValue themeAccent = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, themeAccent, true);
        return preferences(context).getInt(ACCENT_COLOR, themeAccent.data);
    }

    public static void setAccentColor(Context context, int color) {
        preferences(context).edit().putInt(ACCENT_COLOR, color).apply();
    }
}
