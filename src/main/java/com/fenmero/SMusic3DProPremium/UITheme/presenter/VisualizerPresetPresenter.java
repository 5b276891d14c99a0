/*
 * Applies a chosen visualizer preset by passing it, together with the stored context, to the
 * shared MyVisualizationPresetManager instance.
 */
package com.fenmero.SMusic3DProPremium.UITheme.presenter;

import android.content.Context;

import com.fenmero.SMusic3DProPremium.VisualizerScreenLib.Manager.MyVisualizationPresetManager;
import com.fenmero.SMusic3DProPremium.VisualizerScreenLib.Manager.VisualizationPreset;

public class VisualizerPresetPresenter {

    private Context context;

    public VisualizerPresetPresenter(Context context) {
        this.context = context;
    }


    public void onClick(VisualizationPreset visualizationPreset) {
        MyVisualizationPresetManager.getInstance().setCurrentPreset(visualizationPreset, context);
    }


}
