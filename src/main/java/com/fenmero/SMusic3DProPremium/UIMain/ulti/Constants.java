/*
 * Two parallel arrays, one title string and one icon per drawer entry. Index i in each array
 * belongs to the same entry.
 */
package com.fenmero.SMusic3DProPremium.UIMain.ulti;

import com.fenmero.SMusic3DProPremium.R;

/**
 * The navigation drawer's entries, one per screen; NavigationDrawerPresenter opens them in the
 * same order.
 */
public interface Constants {

    /**
     * The order must match NavigationDrawerPresenter.SCREENS, because a drawer position maps to
     * both through the same index.
     */
    int[] NAVIGATION_TITLE_IDS = {
            R.string.navigation_most_played,
            R.string.navigation_audio_presets,
            R.string.navigation_themes,
            R.string.navigation_visualizer_installed,
            R.string.navigation_visualizer_online,
            R.string.navigation_lockscreen_installed,
            R.string.navigation_lockscreen_online
    };

    /**
     * Must keep the same length and order as NAVIGATION_TITLE_IDS.
     */
    int[] NAVIGATION_ICONS = {
            R.drawable.ic_navigation_most_played,
            R.drawable.ic_navigation_audio_presets,
            R.drawable.ic_navigation_themes,
            R.drawable.ic_navigation_visualizer_installed,
            R.drawable.ic_navigation_visualizer_online,
            R.drawable.ic_navigation_lockscreen_installed,
            R.drawable.ic_navigation_lockscreen_online
    };
}
