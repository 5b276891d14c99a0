/*
 * Shows the current theme's image above the list by matching the stored theme id against
 * MainThemeData's themes, then fills the list from the same source. Taps and long presses both go
 * to MainThemeOnclickPresenter: a tap passes the theme, a long press passes its position.
 */
package com.fenmero.SMusic3DProPremium.UITheme.activity;

import android.os.Bundle;
import android.view.View;

import com.fenmero.SMusic3DProPremium.UITheme.presenter.MainThemeOnclickPresenter;
import com.fenmero.SMusic3DProPremium.data.MainThemeData;
import com.fenmero.SMusic3DProPremium.data.model.theme.MainTheme;

/**
 * The main themes under the current theme's image: a tap applies a theme, a long press previews
 * it.
 */
public class SkinSelectActivity extends ThemeListActivity<MainTheme> {

    private MainThemeOnclickPresenter mainThemeOnclickPresenter = new MainThemeOnclickPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Among the list screens, only this one makes currentImage visible.
        currentImage.setVisibility(View.VISIBLE);
        imageChange();
        setThemes(MainThemeData.getMainThemes());
    }

    /**
     * Shows the current theme's image.
     */
    public void imageChange() {
        // If no theme has the stored id, the image is left unchanged. The loop does not stop at a
        // match, so with duplicate ids the last match wins.
        int currentThemeId = MainThemeData.getCurrentThemeId(this);
        for (MainTheme mainTheme : MainThemeData.getMainThemes()) {
            if (mainTheme.getId() == currentThemeId) {
                currentImage.setImageResource(mainTheme.getImageId());
            }
        }
    }

    @Override
    protected String getThemeName(MainTheme theme) {
        return theme.getName();
    }

    @Override
    protected Object getThumbnail(MainTheme theme) {
        return theme.getImageThumbId();
    }

    @Override
    protected void onThemeClick(int position) {
        mainThemeOnclickPresenter.onClick(this, themes.get(position));
    }

    @Override
    protected void onThemeLongClick(int position) {
        // This overload takes a position. The one taking a theme, in onThemeClick, applies the
        // theme instead.
        mainThemeOnclickPresenter.onClick(this, position);
    }
}
