package com.fenmero.SMusic3DProPremium.VisualizerScreenLib.Manager;

/**
 * A named visualizer configuration. The renderer that reads the config is not part of this code.
 */
public class VisualizationPreset {

    private String name;
    private String config;

    public VisualizationPreset(String name, String config) {
        this.name = name;
        this.config = config;
    }

    public String getName() {
        return name;
    }

    public String getConfig() {
        return config;
    }
}
