/*
 * Robolectric tests of the installed and online lock-screen theme screens, with ThemeServerRule
 * supplying the server the online screen reads. Installed themes come from the bundle and are
 * reloaded on resume. Online themes load asynchronously, so the tests poll with waitFor until the
 * list or a message appears. Tapping a theme starts the pager activity, which the tests build from
 * the started intent to read the page it opens on. Error cases cover the network message when no
 * server runs, the server message for a rejected answer, and log entries for a load still pending
 * when the screen is destroyed.
 */
package com.fenmero.SMusic3DProPremium.UITheme;

import static com.fenmero.SMusic3DProPremium.TestSupport.currentPage;
import static com.fenmero.SMusic3DProPremium.TestSupport.row;
import static com.fenmero.SMusic3DProPremium.TestSupport.text;
import static com.fenmero.SMusic3DProPremium.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenmero.SMusic3DProPremium.R;
import com.fenmero.SMusic3DProPremium.ThemeServerRule;
import com.fenmero.SMusic3DProPremium.UITheme.activity.LockscreenThemeInstalledActivity;
import com.fenmero.SMusic3DProPremium.UITheme.activity.LockscreenThemeListPagerActivity;
import com.fenmero.SMusic3DProPremium.UITheme.activity.LockscreenThemeOnlineActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.net.ServerSocket;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LockscreenThemesTest {

    @Rule
    public ThemeServerRule themeServer = new ThemeServerRule();

    /**
     * Builds the pager from the intent the screen just started, so it opens on the tapped
     * position, and returns the theme name of the page it shows.
     */
    private static String pagerThemeName(Activity screen) {
        ViewPager pager = Robolectric.buildActivity(LockscreenThemeListPagerActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get().findViewById(R.id.pager);
        return text(currentPage(pager), R.id.themeName);
    }

    @Test
    public void installedScreenListsTheBundledThemesAgainAfterPauseAndResume() {
        ActivityController<LockscreenThemeInstalledActivity> controller =
                Robolectric.buildActivity(LockscreenThemeInstalledActivity.class).setup();
        RecyclerView themeList = controller.get().findViewById(R.id.list);
        assertEquals(3, themeList.getAdapter().getItemCount());

        // Emptying the list while paused proves that resume reloads it, because the count returns
        // to 3.
        controller.pause();
        controller.get().setThemes(new ArrayList<>());
        controller.resume();
        assertEquals(3, themeList.getAdapter().getItemCount());

        row(themeList, 2).performClick();
        assertEquals("Dark red", pagerThemeName(controller.get()));
    }

    @Test
    public void onlineScreenListsTheServersThemesNewestFirst() throws Exception {
        // The rule's default answer yields three themes, which are expected newest first.
        themeServer.start();
        LockscreenThemeOnlineActivity activity = Robolectric.buildActivity(LockscreenThemeOnlineActivity.class).setup().get();
        final RecyclerView themeList = activity.findViewById(R.id.list);
        // The list fills from a background load, so its count is polled rather than read at once.
        waitFor(() -> themeList.getAdapter().getItemCount() == 3);

        String[] names = {"Pink circle", "Purple circle", "Green circle"};
        for (int position = 0; position < names.length; position++) {
            assertEquals(names[position], text(row(themeList, position), R.id.themeName));
        }
        row(themeList, 2).performClick();
        assertEquals("Green circle", pagerThemeName(activity));
    }

    @Test
    public void showsTheNetworkErrorWithNoServerAndTheServerErrorOnAMalformedAnswer() throws Exception {
        // No server has been started, so the first load fails with the network error.
        final LockscreenThemeOnlineActivity activity = Robolectric.buildActivity(LockscreenThemeOnlineActivity.class).setup().get();
        final TextView message = activity.findViewById(R.id.message);
        waitFor(() -> message.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.network_error), message.getText().toString());

        // This one-row answer has to be rejected, turning the message into the server error after
        // the retry.
        themeServer.start("kind\tdate\tid\tname\tthumbnail\n"
                + "lockscreen\t2026-01-01\t1\tNo background\tthumb\n");
        activity.findViewById(R.id.retryButton).performClick();
        waitFor(() -> message.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.server_error), message.getText().toString());
    }

    @Test
    public void answersToARetriedLoadArrivingAfterTheScreenClosesAreDropped() throws Exception {
        // The retry targets a server that does not answer. The activity is destroyed while the
        // request waits, and the socket closes when the try block ends.
        try (ServerSocket silentServer = themeServer.startSilent()) {
            ActivityController<LockscreenThemeOnlineActivity> controller = Robolectric.buildActivity(LockscreenThemeOnlineActivity.class).setup();
            controller.get().findViewById(R.id.retryButton).performClick();
            controller.pause().stop().destroy();
        }
        // Polled because the entries may appear after destroy returns; the test passes once the
        // tag holds exactly two entries.
        waitFor(() -> ShadowLog.getLogsForTag("kimkakac").size() == 2);
    }
}
