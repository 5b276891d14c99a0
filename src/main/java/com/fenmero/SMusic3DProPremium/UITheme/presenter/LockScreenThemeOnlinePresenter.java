/*
 * Fetches the newest lock screen themes from the server with a Volley GET request, hands the
 * parsed list to the view, and opens the theme pager when a theme is tapped. loadData creates one
 * response and error listener pair on first use and reuses it for every later request. Each
 * listener holds a back reference to the presenter, and releaseData clears it so callbacks that
 * arrive afterwards do nothing. A parse failure shows a server error and a transport failure shows
 * a network error. onClick passes the list and position through LockscreenThemeOnlineData static
 * state, not Intent extras, so it writes them before starting the activity.
 */
package com.fenmero.SMusic3DProPremium.UITheme.presenter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fenmero.SMusic3DProPremium.LockscreenLib.model.LockscreenTheme;
import com.fenmero.SMusic3DProPremium.UIMain.ulti.MyLog;
import com.fenmero.SMusic3DProPremium.UITheme.activity.LockscreenThemeListPagerActivity;
import com.fenmero.SMusic3DProPremium.UITheme.view.ILockScreenThemeView;
import com.fenmero.SMusic3DProPremium.blackholeApi.BlackHoleAPI;
import com.fenmero.SMusic3DProPremium.blackholeApi.BlackHoleJsonParseUtils;
import com.fenmero.SMusic3DProPremium.blackholeApi.BlackHoleStudioApiConstants;
import com.fenmero.SMusic3DProPremium.blackholeApi.volley.VolleyHelper;
import com.fenmero.SMusic3DProPremium.data.LockscreenThemeOnlineData;

import java.util.List;

import org.json.JSONObject;

public class LockScreenThemeOnlinePresenter implements BlackHoleStudioApiConstants {

    private final int LOAD_MODE = 0;
    private final int RELOAD_MODE = 1;
    private final int LOAD_MORE_MODE = 2;

    private Context context;

    private String query;

    private LockScreenResponseListener responseListener;
    private LockScreenErrorListener errorListener;

    private ILockScreenThemeView lockScreenThemeView;

    public LockScreenThemeOnlinePresenter(ILockScreenThemeView lockScreenThemeView, Context context, int mode) {
        this.lockScreenThemeView = lockScreenThemeView;
        this.context = context;
    }

    public void loadData() {

        String url = BlackHoleAPI.getNewestLockScreenThemeUrl();

        MyLog.d("visual", "url: " + url);

        // All loads share one listener pair, so releaseData unlinks every pending request.
        if (responseListener == null) {
            responseListener = new LockScreenResponseListener(this);
            errorListener = new LockScreenErrorListener(this);
        }

        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.GET, url, null, responseListener, errorListener);

        // The shared theme tag groups this request with the other theme requests in the Volley
        // queue, where requests can be cancelled by tag.
        jsonRequest.setTag(VolleyHelper.THEME_REQUEST_TAG);

        VolleyHelper.getInstance().addToRequestQueue(jsonRequest);
    }

    /**
     * Static rather than inner, so the only link back to the presenter is the field below, which
     * releaseData can null; an inner class would keep a hidden outer reference that could not be
     * cleared.
     */
    public static class LockScreenResponseListener implements Response.Listener<JSONObject> {

        private LockScreenThemeOnlinePresenter lockScreenThemeOnlinePresenter;

        public LockScreenResponseListener(LockScreenThemeOnlinePresenter lockScreenThemeOnlinePresenter) {
            this.lockScreenThemeOnlinePresenter = lockScreenThemeOnlinePresenter;
        }

        @Override
        public void onResponse(JSONObject response) {

            Log.d("kimkakac", "onrespone");

            // After releaseData this reference is null, so a response that arrives late is dropped
            // instead of reaching a released view.
            if (lockScreenThemeOnlinePresenter == null) {
                return;
            }
            try {

                // The body must hold a top-level "response" array; if it is missing or not an
                // array, getJSONArray throws and the catch below runs.
                List<LockscreenTheme> themeList = BlackHoleJsonParseUtils
                        .getListLockScreenThemeFromJsonResponse(response.getJSONArray("response"));
                 lockScreenThemeOnlinePresenter.lockScreenThemeView.setThemes(themeList);

            } catch (Exception e) {

                // The HTTP call itself succeeded here, so any failure while extracting or parsing
                // the list is reported as a server error rather than a network error.
                lockScreenThemeOnlinePresenter.lockScreenThemeView.showServerError();

                MyLog.d("error", "loi: " + e.getMessage());
            }


        }
    }

    /**
     * Volley calls this for transport failures such as timeouts or no connection, and for
     * non-success HTTP status codes.
     */
    public static class LockScreenErrorListener implements Response.ErrorListener {

        private LockScreenThemeOnlinePresenter lockScreenThemeOnlinePresenter;

        public LockScreenErrorListener(LockScreenThemeOnlinePresenter lockScreenThemeOnlinePresenter) {
            this.lockScreenThemeOnlinePresenter = lockScreenThemeOnlinePresenter;
        }


        @Override
        public void onErrorResponse(VolleyError error) {
            Log.d("kimkakac", "onerrror");
            if (lockScreenThemeOnlinePresenter == null) {
                return;
            }

            lockScreenThemeOnlinePresenter.lockScreenThemeView.showNetworkError();
        }
    }

    /**
     * Sends a fresh request exactly like loadData and reuses the same listener pair.
     */
    public void reLoadData() {

        this.loadData();

    }

    public void onClick(List<LockscreenTheme> themes, int currentPosition) {

        // Mode 0 is written before the list, as the visualizer online presenter does; the
        // installed-theme presenter leaves mode untouched.
        LockscreenThemeOnlineData.mode = 0;
        LockscreenThemeOnlineData.setLockscreenThemes(themes);
        LockscreenThemeOnlineData.index = currentPosition;


        // context must still be set, so this may only be called before releaseData clears it.
        Intent i = new Intent(context, LockscreenThemeListPagerActivity.class);
        context.startActivity(i);


    }

    // Unlinks the listeners so responses arriving later are ignored
    public void releaseData() {

        if (responseListener != null) {
            responseListener.lockScreenThemeOnlinePresenter = null;
            responseListener = null;
        }

        if (errorListener != null) {
            errorListener.lockScreenThemeOnlinePresenter = null;
            errorListener = null;
        }

        // Both the callbacks and onClick dereference these two fields, so call this only once the
        // screen is finished with the presenter.
        this.lockScreenThemeView = null;
        this.context = null;
    }
}
