/*
 * Loads the newest visualizer themes from the server through Volley, shows them in the view, and
 * starts the visualizer pager when one is tapped. Requests share a single listener pair, created
 * on first load, that refers back to the presenter. releaseData breaks that link and drops the
 * view and context. onClick hands the list and position to the pager through
 * VisualizerThemeOnlineData static fields. It starts the activity only while a context is held and
 * otherwise records an analytics event.
 */
package com.fenmero.SMusic3DProPremium.UITheme.presenter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fenmero.SMusic3DProPremium.UIMain.ulti.MyLog;
import com.fenmero.SMusic3DProPremium.UITheme.activity.VisualizerThemeListPagerActivity;
import com.fenmero.SMusic3DProPremium.UITheme.view.IVisualizerThemeView;
import com.fenmero.SMusic3DProPremium.blackholeApi.BlackHoleAPI;
import com.fenmero.SMusic3DProPremium.blackholeApi.BlackHoleJsonParseUtils;
import com.fenmero.SMusic3DProPremium.blackholeApi.BlackHoleStudioApiConstants;
import com.fenmero.SMusic3DProPremium.blackholeApi.volley.VolleyHelper;
import com.fenmero.SMusic3DProPremium.data.VisualizerThemeOnlineData;
import com.fenmero.SMusic3DProPremium.data.model.theme.VisualizerTheme;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import java.util.List;

import org.json.JSONObject;

public class VisualizerThemeOnlinePresenter extends VisualizerThemeOnclickPresenter implements BlackHoleStudioApiConstants {


    private final int LOAD_MODE = 0;
    private final int RELOAD_MODE = 1;
    private final int LOAD_MORE_MODE = 2;

    private Context context;

    private String query;

    private VisualResponseListener responseListener;
    private VisualErrorListener errorListener;

    private IVisualizerThemeView visualizerThemeView;

    public VisualizerThemeOnlinePresenter(IVisualizerThemeView visualizerThemeView, Context context, int mode) {
        this.visualizerThemeView = visualizerThemeView;
        this.context = context;

    }

    public void loadData() {

        String url = BlackHoleAPI.getNewestVisualizerThemeUrl();

        MyLog.d("visual", "url: " + url);

        // All loads share one listener pair, so releaseData unlinks every pending request.
        if (responseListener == null) {
            responseListener = new VisualResponseListener(this);
            errorListener = new VisualErrorListener(this);
        }

        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.GET, url, null, responseListener, errorListener);

        jsonRequest.setTag(VolleyHelper.THEME_REQUEST_TAG);

        VolleyHelper.getInstance().addToRequestQueue(jsonRequest);
    }

    /**
     * Being static, the listener reaches the presenter only through this clearable field, so a
     * request still in flight does not keep a released presenter's view reachable.
     */
    public static class VisualResponseListener implements Response.Listener<JSONObject> {

        private VisualizerThemeOnlinePresenter visualizerThemeOnlinePresenter;

        public VisualResponseListener(VisualizerThemeOnlinePresenter visualizerThemeOnlinePresenter) {
            this.visualizerThemeOnlinePresenter = visualizerThemeOnlinePresenter;
        }

        @Override
        public void onResponse(JSONObject response) {

            Log.d("kimkakac", "onrespone");

            // A null presenter means releaseData has run, so the parsed result has nowhere to go
            // and is discarded.
            if (visualizerThemeOnlinePresenter == null) {
                return;
            }
            try {

                // A body without a "response" array makes getJSONArray throw, which takes the
                // server-error branch.
                List<VisualizerTheme> themeList = BlackHoleJsonParseUtils
                        .getListVisualizerThemeFromJsonResponse(response.getJSONArray("response"));
                visualizerThemeOnlinePresenter.visualizerThemeView.setThemes(themeList);

            } catch (Exception e) {

                // The catch covers any exception from extraction, parsing or setThemes, and
                // reports all of them as a server error.
                visualizerThemeOnlinePresenter.visualizerThemeView.showServerError();

                MyLog.d("error", "loi: " + e.getMessage());
            }


        }
    }

    /**
     * Receives Volley's failures, including timeouts, connectivity loss and HTTP error status
     * codes, and shows them all as a network error.
     */
    public static class VisualErrorListener implements Response.ErrorListener {

        private VisualizerThemeOnlinePresenter visualizerThemeOnlinePresenter;

        public VisualErrorListener(VisualizerThemeOnlinePresenter visualizerThemeOnlinePresenter) {
            this.visualizerThemeOnlinePresenter = visualizerThemeOnlinePresenter;
        }


        @Override
        public void onErrorResponse(VolleyError error) {
            Log.d("kimkakac", "onerrror");
            // Same guard as the response listener, so errors after release are ignored.
            if (visualizerThemeOnlinePresenter == null) {
                return;
            }

            visualizerThemeOnlinePresenter.visualizerThemeView.showNetworkError();
        }
    }

    /**
     * Sends another request identical to loadData, using the listener pair already in place.
     */
    public void reLoadData() {

        this.loadData();

    }

    @Override
    public void onClick(List<VisualizerTheme> themes, int currentPosition) {

        // Mode 0 is written alongside the list and position, matching the lock screen online
        // presenter.
        VisualizerThemeOnlineData.mode = 0;
        VisualizerThemeOnlineData.setVisualizerThemes(themes);
        VisualizerThemeOnlineData.index = currentPosition;


        Intent i = new Intent(context, VisualizerThemeListPagerActivity.class);
        // After releaseData the context is null, so instead of starting the activity a custom
        // Answers event is logged to count the case.
        if (context != null) {
            context.startActivity(i);
        } else {
            Answers.getInstance().logCustom(new CustomEvent("loi null context theme"));
        }

    }

    // Unlinks the listeners so responses arriving later are ignored
    public void releaseData() {

        if (responseListener != null) {
            responseListener.visualizerThemeOnlinePresenter = null;
            responseListener = null;
        }

        if (errorListener != null) {
            errorListener.visualizerThemeOnlinePresenter = null;
            errorListener = null;
        }

        // After this, onClick starts no activity, and the listeners no longer reach the view.
        this.visualizerThemeView = null;
        this.context = null;
    }
}
