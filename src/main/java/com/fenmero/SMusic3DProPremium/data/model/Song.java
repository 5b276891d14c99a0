/*
 * An immutable song record. SongDao stores its fields in the songs table, with the id as the row
 * key, and builds new ones from rows; AudioManager plays a song from its path.
 */
package com.fenmero.SMusic3DProPremium.data.model;

public class Song {

    /**
     * Stored as songs._id, so two songs with the same id share one row and one play count.
     */
    private long id;
    private String title;
    private String artist;
    private int duration;
    private String albumArt;
    private String path;

    public Song(long id, String title, String artist, int duration, String albumArt, String path) {
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.duration = duration;
        this.albumArt = albumArt;
        this.path = path;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    /**
     * In milliseconds.
     */
    public int getDuration() {
        return duration;
    }

    /**
     * A path or URI that Glide loads; may be empty.
     */
    public String getAlbumArt() {
        return albumArt;
    }

    public String getPath() {
        return path;
    }
}
