/*
 * Forwards debug messages to Log.d unchanged.
 */
package com.fenmero.SMusic3DProPremium.UIMain.ulti;

import android.util.Log;

public class MyLog {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
