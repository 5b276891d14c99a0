/*
 * Robolectric tests of the song list on the main screen and the actions in each row's popup menu.
 * Setup registers a fake duration for each song path with the shadow media player and records
 * plays so the list has a fixed most-played order, then starts the main activity. Playback time
 * advances by idling the main looper for whole seconds. That lets the tests check what plays after
 * a song ends: the queue built by "play next" and "add to queue", and -1 once nothing remains.
 * Other tests cover the error toast when nothing is playing, and the playlist dialog's input check
 * and stored row.
 */
package com.fenmero.SMusic3DProPremium.UIMain;

import static com.fenmero.SMusic3DProPremium.TestSupport.row;
import static com.fenmero.SMusic3DProPremium.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenmero.SMusic3DProPremium.R;
import com.fenmero.SMusic3DProPremium.UIMain.activity.MainActivity;
import com.fenmero.SMusic3DProPremium.data.database.DatabaseHelper;
import com.fenmero.SMusic3DProPremium.data.database.dao.SongDao;
import com.fenmero.SMusic3DProPremium.data.model.Song;
import com.fenmero.SMusic3DProPremium.music.provider.AudioManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SongsTest {

    /**
     * Durations are in milliseconds, so 245000 shows as 04:05, 61000 as 01:01 and 3000 as 00:03.
     * The empty string is the artwork value, and every row then shows the default music icon.
     */
    private final Song alpha = new Song(1, "Alpha", "Ann", 245000, "", "/music/alpha.mp3");
    private final Song beta = new Song(2, "Beta", "Bob", 61000, "", "/music/beta.mp3");
    private final Song gamma = new Song(3, "Gamma", "Gus", 3000, "", "/music/gamma.mp3");
    private RecyclerView songList;

    @Before
    public void playSomeSongsAndStart() {
        Application app = RuntimeEnvironment.getApplication();
        for (Song song : new Song[]{alpha, beta, gamma}) {
            // Without registered media info the shadow player cannot prepare these paths. Each
            // path gets its song's real duration and a zero preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPath()),
                    new ShadowMediaPlayer.MediaInfo(song.getDuration(), 0));
        }
        SongDao songDao = SongDao.getInstance(app);
        // Play counts become Alpha 1, Beta 3 and Gamma 2, which gives the list order Beta, Gamma,
        // Alpha.
        for (Song song : new Song[]{alpha, beta, beta, beta, gamma, gamma}) {
            songDao.recordPlay(song);
        }
        songList = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.list);
    }

    /**
     * Clicks the row's overflow button, then calls the latest popup's listener directly with the
     * chosen item, because the shadow popup does not dispatch item taps itself.
     */
    private void menu(int position, int itemId) {
        row(songList, position).findViewById(R.id.button).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
    }

    /**
     * Advances the main looper clock, which lets timed playback callbacks such as song completion
     * run.
     */
    private static void playFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void rowsShowTheMostPlayedFirst() {
        String[][] expected = {{"Beta", "Bob", "01:01"}, {"Gamma", "Gus", "00:03"}, {"Alpha", "Ann", "04:05"}};
        assertEquals(3, songList.getAdapter().getItemCount());
        for (int position = 0; position < 3; position++) {
            View row = row(songList, position);
            assertEquals(expected[position][0], text(row, R.id.songTitle));
            assertEquals(expected[position][1], text(row, R.id.uploadUser));
            assertEquals(expected[position][2], text(row, R.id.songDuration));
            ImageView art = row.findViewById(R.id.icon_music);
            assertEquals(R.drawable.icon_music_64dp, shadowOf(art.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tapPlaysTheSongCountsThePlayAndMarksOnlyItsRow() {
        // Row 1 is Gamma. It starts with 2 plays against Beta's 3, so it can lead the most-played
        // list only once these taps are counted.
        row(songList, 1).performClick();
        row(songList, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(gamma.getId(), AudioManager.getInstance().getCurrentSongId());
        assertEquals(View.GONE, row(songList, 0).findViewById(R.id.iconStateOffline).getVisibility());
        assertEquals(View.VISIBLE, row(songList, 1).findViewById(R.id.iconStateOffline).getVisibility());
        assertEquals(View.GONE, row(songList, 2).findViewById(R.id.iconStateOffline).getVisibility());
        assertEquals("Gamma", SongDao.getInstance(RuntimeEnvironment.getApplication()).getMostPlayed().get(0).getTitle());
    }

    @Test
    public void playNextAndAddToQueueChooseWhatPlaysAfterTheCurrentSong() {
        // Beta (61 s) plays, and "play next" on row 2 puts Alpha right after it. Waiting 62
        // seconds is just long enough for Beta to end.
        row(songList, 0).performClick();
        menu(2, R.id.menu_playnext);
        assertEquals("Playnext: Alpha", ShadowToast.getTextOfLatestToast());
        playFor(62);
        assertEquals(alpha.getId(), AudioManager.getInstance().getCurrentSongId());

        // Alpha (245 s) plays and Beta is queued behind it. 246 s ends Alpha and starts Beta, then
        // 62 s ends Beta with nothing left, giving -1.
        row(songList, 2).performClick();
        menu(0, R.id.menu_addtoqueue);
        playFor(246);
        assertEquals(beta.getId(), AudioManager.getInstance().getCurrentSongId());
        playFor(62);
        assertEquals(-1, AudioManager.getInstance().getCurrentSongId());
    }

    @Test
    public void playNextWithNothingPlayingShowsTheError() {
        // No song is playing yet, so "play next" has nothing to follow and fails with a toast.
        menu(0, R.id.menu_playnext);
        assertEquals("Sorry, we got some error, please try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addToPlaylistStoresTheSongUnderTheTypedNameAndRefusesAnEmptyOne() {
        // Row 0 is Beta. OK stays disabled while the name field is empty and becomes enabled once
        // text is typed.
        menu(0, R.id.menu_add_playlist);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        View ok = dialog.getActionButton(DialogAction.POSITIVE);
        assertFalse(ok.isEnabled());

        dialog.getInputEditText().setText("Road trip");
        assertTrue(ok.isEnabled());
        ok.performClick();

        // Joins playlist entries to playlists by name. Exactly one row carrying Beta's id shows
        // the song was stored once under the typed name.
        Cursor cursor = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).getReadableDatabase().rawQuery(
                "SELECT song_id FROM playlist_songs JOIN playlists ON playlists._id = playlist_id WHERE name = ?",
                new String[]{"Road trip"});
        assertTrue(cursor.moveToFirst());
        assertEquals(beta.getId(), cursor.getLong(0));
        assertEquals(1, cursor.getCount());
        cursor.close();
    }
}
