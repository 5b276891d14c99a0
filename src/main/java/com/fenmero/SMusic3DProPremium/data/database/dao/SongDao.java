/*
 * Writes and reads the songs, playlists and playlist_songs tables. Each play stores the song if it
 * is new and raises its counter, and getMostPlayed reads songs back ordered by that counter.
 * addToPlaylist links a song to a playlist by name.
 */
package com.fenmero.SMusic3DProPremium.data.database.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fenmero.SMusic3DProPremium.data.database.DatabaseHelper;
import com.fenmero.SMusic3DProPremium.data.model.Song;

import java.util.ArrayList;
import java.util.List;

/**
 * Play history and playlists.
 */
public class SongDao {

    private final DatabaseHelper helper;

    private SongDao(Context context) {
        helper = DatabaseHelper.getInstance(context);
    }

    public static SongDao getInstance(Context context) {
        return new SongDao(context);
    }

    public void recordPlay(Song song) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("_id", song.getId());
        values.put("title", song.getTitle());
        values.put("artist", song.getArtist());
        values.put("duration", song.getDuration());
        values.put("album_art", song.getAlbumArt());
        values.put("path", song.getPath());
        // CONFLICT_IGNORE keeps the first stored row for an existing id, so later changes to its
        // title or path are not saved.
        db.insertWithOnConflict("songs", null, values, SQLiteDatabase.CONFLICT_IGNORE);
        // This runs after the insert, so a first play ends at play_count 1 (default 0 plus 1) and
        // a third play at 3.
        db.execSQL("UPDATE songs SET play_count = play_count + 1 WHERE _id = ?", new Object[]{song.getId()});
    }

    /**
     * Most plays first.
     */
    public List<Song> getMostPlayed() {
        List<Song> songs = new ArrayList<>();
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT _id, title, artist, duration, album_art, path FROM songs ORDER BY play_count DESC", null);
        while (cursor.moveToNext()) {
            songs.add(new Song(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3),
                    cursor.getString(4), cursor.getString(5)));
        }
        cursor.close();
        return songs;
    }

    /**
     * Makes the playlist on first use.
     */
    public void addToPlaylist(String playlistName, Song song) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", playlistName);
        // An existing name conflicts with the UNIQUE column and is ignored, which keeps the
        // playlist's _id.
        db.insertWithOnConflict("playlists", null, values, SQLiteDatabase.CONFLICT_IGNORE);
        // The _id is looked up by name, so this works whether the playlist was just made or
        // already existed; adding the same song twice links it twice.
        db.execSQL("INSERT INTO playlist_songs (playlist_id, song_id) SELECT _id, ? FROM playlists WHERE name = ?",
                new Object[]{song.getId(), playlistName});
    }
}
