/*
 * Lists installed visualizer themes. VisualizerThemeInstalledPresenter gets this activity as both
 * context and view, loads the themes once at creation, and handles taps with the current list.
 */
package com.fenmero.SMusic3DProPremium.UITheme.activity;

import android.os.Bundle;

import com.fenmero.SMusic3DProPremium.UITheme.presenter.VisualizerThemeInstalledPresenter;
import com.fenmero.SMusic3DProPremium.UITheme.view.IVisualizerThemeInstalledView;
import com.fenmero.SMusic3DProPremium.data.model.theme.VisualizerTheme;

public class VisualizerThemeInstalledActivity extends ThemeListActivity<VisualizerTheme>
        implements IVisualizerThemeInstalledView {

    private VisualizerThemeInstalledPresenter visualizerThemeInstalledPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        visualizerThemeInstalledPresenter = new VisualizerThemeInstalledPresenter(this, this);
        visualizerThemeInstalledPresenter.loadData();
    }

    @Override
    protected String getThemeName(VisualizerTheme theme) {
        return theme.getName();
    }

    @Override
    protected Object getThumbnail(VisualizerTheme theme) {
        // VisualizerThemeListPagerActivity uses this same value as its full page image.
        return theme.getThumbnail();
    }

    @Override
    protected void onThemeClick(int position) {
        visualizerThemeInstalledPresenter.onClick(themes, position);
    }
}
