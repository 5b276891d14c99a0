/*
 * Base for every theme list screen. It inflates the shared list layout and binds a RecyclerView to
 * an inner adapter that reads the protected themes field. Subclasses decide how a theme is named,
 * which image is loaded and what a tap does. Data arrives through setThemes, which swaps the list
 * and redraws it. Errors arrive through showServerError or showNetworkError, and the Retry button
 * hides them again before calling reLoadData.
 */
package com.fenmero.SMusic3DProPremium.UITheme.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenmero.SMusic3DProPremium.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of themes, each row the theme's thumbnail and name. A load error shows a message with a
 * Retry button.
 */
public abstract class ThemeListActivity<T> extends AppCompatActivity {

    /**
     * Starts empty, so the list shows no rows before setThemes. Subclasses read it in their click
     * handlers to turn a position into a theme.
     */
    protected List<T> themes = new ArrayList<>();
    /**
     * Looked up here and left for subclasses to show; SkinSelectActivity makes it visible.
     */
    protected ImageView currentImage;
    private TextView message;
    private Button retryButton;
    /**
     * Created with the activity and kept across setThemes calls; only the list it reads from
     * changes.
     */
    private ThemeAdapter themeAdapter = new ThemeAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        currentImage = findViewById(R.id.currentImage);
        message = findViewById(R.id.message);
        retryButton = findViewById(R.id.retryButton);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the error before reloading, so that a failed reload shows it again through
                // showError.
                message.setVisibility(View.GONE);
                retryButton.setVisibility(View.GONE);
                reLoadData();
            }
        });

        RecyclerView themeList = findViewById(R.id.list);
        themeList.setLayoutManager(new LinearLayoutManager(this));
        themeList.setAdapter(themeAdapter);
    }

    public void setThemes(List<T> themes) {
        // Keeps the caller's list by reference rather than copying it. notifyDataSetChanged then
        // rebinds every row, since the whole list may be different.
        this.themes = themes;
        themeAdapter.notifyDataSetChanged();
    }

    public void showServerError() {
        showError(R.string.server_error);
    }

    public void showNetworkError() {
        showError(R.string.network_error);
    }

    /**
     * messageId is a string resource id. The message and the Retry button are shown together, and
     * a Retry click hides both.
     */
    private void showError(int messageId) {
        message.setText(messageId);
        message.setVisibility(View.VISIBLE);
        retryButton.setVisibility(View.VISIBLE);
    }

    /**
     * Retry calls this; only the online screens load again.
     */
    protected void reLoadData() {
    }

    protected abstract String getThemeName(T theme);

    /**
     * What Glide loads: a URI, or a drawable id.
     */
    protected abstract Object getThumbnail(T theme);

    protected abstract void onThemeClick(int position);

    /**
     * Only the main theme screen acts on a long press.
     */
    protected void onThemeLongClick(int position) {
    }

    /**
     * Inner, not static, because it reads themes and calls the subclass hooks on the enclosing
     * activity.
     */
    class ThemeAdapter extends RecyclerView.Adapter<ThemeHolder> {

        @Override
        public ThemeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ThemeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theme, parent, false));
        }

        @Override
        public void onBindViewHolder(ThemeHolder holder, final int position) {
            // position comes from the adapter at bind time, so themes must have changed only
            // through setThemes for it to stay in range.
            T theme = themes.get(position);
            holder.themeName.setText(getThemeName(theme));
            // Glide ties the load to this activity's lifecycle, and the placeholder shows until
            // the thumbnail arrives.
            Glide.with(ThemeListActivity.this)
                    .load(getThumbnail(theme))
                    .placeholder(R.drawable.icon_theme)
                    .into(holder.themeThumbnail);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time, so a tap reports the row's index
                    // from that bind.
                    onThemeClick(position);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onThemeLongClick(position);
                    // Returning true consumes the long press, so no tap follows it.
                    return true;
                }
            });
        }

        @Override
        public int getItemCount() {
            return themes.size();
        }
    }

    /**
     * Static, so it holds no reference to the activity. Its views are looked up once per holder
     * rather than once per bind.
     */
    static class ThemeHolder extends RecyclerView.ViewHolder {

        ImageView themeThumbnail;
        TextView themeName;

        ThemeHolder(View itemView) {
            super(itemView);
            themeThumbnail = itemView.findViewById(R.id.themeThumbnail);
            themeName = itemView.findViewById(R.id.themeName);
        }
    }
}
