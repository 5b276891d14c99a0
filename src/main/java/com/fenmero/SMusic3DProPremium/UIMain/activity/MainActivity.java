/*
 * Sets up the start screen's two lists. The navigation drawer's clicks go to a
 * NavigationDrawerPresenter bound to this activity. The most played songs are fetched once at
 * creation through their presenter and handed to the adapter together with that presenter. The
 * adapter is released in onDestroy, before the activity is torn down.
 */
package com.fenmero.SMusic3DProPremium.UIMain.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.fenmero.SMusic3DProPremium.R;
import com.fenmero.SMusic3DProPremium.UIMain.adapter.MostPlayedSongAdapter;
import com.fenmero.SMusic3DProPremium.UIMain.adapter.NavigationDrawerAdapter;
import com.fenmero.SMusic3DProPremium.UIMain.presenter.MostPlayedSongPresenter;
import com.fenmero.SMusic3DProPremium.UIMain.presenter.NavigationDrawerPresenter;

/**
 * The start: the most played songs, with the navigation drawer to the other screens.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The highlighted drawer position; the header is 0, so Most played is 1.
     */
    public static int currenNavigationPosition = 1;

    /**
     * Kept as a field only so that onDestroy can release it.
     */
    private MostPlayedSongAdapter mostPlayedSongAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        RecyclerView navigationList = findViewById(R.id.navigationList);
        navigationList.setLayoutManager(new LinearLayoutManager(this));
        navigationList.setAdapter(new NavigationDrawerAdapter(new NavigationDrawerPresenter(this), this));

        MostPlayedSongPresenter mostPlayedSongPresenter = new MostPlayedSongPresenter(this);
        // The songs are fetched before the adapter exists. They are passed in along with the
        // presenter, so the rows can call back into it.
        mostPlayedSongAdapter = new MostPlayedSongAdapter(mostPlayedSongPresenter.getMostPlayedSongs(), this,
                mostPlayedSongPresenter);
        RecyclerView songList = findViewById(R.id.list);
        songList.setLayoutManager(new LinearLayoutManager(this));
        songList.setAdapter(mostPlayedSongAdapter);
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy. The field is set in onCreate, so this relies on
        // onCreate having run that far.
        mostPlayedSongAdapter.release();
        super.onDestroy();
    }
}
