/*
 * The calls that the online lock screen presenter makes on its screen: deliver themes or show one
 * of two errors. ThemeListActivity supplies a method for each.
 */
package com.fenmero.SMusic3DProPremium.UITheme.view;

import com.fenmero.SMusic3DProPremium.LockscreenLib.model.LockscreenTheme;

import java.util.List;

public interface ILockScreenThemeView {

    void setThemes(List<LockscreenTheme> themes);

    void showServerError();

    void showNetworkError();
}
