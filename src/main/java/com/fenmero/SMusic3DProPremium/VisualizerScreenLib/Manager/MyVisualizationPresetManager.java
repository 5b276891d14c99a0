/*
 * A lazily made singleton builds three bundled visualizer themes once. Each pairs a negative id, a
 * drawable-resource thumbnail URI and a preset whose config is a small JSON string. Callers read
 * the list, then pass a chosen theme's preset to setCurrentPreset, which writes its name and
 * config under two preference keys.
 */
package com.fenmero.SMusic3DProPremium.VisualizerScreenLib.Manager;

import android.content.Context;

import com.fenmero.SMusic3DProPremium.UIMain.ulti.AppPreferents;
import com.fenmero.SMusic3DProPremium.data.model.theme.VisualizerTheme;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the visualizer themes bundled with the app and stores the current preset in the app's
 * preferences, where the visualizer renderer reads it.
 */
public class MyVisualizationPresetManager {

    /**
     * These are the keys under which setCurrentPreset stores the preset, so anything reading the
     * preferences must use the same strings.
     */
    public static final String CURRENT_PRESET_NAME = "visualizerPresetName";
    public static final String CURRENT_PRESET_CONFIG = "visualizerPresetConfig";

    /**
     * This is the prefix of android.resource URIs: appending a drawable name such as
     * "visualizer_bars" gives the thumbnail URI of that bundled drawable.
     */
    private static final String DRAWABLE = "android.resource://com.fenmero.SMusic3DProPremium/drawable/";

    private static MyVisualizationPresetManager instance;

    private final List<VisualizerTheme> visualizerThemes = new ArrayList<>();

    private MyVisualizationPresetManager() {
        // Ids -1, -2 and -3 mark the bundled themes, and each preset takes the same name as its
        // theme.
        visualizerThemes.add(new VisualizerTheme(-1, "Spectrum bars", DRAWABLE + "visualizer_bars",
                new VisualizationPreset("Spectrum bars", "{\"type\":\"bars\",\"count\":32}")));
        visualizerThemes.add(new VisualizerTheme(-2, "Wave line", DRAWABLE + "visualizer_wave",
                new VisualizationPreset("Wave line", "{\"type\":\"wave\",\"width\":3}")));
        visualizerThemes.add(new VisualizerTheme(-3, "Circle pulse", DRAWABLE + "visualizer_circle",
                new VisualizationPreset("Circle pulse", "{\"type\":\"circle\",\"radius\":0.6}")));
    }

    /**
     * This is synchronized so that two threads calling at once can't each build their own list.
     */
    public static synchronized MyVisualizationPresetManager getInstance() {
        if (instance == null) {
            instance = new MyVisualizationPresetManager();
        }
        return instance;
    }

    /**
     * Returns the manager's own list, not a copy, so VisualizerThemeOnlineData and any caller that
     * changes it change the bundled list for everyone.
     */
    public List<VisualizerTheme> getVisualizerThemeList() {
        return visualizerThemes;
    }

    /**
     * A null preset throws NullPointerException at getName, before either key is written.
     */
    public void setCurrentPreset(VisualizationPreset preset, Context context) {
        AppPreferents preferents = AppPreferents.getInstance(context);
        preferents.putString(CURRENT_PRESET_NAME, preset.getName());
        preferents.putString(CURRENT_PRESET_CONFIG, preset.getConfig());
    }
}
