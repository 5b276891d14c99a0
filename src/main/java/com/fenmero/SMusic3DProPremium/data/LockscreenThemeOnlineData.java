package com.fenmero.SMusic3DProPremium.data;

import com.fenmero.SMusic3DProPremium.LockscreenLib.model.LockscreenTheme;

import java.util.ArrayList;
import java.util.List;

/**
 * What the lock screen theme pager shows: the list set last, opened at index.
 */
public class LockscreenThemeOnlineData {

    public static int mode = 0;
    public static int index = 0;
    public static List<LockscreenTheme> lockscreenThemes = new ArrayList<>();

    public static void setLockscreenThemes(List<LockscreenTheme> themes) {
        lockscreenThemes = themes;
    }

    public static void setLockscreenInstalledThemes(List<LockscreenTheme> themes) {
        lockscreenThemes = themes;
    }
}
