/*
 * Builds and holds the app's in-memory theme catalogues. One list holds the main themes: the
 * built-in defaults first, then the entries loaded from MainThemeDao. The other list holds the
 * surface themes, and those are built-ins only. Both shared lists start empty and are filled only
 * by init, so init must run before anything reads them; calling it again clears and rebuilds both.
 * Built-in main themes resolve their colors from resources through the given Context when they are
 * built, and three of them are added only on API level 23 and above. The selected theme ids are
 * read from AppPreferents rather than stored here.
 */
package com.fenmero.SMusic3DProPremium.data;

import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import com.fenmero.SMusic3DProPremium.R;
import com.fenmero.SMusic3DProPremium.UIMain.ulti.AppPreferents;
import com.fenmero.SMusic3DProPremium.data.database.dao.MainThemeDao;
import com.fenmero.SMusic3DProPremium.data.model.theme.MainTheme;
import com.fenmero.SMusic3DProPremium.data.model.theme.SurfaceTheme;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member that holds data is static, so the whole process shares one copy of the theme lists
 * and there is no instance to create or pass around.
 */
public class MainThemeData {
    /**
     * Built-in themes take the first positions, in the order getDefaultTheme adds them, and DAO
     * entries follow them. Any position passed to deleteTheme, or read through getMainThemes,
     * refers to this combined order. The list is empty until init has run.
     */
    public static List<MainTheme> mainThemes = new ArrayList<>();
    /**
     * Filled by init with exactly the five entries from getDefaultSurfaceTheme. No saved surface
     * themes are ever appended, so its contents depend only on code.
     */
    public static List<SurfaceTheme> surfaceThemes = new ArrayList<>();

    /**
     * Returns the shared list itself, not a copy. Any add, remove or sort a caller performs
     * changes what every other reader and deleteTheme see.
     */
    public static List<MainTheme> getMainThemes() {
        return mainThemes;
    }

    public static int index = 0;

    /**
     * Clearing before each addAll keeps a repeated call from duplicating entries. Defaults go in
     * before DAO rows, so saved themes start at position 15 on API 23+ devices and at position 12
     * below that. The Context is needed both to resolve color resources and to reach the DAO and
     * its singleton.
     */
    public static void init(Context context) {
        mainThemes.clear();
        mainThemes.addAll(getDefaultTheme(context));
        // Saved themes are appended in whatever order the DAO list comes back, and this method
        // does not reorder them.
        mainThemes.addAll(MainThemeDao.getInstance(context).getList());
        // Surface themes are rebuilt from built-ins only. Any change a caller made to the shared
        // list since the last init is discarded here.
        surfaceThemes.clear();
        surfaceThemes.addAll(getDefaultSurfaceTheme(context));
    }

    /**
     * position is an index into mainThemes, not a theme id. The entry is looked up first, so an
     * out-of-range position throws before the DAO is touched and nothing is deleted. The database
     * row is removed by the theme's own id before the list entry is removed. If the DAO call
     * throws, the list keeps the entry. Example: with 15 built-ins and two saved themes, position
     * 16 deletes the second saved theme using that theme's id.
     */
    public static void deleteTheme(Context context, int position) {
        MainThemeDao.getInstance(context).delete(mainThemes.get(position).getId());
        // remove(int) shifts every later entry down by one. Any position stored elsewhere past
        // this index now points one entry further along than before.
        mainThemes.remove(position);
    }

    /**
     * Returns an id, not a position, so a caller must search mainThemes for the theme with a
     * matching id. When nothing is stored under "mainTheme" the result is -1, the id of the
     * built-in "Sound Cloud" theme. A fresh install therefore maps to the first default theme.
     */
    public static int getCurrentThemeId(Context context) {
        return AppPreferents.getInstance(context).getInt("mainTheme", -1);
    }

    /**
     * The fallback -1 is the id of the "None" surface theme, which carries a thumbnail but no
     * config string. Until a surface theme is stored, callers get that entry.
     */
    public static int getCurrentSurfaceThemeId(Context context) {
        return AppPreferents.getInstance(context).getInt("surfaceTheme", -1);
    }

