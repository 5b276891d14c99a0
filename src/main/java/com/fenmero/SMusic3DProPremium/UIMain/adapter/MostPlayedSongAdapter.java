/*
 * Shows a list of songs as rows with the title, artist, an mm:ss duration and album art loaded by
 * Glide, and marks the row whose id matches AudioManager's current song id. That row gets a
 * selected background and a tinted, running equalizer animation, and the other rows alternate
 * between two backgrounds. Tapping a row hands a copy of the list and the tapped song to the
 * presenter, then rebinds every row. The overflow button opens a popup menu for play next, add to
 * queue and add to playlist. The two tint lists are static and shared by all instances.
 */
package com.fenmero.SMusic3DProPremium.UIMain.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.fenmero.SMusic3DProPremium.R;
import com.fenmero.SMusic3DProPremium.UIMain.activity.MainActivity;
import com.fenmero.SMusic3DProPremium.UIMain.presenter.MostPlayedSongPresenter;
import com.fenmero.SMusic3DProPremium.UIMain.ulti.MyToast;
import com.fenmero.SMusic3DProPremium.UITheme.themehelper.MyThemeStore;
import com.fenmero.SMusic3DProPremium.data.model.Song;
import com.fenmero.SMusic3DProPremium.music.provider.AudioManager;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class MostPlayedSongAdapter extends RecyclerView.Adapter<MostPlayedSongAdapter.SongViewHolder> {

    /**
     * Kept as passed in, not copied, so the caller's list and this adapter see the same elements.
     */
    private List<Song> songList;
    private MainActivity context;
    private MostPlayedSongPresenter mostPlayedSongPresenter;

    /**
     * Built lazily by the first constructor call and reused by every later instance for the life
     * of the class.
     */
    private static ColorStateList colorStateNotPlaying;
    private static ColorStateList colorStatePlaying;


    public MostPlayedSongAdapter(List<Song> songList, MainActivity context, MostPlayedSongPresenter mostPlayedSongPresenter) {
        this.songList = songList;
        this.context = context;
        this.mostPlayedSongPresenter = mostPlayedSongPresenter;
        // Runs only while either list is still null, so later adapters skip the resource lookups.
        if (colorStateNotPlaying == null || colorStatePlaying == null)
            initializeColorStateLists(context);

        // Stable ids let RecyclerView match rows across notifyDataSetChanged; getItemId returns
        // the song id, so each song in the list needs a distinct id for this to hold.
        setHasStableIds(true);
    }


    @Override
    public long getItemId(int position) {
        return songList.get(position).getId();
    }

    @Override
    public SongViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_song_playlist, parent, false);


        return new SongViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final SongViewHolder holder, final int position) {

        final Song song = songList.get(position);
        holder.titleTextView.setText(song.getTitle());

        holder.songCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The presenter gets a new list holding the same songs, so changes it makes to
                // that list leave songList untouched.
                List<Song> data = new ArrayList<>();
                data.addAll(songList);

                mostPlayedSongPresenter.onSongClick(data, song);
                // Rebinds every row, so each one reads AudioManager's current song id again and
                // the highlight can move.
                notifyDataSetChanged();

            }
        });


        holder.menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when this row was bound.
                openOptionMenu(v, position, song);
            }
        });
        holder.menuButton.setColorFilter(MyThemeStore.textColorPrimary(context));
        holder.onlineFavoriteImage.setColorFilter(MyThemeStore.textColorPrimary(context));


        // Holders are recycled, so the playing icon and the online block are hidden on every bind.
        // Otherwise they would keep state from a row shown earlier.
        holder.stateOfflineImageView.setVisibility(View.GONE);
        holder.onlineLinearLayout.setVisibility(View.GONE);
        holder.userNameTextView.setText("");

        int mDuration = song.getDuration();
        // The duration is divided down from milliseconds. For example, 3723000 gives 3723 s, which
        // is 62 minutes and 3 seconds, shown as "62:03".
        int mDurationInSeconds = mDuration / 1000;
        int mDurationSeconds = mDurationInSeconds % 60;
        int mDurationMinutes = (mDurationInSeconds / 60);

        // Formats the duration as mm:ss
        // Each field is split into tens and units to pad it to two digits, so 4:5 shows as
        // "04:05". Minutes of 100 or more print three digits, because mDurationMinutes / 10 can
        // exceed 9.
        String duration = "" + (mDurationMinutes / 10) + (mDurationMinutes % 10) + ":" + (mDurationSeconds / 10) + (mDurationSeconds % 10);
        holder.durationTextView.setText(duration);

        // A row counts as playing only if its id equals the id AudioManager reports as current.
        boolean isPlaying = AudioManager.getInstance().getCurrentSongId() == song.getId();


        holder.userNameTextView.setText(song.getArtist());
        Glide.with(context)
                .load(song.getAlbumArt())
                .placeholder(R.drawable.icon_music_64dp)
                .into(holder.imageView);

        if (isPlaying) {
            holder.songCardView.setBackgroundColor(MyThemeStore.itemBackgroundSelectedColor(context));
            holder.stateOfflineImageView.setVisibility(View.VISIBLE);
            // The cast needs this drawable resource to be an animation-list. A fresh drawable is
            // fetched for each bind, so the tint and start() affect only this row.
            AnimationDrawable drawable = (AnimationDrawable) ContextCompat.getDrawable(context, R.drawable.ic_equalizer_white_36dp);
            DrawableCompat.setTintList(drawable, colorStatePlaying);
            holder.stateOfflineImageView.setImageDrawable(drawable);
            holder.stateOfflineImageView.setVisibility(View.VISIBLE);
            drawable.start();
        } else {
            // Rows that are not playing alternate by position. Odd positions get the odd color and
            // even positions the normal color.
            if (position % 2 == 1)
                holder.songCardView.setBackgroundColor(MyThemeStore.itemBackgroundOddColor(context));
            else
                holder.songCardView.setBackgroundColor(MyThemeStore.itemBackgroundNormalColor(context));

            holder.stateOfflineImageView.setVisibility(View.GONE);
        }


    }


    /**
     * The click callbacks use the song captured at bind time, not a lookup by position, so they
     * act on the song this row showed.
     */
    public void openOptionMenu(View v, final int position, final Song song) {

        PopupMenu popup = new PopupMenu(v.getContext(), v);
        popup.getMenuInflater().inflate(R.menu.most_played_song_menu, popup.getMenu());


        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {

                    case R.id.menu_playnext:
                        // addPlayNext reports success; on false an error message is shown instead
                        // of the confirmation toast.
                        if (AudioManager.getInstance().addPlayNext(song)) {
                            Toast.makeText(context, "Playnext: " + song.getTitle(), Toast.LENGTH_SHORT).show();
                        } else {
                            MyToast.showMessage("Sorry, we got some error, please try again", context);
                        }


                        break;
                    case R.id.menu_addtoqueue:

                        // The confirmation toast is shown before addToQueue runs and does not
                        // depend on its result.
                        Toast.makeText(context, "Added to queue: " + song.getTitle(), Toast.LENGTH_SHORT).show();
                        AudioManager.getInstance().addToQueue(song);
                        break;

                    case R.id.menu_add_playlist:
                        mostPlayedSongPresenter.addToPlaylist(song);
                        break;
                }
                // Returns true for every item, including ids that match no case, so the popup
                // treats each click as handled.
                return true;
            }
        });
        popup.show();
    }

    @Override
    public int getItemCount() {
        return songList.size();
    }

    /**
     * Clears the activity and presenter references. Binding and the click handlers use both, so no
     * bind or click should happen after this call.
     */
    public void release() {
        context = null;
        mostPlayedSongPresenter = null;
    }

    /**
     * Looks up every view of item_song_playlist once per inflated row. This adapter fills only
     * some of them and hides the online block on each bind.
     */
    public static class SongViewHolder extends RecyclerView.ViewHolder {

        private CardView songCardView;
        ImageView imageView;
        ImageView onlineFavoriteImage;
        TextView titleTextView;
        TextView descriptionTextView;
        AppCompatImageButton menuButton;
        LinearLayout onlineLinearLayout;
        LinearLayout onlinePlaycountLayout;
        LinearLayout onlineFavoriteLayout;
        LinearLayout onlineNowPlayingLayout;
        TextView onlinePlayCountTextView;
        TextView onlineFavoriteCountTextView;
        TextView userNameTextView;
        TextView durationTextView;
        ImageView stateOnlineImageView;
        ImageView stateOfflineImageView;

        public SongViewHolder(final View itemView) {
            super(itemView);
            songCardView = itemView.findViewById(R.id.songLayout);
            imageView = itemView.findViewById(R.id.icon_music);
            onlineFavoriteImage = itemView.findViewById(R.id.favouriteIcon);
            titleTextView = itemView.findViewById(R.id.songTitle);
            descriptionTextView = itemView.findViewById(R.id.description);
            menuButton = itemView.findViewById(R.id.button);
            onlineLinearLayout = itemView.findViewById(R.id.onlineContent);
            onlinePlaycountLayout = itemView.findViewById(R.id.playCountLayout);
            onlineFavoriteLayout = itemView.findViewById(R.id.favoriteLayout);
            onlineNowPlayingLayout = itemView.findViewById(R.id.nowPlaying);
            onlinePlayCountTextView = itemView.findViewById(R.id.playCountText);
            onlineFavoriteCountTextView = itemView.findViewById(R.id.favoriteText);
            userNameTextView = itemView.findViewById(R.id.uploadUser);
            durationTextView = itemView.findViewById(R.id.songDuration);
            stateOnlineImageView = itemView.findViewById(R.id.iconStateOnline);
            stateOfflineImageView = itemView.findViewById(R.id.iconStateOffline);
        }
    }

    /**
     * Builds the shared tint lists for playing and not-playing items.
     *
     * @param context The {@link Context} to use
     */
    private static void initializeColorStateLists(Context context) {

        // ColorStateList.valueOf wraps one color that applies to every state.
        colorStateNotPlaying = ColorStateList.valueOf(context.getResources().getColor(
                R.color.media_item_icon_not_playing));

        colorStatePlaying = ColorStateList.valueOf(context.getResources().getColor(
                R.color.orange_sound_cloud));
    }
}
