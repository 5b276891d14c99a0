/*
 * Handles taps on main app themes in two ways. One overload records the tapped position in
 * MainThemeData and opens the theme pager. The other installs a theme through MyThemeStore,
 * confirms with a toast and asks the skin selection activity to refresh its image. The presenter
 * keeps no state of its own.
 */
package com.fenmero.SMusic3DProPremium.UITheme.presenter;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.fenmero.SMusic3DProPremium.UITheme.activity.MainThemeListPagerActivity;
import com.fenmero.SMusic3DProPremium.UITheme.activity.SkinSelectActivity;
import com.fenmero.SMusic3DProPremium.UITheme.themehelper.MyThemeStore;
import com.fenmero.SMusic3DProPremium.blackholeApi.BlackHoleStudioApiConstants;
import com.fenmero.SMusic3DProPremium.data.MainThemeData;
import com.fenmero.SMusic3DProPremium.data.model.theme.MainTheme;

public class MainThemeOnclickPresenter implements BlackHoleStudioApiConstants {

    /**
     * Only the index is written here; no list is passed to MainThemeData.
     */
    public void onClick(Context context, int currentPosition) {

        MainThemeData.index = currentPosition;

        Intent i = new Intent(context, MainThemeListPagerActivity.class);
        context.startActivity(i);

    }

    public void onClick(SkinSelectActivity activity, MainTheme mainTheme) {
        MyThemeStore.installMainTheme(activity, mainTheme);
        // The toast uses the application context, so it is not bound to the activity instance.
        Toast.makeText(activity.getApplicationContext(), "Theme: " + mainTheme.getName() + " applied", Toast.LENGTH_SHORT).show();
        activity.imageChange();
    }
}