    /**
     * Builds a new list on every call: five entries with ids -1 through 3 in that order, so each
     * id equals its position minus one. For example, "Music Stars" has id 2 and sits at position
     * 3. The local list shadows the static field of the same name, so this method leaves the
     * shared list alone and init copies the result in.
     */
    public static List<SurfaceTheme> getDefaultSurfaceTheme(Context context) {
        List<SurfaceTheme> surfaceThemes = new ArrayList<>();

        // "None" gets only a name, an id and a thumbnail. Its config is never set here, unlike the
        // four star entries that follow.
        SurfaceTheme surfaceTheme = new SurfaceTheme();
        surfaceTheme.setName("None");
        surfaceTheme.setId(-1);
        surfaceTheme.setImageThumbId(R.drawable.preview_surface_none);
        surfaceThemes.add(surfaceTheme);

        surfaceTheme = new SurfaceTheme();
        surfaceTheme.setName("Stars");
        surfaceTheme.setId(0);
        // The config is a JSON object kept as a plain string. It has global AMMOUNT, BLUR_SIZE and
        // DIRECTION keys and three color groups, each split into ALPHA, RED, GREEN and BLUE values
        // within 0–255. Per-kind SIZE, SPEED and ENABLE entries follow. This first config has no
        // per-kind *_AMOUNT block. Stars uses 255,255,255 star color at alpha 255 over a fill of
        // blue 255 at alpha 10. Only the FAR, MIDDLE, NEAR and CLOSE kinds are enabled.
        String configDefault = "{\n" +
                "    \"AMMOUNT\" : 1.5,\n" +
                "    \"BLUR_SIZE\" : 5.0,\n" +
                "    \"DIRECTION\" : 1,\n" +
                "\n" +
                "    \"STAR_COLOR_ALPHA\" : 255,\n" +
                "    \"STAR_COLOR_RED\" : 255,\n" +
                "    \"STAR_COLOR_GREEN\" : 255,\n" +
                "    \"STAR_COLOR_BLUE\" : 255,\n" +
                "\n" +
                "    \"FILL_COLOR_ALPHA\" : 10,\n" +
                "    \"FILL_COLOR_RED\" : 0,\n" +
                "    \"FILL_COLOR_GREEN\" : 0,\n" +
                "    \"FILL_COLOR_BLUE\" : 255,\n" +
                "\n" +
                "    \"STAR_CLOSE_COLOR_ALPHA\" : 255,\n" +
                "    \"STAR_CLOSE_COLOR_RED\" : 255,\n" +
                "    \"STAR_CLOSE_COLOR_GREEN\" : 25,\n" +
                "    \"STAR_CLOSE_COLOR_BLUE\" : 225,\n" +
                "\n" +
                "    \"STAR_FAR_SIZE\" : 1.5,\n" +
                "    \"STAR_MIDDLE_SIZE\" : 2.5,\n" +
                "    \"STAR_NEAR_SIZE\" : 3.2,\n" +
                "    \"STAR_CLOSE_SIZE\" : 5,\n" +
                "    \"STAR_NOTE1_SIZE\" : 12,\n" +
                "    \"STAR_NOTE3_SIZE\" : 16,\n" +
                "    \"STAR_FIRE_SIZE\" :  56,\n" +
                "    \"STAR_STAR_SIZE\" : 24,\n" +
                "\n" +
                "    \"STAR_NOTE1_SPEED\" : 1,\n" +
                "    \"STAR_NOTE2_SPEED\" : 1.5,\n" +
                "    \"STAR_NOTE3_SPEED\" : 2.1,\n" +
                "    \"STAR_FIRE_SPEED\" : 1.8,\n" +
                "    \"STAR_STAR_SPEED\" : 2.1,\n" +
                "    \"STAR_FAR_SPEED\" : 1,\n" +
                "    \"STAR_MIDDLE_SPEED\" : 1.2,\n" +
                "    \"STAR_NEAR_SPEED\" : 2,\n" +
                "    \"STAR_CLOSE_SPEED\" : 10,\n" +
                "\n" +
                "    \"STAR_NOTE1_ENABLE\" : false,\n" +
                "    \"STAR_NOTE2_ENABLE\" : false,\n" +
                "    \"STAR_NOTE3_ENABLE\" : false,\n" +
                "    \"STAR_FIRE_ENABLE\" : false,\n" +
                "    \"STAR_STAR_ENABLE\" : false,\n" +
                "    \"STAR_FAR_ENABLE\" : true,\n" +
                "    \"STAR_MIDDLE_ENABLE\" : true,\n" +
                "    \"STAR_NEAR_ENABLE\" : true,\n" +
                "    \"STAR_CLOSE_ENABLE\" : true\n" +
                "}";
        // The string is stored as written and nothing here parses or checks it. A malformed edit
        // to the literal, such as a stray comma or quote, only surfaces where the config is later
        // read.
        surfaceTheme.setConfig(configDefault);
        // Each surface entry pairs its config with a preview drawable. The thumbnail is chosen
        // independently of the config, so changing colors here does not change the preview.
        surfaceTheme.setImageThumbId(R.drawable.preview_surface_star);
        surfaceThemes.add(surfaceTheme);

        // "Yellow Stars" differs from "Stars" in four ways: STAR_COLOR_BLUE is 0, the fill is
        // 255,255,0 at alpha 5, STAR_STAR_ENABLE is true, and per-kind *_AMOUNT entries are added,
        // with STAR_STAR_AMOUNT at 85 and the rest at 50.
        surfaceTheme = new SurfaceTheme();
        surfaceTheme.setName("Yellow Stars");
        surfaceTheme.setId(1);
        // This object continues past STAR_CLOSE_ENABLE, so that line needs its trailing comma.
        // Only the final STAR_STAR_AMOUNT entry drops it. When appending keys to any of these
        // strings, add a comma to the previous last entry and leave none on the new one.
        configDefault = "{\n" +
                "    \"AMMOUNT\" : 1.5,\n" +
                "    \"BLUR_SIZE\" : 5.0,\n" +
                "    \"DIRECTION\" : 1,\n" +
                "\n" +
                "    \"STAR_COLOR_ALPHA\" : 255,\n" +
                "    \"STAR_COLOR_RED\" : 255,\n" +
                "    \"STAR_COLOR_GREEN\" : 255,\n" +
                "    \"STAR_COLOR_BLUE\" : 0,\n" +
                "\n" +
                "    \"FILL_COLOR_ALPHA\" : 5,\n" +
                "    \"FILL_COLOR_RED\" : 255,\n" +
                "    \"FILL_COLOR_GREEN\" : 255,\n" +
                "    \"FILL_COLOR_BLUE\" : 0,\n" +
                "\n" +
                "    \"STAR_CLOSE_COLOR_ALPHA\" : 255,\n" +
                "    \"STAR_CLOSE_COLOR_RED\" : 255,\n" +
                "    \"STAR_CLOSE_COLOR_GREEN\" : 25,\n" +
                "    \"STAR_CLOSE_COLOR_BLUE\" : 225,\n" +
                "\n" +
                "    \"STAR_FAR_SIZE\" : 1.5,\n" +
                "    \"STAR_MIDDLE_SIZE\" : 2.5,\n" +
                "    \"STAR_NEAR_SIZE\" : 3.2,\n" +
                "    \"STAR_CLOSE_SIZE\" : 5,\n" +
                "    \"STAR_NOTE1_SIZE\" : 12,\n" +
                "    \"STAR_NOTE3_SIZE\" : 16,\n" +
                "    \"STAR_FIRE_SIZE\" :  56,\n" +
                "    \"STAR_STAR_SIZE\" : 24,\n" +
                "\n" +
                "    \"STAR_NOTE1_SPEED\" : 1,\n" +
                "    \"STAR_NOTE2_SPEED\" : 1.5,\n" +
                "    \"STAR_NOTE3_SPEED\" : 2.1,\n" +
                "    \"STAR_FIRE_SPEED\" : 1.8,\n" +
                "    \"STAR_STAR_SPEED\" : 2.1,\n" +
                "    \"STAR_FAR_SPEED\" : 1,\n" +
                "    \"STAR_MIDDLE_SPEED\" : 1.2,\n" +
                "    \"STAR_NEAR_SPEED\" : 2,\n" +
                "    \"STAR_CLOSE_SPEED\" : 10,\n" +
                "\n" +
                "    \"STAR_NOTE1_ENABLE\" : false,\n" +
                "    \"STAR_NOTE2_ENABLE\" : false,\n" +
                "    \"STAR_NOTE3_ENABLE\" : false,\n" +
                "    \"STAR_FIRE_ENABLE\" : false,\n" +
                "    \"STAR_STAR_ENABLE\" : true,\n" +
                "    \"STAR_FAR_ENABLE\" : true,\n" +
                "    \"STAR_MIDDLE_ENABLE\" : true,\n" +
                "    \"STAR_NEAR_ENABLE\" : true,\n" +
                "    \"STAR_CLOSE_ENABLE\" : true,\n" +
                "\n" +
                "    \"STAR_NOTE1_AMOUNT\": 50,\n" +
                "    \"STAR_NOTE2_AMOUNT\": 50,\n" +
                "    \"STAR_NOTE3_AMOUNT\": 50,\n" +
                "    \"STAR_FIRE_AMOUNT\": 50,\n" +
                "    \"STAR_STAR_AMOUNT\": 85\n" +
                "}";
        // The config and thumbnail are set only after the string is complete. A new entry should
        // also be added to the list only after all its setters have run, as here.
        surfaceTheme.setConfig(configDefault);
        surfaceTheme.setImageThumbId(R.drawable.preview_surface_yellow);
        surfaceThemes.add(surfaceTheme);

        // "Music Stars" is the only surface entry that enables NOTE1, NOTE2 and NOTE3 while
        // turning every other kind off. Its star color is 233,30,99.
        surfaceTheme = new SurfaceTheme();
        surfaceTheme.setName("Music Stars");
        surfaceTheme.setId(2);
        // The amounts differ from the other configs for the note kinds only: STAR_NOTE2_AMOUNT is
        // 25 and STAR_NOTE3_AMOUNT is 45, while NOTE1, FIRE and STAR keep 50, 50 and 85.
        configDefault = "{\n" +
                "    \"AMMOUNT\" : 1.5,\n" +
                "    \"BLUR_SIZE\" : 5.0,\n" +
                "    \"DIRECTION\" : 1,\n" +
                "\n" +
                "    \"STAR_COLOR_ALPHA\" : 255,\n" +
                "    \"STAR_COLOR_RED\" : 233,\n" +
                "    \"STAR_COLOR_GREEN\" : 30,\n" +
                "    \"STAR_COLOR_BLUE\" : 99,\n" +
                "\n" +
                "    \"FILL_COLOR_ALPHA\" : 10,\n" +
                "    \"FILL_COLOR_RED\" : 0,\n" +
                "    \"FILL_COLOR_GREEN\" : 0,\n" +
                "    \"FILL_COLOR_BLUE\" : 255,\n" +
                "\n" +
                "    \"STAR_CLOSE_COLOR_ALPHA\" : 255,\n" +
                "    \"STAR_CLOSE_COLOR_RED\" : 255,\n" +
                "    \"STAR_CLOSE_COLOR_GREEN\" : 25,\n" +
                "    \"STAR_CLOSE_COLOR_BLUE\" : 225,\n" +
                "\n" +
                "    \"STAR_FAR_SIZE\" : 1.5,\n" +
                "    \"STAR_MIDDLE_SIZE\" : 2.5,\n" +
                "    \"STAR_NEAR_SIZE\" : 3.2,\n" +
                "    \"STAR_CLOSE_SIZE\" : 5,\n" +
                "    \"STAR_NOTE1_SIZE\" : 12,\n" +
                "    \"STAR_NOTE3_SIZE\" : 16,\n" +
                "    \"STAR_FIRE_SIZE\" :  56,\n" +
                "    \"STAR_STAR_SIZE\" : 24,\n" +
                "\n" +
                "    \"STAR_NOTE1_SPEED\" : 1,\n" +
                "    \"STAR_NOTE2_SPEED\" : 1.5,\n" +
                "    \"STAR_NOTE3_SPEED\" : 2.1,\n" +
                "    \"STAR_FIRE_SPEED\" : 1.8,\n" +
                "    \"STAR_STAR_SPEED\" : 2.1,\n" +
                "    \"STAR_FAR_SPEED\" : 1,\n" +
                "    \"STAR_MIDDLE_SPEED\" : 1.2,\n" +
                "    \"STAR_NEAR_SPEED\" : 2,\n" +
                "    \"STAR_CLOSE_SPEED\" : 10,\n" +
                "\n" +
                "    \"STAR_NOTE1_ENABLE\" : true,\n" +
                "    \"STAR_NOTE2_ENABLE\" : true,\n" +
                "    \"STAR_NOTE3_ENABLE\" : true,\n" +
                "    \"STAR_FIRE_ENABLE\" : false,\n" +
                "    \"STAR_STAR_ENABLE\" : false,\n" +
                "    \"STAR_FAR_ENABLE\" : false,\n" +
                "    \"STAR_MIDDLE_ENABLE\" : false,\n" +
                "    \"STAR_NEAR_ENABLE\" : false,\n" +
                "    \"STAR_CLOSE_ENABLE\" : false,\n" +
                "\n" +
                "    \"STAR_NOTE1_AMOUNT\": 50,\n" +
                "    \"STAR_NOTE2_AMOUNT\": 25,\n" +
                "    \"STAR_NOTE3_AMOUNT\": 45,\n" +
                "    \"STAR_FIRE_AMOUNT\": 50,\n" +
                "    \"STAR_STAR_AMOUNT\": 85\n" +
                "}";
        surfaceTheme.setConfig(configDefault);
        surfaceTheme.setImageThumbId(R.drawable.preview_surface_music);
        surfaceThemes.add(surfaceTheme);

        // "Fired Stars" keeps the colors of "Stars". It enables NOTE2, FIRE, STAR and all four
        // distance kinds, leaving NOTE1 and NOTE3 off.
        surfaceTheme = new SurfaceTheme();
        surfaceTheme.setName("Fired Stars");
        surfaceTheme.setId(3);
        // Compared with "Yellow Stars", the only amount change is STAR_FIRE_AMOUNT at 75. The
        // other amounts stay at 50 and 85.
        configDefault = "{\n" +
                "    \"AMMOUNT\" : 1.5,\n" +
                "    \"BLUR_SIZE\" : 5.0,\n" +
                "    \"DIRECTION\" : 1,\n" +
                "\n" +
                "    \"STAR_COLOR_ALPHA\" : 255,\n" +
                "    \"STAR_COLOR_RED\" : 255,\n" +
                "    \"STAR_COLOR_GREEN\" : 255,\n" +
                "    \"STAR_COLOR_BLUE\" : 255,\n" +
                "\n" +
                "    \"FILL_COLOR_ALPHA\" : 10,\n" +
                "    \"FILL_COLOR_RED\" : 0,\n" +
                "    \"FILL_COLOR_GREEN\" : 0,\n" +
                "    \"FILL_COLOR_BLUE\" : 255,\n" +
                "\n" +
                "    \"STAR_CLOSE_COLOR_ALPHA\" : 255,\n" +
                "    \"STAR_CLOSE_COLOR_RED\" : 255,\n" +
                "    \"STAR_CLOSE_COLOR_GREEN\" : 25,\n" +
                "    \"STAR_CLOSE_COLOR_BLUE\" : 225,\n" +
                "\n" +
                "    \"STAR_FAR_SIZE\" : 1.5,\n" +
                "    \"STAR_MIDDLE_SIZE\" : 2.5,\n" +
                "    \"STAR_NEAR_SIZE\" : 3.2,\n" +
                "    \"STAR_CLOSE_SIZE\" : 5,\n" +
                "    \"STAR_NOTE1_SIZE\" : 12,\n" +
                "    \"STAR_NOTE3_SIZE\" : 16,\n" +
                "    \"STAR_FIRE_SIZE\" :  56,\n" +
                "    \"STAR_STAR_SIZE\" : 24,\n" +
                "\n" +
                "    \"STAR_NOTE1_SPEED\" : 1,\n" +
                "    \"STAR_NOTE2_SPEED\" : 1.5,\n" +
                "    \"STAR_NOTE3_SPEED\" : 2.1,\n" +
                "    \"STAR_FIRE_SPEED\" : 1.8,\n" +
                "    \"STAR_STAR_SPEED\" : 2.1,\n" +
                "    \"STAR_FAR_SPEED\" : 1,\n" +
                "    \"STAR_MIDDLE_SPEED\" : 1.2,\n" +
                "    \"STAR_NEAR_SPEED\" : 2,\n" +
                "    \"STAR_CLOSE_SPEED\" : 10,\n" +
                "\n" +
                "    \"STAR_NOTE1_ENABLE\" : false,\n" +
                "    \"STAR_NOTE2_ENABLE\" : true,\n" +
                "    \"STAR_NOTE3_ENABLE\" : false,\n" +
                "    \"STAR_FIRE_ENABLE\" : true,\n" +
                "    \"STAR_STAR_ENABLE\" : true,\n" +
                "    \"STAR_FAR_ENABLE\" : true,\n" +
                "    \"STAR_MIDDLE_ENABLE\" : true,\n" +
                "    \"STAR_NEAR_ENABLE\" : true,\n" +
                "    \"STAR_CLOSE_ENABLE\" : true,\n" +
                "\n" +
                "    \"STAR_NOTE1_AMOUNT\": 50,\n" +
                "    \"STAR_NOTE2_AMOUNT\": 50,\n" +
                "    \"STAR_NOTE3_AMOUNT\": 50,\n" +
                "    \"STAR_FIRE_AMOUNT\": 75,\n" +
                "    \"STAR_STAR_AMOUNT\": 85\n" +
                "}";
        surfaceTheme.setConfig(configDefault);
        surfaceTheme.setImageThumbId(R.drawable.preview_surface_fire);
        surfaceThemes.add(surfaceTheme);
        // Returns the freshly built list, which the caller owns. Only init copies it into the
        // shared surfaceThemes field.
        return surfaceThemes;
    }

