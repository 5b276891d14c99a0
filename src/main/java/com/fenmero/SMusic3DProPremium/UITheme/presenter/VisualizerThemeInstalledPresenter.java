/*
 * Lists the installed visualizer themes taken from MyVisualizationPresetManager and opens the
 * visualizer pager for a tapped one. The view and context are set once in the constructor and are
 * never cleared by this presenter.
 */
package com.fenmero.SMusic3DProPremium.UITheme.presenter;

import android.content.Context;
import android.content.Intent;

import com.fenmero.SMusic3DProPremium.UITheme.activity.VisualizerThemeListPagerActivity;
import com.fenmero.SMusic3DProPremium.UITheme.view.IVisualizerThemeInstalledView;
import com.fenmero.SMusic3DProPremium.VisualizerScreenLib.Manager.MyVisualizationPresetManager;
import com.fenmero.SMusic3DProPremium.data.VisualizerThemeOnlineData;
import com.fenmero.SMusic3DProPremium.data.model.theme.VisualizerTheme;

import java.util.List;

public class VisualizerThemeInstalledPresenter extends VisualizerThemeOnclickPresenter {

    private IVisualizerThemeInstalledView visualizerThemeView;

    private Context context;

    public VisualizerThemeInstalledPresenter(IVisualizerThemeInstalledView visualizerThemeView, Context context) {
        this.visualizerThemeView = visualizerThemeView;
        this.context = context;


    }

    public void loadData() {
        // Synchronous: the manager's list goes straight to the view, with no network call or error
        // path.
        this.visualizerThemeView.setThemes(MyVisualizationPresetManager.getInstance().getVisualizerThemeList());
    }

    @Override
    public void onClick(List<VisualizerTheme> themes, int currentPosition) {
        // The pager's list comes from loadVisualizerInstalledThemes rather than from the themes
        // argument, so currentPosition must index that reloaded list.
        VisualizerThemeOnlineData.loadVisualizerInstalledThemes();
        VisualizerThemeOnlineData.index = currentPosition;

        Intent i = new Intent(context, VisualizerThemeListPagerActivity.class);
        context.startActivity(i);
    }
}
