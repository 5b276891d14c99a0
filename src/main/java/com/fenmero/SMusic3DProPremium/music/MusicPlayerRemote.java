package com.fenmero.SMusic3DProPremium.music;

import com.fenmero.SMusic3DProPremium.App;
import com.fenmero.SMusic3DProPremium.data.database.dao.AudioPresetDao;
import com.fenmero.SMusic3DProPremium.music.audioeffect.AudioEffect;
import com.fenmero.SMusic3DProPremium.music.audioeffect.MyAudioPreset;
import com.fenmero.SMusic3DProPremium.music.audioeffect.MyPreset;

public class MusicPlayerRemote {

    /**
     * -1 is the custom entry, whose levels stay as they are; -2, -3, … are the built-in presets in
     * order; 0 and up are saved presets.
     */
    public static void applyAudioPreset(short id) {
        AudioEffect.currentAudioPreset = id;
        if (id < -1) {
            AudioEffect.apply(MyAudioPreset.PRESETS[-(id + 2)]);
        } else if (id >= 0) {
            for (MyPreset preset : AudioPresetDao.getInstance(App.getContext()).getList()) {
                if (preset.getId() == id) {
                    AudioEffect.apply(preset.getSettings());
                }
            }
        }
    }
}
