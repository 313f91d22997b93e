/*
 * Builds one list row per wallpaper category from the master wallpaper list and opens
 * WallpaperByCategoryActivity with the tapped category's name. Wallpapers are first grouped by
 * category. Each group then contributes one summary Wallpaper built from its first member's
 * category thumbnail and file name. Each category tap is also logged as a custom analytics event
 * carrying the category name.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.brarivik.undertalewallpapers.activity.WallpaperByCategoryActivity;
import com.brarivik.undertalewallpapers.adapter.CategoriesAdapter;
import com.brarivik.undertalewallpapers.data.MasterData;
import com.brarivik.undertalewallpapers.data.Wallpaper;
import com.brarivik.undertalewallpapers.databinding.FragmentCategoriesBinding;
import com.brarivik.undertalewallpapers.util.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoriesFragment extends Fragment {
    /**
     * Holds the summary entries in adapter order; the tap handler reads it by position, so it must
     * stay the list passed to CategoriesAdapter.
     */
    private List<Wallpaper> wallpapers;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentCategoriesBinding binding = FragmentCategoriesBinding.inflate(inflater, container, false);

        //RecyclerView settings
        binding.recView.setLayoutManager(new LinearLayoutManager(getContext()));

        //Applying data to the recyclerView
        wallpapers = new ArrayList<>();
        Map<String, List<Wallpaper>> wallpaperMap = new HashMap<>();
        // Groups in master-list order: for example, A(x), B(y), C(x) gives x→[A, C] and y→[B].
        for (Wallpaper item: MasterData.getWallpapers()) {
            List<Wallpaper> temp = wallpaperMap.get(item.getCategory());
            if (temp != null) {
                temp.add(item);
            } else {
                temp = new ArrayList<>();
                temp.add(item);
                wallpaperMap.put(item.getCategory(), temp);
            }
        }

        // HashMap iteration order is unspecified, so the rows need not follow the order in which
        // categories appear in the master list.
        for (Map.Entry<String, List<Wallpaper>> item: wallpaperMap.entrySet()) {
            // A group's list is created only while adding an item to it, so every group has at
            // least one member and get(0) always succeeds.
            Wallpaper wallpaper = item.getValue().get(0);
            wallpapers.add(new Wallpaper(item.getKey(), wallpaper.getCategoryThumbnail(), wallpaper.getFileName()));
        }

        binding.recView.setAdapter(new CategoriesAdapter(wallpapers));

        //Clicking on any category
        binding.recView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), (view, position) -> {

            Intent intent = new Intent(getContext(), WallpaperByCategoryActivity.class);
            intent.putExtra("category", wallpapers.get(position).getCategory());
            Answers.getInstance().logCustom(new CustomEvent("category view").putCustomAttribute("name", wallpapers.get(position).getCategory()));
            startActivity(intent);
        }));

        return binding.getRoot();
    }
}
