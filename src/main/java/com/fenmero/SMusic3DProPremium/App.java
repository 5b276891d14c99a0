package com.fenmero.SMusic3DProPremium;

import android.app.Application;
import android.content.Context;

import com.fenmero.SMusic3DProPremium.data.MainThemeData;

/**
 * Keeps the application context for the singletons that are reached without one (VolleyHelper,
 * AudioManager, MusicPlayerRemote) and builds the theme lists once at start.
 */
public class App extends Application {

    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MainThemeData.init(this);
    }

    public static Context getContext() {
        return instance;
    }
}