    /**
     * Builds a new list on every call. It has three groups by type: 0 for the three flat-color
     * themes with their own color resources, 1 for three image-backed themes, and 2 for gradient
     * drawables. Ids descend from -1 to -15 in the order added and stay fixed even when the API
     * check drops entries. On older devices the ids therefore jump from -7 to -10 and from -12 to
     * -14. Example: on API 22 the list holds 12 themes, and position 7 is "Gradient linear color"
     * with id -10, whereas on API 23+ position 7 holds id -8.
     */
    public static List<MainTheme> getDefaultTheme(Context context) {
        // The local list shadows the static field of the same name, so the shared list is
        // untouched until init copies this result into it.
        List<MainTheme> mainThemes = new ArrayList<>();
        // M is API level 23, checked once per call. The three entries it gates (ids -8, -9 and
        // -13) each use a bg_gradient_circle_* drawable. On lower levels they are left out
        // entirely rather than replaced, which shifts the positions of every later theme.
        boolean canUseOtherBackground = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;

        // Type-0 themes carry a thumbnail and a preview image but no backgroundId. Every color
        // comes from that theme's own resources. ContextCompat.getColor resolves each resource to
        // a packed ARGB int at this moment, so the stored values are snapshots. A change of
        // resources under a different configuration shows up only after init rebuilds the list.
        MainTheme mainTheme = new MainTheme();
        mainTheme.setName("Sound Cloud");
        mainTheme.setId(-1);
        mainTheme.setType(0);

        mainTheme.setImageThumbId(R.drawable.preview_soundcloud_thumb);
        mainTheme.setImageId(R.drawable.preview_soundcloud);
        // Every built-in sets downloaded to true, including the API-gated ones, so no default is
        // ever marked as pending.
        mainTheme.setDownloaded(true);
        mainTheme.setPrimaryColor(ContextCompat.getColor(context, R.color.soundCloundColorPrimary));

        mainTheme.setAccentColor(ContextCompat.getColor(context, R.color.soundCloundColorAccent));

        mainTheme.setTextNormalColor(ContextCompat.getColor(context, R.color.soundCloundTextNormal));
        mainTheme.setTextSecondaryColor(ContextCompat.getColor(context, R.color.soundCloundTextSecond));
        mainTheme.setHeaderTextColor(ContextCompat.getColor(context, R.color.soundCloundTextHeader));

        mainTheme.setItemNormalColor(ContextCompat.getColor(context, R.color.soundCloundItemNormalBackground));
        // "Sound Cloud" is dark without a surface. Type-0 themes are the only built-ins that set
        // useSurface to false.
        mainTheme.setDark(true);
        mainTheme.setUseSurface(false);

        mainTheme.setItemOddColor(ContextCompat.getColor(context, R.color.soundCloundItemOddBackground));
        mainTheme.setItemSelectedColor(ContextCompat.getColor(context, R.color.soundCloundItemSelectedBackground));
        mainTheme.setListBackground(ContextCompat.getColor(context, R.color.soundCloundListBackground));
        mainThemes.add(mainTheme);

        // "Light Theme" is the one built-in that sets dark to false; every other default sets it
        // to true. Its colors come from the lightDefault* resources.
        mainTheme = new MainTheme();
        mainTheme.setName("Light Theme");
        mainTheme.setId(-2);
        mainTheme.setType(0);

        mainTheme.setImageThumbId(R.drawable.preview_lighttheme_thumb);
        mainTheme.setImageId(R.drawable.preview_lighttheme);
        mainTheme.setDownloaded(true);
        mainTheme.setPrimaryColor(ContextCompat.getColor(context, R.color.lightDefaultColorPrimary));

        mainTheme.setAccentColor(ContextCompat.getColor(context, R.color.lightDefaultColorAccent));

        mainTheme.setTextNormalColor(ContextCompat.getColor(context, R.color.lightDefaultTextNormal));
        mainTheme.setTextSecondaryColor(ContextCompat.getColor(context, R.color.lightDefaultTextSecond));
        mainTheme.setHeaderTextColor(ContextCompat.getColor(context, R.color.lightDefaultTextHeader));

        mainTheme.setItemNormalColor(ContextCompat.getColor(context, R.color.lightDefaultItemNormalBackground));
        mainTheme.setItemOddColor(ContextCompat.getColor(context, R.color.lightDefaultItemOddBackground));
        mainTheme.setDark(false);
        mainTheme.setUseSurface(false);

        mainTheme.setItemSelectedColor(ContextCompat.getColor(context, R.color.lightDefaultItemSelectedBackground));
        mainTheme.setListBackground(ContextCompat.getColor(context, R.color.lightDefaultListBackground));
        mainThemes.add(mainTheme);

        // "Dark Theme" mirrors "Light Theme" field for field but reads the darkDefault* resources
        // and sets dark to true.
        mainTheme = new MainTheme();
        mainTheme.setName("Dark Theme");
        mainTheme.setId(-3);
        mainTheme.setType(0);

        mainTheme.setImageThumbId(R.drawable.preview_darktheme_thumb);
        mainTheme.setImageId(R.drawable.preview_darktheme);
        mainTheme.setDownloaded(true);
        mainTheme.setPrimaryColor(ContextCompat.getColor(context, R.color.darkDefaultColorPrimary));

        mainTheme.setAccentColor(ContextCompat.getColor(context, R.color.darkDefaultColorAccent));

        mainTheme.setTextNormalColor(ContextCompat.getColor(context, R.color.darkDefaultTextNormal));
        mainTheme.setTextSecondaryColor(ContextCompat.getColor(context, R.color.darkDefaultTextSecond));
        mainTheme.setHeaderTextColor(ContextCompat.getColor(context, R.color.darkDefaultTextHeader));

        mainTheme.setItemNormalColor(ContextCompat.getColor(context, R.color.darkDefaultItemNormalBackground));
        mainTheme.setItemOddColor(ContextCompat.getColor(context, R.color.darkDefaultItemOddBackground));
        mainTheme.setUseSurface(false);
        mainTheme.setDark(true);

        mainTheme.setItemSelectedColor(ContextCompat.getColor(context, R.color.darkDefaultItemSelectedBackground));
        mainTheme.setListBackground(ContextCompat.getColor(context, R.color.darkDefaultListBackground));
        mainThemes.add(mainTheme);

        // Type-1 themes use one image drawable as both background and preview image, plus a
        // separate _thumb drawable. All of them share the default* color resources, a list
        // background of R.color.transparent, dark true and useSurface true. Ids follow the order
        // added, not the drawable number: -4 uses img1, -5 uses img3 and -6 uses img2.
        mainTheme = new MainTheme();
        mainTheme.setName("Green nature");
        mainTheme.setId(-4);
        mainTheme.setType(1);

        mainTheme.setImageThumbId(R.drawable.img1_thumb);
        mainTheme.setDownloaded(true);
        mainTheme.setPrimaryColor(ContextCompat.getColor(context, R.color.defaultColorPrimary));

        mainTheme.setBackgroundId(R.drawable.img1);
        mainTheme.setImageId(R.drawable.img1);
        mainTheme.setAccentColor(ContextCompat.getColor(context, R.color.defaultColorAccent));

        mainTheme.setTextNormalColor(ContextCompat.getColor(context, R.color.defaultTextNormal));
        mainTheme.setTextSecondaryColor(ContextCompat.getColor(context, R.color.defaultTextSecond));
        mainTheme.setHeaderTextColor(ContextCompat.getColor(context, R.color.defaultTextHeader));

        mainTheme.setItemNormalColor(ContextCompat.getColor(context, R.color.defaultItemNormalBackground));
        mainTheme.setItemOddColor(ContextCompat.getColor(context, R.color.defaultItemOddBackground));
        mainTheme.setItemSelectedColor(ContextCompat.getColor(context, R.color.defaultItemSelectedBackground));
        // A transparent list background lets the theme's background show through the list. Only
        // type-1 and type-2 themes, the ones that set a backgroundId, use it; type-0 themes set an
        // opaque list color from their own resources.
        mainTheme.setListBackground(ContextCompat.getColor(context, R.color.transparent));
        mainTheme.setDark(true);
        mainTheme.setUseSurface(true);

        mainThemes.add(mainTheme);

        // "Walking night" takes id -5 with img3 and its img3_thumb thumbnail, so swapping
        // drawables between entries must keep each id with its intended image.
        mainTheme = new MainTheme();
        mainTheme.setName("Walking night");
        mainTheme.setId(-5);
        mainTheme.setType(1);

        mainTheme.setImageThumbId(R.drawable.img3_thumb);
        mainTheme.setDownloaded(true);
        mainTheme.setPrimaryColor(ContextCompat.getColor(context, R.color.defaultColorPrimary));

        mainTheme.setBackgroundId(R.drawable.img3);
        mainTheme.setImageId(R.drawable.img3);
        mainTheme.setAccentColor(ContextCompat.getColor(context, R.color.defaultColorAccent));

        mainTheme.setTextNormalColor(ContextCompat.getColor(context, R.color.defaultTextNormal));
        mainTheme.setTextSecondaryColor(ContextCompat.getColor(context, R.color.defaultTextSecond));
        mainTheme.setHeaderTextColor(ContextCompat.getColor(context, R.color.defaultTextHeader));

        mainTheme.setItemNormalColor(ContextCompat.getColor(context, R.color.defaultItemNormalBackground));
        mainTheme.setItemOddColor(ContextCompat.getColor(context, R.color.defaultItemOddBackground));
        mainTheme.setItemSelectedColor(ContextCompat.getColor(context, R.color.defaultItemSelectedBackground));
        mainTheme.setListBackground(ContextCompat.getColor(context, R.color.transparent));
        mainTheme.setDark(true);
        mainTheme.setUseSurface(true);

        mainThemes.add(mainTheme);

        // "Color Gradient" uses img2 under id -6 and is the last type-1 entry. Gradient-drawable
        // themes of type 2 start right after it.
        mainTheme = new MainTheme();
        mainTheme.setName("Color Gradient");
        mainTheme.setId(-6);
        mainTheme.setType(1);

        mainTheme.setImageThumbId(R.drawable.img2_thumb);
        mainTheme.setDownloaded(true);
        mainTheme.setPrimaryColor(ContextCompat.getColor(context, R.color.defaultColorPrimary));

        mainTheme.setBackgroundId(R.drawable.img2);
        mainTheme.setImageId(R.drawable.img2);
        mainTheme.setAccentColor(ContextCompat.getColor(context, R.color.defaultColorAccent));

        mainTheme.setTextNormalColor(ContextCompat.getColor(context, R.color.defaultTextNormal));
        mainTheme.setTextSecondaryColor(ContextCompat.getColor(context, R.color.defaultTextSecond));
        mainTheme.setHeaderTextColor(ContextCompat.getColor(context, R.color.defaultTextHeader));

        mainTheme.setItemNormalColor(ContextCompat.getColor(context, R.color.defaultItemNormalBackground));
        mainTheme.setItemOddColor(ContextCompat.getColor(context, R.color.defaultItemOddBackground));
        mainTheme.setItemSelectedColor(ContextCompat.getColor(context, R.color.defaultItemSelectedBackground));
        mainTheme.setListBackground(ContextCompat.getColor(context, R.color.transparent));
        mainTheme.setDark(true);
        mainTheme.setUseSurface(true);

        mainThemes.add(mainTheme);


        // In type-2 themes a single drawable serves as thumbnail, background and preview image.
        // This first one is always added, unlike the circle gradients gated on
        // canUseOtherBackground.
        mainTheme = new MainTheme();
        mainTheme.setName("Gradient dark purple");
        mainTheme.setId(-7);
        mainTheme.setType(2);

        mainTheme.setImageThumbId(R.drawable.bg_lockscreen_normal1);
        mainTheme.setDownloaded(true);
        mainTheme.setPrimaryColor(ContextCompat.getColor(context, R.color.defaultColorPrimary));

        mainTheme.setBackgroundId(R.drawable.bg_lockscreen_normal1);
        mainTheme.setImageId(R.drawable.bg_lockscreen_normal1);
        mainTheme.setAccentColor(ContextCompat.getColor(context, R.color.defaultColorAccent));

        mainTheme.setTextNormalColor(ContextCompat.getColor(context, R.color.defaultTextNormal));
        mainTheme.setTextSecondaryColor(ContextCompat.getColor(context, R.color.defaultTextSecond));
        mainTheme.setHeaderTextColor(ContextCompat.getColor(context, R.color.defaultTextHeader));

        mainTheme.setItemNormalColor(ContextCompat.getColor(context, R.color.defaultItemNormalBackground));
        mainTheme.setItemOddColor(ContextCompat.getColor(context, R.color.defaultItemOddBackground));
        mainTheme.setItemSelectedColor(ContextCompat.getColor(context, R.color.defaultItemSelectedBackground));
        mainTheme.setListBackground(ContextCompat.getColor(context, R.color.transparent));
        mainTheme.setDark(true);
        mainTheme.setUseSurface(true);

        mainThemes.add(mainTheme);

        // The first gated block adds ids -8 and -9 only on API 23+. Below that, the list goes
        // straight from -7 to -10.
        if (canUseOtherBackground) {
            mainTheme = new MainTheme();
            mainTheme.setName("Gradient dark green");
            mainTheme.setId(-8);
            mainTheme.setType(2);

            mainTheme.setImageThumbId(R.drawable.bg_gradient_circle_green);
            mainTheme.setDownloaded(true);
            mainTheme.setPrimaryColor(ContextCompat.getColor(context, R.color.defaultColorPrimary));

            mainTheme.setBackgroundId(R.drawable.bg_gradient_circle_green);
            mainTheme.setImageId(R.drawable.bg_gradient_circle_green);
            mainTheme.setAccentColor(ContextCompat.getColor(context, R.color.defaultColorAccent));

            mainTheme.setTextNormalColor(ContextCompat.getColor(context, R.color.defaultTextNormal));
            mainTheme.setTextSecondaryColor(ContextCompat.getColor(context, R.color.defaultTextSecond));
            mainTheme.setHeaderTextColor(ContextCompat.getColor(context, R.color.defaultTextHeader));

            mainTheme.setItemNormalColor(ContextCompat.getColor(context, R.color.defaultItemNormalBackground));
            mainTheme.setItemOddColor(ContextCompat.getColor(context, R.color.defaultItemOddBackground));
            mainTheme.setItemSelectedColor(ContextCompat.getColor(context, R.color.defaultItemSelectedBackground));
            mainTheme.setListBackground(ContextCompat.getColor(context, R.color.transparent));
            mainTheme.setDark(true);
            mainTheme.setUseSurface(true);

            mainThemes.add(mainTheme);

            mainTheme = new MainTheme();
            mainTheme.setName("Gradient circle pink");
            mainTheme.setId(-9);
            mainTheme.setType(2);

            mainTheme.setImageThumbId(R.drawable.bg_gradient_circle_pink);
            mainTheme.setDownloaded(true);
            mainTheme.setPrimaryColor(ContextCompat.getColor(context, R.color.defaultColorPrimary));

            mainTheme.setBackgroundId(R.drawable.bg_gradient_circle_pink);
            mainTheme.setImageId(R.drawable.bg_gradient_circle_pink);
            mainTheme.setAccentColor(ContextCompat.getColor(context, R.color.defaultColorAccent));

            mainTheme.setTextNormalColor(ContextCompat.getColor(context, R.color.defaultTextNormal));
            mainTheme.setTextSecondaryColor(ContextCompat.getColor(context, R.color.defaultTextSecond));
            mainTheme.setHeaderTextColor(ContextCompat.getColor(context, R.color.defaultTextHeader));

            mainTheme.setItemNormalColor(ContextCompat.getColor(context, R.color.defaultItemNormalBackground));
            mainTheme.setItemOddColor(ContextCompat.getColor(context, R.color.defaultItemOddBackground));
            mainTheme.setItemSelectedColor(ContextCompat.getColor(context, R.color.defaultItemSelectedBackground));
            mainTheme.setListBackground(ContextCompat.getColor(context, R.color.transparent));
            mainTheme.setDark(true);
            mainTheme.setUseSurface(true);

            mainThemes.add(mainTheme);
        }

        // Id -10 is always added. Because it follows the gated block, its position depends on the
        // API level: 9 on API 23+ and 7 below.
        mainTheme = new MainTheme();
        mainTheme.setName("Gradient linear color");
        mainTheme.setId(-10);
        mainTheme.setType(2);

        mainTheme.setImageThumbId(R.drawable.bg_gradient_linear_greenyellowred);
        mainTheme.setDownloaded(true);
        mainTheme.setPrimaryColor(ContextCompat.getColor(context, R.color.defaultColorPrimary));

        mainTheme.setBackgroundId(R.drawable.bg_gradient_linear_greenyellowred);
        mainTheme.setImageId(R.drawable.bg_gradient_linear_greenyellowred);
        mainTheme.setAccentColor(ContextCompat.getColor(context, R.color.defaultColorAccent));

        mainTheme.setTextNormalColor(ContextCompat.getColor(context, R.color.defaultTextNormal));
        mainTheme.setTextSecondaryColor(ContextCompat.getColor(context, R.color.defaultTextSecond));
        mainTheme.setHeaderTextColor(ContextCompat.getColor(context, R.color.defaultTextHeader));

        mainTheme.setItemNormalColor(ContextCompat.getColor(context, R.color.defaultItemNormalBackground));
        mainTheme.setItemOddColor(ContextCompat.getColor(context, R.color.defaultItemOddBackground));
        mainTheme.setItemSelectedColor(ContextCompat.getColor(context, R.color.defaultItemSelectedBackground));
        mainTheme.setListBackground(ContextCompat.getColor(context, R.color.transparent));
        mainTheme.setDark(true);
        mainTheme.setUseSurface(true);

        mainThemes.add(mainTheme);

        // "Gradient linear blue" (-11) and "Gradient linear pink" (-12) are both always present.
        // They sit at positions 10 and 11 on API 23+ and at 8 and 9 below.
        mainTheme = new MainTheme();
        mainTheme.setName("Gradient linear blue");
        mainTheme.setId(-11);
        mainTheme.setType(2);

        mainTheme.setImageThumbId(R.drawable.bg_gradient_linear_lightblue);
        mainTheme.setDownloaded(true);
        mainTheme.setPrimaryColor(ContextCompat.getColor(context, R.color.defaultColorPrimary));

        mainTheme.setBackgroundId(R.drawable.bg_gradient_linear_lightblue);
        mainTheme.setImageId(R.drawable.bg_gradient_linear_lightblue);
        mainTheme.setAccentColor(ContextCompat.getColor(context, R.color.defaultColorAccent));

        mainTheme.setTextNormalColor(ContextCompat.getColor(context, R.color.defaultTextNormal));
        mainTheme.setTextSecondaryColor(ContextCompat.getColor(context, R.color.defaultTextSecond));
        mainTheme.setHeaderTextColor(ContextCompat.getColor(context, R.color.defaultTextHeader));

        mainTheme.setItemNormalColor(ContextCompat.getColor(context, R.color.defaultItemNormalBackground));
        mainTheme.setItemOddColor(ContextCompat.getColor(context, R.color.defaultItemOddBackground));
        mainTheme.setItemSelectedColor(ContextCompat.getColor(context, R.color.defaultItemSelectedBackground));
        mainTheme.setListBackground(ContextCompat.getColor(context, R.color.transparent));
        mainTheme.setDark(true);
        mainTheme.setUseSurface(true);

        mainThemes.add(mainTheme);

        mainTheme = new MainTheme();
        mainTheme.setName("Gradient linear pink");
        mainTheme.setId(-12);
        mainTheme.setType(2);

        mainTheme.setImageThumbId(R.drawable.bg_gradient_linear_pink);
        mainTheme.setDownloaded(true);
        mainTheme.setPrimaryColor(ContextCompat.getColor(context, R.color.defaultColorPrimary));

        mainTheme.setBackgroundId(R.drawable.bg_gradient_linear_pink);
        mainTheme.setImageId(R.drawable.bg_gradient_linear_pink);
        mainTheme.setAccentColor(ContextCompat.getColor(context, R.color.defaultColorAccent));

        mainTheme.setTextNormalColor(ContextCompat.getColor(context, R.color.defaultTextNormal));
        mainTheme.setTextSecondaryColor(ContextCompat.getColor(context, R.color.defaultTextSecond));
        mainTheme.setHeaderTextColor(ContextCompat.getColor(context, R.color.defaultTextHeader));

        mainTheme.setItemNormalColor(ContextCompat.getColor(context, R.color.defaultItemNormalBackground));
        mainTheme.setItemOddColor(ContextCompat.getColor(context, R.color.defaultItemOddBackground));
        mainTheme.setItemSelectedColor(ContextCompat.getColor(context, R.color.defaultItemSelectedBackground));
        mainTheme.setListBackground(ContextCompat.getColor(context, R.color.transparent));
        mainTheme.setDark(true);
        mainTheme.setUseSurface(true);

        mainThemes.add(mainTheme);

        // The second gated block adds only id -13, between -12 and -14. It is the last entry whose
        // presence depends on the API level.
        if (canUseOtherBackground) {
            mainTheme = new MainTheme();
            mainTheme.setName("Gradient dark circle purple");
            mainTheme.setId(-13);
            mainTheme.setType(2);

            mainTheme.setImageThumbId(R.drawable.bg_gradient_circle_purple);
            mainTheme.setDownloaded(true);
            mainTheme.setPrimaryColor(ContextCompat.getColor(context, R.color.defaultColorPrimary));

            mainTheme.setBackgroundId(R.drawable.bg_gradient_circle_purple);
            mainTheme.setImageId(R.drawable.bg_gradient_circle_purple);
            mainTheme.setAccentColor(ContextCompat.getColor(context, R.color.defaultColorAccent));

            mainTheme.setTextNormalColor(ContextCompat.getColor(context, R.color.defaultTextNormal));
            mainTheme.setTextSecondaryColor(ContextCompat.getColor(context, R.color.defaultTextSecond));
            mainTheme.setHeaderTextColor(ContextCompat.getColor(context, R.color.defaultTextHeader));

            mainTheme.setItemNormalColor(ContextCompat.getColor(context, R.color.defaultItemNormalBackground));
            mainTheme.setItemOddColor(ContextCompat.getColor(context, R.color.defaultItemOddBackground));
            mainTheme.setItemSelectedColor(ContextCompat.getColor(context, R.color.defaultItemSelectedBackground));
            mainTheme.setListBackground(ContextCompat.getColor(context, R.color.transparent));
            mainTheme.setDark(true);
            mainTheme.setUseSurface(true);

            mainThemes.add(mainTheme);
        }

        // "Gradient dark red" (-14) lands at position 13 on API 23+ and at 10 below, because three
        // gated entries precede it.
        mainTheme = new MainTheme();
        mainTheme.setName("Gradient dark red");
        mainTheme.setId(-14);
        mainTheme.setType(2);

        mainTheme.setImageThumbId(R.drawable.bg_gradient_linear_redblack);
        mainTheme.setDownloaded(true);
        mainTheme.setPrimaryColor(ContextCompat.getColor(context, R.color.defaultColorPrimary));

        mainTheme.setBackgroundId(R.drawable.bg_gradient_linear_redblack);
        mainTheme.setImageId(R.drawable.bg_gradient_linear_redblack);
        mainTheme.setAccentColor(ContextCompat.getColor(context, R.color.defaultColorAccent));

        mainTheme.setTextNormalColor(ContextCompat.getColor(context, R.color.defaultTextNormal));
        mainTheme.setTextSecondaryColor(ContextCompat.getColor(context, R.color.defaultTextSecond));
        mainTheme.setHeaderTextColor(ContextCompat.getColor(context, R.color.defaultTextHeader));

        mainTheme.setItemNormalColor(ContextCompat.getColor(context, R.color.defaultItemNormalBackground));
        mainTheme.setItemOddColor(ContextCompat.getColor(context, R.color.defaultItemOddBackground));
        mainTheme.setItemSelectedColor(ContextCompat.getColor(context, R.color.defaultItemSelectedBackground));
        mainTheme.setListBackground(ContextCompat.getColor(context, R.color.transparent));
        mainTheme.setDark(true);
        mainTheme.setUseSurface(true);

        mainThemes.add(mainTheme);

        // "Gradient grey" (-15) is the last built-in, at position 14 on API 23+ or 11 below. init
        // appends DAO themes immediately after it.
        mainTheme = new MainTheme();
        mainTheme.setName("Gradient grey");
        mainTheme.setId(-15);
        mainTheme.setType(2);

        mainTheme.setImageThumbId(R.drawable.bg_gradient_linear_blackwhite);
        mainTheme.setDownloaded(true);
        mainTheme.setPrimaryColor(ContextCompat.getColor(context, R.color.defaultColorPrimary));

        mainTheme.setBackgroundId(R.drawable.bg_gradient_linear_blackwhite);
        mainTheme.setImageId(R.drawable.bg_gradient_linear_blackwhite);
        mainTheme.setAccentColor(ContextCompat.getColor(context, R.color.defaultColorAccent));

        mainTheme.setTextNormalColor(ContextCompat.getColor(context, R.color.defaultTextNormal));
        mainTheme.setTextSecondaryColor(ContextCompat.getColor(context, R.color.defaultTextSecond));
        mainTheme.setHeaderTextColor(ContextCompat.getColor(context, R.color.defaultTextHeader));

        mainTheme.setItemNormalColor(ContextCompat.getColor(context, R.color.defaultItemNormalBackground));
        mainTheme.setItemOddColor(ContextCompat.getColor(context, R.color.defaultItemOddBackground));
        mainTheme.setItemSelectedColor(ContextCompat.getColor(context, R.color.defaultItemSelectedBackground));
        mainTheme.setListBackground(ContextCompat.getColor(context, R.color.transparent));
        mainTheme.setDark(true);
        mainTheme.setUseSurface(true);

        mainThemes.add(mainTheme);

        // Returns the new list to the caller. init is the only code here that copies it into the
        // shared mainThemes field.
        return mainThemes;
    }

}
