package com.fenmero.SMusic3DProPremium.music.provider;

import android.content.Context;
import android.media.MediaPlayer;

import com.fenmero.SMusic3DProPremium.App;
import com.fenmero.SMusic3DProPremium.UIMain.ulti.MyLog;
import com.fenmero.SMusic3DProPremium.data.database.dao.SongDao;
import com.fenmero.SMusic3DProPremium.data.model.Song;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The player: one MediaPlayer, the queue and the position of the current song in it. When a song
 * completes, the next one in the queue plays.
 */
public class AudioManager implements MediaPlayer.OnCompletionListener {

    private static AudioManager instance;

    private final Context context = App.getContext();
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private List<Song> queue = new ArrayList<>();
    private int position = -1;

    private AudioManager() {
        mediaPlayer.setOnCompletionListener(this);
    }

    /**
     * One per application.
     */
    public static synchronized AudioManager getInstance() {
        if (instance == null || instance.context != App.getContext()) {
            instance = new AudioManager();
        }
        return instance;
    }

    /**
     * Makes songs the queue and plays song from it.
     */
    public void playSongs(List<Song> songs, Song song) {
        queue = songs;
        play(songs.indexOf(song));
    }

    private void play(int index) {
        position = index;
        Song song = queue.get(index);
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(song.getPath());
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            MyLog.d("AudioManager", "can't play " + song.getPath() + ": " + e.getMessage());
        }
        SongDao.getInstance(context).recordPlay(song);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (position + 1 < queue.size()) {
            play(position + 1);
        } else {
            position = -1;
        }
    }

    /**
     * -1 when nothing is playing.
     */
    public long getCurrentSongId() {
        return position < 0 ? -1 : queue.get(position).getId();
    }

    /**
     * Puts song right after the current one; false when there is none.
     */
    public boolean addPlayNext(Song song) {
        if (position < 0) {
            return false;
        }
        queue.add(position + 1, song);
        return true;
    }

    public void addToQueue(Song song) {
        queue.add(song);
    }

    public int getAudioSessionId() {
        return mediaPlayer.getAudioSessionId();
    }
}
