/*
 * Pages through the online lock screen themes held statically in LockscreenThemeOnlineData,
 * opening at that class's index. Each page shows the theme's background rather than its thumbnail.
 */
package com.fenmero.SMusic3DProPremium.UITheme.activity;

import com.fenmero.SMusic3DProPremium.LockscreenLib.model.LockscreenTheme;
import com.fenmero.SMusic3DProPremium.data.LockscreenThemeOnlineData;

import java.util.List;

public class LockscreenThemeListPagerActivity extends ThemePagerActivity<LockscreenTheme> {

    @Override
    protected List<LockscreenTheme> getThemes() {
        // The pager reads this list only once, in onCreate, so it must be filled before this
        // screen starts.
        return LockscreenThemeOnlineData.lockscreenThemes;
    }

    @Override
    protected int getIndex() {
        return LockscreenThemeOnlineData.index;
    }

    @Override
    protected String getThemeName(LockscreenTheme theme) {
        return theme.getName();
    }

    @Override
    protected Object getImage(LockscreenTheme theme) {
        return theme.getBackground();
    }
}
