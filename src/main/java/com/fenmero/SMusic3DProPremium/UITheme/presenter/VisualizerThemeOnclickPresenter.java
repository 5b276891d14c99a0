/*
 * Common base that lets online and installed visualizer theme presenters be handled alike when the
 * theme at a given position is tapped.
 */
package com.fenmero.SMusic3DProPremium.UITheme.presenter;

import com.fenmero.SMusic3DProPremium.data.model.theme.VisualizerTheme;

import java.util.List;

public abstract class VisualizerThemeOnclickPresenter {

    public abstract void onClick(List<VisualizerTheme> themes, int currentPosition);
}
