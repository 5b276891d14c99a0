/*
 * apply sets the equalizer bands, bass boost and virtualizer from one AudioSettings, creating all
 * three on the player's audio session the first time it runs.
 */
package com.fenmero.SMusic3DProPremium.music.audioeffect;

import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.Virtualizer;

import com.fenmero.SMusic3DProPremium.music.provider.AudioManager;

/**
 * The effects on the player's audio session, made on first use.
 */
public class AudioEffect {

    /**
     * The applied preset's id; -1 is the custom entry.
     */
    public static int currentAudioPreset = -1;

    public static Equalizer equalizer;
    private static BassBoost bassBoost;
    private static Virtualizer virtualizer;

    public static void apply(AudioSettings settings) {
        // The effects are made once, with priority 0, on the session that AudioManager reports at
        // that moment.
        if (equalizer == null) {
            int sessionId = AudioManager.getInstance().getAudioSessionId();
            equalizer = new Equalizer(0, sessionId);
            bassBoost = new BassBoost(0, sessionId);
            virtualizer = new Virtualizer(0, sessionId);
        }
        // Band i gets bandLevels[i]; the built-in presets have five levels each.
        for (short band = 0; band < settings.bandLevels.length; band++) {
            equalizer.setBandLevel(band, settings.bandLevels[band]);
        }
        bassBoost.setStrength(settings.bassStrength);
        // With 3D off the strength drops to 0 and the virtualizer is disabled below; "3D Concert",
        // for example, sets 700 and enables it.
        virtualizer.setStrength(settings.is3DEnable ? settings.virtualizerStrength : 0);
        // The equalizer and bass boost are enabled for every preset, even Normal, whose values are
        // all zero.
        equalizer.setEnabled(true);
        bassBoost.setEnabled(true);
        virtualizer.setEnabled(settings.is3DEnable);
    }
}
