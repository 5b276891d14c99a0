/*
 * Connects the start screen's song list to storage and playback. Songs are read from SongDao. A
 * tap hands the whole list and the tapped song to AudioManager. Adding to a playlist asks for a
 * name in a MaterialDialog, writes through SongDao, then confirms with a toast.
 */
package com.fenmero.SMusic3DProPremium.UIMain.presenter;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenmero.SMusic3DProPremium.UIMain.activity.MainActivity;
import com.fenmero.SMusic3DProPremium.UIMain.ulti.MyToast;
import com.fenmero.SMusic3DProPremium.data.database.dao.SongDao;
import com.fenmero.SMusic3DProPremium.data.model.Song;
import com.fenmero.SMusic3DProPremium.music.provider.AudioManager;

import java.util.List;

public class MostPlayedSongPresenter {

    private MainActivity activity;

    public MostPlayedSongPresenter(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Most plays first.
     */
    public List<Song> getMostPlayedSongs() {
        // SongDao is looked up on each call, with the activity as its context.
        return SongDao.getInstance(activity).getMostPlayed();
    }

    /**
     * data becomes the queue.
     */
    public void onSongClick(List<Song> data, Song song) {
        // Passing the full list with the tapped song lets playback continue through the rest of
        // the list.
        AudioManager.getInstance().playSongs(data, song);
    }

    /**
     * Asks for the playlist's name; OK stays disabled while it is empty.
     */
    public void addToPlaylist(final Song song) {
        new MaterialDialog.Builder(activity)
                .title("Add to playlist")
                .positiveText(android.R.string.ok)
                .input("Playlist name", "", false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        // Runs only when OK is pressed. Because the input is declared not to allow
                        // empty text, input has at least one character here.
                        SongDao.getInstance(activity).addToPlaylist(input.toString(), song);
                        MyToast.showMessage("Added to playlist " + input + ": " + song.getTitle(), activity);
                    }
                })
                .show();
    }
}
