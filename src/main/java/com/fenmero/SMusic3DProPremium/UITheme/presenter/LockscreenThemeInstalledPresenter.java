/*
 * Shows the lock screen themes already installed, read synchronously from LockScreenManager, and
 * opens the theme pager for a tapped one. attach binds the view and detach clears it, so loadData,
 * which resume calls, is only valid between the two. onClick shares the list and position through
 * LockscreenThemeOnlineData static state.
 */
package com.fenmero.SMusic3DProPremium.UITheme.presenter;

import android.content.Context;
import android.content.Intent;

import com.fenmero.SMusic3DProPremium.IView;
import com.fenmero.SMusic3DProPremium.LockscreenLib.LockScreenManager;
import com.fenmero.SMusic3DProPremium.LockscreenLib.model.LockscreenTheme;
import com.fenmero.SMusic3DProPremium.Presenter;
import com.fenmero.SMusic3DProPremium.UITheme.activity.LockscreenThemeListPagerActivity;
import com.fenmero.SMusic3DProPremium.UITheme.view.ILockscreenThemeInstalledView;
import com.fenmero.SMusic3DProPremium.data.LockscreenThemeOnlineData;

import java.util.List;

public class LockscreenThemeInstalledPresenter implements Presenter {

    private ILockscreenThemeInstalledView lockscreenThemeInstalledView;

    @Override
    public void attach(IView view) {
        // Throws ClassCastException if the given view does not implement
        // ILockscreenThemeInstalledView.
        lockscreenThemeInstalledView = (ILockscreenThemeInstalledView) view;
    }

    @Override
    public void resume() {
        // Reloads on every resume, so the list reflects the manager's current state each time the
        // screen returns to the foreground.
        loadData();
    }

    @Override
    public void pause() {

    }

    @Override
    public void detach() {
        lockscreenThemeInstalledView = null;
    }

    public void loadData() {
        lockscreenThemeInstalledView.setThemes(LockScreenManager.getInstance().getInstalledLockScreenThemes());
    }


    /**
     * Stores the list with setLockscreenInstalledThemes and leaves mode unchanged, unlike the
     * online presenter, which sets mode 0.
     */
    public void onClick(Context context, List<LockscreenTheme> themes, int currentPosition) {
        LockscreenThemeOnlineData.index = currentPosition;
        LockscreenThemeOnlineData.setLockscreenInstalledThemes(themes);
        Intent i = new Intent(context, LockscreenThemeListPagerActivity.class);
        context.startActivity(i);
    }
}
