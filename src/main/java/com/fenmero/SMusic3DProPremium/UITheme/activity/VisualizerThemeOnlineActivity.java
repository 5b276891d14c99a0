/*
 * Lists visualizer themes fetched by VisualizerThemeOnlinePresenter, which gets this activity both
 * as context and as the view it fills. Loading starts at creation, Retry reloads through the
 * presenter, and the presenter's data is released at destroy.
 */
package com.fenmero.SMusic3DProPremium.UITheme.activity;

import android.os.Bundle;

import com.fenmero.SMusic3DProPremium.UITheme.presenter.VisualizerThemeOnlinePresenter;
import com.fenmero.SMusic3DProPremium.UITheme.view.IVisualizerThemeView;
import com.fenmero.SMusic3DProPremium.data.model.theme.VisualizerTheme;

public class VisualizerThemeOnlineActivity extends ThemeListActivity<VisualizerTheme>
        implements IVisualizerThemeView {

    private VisualizerThemeOnlinePresenter visualizerThemeOnlinePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        visualizerThemeOnlinePresenter = new VisualizerThemeOnlinePresenter(this, this, 0);
        visualizerThemeOnlinePresenter.loadData();
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy. The presenter is created in onCreate, so it exists by
        // this point.
        visualizerThemeOnlinePresenter.releaseData();
        super.onDestroy();
    }

    @Override
    protected void reLoadData() {
        // Reached from ThemeListActivity's Retry button after that button has hidden the error
        // message.
        visualizerThemeOnlinePresenter.reLoadData();
    }

    @Override
    protected String getThemeName(VisualizerTheme theme) {
        return theme.getName();
    }

    @Override
    protected Object getThumbnail(VisualizerTheme theme) {
        return theme.getThumbnail();
    }

    @Override
    protected void onThemeClick(int position) {
        visualizerThemeOnlinePresenter.onClick(themes, position);
    }
}
