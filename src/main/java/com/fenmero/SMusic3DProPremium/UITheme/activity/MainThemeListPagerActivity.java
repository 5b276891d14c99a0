/*
 * Pages through the main themes from MainThemeData, opening at that class's index.
 */
package com.fenmero.SMusic3DProPremium.UITheme.activity;

import com.fenmero.SMusic3DProPremium.data.MainThemeData;
import com.fenmero.SMusic3DProPremium.data.model.theme.MainTheme;

import java.util.List;

public class MainThemeListPagerActivity extends ThemePagerActivity<MainTheme> {

    @Override
    protected List<MainTheme> getThemes() {
        return MainThemeData.getMainThemes();
    }

    @Override
    protected int getIndex() {
        return MainThemeData.index;
    }

    @Override
    protected String getThemeName(MainTheme theme) {
        return theme.getName();
    }

    @Override
    protected Object getImage(MainTheme theme) {
        // Returns an int drawable resource id, which Glide loads as a resource, unlike the URI
        // strings the lock screen pager passes.
        return theme.getImageId();
    }
}
