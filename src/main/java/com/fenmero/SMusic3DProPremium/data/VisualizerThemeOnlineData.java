/*
 * Holds static state shared between screens; whichever of setVisualizerThemes or
 * loadVisualizerInstalledThemes ran last decides the list.
 */
package com.fenmero.SMusic3DProPremium.data;

import com.fenmero.SMusic3DProPremium.VisualizerScreenLib.Manager.MyVisualizationPresetManager;
import com.fenmero.SMusic3DProPremium.data.model.theme.VisualizerTheme;

import java.util.ArrayList;
import java.util.List;

/**
 * What the visualizer theme pager shows: the list set last, opened at index.
 */
public class VisualizerThemeOnlineData {

    public static int mode = 0;
    public static int index = 0;
    public static List<VisualizerTheme> visualizerThemes = new ArrayList<>();

    /**
     * Stores the caller's list itself, so later changes to that list show here.
     */
    public static void setVisualizerThemes(List<VisualizerTheme> themes) {
        visualizerThemes = themes;
    }

    public static void loadVisualizerInstalledThemes() {
        // Points at MyVisualizationPresetManager's bundled list itself, not at a copy.
        visualizerThemes = MyVisualizationPresetManager.getInstance().getVisualizerThemeList();
    }
}
