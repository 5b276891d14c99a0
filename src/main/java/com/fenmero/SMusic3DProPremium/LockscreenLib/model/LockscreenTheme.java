/*
 * A lock screen theme's data, set only through the constructor and read through getters; the id
 * has no getter here.
 */
package com.fenmero.SMusic3DProPremium.LockscreenLib.model;

public class LockscreenTheme {

    private int id;
    private String name;
    private String thumbnail;
    private String background;

    public LockscreenTheme(int id, String name, String thumbnail, String background) {
        this.id = id;
        this.name = name;
        this.thumbnail = thumbnail;
        this.background = background;
    }

    public String getName() {
        return name;
    }

    /**
     * A URI that Glide loads, as is the background.
     */
    public String getThumbnail() {
        return thumbnail;
    }

    /**
     * The full-size image URI. The lock screen pager loads it, while the lists load the thumbnail.
     */
    public String getBackground() {
        return background;
    }
}
