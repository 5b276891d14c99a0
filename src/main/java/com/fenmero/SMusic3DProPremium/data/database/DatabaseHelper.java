/*
 * Opens "music.db" at schema version 1 and creates its five tables the first time the file is
 * opened. SongDao, AudioPresetDao and MainThemeDao each fetch the shared helper through
 * getInstance and read or write through it.
 */
package com.fenmero.SMusic3DProPremium.data.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's one database, shared by every DAO.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static DatabaseHelper instance;

    /**
     * This always holds an application context, so the comparison in getInstance matches for any
     * Context of the same application.
     */
    private final Context context;

    private DatabaseHelper(Context context) {
        super(context, "music.db", null, 1);
        this.context = context;
    }

    /**
     * One per application.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        // Any context is reduced to its application context; a different application context, such
        // as a fresh one in each test, replaces the helper.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // songs._id is not autoincremented, because SongDao stores the song's own id there;
        // play_count starts at 0 for new rows.
        db.execSQL("CREATE TABLE songs (_id INTEGER PRIMARY KEY, title TEXT, artist TEXT, duration INTEGER,"
                + " album_art TEXT, path TEXT, play_count INTEGER NOT NULL DEFAULT 0)");
        // The UNIQUE name lets SongDao insert a playlist by name and ignore the conflict when that
        // name already exists.
        db.execSQL("CREATE TABLE playlists (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL UNIQUE)");
        // This table has no key, so the same song can be linked to one playlist more than once.
        db.execSQL("CREATE TABLE playlist_songs (playlist_id INTEGER NOT NULL, song_id INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE audio_presets (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL,"
                + " band_levels TEXT NOT NULL, bass_strength INTEGER, virtualizer_strength INTEGER, is_3d INTEGER)");
        // Colors are stored as int values, and the flags dark and use_surface as 0 or 1.
        db.execSQL("CREATE TABLE main_themes (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, type INTEGER,"
                + " primary_color INTEGER, accent_color INTEGER, text_normal_color INTEGER, text_secondary_color INTEGER,"
                + " header_text_color INTEGER, item_normal_color INTEGER, item_odd_color INTEGER,"
                + " item_selected_color INTEGER, list_background INTEGER, dark INTEGER, use_surface INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 is the only schema so far.
    }
}
