/*
 * Lets a view be given a list of visualizer themes, or be told of a server error or a network
 * error instead.
 */
package com.fenmero.SMusic3DProPremium.UITheme.view;

import com.fenmero.SMusic3DProPremium.data.model.theme.VisualizerTheme;

import java.util.List;

public interface IVisualizerThemeView {

    void setThemes(List<VisualizerTheme> themes);

    void showServerError();

    void showNetworkError();
}
