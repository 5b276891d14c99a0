/*
 * Two parallel arrays describe six built-in audio presets. MusicPlayerRemote maps preset id -2 to
 * index 0, -3 to index 1, and so on, using -(id + 2).
 */
package com.fenmero.SMusic3DProPremium.music.audioeffect;

/**
 * The built-in presets, PRESETS[i] named PRESET_NAMES[i].
 */
public class MyAudioPreset {

    public static final String[] PRESET_NAMES = {"Normal", "Bass", "Rock", "Pop", "3D Surround", "3D Concert"};

    /**
     * Each entry gives five band levels in millibels, a bass strength, a virtualizer strength and
     * the 3D flag; only the last two entries have 3D on.
     */
    public static final AudioSettings[] PRESETS = {
            new AudioSettings(new short[]{0, 0, 0, 0, 0}, (short) 0, (short) 0, false),
            new AudioSettings(new short[]{600, 400, 0, 0, 0}, (short) 800, (short) 0, false),
            new AudioSettings(new short[]{500, 300, -100, 300, 500}, (short) 300, (short) 0, false),
            new AudioSettings(new short[]{-100, 200, 500, 100, -200}, (short) 0, (short) 0, false),
            new AudioSettings(new short[]{300, 0, 0, 0, 300}, (short) 300, (short) 1000, true),
            new AudioSettings(new short[]{400, 200, -200, 200, 400}, (short) 500, (short) 700, true)
    };
}
