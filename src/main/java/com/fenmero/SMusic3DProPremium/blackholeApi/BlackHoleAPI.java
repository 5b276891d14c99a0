/*
 * Builds the theme server's endpoint URLs by appending a fixed path to a base address. The base is
 * read from a system property on every call, so a change of the property takes effect on the next
 * URL.
 */
package com.fenmero.SMusic3DProPremium.blackholeApi;

public class BlackHoleAPI implements BlackHoleStudioApiConstants {

    private static String getBaseUrl() {
        return System.getProperty(THEME_SERVER_PROPERTY, DEFAULT_BASE_URL);
    }

    public static String getNewestVisualizerThemeUrl() {
        return getBaseUrl() + NEWEST_VISUALIZER_THEMES_PATH;
    }

    public static String getNewestLockScreenThemeUrl() {
        return getBaseUrl() + NEWEST_LOCKSCREEN_THEMES_PATH;
    }
}
