/*
 * Drives the navigation drawer list: position 0 is a header and each later position is a menu item
 * whose title and icon come from the NAVIGATION_TITLE_IDS and NAVIGATION_ICONS arrays in
 * Constants, offset by one. Item rows take the header text color as their tint and forward taps to
 * the presenter along with this adapter. The row whose position equals
 * MainActivity.currenNavigationPosition gets the accent background, and every other item row is
 * transparent.
 */
package com.fenmero.SMusic3DProPremium.UIMain.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenmero.SMusic3DProPremium.R;
import com.fenmero.SMusic3DProPremium.UIMain.activity.MainActivity;
import com.fenmero.SMusic3DProPremium.UIMain.presenter.NavigationDrawerPresenter;
import com.fenmero.SMusic3DProPremium.UIMain.ulti.Constants;
import com.fenmero.SMusic3DProPremium.UITheme.themehelper.MyThemeStore;
import com.kabouzeid.appthemehelper.ThemeStore;

public class NavigationDrawerAdapter extends RecyclerView.Adapter<NavigationDrawerAdapter.NavigationViewHolder> implements Constants {


    /**
     * View type ids shared by getItemViewType, onCreateViewHolder and the holder's holderType
     * field.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_DIVIDER = 2;
    private NavigationDrawerPresenter navigationDrawerPresenter;
    private int[] mIcons;
    private int[] mNavTitles;
    private Context context;

    public NavigationDrawerAdapter(NavigationDrawerPresenter navigationDrawerPresenter, Context context) {
        this.context = context;
        mNavTitles = NAVIGATION_TITLE_IDS;
        // Icons are read with the same index as titles, so this array needs at least as many
        // entries as the titles array.
        mIcons = NAVIGATION_ICONS;
        this.navigationDrawerPresenter = navigationDrawerPresenter;
    }

    @Override
    public NavigationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;

        if (viewType == TYPE_ITEM) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_navigation, parent, false);
            return new NavigationViewHolder(itemView, viewType);

        } else if (viewType == TYPE_HEADER) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_navigation_header, parent, false);
            return new NavigationViewHolder(itemView, viewType);
        } else if (viewType == TYPE_DIVIDER) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_navigation_divider, parent, false);
            return new NavigationViewHolder(itemView, viewType);
        }


        return null;


    }

    @Override
    public void onBindViewHolder(NavigationViewHolder holder, final int position) {

        // Only item holders have the card, text and icon set, so header and divider holders are
        // left untouched here.
        if (holder.holderType == TYPE_ITEM) {
            holder.textView.setTextColor(MyThemeStore.headerTextColor(context));
            holder.imageView.setColorFilter(MyThemeStore.headerTextColor(context));

            // The header takes position 0, so position 1 reads index 0 and position n reads index
            // n - 1.
            holder.textView.setText(mNavTitles[position - 1]);
            holder.imageView.setImageResource(mIcons[position - 1]);

            holder.navigationCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the adapter position, which counts the header, and this adapter so
                    // the presenter can act on the list.
                    navigationDrawerPresenter.onNavigationDrawerItemClick(position, NavigationDrawerAdapter.this);
                }
            });

            // Compared in adapter positions, so currenNavigationPosition uses the same
            // header-inclusive numbering.
            if (position == MainActivity.currenNavigationPosition) {
                holder.navigationCard.setBackgroundColor(ThemeStore.accentColor(context));
            } else {
                holder.navigationCard.setBackgroundColor(Color.TRANSPARENT);
            }
        }

    }


    @Override
    public int getItemCount() {
        // One extra row for the header at position 0.
        return mNavTitles.length + 1;
    }


    @Override
    public int getItemViewType(int position) {

        // Position 0 is the header and every other position is an item.
        if (isPositionHeader(position))
            return TYPE_HEADER;
        return TYPE_ITEM;
    }

    private boolean isPositionDevider(int position) {
        return position == 5;
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    /**
     * holderType records which layout the holder was built for, so bind can tell item rows apart.
     */
    public static class NavigationViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout headerLayout;
        CardView navigationCard;

        TextView textView;
        ImageView imageView;
        int holderType;


        public NavigationViewHolder(View itemView, int viewType) {
            super(itemView);

            // Only item holders look up the card, text and icon. Other holders leave them null, so
            // the bind code checks holderType before touching them.
            if (viewType == TYPE_ITEM) {
                navigationCard = itemView.findViewById(R.id.navigationCard);
                textView = itemView.findViewById(R.id.rowText);
                imageView = itemView.findViewById(R.id.rowIcon);
                holderType = TYPE_ITEM;
                // Creating Item Layout
            } else if (viewType == TYPE_DIVIDER) {
                holderType = TYPE_DIVIDER;
            } else {
                headerLayout = itemView.findViewById(R.id.navigationItemLayout);
                holderType = TYPE_HEADER; // Creating Header Layout
            }
        }

    }

    public void release() {

    }
}
