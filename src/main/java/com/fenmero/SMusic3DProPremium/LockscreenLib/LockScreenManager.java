/*
 * Builds, on the first getInstance call, one shared holder of three lock screen themes whose
 * thumbnail and background are the same drawable URI. getInstance is synchronized, so concurrent
 * first calls create only one instance. getInstalledLockScreenThemes returns the internal list
 * itself, so a caller that changes it changes what every later caller sees.
 */
package com.fenmero.SMusic3DProPremium.LockscreenLib;

import com.fenmero.SMusic3DProPremium.LockscreenLib.model.LockscreenTheme;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the lock screen themes bundled with the app.
 */
public class LockScreenManager {

    /**
     * A drawable name appended to this prefix gives an android.resource URI that Glide can load.
     */
    private static final String DRAWABLE = "android.resource://com.fenmero.SMusic3DProPremium/drawable/";

    private static LockScreenManager instance;

    private final List<LockscreenTheme> installedThemes = new ArrayList<>();

    private LockScreenManager() {
        installedThemes.add(new LockscreenTheme(-1, "Normal purple", DRAWABLE + "bg_lockscreen_normal1",
                DRAWABLE + "bg_lockscreen_normal1"));
        installedThemes.add(new LockscreenTheme(-2, "Light blue", DRAWABLE + "bg_gradient_linear_lightblue",
                DRAWABLE + "bg_gradient_linear_lightblue"));
        installedThemes.add(new LockscreenTheme(-3, "Dark red", DRAWABLE + "bg_gradient_linear_redblack",
                DRAWABLE + "bg_gradient_linear_redblack"));
    }

    public static synchronized LockScreenManager getInstance() {
        if (instance == null) {
            instance = new LockScreenManager();
        }
        return instance;
    }

    public List<LockscreenTheme> getInstalledLockScreenThemes() {
        return installedThemes;
    }
}
