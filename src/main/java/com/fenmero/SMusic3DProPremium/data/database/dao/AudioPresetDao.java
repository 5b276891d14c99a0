/*
 * Reads saved audio presets from audio_presets into MyPreset objects, lowest id first, and deletes
 * them by id. Each getInstance call makes a new object, but all of them go through the one shared
 * DatabaseHelper.
 */
package com.fenmero.SMusic3DProPremium.data.database.dao;

import android.content.Context;
import android.database.Cursor;

import com.fenmero.SMusic3DProPremium.data.database.DatabaseHelper;
import com.fenmero.SMusic3DProPremium.music.audioeffect.AudioSettings;
import com.fenmero.SMusic3DProPremium.music.audioeffect.MyPreset;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved audio presets. Band levels are stored as comma separated millibels.
 */
public class AudioPresetDao {

    private final DatabaseHelper helper;

    private AudioPresetDao(Context context) {
        helper = DatabaseHelper.getInstance(context);
    }

    public static AudioPresetDao getInstance(Context context) {
        return new AudioPresetDao(context);
    }

    public List<MyPreset> getList() {
        List<MyPreset> presets = new ArrayList<>();
        Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT _id, name, band_levels, bass_strength,"
                + " virtualizer_strength, is_3d FROM audio_presets ORDER BY _id", null);
        while (cursor.moveToNext()) {
            // "600, 400,0" splits and trims to {600, 400, 0}; any part that isn't a short makes
            // parseShort throw NumberFormatException.
            String[] levels = cursor.getString(2).split(",");
            short[] bandLevels = new short[levels.length];
            for (int i = 0; i < levels.length; i++) {
                bandLevels[i] = Short.parseShort(levels[i].trim());
            }
            AudioSettings settings = new AudioSettings(bandLevels, cursor.getShort(3), cursor.getShort(4),
                    cursor.getInt(5) != 0);
            // Presets read from the table are never marked default, which keeps them deletable.
            presets.add(new MyPreset(cursor.getInt(0), cursor.getString(1), settings, false));
        }
        cursor.close();
        return presets;
    }

    public void delete(int id) {
        // An id with no matching row deletes nothing.
        helper.getWritableDatabase().delete("audio_presets", "_id = ?", new String[]{String.valueOf(id)});
    }
}
