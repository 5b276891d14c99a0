/*
 * Robolectric tests of the visualizer theme screens, which mirror the lock-screen ones but add an
 * Apply step. Online themes come from the ThemeServerRule server through an async load polled with
 * waitFor, while installed ones are bundled. Tapping a theme starts the pager, and pressing Apply
 * on its page writes the preset's name to default shared preferences, plus its JSON config for
 * online themes. The tests also cover the network error and retry, the server error for an entry
 * without a name, and a load left pending when the screen is destroyed.
 */
package com.fenmero.SMusic3DProPremium.UITheme;

import static com.fenmero.SMusic3DProPremium.TestSupport.currentPage;
import static com.fenmero.SMusic3DProPremium.TestSupport.row;
import static com.fenmero.SMusic3DProPremium.TestSupport.text;
import static com.fenmero.SMusic3DProPremium.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenmero.SMusic3DProPremium.R;
import com.fenmero.SMusic3DProPremium.ThemeServerRule;
import com.fenmero.SMusic3DProPremium.UITheme.activity.VisualizerThemeInstalledActivity;
import com.fenmero.SMusic3DProPremium.UITheme.activity.VisualizerThemeListPagerActivity;
import com.fenmero.SMusic3DProPremium.UITheme.activity.VisualizerThemeOnlineActivity;
import com.fenmero.SMusic3DProPremium.VisualizerScreenLib.Manager.MyVisualizationPresetManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.net.ServerSocket;


@RunWith(RobolectricTestRunner.class)
public class VisualizerThemesTest {

    @Rule
    public ThemeServerRule themeServer = new ThemeServerRule();

    /**
     * Opens the pager that screen started and presses its Apply button.
     */
    private ViewPager openPagerAndApply(Activity screen) {
        // The intent is the one the tap started, so it carries the tapped position; reading it
        // also removes it from the shadow's queue.
        ViewPager pager = Robolectric.buildActivity(VisualizerThemeListPagerActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get().findViewById(R.id.pager);
        currentPage(pager).findViewById(R.id.applyButton).performClick();
        return pager;
    }

    /**
     * Returns null when no preset has been applied.
     */
    private static String currentPresetName() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString(MyVisualizationPresetManager.CURRENT_PRESET_NAME, null);
    }

    @Test
    public void onlineScreenListsTheServersThemesNewestFirstAndApplyStoresThePreset() throws Exception {
        // The default answer has three themes, expected newest first.
        themeServer.start();
        VisualizerThemeOnlineActivity activity = Robolectric.buildActivity(VisualizerThemeOnlineActivity.class).setup().get();
        final RecyclerView themeList = activity.findViewById(R.id.list);
        waitFor(() -> themeList.getAdapter().getItemCount() == 3);

        String[] names = {"Fire wave", "Neon spectrum", "Slow circle"};
        for (int position = 0; position < names.length; position++) {
            assertEquals(names[position], text(row(themeList, position), R.id.themeName));
        }

        // Row 1 sets the pager's start page, and Apply then stores that page's name and config.
        row(themeList, 1).performClick();
        ViewPager pager = openPagerAndApply(activity);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Neon spectrum", text(currentPage(pager), R.id.themeName));
        assertEquals("Neon spectrum", currentPresetName());
        // The config is compared as an exact string, so any change in key order or spacing fails
        // this check.
        assertEquals("{\"type\":\"bars\",\"count\":64,\"color\":\"#00E5FF\"}",
                PreferenceManager.getDefaultSharedPreferences(activity)
                        .getString(MyVisualizationPresetManager.CURRENT_PRESET_CONFIG, null));
    }

    @Test
    public void withTheServerStoppedItShowsTheNetworkErrorAndRetryLoadsTheList() throws Exception {
        // No server runs yet, so the retry button shows together with the network message.
        VisualizerThemeOnlineActivity activity = Robolectric.buildActivity(VisualizerThemeOnlineActivity.class).setup().get();
        final View retry = activity.findViewById(R.id.retryButton);
        waitFor(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.network_error),
                ((TextView) activity.findViewById(R.id.message)).getText().toString());

        themeServer.start();
        // Retrying after the server starts loads the three themes and hides the button again.
        retry.performClick();
        final RecyclerView themeList = activity.findViewById(R.id.list);
        waitFor(() -> themeList.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, retry.getVisibility());
    }

    @Test
    public void anEntryWithoutANameShowsTheServerError() throws Exception {
        // The name column is empty between the id and the thumbnail, and the screen must report
        // that as a server error.
        themeServer.start("kind\tdate\tid\tname\tthumbnail\tconfig\n"
                + "visualizer\t2026-01-01\t1\t\tthumb\t{}\n");

        final VisualizerThemeOnlineActivity activity = Robolectric.buildActivity(VisualizerThemeOnlineActivity.class).setup().get();
        waitFor(() -> activity.findViewById(R.id.message).getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.server_error),
                ((TextView) activity.findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void installedScreenListsTheBundledThemesAndOpensThePagerOnTheTappedOne() {
        // Installed themes need no server. Row 2 opens the pager on "Circle pulse", and Apply
        // stores that name.
        VisualizerThemeInstalledActivity activity = Robolectric.buildActivity(VisualizerThemeInstalledActivity.class).setup().get();
        RecyclerView themeList = activity.findViewById(R.id.list);
        assertEquals(3, themeList.getAdapter().getItemCount());

        row(themeList, 2).performClick();
        ViewPager pager = openPagerAndApply(activity);
        assertEquals("Circle pulse", text(currentPage(pager), R.id.themeName));
        assertEquals("Circle pulse", currentPresetName());
    }

    @Test
    public void answersToARetriedLoadArrivingAfterTheScreenClosesAreDropped() throws Exception {
        // As in the lock-screen case, the activity is destroyed while the retried request waits on
        // a server that never answers, and the socket closes when the try block ends.
        try (ServerSocket silentServer = themeServer.startSilent()) {
            ActivityController<VisualizerThemeOnlineActivity> controller = Robolectric.buildActivity(VisualizerThemeOnlineActivity.class).setup();
            controller.get().findViewById(R.id.retryButton).performClick();
            controller.pause().stop().destroy();
        }
        // Polled because the entries may appear after destroy returns; the test passes once the
        // tag holds exactly two entries.
        waitFor(() -> ShadowLog.getLogsForTag("kimkakac").size() == 2);
    }
}
