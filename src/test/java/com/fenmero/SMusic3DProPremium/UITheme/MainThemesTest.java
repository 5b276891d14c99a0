/*
 * Robolectric tests of the main-theme screen and the MainThemeData store behind it. Setup inserts
 * one downloaded theme into main_themes, reloads MainThemeData so that theme follows the built-in
 * ones, and opens the theme list. The tests cover list order, and applying a theme along with the
 * colours the main screen then uses. They also cover the preview pager opened by a long press,
 * deleting a stored theme from memory and the database, and the default surface themes.
 */
package com.fenmero.SMusic3DProPremium.UITheme;

import static com.fenmero.SMusic3DProPremium.TestSupport.currentPage;
import static com.fenmero.SMusic3DProPremium.TestSupport.row;
import static com.fenmero.SMusic3DProPremium.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmero.SMusic3DProPremium.R;
import com.fenmero.SMusic3DProPremium.UIMain.activity.MainActivity;
import com.fenmero.SMusic3DProPremium.UITheme.activity.MainThemeListPagerActivity;
import com.fenmero.SMusic3DProPremium.UITheme.activity.SkinSelectActivity;
import com.fenmero.SMusic3DProPremium.data.MainThemeData;
import com.fenmero.SMusic3DProPremium.data.database.DatabaseHelper;
import com.fenmero.SMusic3DProPremium.data.database.dao.MainThemeDao;
import com.fenmero.SMusic3DProPremium.data.database.dao.SongDao;
import com.fenmero.SMusic3DProPremium.data.model.Song;
import com.fenmero.SMusic3DProPremium.data.model.theme.SurfaceTheme;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainThemesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private SkinSelectActivity activity;
    private RecyclerView themeList;

    @Before
    public void storeAThemeAndOpenTheThemeScreen() {
        ContentValues values = new ContentValues();
        values.put("name", "Downloaded blue");
        // The colour is an ARGB int; only the name is checked later.
        values.put("accent_color", 0xFF0000FF);
        DatabaseHelper.getInstance(app).getWritableDatabase().insert("main_themes", null, values);
        // init runs after the insert so the stored row is read into the in-memory list; without it
        // the theme would be missing from the screen.
        MainThemeData.init(app);
        activity = Robolectric.buildActivity(SkinSelectActivity.class).setup().get();
        themeList = activity.findViewById(R.id.list);
    }

    private int color(int colorId) {
        return ContextCompat.getColor(app, colorId);
    }

    @Test
    public void listsTheBuiltInThemesThenTheStoredOnes() {
        // There are 15 built-in themes plus the one stored in setup, which comes last at index 15.
        assertEquals(16, themeList.getAdapter().getItemCount());
        assertEquals("Sound Cloud", text(row(themeList, 0), R.id.themeName));
        assertEquals("Downloaded blue", MainThemeData.getMainThemes().get(15).getName());
    }

    @Test
    public void applyingDarkThemeStoresItAndRecoloursSongsAndDrawer() {
        // Row 2 is the dark theme. Applying it stores its id, -3, and switches the preview image.
        row(themeList, 2).performClick();

        assertEquals("Theme: Dark Theme applied", ShadowToast.getTextOfLatestToast());
        assertEquals(-3, MainThemeData.getCurrentThemeId(app));
        ImageView currentImage = activity.findViewById(R.id.currentImage);
        assertEquals(R.drawable.preview_darktheme, shadowOf(currentImage.getDrawable()).getCreatedFromResId());

        // A played song gives the song list one row whose colour can be checked.
        SongDao.getInstance(app).recordPlay(new Song(1, "Alpha", "Ann", 1000, "", "/music/alpha.mp3"));
        // The drawer position is static and set before launch, so row 1 is the highlighted one.
        MainActivity.currenNavigationPosition = 1;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView songs = main.findViewById(R.id.list);
        RecyclerView drawer = main.findViewById(R.id.navigationList);
        // A main activity started after the theme change takes its colours from the dark theme,
        // for song rows and for the drawer's highlighted row and text.
        assertEquals(color(R.color.darkDefaultItemNormalBackground),
                ((ColorDrawable) row(songs, 0).getBackground()).getColor());
        assertEquals(color(R.color.darkDefaultColorAccent), ((ColorDrawable) row(drawer, 1).getBackground()).getColor());
        assertEquals(color(R.color.darkDefaultTextHeader),
                ((TextView) row(drawer, 1).findViewById(R.id.rowText)).getCurrentTextColor());
    }

    @Test
    public void longPressOpensThePreviewPagerOnThatTheme() {
        // A long press opens the preview pager instead of applying the theme. The intent carries
        // position 3, so the pager starts on "Green nature".
        row(themeList, 3).performLongClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainThemeListPagerActivity.class.getName(), started.getComponent().getClassName());

        ViewPager pager = Robolectric.buildActivity(MainThemeListPagerActivity.class, started).setup().get()
                .findViewById(R.id.pager);
        assertEquals(3, pager.getCurrentItem());
        assertEquals("Green nature", text(currentPage(pager), R.id.themeName));
    }

    @Test
    public void deleteThemeRemovesAStoredThemeFromTheListAndTheDatabase() {
        // Index 15 is the stored theme. Removing it leaves the 15 built-ins and an empty
        // main_themes table, which shows the built-ins are not rows in that table.
        MainThemeData.deleteTheme(app, 15);
        assertEquals(15, MainThemeData.getMainThemes().size());
        assertEquals(0, MainThemeDao.getInstance(app).getList().size());
    }

    @Test
    public void surfaceThemesAreNoneThenTheFourConfiguredOnes() {
        // No surface theme is chosen at the start, which is reported as -1.
        assertEquals(-1, MainThemeData.getCurrentSurfaceThemeId(app));
        List<SurfaceTheme> surfaceThemes = MainThemeData.getDefaultSurfaceTheme(app);
        String[] names = {"None", "Stars", "Yellow Stars", "Music Stars", "Fired Stars"};
        assertEquals(names.length, surfaceThemes.size());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], surfaceThemes.get(i).getName());
            // Ids equal the list position minus one: None is -1, Stars 0, and so on up to Fired
            // Stars at 3.
            assertEquals(i - 1, surfaceThemes.get(i).getId());
        }
    }
}
