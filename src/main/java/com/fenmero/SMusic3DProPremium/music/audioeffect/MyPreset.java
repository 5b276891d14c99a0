/*
 * An audio preset made of an id, a name, its AudioSettings and a default flag; AudioPresetDao
 * builds saved ones with the flag false.
 */
package com.fenmero.SMusic3DProPremium.music.audioeffect;

public class MyPreset {

    /**
     * Saved presets use their table _id, and MusicPlayerRemote applies the preset whose id
     * matches.
     */
    private int id;
    private String name;
    private AudioSettings settings;
    private boolean isDefault;

    public MyPreset(int id, String name, AudioSettings settings, boolean isDefault) {
        this.id = id;
        this.name = name;
        this.settings = settings;
        this.isDefault = isDefault;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public AudioSettings getSettings() {
        return settings;
    }

    /**
     * True for the built-in presets and the custom entry, which can't be deleted.
     */
    public boolean isDefault() {
        return isDefault;
    }
}
