/*
 * Robolectric test of the main screen's navigation drawer. It sets the static current-position
 * field before launch. It then checks that the drawer has a leading header row plus one row per
 * title, and that the current row carries the accent colour while the others are transparent.
 * Tapping each other row must start its screen and move the highlight, and tapping the row of the
 * screen already shown must start nothing.
 */
package com.fenmero.SMusic3DProPremium.UIMain;

import static com.fenmero.SMusic3DProPremium.TestSupport.row;
import static com.fenmero.SMusic3DProPremium.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;

import com.fenmero.SMusic3DProPremium.R;
import com.fenmero.SMusic3DProPremium.UIMain.activity.AudioPresetActivity;
import com.fenmero.SMusic3DProPremium.UIMain.activity.MainActivity;
import com.fenmero.SMusic3DProPremium.UIMain.ulti.Constants;
import com.fenmero.SMusic3DProPremium.UITheme.activity.LockscreenThemeInstalledActivity;
import com.fenmero.SMusic3DProPremium.UITheme.activity.LockscreenThemeOnlineActivity;
import com.fenmero.SMusic3DProPremium.UITheme.activity.SkinSelectActivity;
import com.fenmero.SMusic3DProPremium.UITheme.activity.VisualizerThemeInstalledActivity;
import com.fenmero.SMusic3DProPremium.UITheme.activity.VisualizerThemeOnlineActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Reads a drawer row's background colour; it throws ClassCastException if that background is
     * not a ColorDrawable.
     */
    private static int background(RecyclerView drawer, int position) {
        return ((ColorDrawable) row(drawer, position).getBackground()).getColor();
    }

    @Test
    public void drawerListsEachScreenHighlightsTheCurrentOneAndOpensIt() {
        // The field is static, so it must be set before the activity is built. Position 1 is the
        // first title row because position 0 is the header.
        MainActivity.currenNavigationPosition = 1;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView drawer = activity.findViewById(R.id.navigationList);
        int accent = ContextCompat.getColor(activity, R.color.soundCloundColorAccent);

        // Position 0 is the header, so titles start at position 1 and map to
        // NAVIGATION_TITLE_IDS[position - 1].
        assertNotNull(row(drawer, 0).findViewById(R.id.navigationItemLayout));
        assertEquals(Constants.NAVIGATION_TITLE_IDS.length + 1, drawer.getAdapter().getItemCount());
        for (int position = 1; position <= Constants.NAVIGATION_TITLE_IDS.length; position++) {
            assertEquals(activity.getString(Constants.NAVIGATION_TITLE_IDS[position - 1]),
                    text(row(drawer, position), R.id.rowText));
        }
        assertEquals(accent, background(drawer, 1));
        assertEquals(Color.TRANSPARENT, background(drawer, 2));

        // Targets are listed in drawer order starting at position 2. The array needs one entry per
        // title after the first, or the loop below indexes past its end.
        Class<?>[] screens = {AudioPresetActivity.class, SkinSelectActivity.class,
                VisualizerThemeInstalledActivity.class, VisualizerThemeOnlineActivity.class,
                LockscreenThemeInstalledActivity.class, LockscreenThemeOnlineActivity.class};
        for (int position = 2; position <= Constants.NAVIGATION_TITLE_IDS.length; position++) {
            row(drawer, position).performClick();
            // The launch is expected only after queued main-thread work runs, hence idling before
            // reading the started intent.
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each click is checked
            // against a fresh one and the queue is empty when the loop ends.
            assertEquals(screens[position - 2].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertEquals(accent, background(drawer, position));
            assertEquals(Color.TRANSPARENT, background(drawer, position - 1));
        }

        // Position 1 is the screen this activity itself shows, so no intent is expected.
        row(drawer, 1).performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
