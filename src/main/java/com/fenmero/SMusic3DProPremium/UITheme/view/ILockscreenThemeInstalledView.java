/*
 * Lets the installed lock screen themes be handed to a view, as a list passed to setThemes.
 */
package com.fenmero.SMusic3DProPremium.UITheme.view;

import com.fenmero.SMusic3DProPremium.IView;
import com.fenmero.SMusic3DProPremium.LockscreenLib.model.LockscreenTheme;

import java.util.List;

public interface ILockscreenThemeInstalledView extends IView {

    void setThemes(List<LockscreenTheme> themes);
}
