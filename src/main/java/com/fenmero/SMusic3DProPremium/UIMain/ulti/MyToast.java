/*
 * Shows a message as a short toast on the given context. Call it from a thread with a looper, such
 * as the main thread.
 */
package com.fenmero.SMusic3DProPremium.UIMain.ulti;

import android.content.Context;
import android.widget.Toast;

public class MyToast {

    public static void showMessage(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
