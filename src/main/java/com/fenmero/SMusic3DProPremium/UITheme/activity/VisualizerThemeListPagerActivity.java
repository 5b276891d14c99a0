/*
 * Pages through the online visualizer themes held statically in VisualizerThemeOnlineData, opening
 * at that class's index. Unlike the other pagers, it uses each theme's thumbnail as the page image
 * and adds an Apply button to every page.
 */
package com.fenmero.SMusic3DProPremium.UITheme.activity;

import android.view.View;

import com.fenmero.SMusic3DProPremium.R;
import com.fenmero.SMusic3DProPremium.UITheme.presenter.VisualizerPresetPresenter;
import com.fenmero.SMusic3DProPremium.data.VisualizerThemeOnlineData;
import com.fenmero.SMusic3DProPremium.data.model.theme.VisualizerTheme;

import java.util.List;

/**
 * Each page's Apply button makes its theme's preset the current one.
 */
public class VisualizerThemeListPagerActivity extends ThemePagerActivity<VisualizerTheme> {

    /**
     * Built during field initialisation, before onCreate, and given only this activity instance.
     */
    private VisualizerPresetPresenter visualizerPresetPresenter = new VisualizerPresetPresenter(this);

    @Override
    protected List<VisualizerTheme> getThemes() {
        return VisualizerThemeOnlineData.visualizerThemes;
    }

    @Override
    protected int getIndex() {
        return VisualizerThemeOnlineData.index;
    }

    @Override
    protected String getThemeName(VisualizerTheme theme) {
        return theme.getName();
    }

    @Override
    protected Object getImage(VisualizerTheme theme) {
        return theme.getThumbnail();
    }

    @Override
    protected void bindPage(View page, final VisualizerTheme theme) {
        View applyButton = page.findViewById(R.id.applyButton);
        applyButton.setVisibility(View.VISIBLE);
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // theme is the page's own final parameter, so each button applies the preset of
                // its own page, not the preset of the page currently showing.
                visualizerPresetPresenter.onClick(theme.getPreset());
            }
        });
    }
}
