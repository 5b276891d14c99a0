/*
 * Turns a drawer click into navigation. It records the clicked position in MainActivity's static
 * field and redraws the drawer so the highlight moves. It then maps the position to a screen class
 * and starts that screen, unless the context already is one.
 */
package com.fenmero.SMusic3DProPremium.UIMain.presenter;

import android.content.Context;
import android.content.Intent;

import com.fenmero.SMusic3DProPremium.UIMain.activity.AudioPresetActivity;
import com.fenmero.SMusic3DProPremium.UIMain.activity.MainActivity;
import com.fenmero.SMusic3DProPremium.UIMain.adapter.NavigationDrawerAdapter;
import com.fenmero.SMusic3DProPremium.UITheme.activity.LockscreenThemeInstalledActivity;
import com.fenmero.SMusic3DProPremium.UITheme.activity.LockscreenThemeOnlineActivity;
import com.fenmero.SMusic3DProPremium.UITheme.activity.SkinSelectActivity;
import com.fenmero.SMusic3DProPremium.UITheme.activity.VisualizerThemeInstalledActivity;
import com.fenmero.SMusic3DProPremium.UITheme.activity.VisualizerThemeOnlineActivity;

public class NavigationDrawerPresenter {

    /**
     * The screen of each entry of Constants.NAVIGATION_TITLE_IDS, in the same order.
     */
    private static final Class<?>[] SCREENS = {
            MainActivity.class,
            AudioPresetActivity.class,
            SkinSelectActivity.class,
            VisualizerThemeInstalledActivity.class,
            VisualizerThemeOnlineActivity.class,
            LockscreenThemeInstalledActivity.class,
            LockscreenThemeOnlineActivity.class
    };

    private Context context;

    public NavigationDrawerPresenter(Context context) {
        this.context = context;
    }

    /**
     * position counts the drawer's header as 0, so entry i of Constants is at position i + 1.
     */
    public void onNavigationDrawerItemClick(int position, NavigationDrawerAdapter adapter) {
        // Set before the redraw so that the adapter reads the new value when it rebinds its rows.
        MainActivity.currenNavigationPosition = position;
        adapter.notifyDataSetChanged();

        // position must run from 1 to SCREENS.length. For example, position 3 gives SCREENS[2],
        // SkinSelectActivity, and the header's position 0 has no entry.
        Class<?> screen = SCREENS[position - 1];
        // Compares exact classes. Tapping Most played inside MainActivity starts nothing, while
        // tapping it from any other screen starts a new MainActivity.
        if (screen != context.getClass()) {
            context.startActivity(new Intent(context, screen));
        }
    }
}
