/*
 * Shows AllDataFragment's wallpaper grid narrowed to the category named by the launching intent's
 * "category" extra, which is passed on as a fragment argument.
 */
package com.brarivik.undertalewallpapers.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.brarivik.undertalewallpapers.fragment.AllDataFragment;

public class WallpaperByCategoryActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only on first creation: a recreated activity gets its fragment and arguments restored,
        // and adding again would stack a second grid.
        if (savedInstanceState == null) {
            AllDataFragment fragment = new AllDataFragment();
            Bundle arguments = new Bundle();
            arguments.putString("category", getIntent().getStringExtra("category"));
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
