/*
 * Lists audio presets in a RecyclerView and lets the user apply or delete them. The constructor
 * builds one list: a "custom" entry with id -1 first, then the presets saved in AudioPresetDao,
 * then the built-in MyAudioPreset presets with ids -2, -3 and so on. Binding shows a delete icon
 * for saved presets and a marker for default ones, shows the 3D label when a preset's settings
 * enable it, and highlights the preset whose id equals AudioEffect.currentAudioPreset. A click
 * applies a preset through MusicPlayerRemote, and a delete removes it from the DAO and the list
 * and falls back to the custom preset if it was active.
 */
package com.fenmero.SMusic3DProPremium.UIMain.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenmero.SMusic3DProPremium.R;
import com.fenmero.SMusic3DProPremium.data.database.dao.AudioPresetDao;
import com.fenmero.SMusic3DProPremium.music.MusicPlayerRemote;
import com.fenmero.SMusic3DProPremium.music.audioeffect.AudioEffect;
import com.fenmero.SMusic3DProPremium.music.audioeffect.MyAudioPreset;
import com.fenmero.SMusic3DProPremium.music.audioeffect.MyPreset;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyPresetAdapter extends RecyclerView.Adapter<MyPresetAdapter.PresetHolder> {

    Context context;
    LayoutInflater inflater;
    /**
     * Final order after the constructor: custom entry, saved presets, built-in presets.
     */
    List<MyPreset> audioPresets = new ArrayList<>();

    public MyPresetAdapter(Context context) {
        audioPresets.addAll(AudioPresetDao.getInstance(context).getList());

        for (int i = 0; i < MyAudioPreset.PRESET_NAMES.length; i++) {
            // Ids are -(i + 2), so i = 0 gets -2 and i = 1 gets -3, which leaves -1 for the custom
            // entry.
            audioPresets.add(new MyPreset(-(i + 2), MyAudioPreset.PRESET_NAMES[i], MyAudioPreset.PRESETS[i], true));
        }

        // Inserted at index 0 after the other entries, shifting them down by one. Its settings are
        // null.
        audioPresets.add(0, new MyPreset(-1, context.getString(R.string.custom), null, true));

        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public PresetHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_preset_spinner, parent, false);

        return new PresetHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final PresetHolder holder, final int position) {
        final MyPreset audioPreset = audioPresets.get(position);

        if (audioPreset.isDefault()) {
            holder.presetTemp.setVisibility(View.VISIBLE);
            holder.presetDelete.setVisibility(View.GONE);
        } else {
            holder.presetDelete.setVisibility(View.VISIBLE);
            holder.presetTemp.setVisibility(View.GONE);
        }

        // The id -1 check keeps getSettings() from being read on the custom entry, whose settings
        // are null.
        if (audioPreset.getId() != -1) {
            if (audioPreset.getSettings().is3DEnable) {
                holder.evironmentMode.setVisibility(View.VISIBLE);
            } else {
                holder.evironmentMode.setVisibility(View.GONE);
            }

        } else {
            holder.evironmentMode.setVisibility(View.GONE);
        }

        holder.presetSelected.setColorFilter(Color.BLACK);
        // Only the entry whose id equals the global current preset id gets the check mark and the
        // orange background.
        if (audioPreset.getId() == AudioEffect.currentAudioPreset) {
            holder.presetSelected.setVisibility(View.VISIBLE);
            holder.audioPresetLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.orange_800));
        } else {
            holder.presetSelected.setVisibility(View.GONE);
            holder.audioPresetLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.black_800_transparent_15));
        }

        holder.presetName.setText(audioPreset.getName());


        holder.audioPresetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The preset id is narrowed to short for the player call. The rebind then lets
                // every row compare against currentAudioPreset again.
                MusicPlayerRemote.applyAudioPreset((short) audioPreset.getId());
                notifyDataSetChanged();
            }
        });

        holder.presetDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preset is removed from storage first. If it was the active one, the player
                // is switched to the custom preset (-1) so no deleted id stays selected.
                AudioPresetDao.getInstance(context).delete(audioPreset.getId());
                if (AudioEffect.currentAudioPreset == audioPreset.getId())
                    MusicPlayerRemote.applyAudioPreset((short) -1);

                // Removes by the position captured at bind time, keeping the in-memory list in
                // step with the DAO.
                audioPresets.remove(position);
                notifyDataSetChanged();

            }
        });

        // A long press on a saved preset deletes it after the user confirms.
        holder.audioPresetLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Default presets ignore the long press, but true is still returned, so the press
                // is consumed for every row.
                if (!audioPreset.isDefault())
                    showDialogDeletePreset(position, audioPreset);
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return audioPresets.size();
    }


    /**
     * Runs the same delete steps as the delete icon, but only after the user picks the positive
     * button.
     */
    public void showDialogDeletePreset(final int position, final MyPreset audioPreset) {

        new MaterialDialog.Builder(context)
                .content("Are you sure want to delete this preset: " + audioPreset.getName())
                .positiveText(android.R.string.ok)
                .negativeText(android.R.string.no)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        AudioPresetDao.getInstance(context).delete(audioPreset.getId());
                        if (AudioEffect.currentAudioPreset == audioPreset.getId())
                            MusicPlayerRemote.applyAudioPreset((short) -1);

                        audioPresets.remove(position);
                        notifyDataSetChanged();
                    }
                })
                .show();

    }

    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor through the matching
     * view-binding class.
     */
    static class PresetHolder extends AbstractExpandableItemViewHolder {
        @BindView(R.id.audioPresetLayout)
        LinearLayout audioPresetLayout;
        @BindView(R.id.presetName)
        TextView presetName;
        @BindView(R.id.evironmentMode)
        TextView evironmentMode;
        @BindView(R.id.presetSelected)
        ImageView presetSelected;
        @BindView(R.id.presetDelete)
        ImageView presetDelete;
        @BindView(R.id.presetTemp)
        LinearLayout presetTemp;

        public PresetHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
