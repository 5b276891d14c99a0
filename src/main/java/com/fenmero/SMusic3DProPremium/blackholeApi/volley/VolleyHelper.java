/*
 * Keeps one Volley RequestQueue per application context and adds requests to it; Volley runs them
 * on its own threads.
 */
package com.fenmero.SMusic3DProPremium.blackholeApi.volley;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.fenmero.SMusic3DProPremium.App;

/**
 * The app's one Volley request queue.
 */
public class VolleyHelper {

    public static final String THEME_REQUEST_TAG = "theme";

    private static VolleyHelper instance;

    /**
     * Both fields are set when the instance is built, so the queue belongs to the context that was
     * current at that moment.
     */
    private final Context context = App.getContext();
    private final RequestQueue requestQueue = Volley.newRequestQueue(context);

    /**
     * One per application.
     */
    public static synchronized VolleyHelper getInstance() {
        // If App.getContext() has changed, for example because a new application was created, the
        // old instance is dropped and a new queue is made for the new context.
        if (instance == null || instance.context != App.getContext()) {
            instance = new VolleyHelper();
        }
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}
