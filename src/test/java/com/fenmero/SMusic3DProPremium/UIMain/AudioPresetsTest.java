/*
 * Robolectric tests for the audio preset screen, driven through its RecyclerView rows. Each test
 * stores two user presets directly in the audio_presets table, resets the static current-preset
 * marker to Custom, and only then starts the activity, so the list is built from that state. The
 * tests check the list order: Custom, then the stored presets, then the built-in ones. They also
 * check that tapping a row pushes its band levels into the shared equalizer and moves the
 * highlight, and that deleting by button or by confirmed long press updates both the list and the
 * table.
 */
package com.fenmero.SMusic3DProPremium.UIMain;

import static com.fenmero.SMusic3DProPremium.TestSupport.row;
import static com.fenmero.SMusic3DProPremium.TestSupport.text;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentValues;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenmero.SMusic3DProPremium.R;
import com.fenmero.SMusic3DProPremium.UIMain.activity.AudioPresetActivity;
import com.fenmero.SMusic3DProPremium.data.database.DatabaseHelper;
import com.fenmero.SMusic3DProPremium.data.database.dao.AudioPresetDao;
import com.fenmero.SMusic3DProPremium.music.audioeffect.AudioEffect;
import com.fenmero.SMusic3DProPremium.music.audioeffect.MyAudioPreset;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AudioPresetsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private RecyclerView presetList;

    /**
     * Writes a row straight into the database without going through any app save path, so the
     * screen has to pick it up when it loads. Bass and virtualizer strengths are fixed because no
     * test reads them back.
     */
    private void savePreset(String name, String bandLevels, int is3d) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("band_levels", bandLevels);
        values.put("bass_strength", 100);
        values.put("virtualizer_strength", 500);
        values.put("is_3d", is3d);
        DatabaseHelper.getInstance(app).getWritableDatabase().insert("audio_presets", null, values);
    }

    @Before
    public void saveTwoPresetsAndStart() {
        // AudioEffect.currentAudioPreset is static and outlives a single activity, so it is reset
        // before launch; -1 is the value these tests treat as Custom being active.
        AudioEffect.currentAudioPreset = -1;
        // Insertion order matters: "Mine" is expected at row 1 and "Mine 3D" at row 2.
        savePreset("Mine", "100,200,300,400,500", 0);
        savePreset("Mine 3D", "-100,0,100,0,-100", 1);
        // The activity has to start after the inserts, since the list is read during setup.
        presetList = Robolectric.buildActivity(AudioPresetActivity.class).setup().get().findViewById(R.id.list);
    }

    /**
     * Compares each equalizer band, by index from 0, with the expected array; only as many bands
     * as the array holds are checked.
     */
    private static void assertBandLevels(short[] expected) {
        for (short band = 0; band < expected.length; band++) {
            assertEquals(expected[band], AudioEffect.equalizer.getBandLevel(band));
        }
    }

    @Test
    public void listsCustomThenSavedThenBuiltInPresets() {
        // The count is one Custom row, plus the two rows saved in setup, plus one row per built-in
        // name.
        assertEquals(1 + 2 + MyAudioPreset.PRESET_NAMES.length, presetList.getAdapter().getItemCount());
        String[] names = {"Custom", "Mine", "Mine 3D", MyAudioPreset.PRESET_NAMES[0]};
        for (int position = 0; position < names.length; position++) {
            assertEquals(names[position], text(row(presetList, position), R.id.presetName));
        }
        // The is_3d flag decides the environment-mode marker: "Mine" was saved with 0 and hides
        // it, while "Mine 3D" was saved with 1 and shows it.
        assertEquals(View.GONE, row(presetList, 1).findViewById(R.id.evironmentMode).getVisibility());
        assertEquals(View.VISIBLE, row(presetList, 2).findViewById(R.id.evironmentMode).getVisibility());
        // Custom starts highlighted because the current preset was reset to -1 before launch.
        assertEquals(View.VISIBLE, row(presetList, 0).findViewById(R.id.presetSelected).getVisibility());
    }

    @Test
    public void tappingAPresetAppliesItsLevelsAndMovesTheHighlight() {
        row(presetList, 1).findViewById(R.id.audioPresetLayout).performClick();
        assertBandLevels(new short[]{100, 200, 300, 400, 500});
        assertEquals(View.VISIBLE, row(presetList, 1).findViewById(R.id.presetSelected).getVisibility());
        assertEquals(View.GONE, row(presetList, 0).findViewById(R.id.presetSelected).getVisibility());

        // Position 4 is the second built-in preset, since positions 1 and 2 hold the stored ones
        // and position 3 the first built-in. Its levels are therefore PRESETS[1], and the marker
        // becomes -3.
        row(presetList, 4).findViewById(R.id.audioPresetLayout).performClick();
        assertEquals(-3, AudioEffect.currentAudioPreset);
        assertBandLevels(MyAudioPreset.PRESETS[1].bandLevels);

        // Choosing Custom only moves the marker back to -1; the equalizer keeps the levels of the
        // preset applied just before.
        row(presetList, 0).findViewById(R.id.audioPresetLayout).performClick();
        assertEquals(-1, AudioEffect.currentAudioPreset);
        assertBandLevels(MyAudioPreset.PRESETS[1].bandLevels);
    }

    @Test
    public void deletingTheActivePresetRemovesItAndMakesCustomActive() {
        row(presetList, 1).findViewById(R.id.audioPresetLayout).performClick();
        // Row 1 is now the active preset, so this deletes the one in use.
        row(presetList, 1).findViewById(R.id.presetDelete).performClick();

        // Removing the active preset falls back to Custom. The rows below shift up by one, which
        // puts "Mine 3D" at position 1.
        assertEquals(-1, AudioEffect.currentAudioPreset);
        assertEquals("Mine 3D", text(row(presetList, 1), R.id.presetName));
        assertEquals(1, AudioPresetDao.getInstance(app).getList().size());
        assertEquals(View.VISIBLE, row(presetList, 0).findViewById(R.id.presetSelected).getVisibility());
    }

    @Test
    public void confirmDeleteDeletesOnlyAfterOk() {
        // A long press asks for confirmation first; cancelling leaves both stored rows in place.
        row(presetList, 2).performLongClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        assertEquals(2, AudioPresetDao.getInstance(app).getList().size());

        // Confirming removes "Mine 3D". The remaining stored row is "Mine", and position 2 now
        // holds the first built-in name.
        row(presetList, 2).performLongClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("Mine", AudioPresetDao.getInstance(app).getList().get(0).getName());
        assertEquals(1, AudioPresetDao.getInstance(app).getList().size());
        assertEquals(MyAudioPreset.PRESET_NAMES[0], text(row(presetList, 2), R.id.presetName));
    }
}
