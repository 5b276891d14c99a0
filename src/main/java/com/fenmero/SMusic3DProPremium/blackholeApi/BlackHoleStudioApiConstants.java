package com.fenmero.SMusic3DProPremium.blackholeApi;

/**
 * The theme server's address and paths. By default the server is the stand-in from stubs/ on this
 * machine; the system property "themeServer" points the app at another base address.
 */
public interface BlackHoleStudioApiConstants {

    String THEME_SERVER_PROPERTY = "themeServer";
    String DEFAULT_BASE_URL = "http://localhost:8642/";
    String NEWEST_VISUALIZER_THEMES_PATH = "themes/visualizer/newest";
    String NEWEST_LOCKSCREEN_THEMES_PATH = "themes/lockscreen/newest";
}
