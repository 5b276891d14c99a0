/*
 * Maps each object of a JSON array, in order, to a theme. An empty array gives an empty list, and
 * the first failing entry aborts the whole call with JSONException, so no partial list is
 * returned.
 */
package com.fenmero.SMusic3DProPremium.blackholeApi;

import com.fenmero.SMusic3DProPremium.LockscreenLib.model.LockscreenTheme;
import com.fenmero.SMusic3DProPremium.VisualizerScreenLib.Manager.VisualizationPreset;
import com.fenmero.SMusic3DProPremium.data.model.theme.VisualizerTheme;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the theme server's "response" arrays into themes. An entry that lacks a field throws.
 */
public class BlackHoleJsonParseUtils {

    public static List<VisualizerTheme> getListVisualizerThemeFromJsonResponse(JSONArray response) throws JSONException {
        List<VisualizerTheme> themes = new ArrayList<>();
        for (int i = 0; i < response.length(); i++) {
            JSONObject theme = response.getJSONObject(i);
            // The name is read once and used both for the theme and for its preset, so the two
            // always match.
            String name = theme.getString("name");
            // The server's "config" string is kept unparsed and becomes the preset's config as it
            // stands.
            themes.add(new VisualizerTheme(theme.getInt("id"), name, theme.getString("thumbnail"),
                    new VisualizationPreset(name, theme.getString("config"))));
        }
        return themes;
    }

    public static List<LockscreenTheme> getListLockScreenThemeFromJsonResponse(JSONArray response) throws JSONException {
        List<LockscreenTheme> themes = new ArrayList<>();
        for (int i = 0; i < response.length(); i++) {
            JSONObject theme = response.getJSONObject(i);
            // Lock screen themes carry a "background" value where visualizer themes carry a
            // preset.
            themes.add(new LockscreenTheme(theme.getInt("id"), theme.getString("name"),
                    theme.getString("thumbnail"), theme.getString("background")));
        }
        return themes;
    }
}
