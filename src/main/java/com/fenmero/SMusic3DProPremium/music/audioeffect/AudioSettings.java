package com.fenmero.SMusic3DProPremium.music.audioeffect;

/**
 * What one audio preset sets: the equalizer's band levels (millibels), the bass boost strength,
 * and the virtualizer strength that 3D uses.
 */
public class AudioSettings {

    public short[] bandLevels;
    public short bassStrength;
    public short virtualizerStrength;
    public boolean is3DEnable;

    public AudioSettings(short[] bandLevels, short bassStrength, short virtualizerStrength, boolean is3DEnable) {
        this.bandLevels = bandLevels;
        this.bassStrength = bassStrength;
        this.virtualizerStrength = virtualizerStrength;
        this.is3DEnable = is3DEnable;
    }
}
