/*
 * A visualizer theme made of an id, a name, a thumbnail URI and a preset. Instances come both from
 * the bundled list and from parsed server JSON.
 */
package com.fenmero.SMusic3DProPremium.data.model.theme;

import com.fenmero.SMusic3DProPremium.VisualizerScreenLib.Manager.VisualizationPreset;

public class VisualizerTheme {

    /**
     * Negative for the bundled themes; for the others it is the "id" given in the server's JSON.
     */
    private int id;
    private String name;
    private String thumbnail;
    private VisualizationPreset preset;

    public VisualizerTheme(int id, String name, String thumbnail, VisualizationPreset preset) {
        this.id = id;
        this.name = name;
        this.thumbnail = thumbnail;
        this.preset = preset;
    }

    public String getName() {
        return name;
    }

    /**
     * A URI that Glide loads.
     */
    public String getThumbnail() {
        return thumbnail;
    }

    public VisualizationPreset getPreset() {
        return preset;
    }
}
