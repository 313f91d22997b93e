/*
 * Shows wallpapers in a two-column grid: all of them, or only those matching a category argument,
 * with a banner ad added in the category case. The shown list is published through the static
 * Constant.wallpapers. A tap opens WallpaperDetailActivity with only the tapped position, so the
 * shared list must hold this grid's list at launch. Taps are counted per fragment instance, and
 * some of them go through an interstitial ad first.
 */
package com.brarivik.undertalewallpapers.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.brarivik.undertalewallpapers.activity.MainActivity;
import com.brarivik.undertalewallpapers.activity.WallpaperDetailActivity;
import com.brarivik.undertalewallpapers.adapter.AllDataAdapter;
import com.brarivik.undertalewallpapers.data.MasterData;
import com.brarivik.undertalewallpapers.data.Wallpaper;
import com.brarivik.undertalewallpapers.databinding.FragmentAllDataBinding;
import com.brarivik.undertalewallpapers.util.Constant;
import com.brarivik.undertalewallpapers.util.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class AllDataFragment extends Fragment {
    /**
     * Counts taps on this instance only and starts again from zero whenever the fragment is
     * recreated.
     */
    private int clickCount = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentAllDataBinding binding = FragmentAllDataBinding.inflate(inflater, container, false);

        String category = null;
        if (getArguments() != null) {
            // Without arguments or without this key, category stays null and the grid shows every
            // wallpaper.
            category = getArguments().getString("category");
        }

        List<Wallpaper> wallpapers = MasterData.getWallpapers();
        if (category != null) {

            // A fresh list is filled, so filtering never adds to or removes from the list
            // MasterData returned.
            Constant.wallpapers = new ArrayList<>();

            //Making wallpapers based on categories
            for (Wallpaper wallpaper : wallpapers) {
                // This is an exact, case-sensitive match: category "A" keeps wallpapers whose
                // category is "A" but not "a".
                if (wallpaper.getCategory().equals(category)) {
                    Constant.wallpapers.add(wallpaper);
                }
            }

            //Banner Ad for the category page
            AdView adView = new AdView(getContext());
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            
            binding.adViewLayout.addView(adView);

            AdRequest adRequest = new AdRequest.Builder().build();

            // Start loading the ad
            adView.loadAd(adRequest);
        } else {
            // With no filter, the grid and the shared list use the full list as returned.
            Constant.wallpapers = wallpapers;
        }

        binding.recView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter contents
        // change.
        binding.recView.setHasFixedSize(true);
        binding.recView.setAdapter(new AllDataAdapter(Constant.wallpapers));
        List<Wallpaper> shown = Constant.wallpapers; //Another grid may replace Constant.wallpapers before a tap here

        binding.recView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), (view, position) -> {

            Runnable runnable = () -> {
                // The position is an index into this grid's list, so that list is made the shared
                // one again right before launch.
                Constant.wallpapers = shown;
                Intent intent = new Intent(getContext(), WallpaperDetailActivity.class);
                intent.putExtra("wallpaper_position", position);
                startActivity(intent);
            };

            clickCount++;

            //Every 8th click shows an interstitial ad before opening the wallpaper
            if (clickCount % MasterData.IMAGE_COUNT_TO_SHOW_AD == 0) {
                MainActivity.showInterstitialAd(runnable);
            } else {
                runnable.run();
            }
        }));

        return binding.getRoot();
    }
}
