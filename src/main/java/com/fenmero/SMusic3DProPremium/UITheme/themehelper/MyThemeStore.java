/*
 * Saves a chosen main theme into the app's preferences and reads its colours back.
 * installMainTheme writes the theme id and five colours as ints, and hands the accent colour to
 * ThemeStore. Each getter reads one colour through color, which falls back to a colour resource
 * when nothing was stored. The writer and the getters share the key constants.
 */
package com.fenmero.SMusic3DProPremium.UITheme.themehelper;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.fenmero.SMusic3DProPremium.R;
import com.fenmero.SMusic3DProPremium.UIMain.ulti.AppPreferents;
import com.fenmero.SMusic3DProPremium.UITheme.activity.SkinSelectActivity;
import com.fenmero.SMusic3DProPremium.data.model.theme.MainTheme;
import com.kabouzeid.appthemehelper.ThemeStore;

/**
 * The installed main theme's colours, kept in the app's preferences. Until a theme is installed
 * they are those of the built-in theme with id -1.
 */
public class MyThemeStore {

    /**
     * Preference keys. Each key must match between installMainTheme and its getter, or the stored
     * colour is never found and the default is used instead.
     */
    private static final String TEXT_COLOR_PRIMARY = "textColorPrimary";
    private static final String HEADER_TEXT_COLOR = "headerTextColor";
    private static final String ITEM_BACKGROUND_NORMAL_COLOR = "itemBackgroundNormalColor";
    private static final String ITEM_BACKGROUND_ODD_COLOR = "itemBackgroundOddColor";
    private static final String ITEM_BACKGROUND_SELECTED_COLOR = "itemBackgroundSelectedColor";

    /**
     * Stores the theme's id under "mainTheme", which MainThemeData.getCurrentThemeId reads.
     */
    public static void installMainTheme(SkinSelectActivity activity, MainTheme mainTheme) {
        AppPreferents preferents = AppPreferents.getInstance(activity);
        // Each putInt is a separate apply, so the six values are saved one at a time rather than
        // as a single edit.
        preferents.putInt("mainTheme", mainTheme.getId());
        preferents.putInt(TEXT_COLOR_PRIMARY, mainTheme.getTextNormalColor());
        preferents.putInt(HEADER_TEXT_COLOR, mainTheme.getHeaderTextColor());
        preferents.putInt(ITEM_BACKGROUND_NORMAL_COLOR, mainTheme.getItemNormalColor());
        preferents.putInt(ITEM_BACKGROUND_ODD_COLOR, mainTheme.getItemOddColor());
        preferents.putInt(ITEM_BACKGROUND_SELECTED_COLOR, mainTheme.getItemSelectedColor());
        // The accent colour goes to appthemehelper's ThemeStore rather than to these keys, so no
        // getter here returns it.
        ThemeStore.setAccentColor(activity, mainTheme.getAccentColor());
    }

    public static int textColorPrimary(Context context) {
        return color(context, TEXT_COLOR_PRIMARY, R.color.soundCloundTextNormal);
    }

    public static int headerTextColor(Context context) {
        return color(context, HEADER_TEXT_COLOR, R.color.soundCloundTextHeader);
    }

    public static int itemBackgroundNormalColor(Context context) {
        return color(context, ITEM_BACKGROUND_NORMAL_COLOR, R.color.soundCloundItemNormalBackground);
    }

    public static int itemBackgroundOddColor(Context context) {
        return color(context, ITEM_BACKGROUND_ODD_COLOR, R.color.soundCloundItemOddBackground);
    }

    public static int itemBackgroundSelectedColor(Context context) {
        return color(context, ITEM_BACKGROUND_SELECTED_COLOR, R.color.soundCloundItemSelectedBackground);
    }

    private static int color(Context context, String key, int defaultColorId) {
        // The default is resolved through ContextCompat on every call, even when a value is
        // stored. A stored colour always wins, including 0.
        return AppPreferents.getInstance(context).getInt(key, ContextCompat.getColor(context, defaultColorId));
    }
}
