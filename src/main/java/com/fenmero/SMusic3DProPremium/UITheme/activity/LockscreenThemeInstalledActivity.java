/*
 * Lists the installed lock screen themes in the shared theme list and passes taps to the
 * presenter, along with this activity and the current list. attach and resume run after super,
 * while pause and detach run before it. The presenter therefore acts only while the activity is
 * fully set up.
 */
package com.fenmero.SMusic3DProPremium.UITheme.activity;

import android.os.Bundle;

import com.fenmero.SMusic3DProPremium.LockscreenLib.model.LockscreenTheme;
import com.fenmero.SMusic3DProPremium.UITheme.presenter.LockscreenThemeInstalledPresenter;
import com.fenmero.SMusic3DProPremium.UITheme.view.ILockscreenThemeInstalledView;

/**
 * The installed lock screen themes; the presenter follows this screen's lifecycle.
 */
public class LockscreenThemeInstalledActivity extends ThemeListActivity<LockscreenTheme>
        implements ILockscreenThemeInstalledView {

    /**
     * Created along with the activity, so it already exists when onCreate attaches it.
     */
    private LockscreenThemeInstalledPresenter lockscreenThemeInstalledPresenter = new LockscreenThemeInstalledPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lockscreenThemeInstalledPresenter.attach(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lockscreenThemeInstalledPresenter.resume();
    }

    @Override
    protected void onPause() {
        // Paused before super.onPause, so the presenter stops before the activity leaves the
        // foreground.
        lockscreenThemeInstalledPresenter.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy, so the presenter drops the view while it is still
        // intact.
        lockscreenThemeInstalledPresenter.detach();
        super.onDestroy();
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
        // Hands over the themes field as it is now, which setThemes may have replaced since this
        // row was bound.
        lockscreenThemeInstalledPresenter.onClick(this, themes, position);
    }
}
