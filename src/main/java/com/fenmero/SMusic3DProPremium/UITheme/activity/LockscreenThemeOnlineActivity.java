/*
 * Lists lock screen themes fetched by LockScreenThemeOnlinePresenter, which gets this activity
 * both as context and as the view it fills through setThemes or the error methods. Loading starts
 * at creation, Retry reloads through the presenter, and the presenter's data is released at
 * destroy.
 */
package com.fenmero.SMusic3DProPremium.UITheme.activity;

import android.os.Bundle;

import com.fenmero.SMusic3DProPremium.LockscreenLib.model.LockscreenTheme;
import com.fenmero.SMusic3DProPremium.UITheme.presenter.LockScreenThemeOnlinePresenter;
import com.fenmero.SMusic3DProPremium.UITheme.view.ILockScreenThemeView;

public class LockscreenThemeOnlineActivity extends ThemeListActivity<LockscreenTheme>
        implements ILockScreenThemeView {

    private LockScreenThemeOnlinePresenter lockScreenThemeOnlinePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lockScreenThemeOnlinePresenter = new LockScreenThemeOnlinePresenter(this, this, 0);
        lockScreenThemeOnlinePresenter.loadData();
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy. The presenter is created in onCreate, so it exists by
        // this point.
        lockScreenThemeOnlinePresenter.releaseData();
        super.onDestroy();
    }

    @Override
    protected void reLoadData() {
        // Reached from ThemeListActivity's Retry button after that button has hidden the error
        // message.
        lockScreenThemeOnlinePresenter.reLoadData();
    }

    @Override
    protected String getThemeName(LockscreenTheme theme) {
        return theme.getName();
    }

    @Override
    protected Object getThumbnail(LockscreenTheme theme) {
        return theme.getThumbnail();
    }

    @Override
    protected void onThemeClick(int position) {
        lockScreenThemeOnlinePresenter.onClick(themes, position);
    }
}
