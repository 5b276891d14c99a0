/*
 * Base for full-screen theme pagers. onCreate reads the subclass's list once and builds a
 * PagerAdapter that inflates one page per position. Each page gets the theme's name and image,
 * then the subclass's bindPage hook. Pages are added to and removed from the ViewPager's container
 * directly, and the pager jumps to the subclass's index after its adapter is set.
 */
package com.fenmero.SMusic3DProPremium.UITheme.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenmero.SMusic3DProPremium.R;

import java.util.List;

/**
 * Pages through a list of themes, each page the theme's image and name, opened at getIndex().
 */
public abstract class ThemePagerActivity<T> extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager);

        // Read once. The adapter keeps this reference, so getCount reports the list's size at the
        // moment each call is made.
        final List<T> themes = getThemes();
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return themes.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key, so comparing identity
                // is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // attachToRoot is false because the page is added to the container by hand a few
                // lines below.
                View page = getLayoutInflater().inflate(R.layout.item_theme_page, container, false);
                T theme = themes.get(position);
                ((TextView) page.findViewById(R.id.themeName)).setText(getThemeName(theme));
                Glide.with(ThemePagerActivity.this)
                        .load(getImage(theme))
                        .placeholder(R.drawable.icon_theme)
                        .into((ImageView) page.findViewById(R.id.themeImage));
                // Runs after the shared views are filled, so a subclass can add to or change the
                // page.
                bindPage(page, theme);
                // The adapter must add the page itself; a page that is only returned would not
                // appear.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the view that instantiateItem returned as the key. ViewPager keeps only
                // nearby pages, so a page is rebuilt when it is revisited.
                container.removeView((View) object);
            }
        });
        // Called after setAdapter so that the pager has items to move to; ViewPager clamps an
        // index outside 0 to size - 1.
        pager.setCurrentItem(getIndex());
    }

    protected abstract List<T> getThemes();

    protected abstract int getIndex();

    protected abstract String getThemeName(T theme);

    /**
     * What Glide loads: a URI, or a drawable id.
     */
    protected abstract Object getImage(T theme);

    /**
     * Lets a pager add to a page; the visualizer pager shows its Apply button.
     */
    protected void bindPage(View page, T theme) {
    }
}
