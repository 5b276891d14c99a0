/*
 * Shows the audio presets as a vertical list, with MyPresetAdapter, given this activity, supplying
 * the rows.
 */
package com.fenmero.SMusic3DProPremium.UIMain.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.fenmero.SMusic3DProPremium.R;
import com.fenmero.SMusic3DProPremium.UIMain.adapter.MyPresetAdapter;

/**
 * The audio presets: the custom entry, the saved presets, then the built-ins.
 */
public class AudioPresetActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_list is the same layout that ThemeListActivity inflates; only its list view is
        // used here.
        setContentView(R.layout.activity_list);

        RecyclerView presetList = findViewById(R.id.list);
        presetList.setLayoutManager(new LinearLayoutManager(this));
        presetList.setAdapter(new MyPresetAdapter(this));
    }
}
