/*
 * Works the same way as the full wallpaper list but inflates the category-item layout, so the same
 * kind of Wallpaper list can be shown with a different row design. Each item is bound as the
 * layout's data variable.
 */
package com.brarivik.undertalewallpapers.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarivik.undertalewallpapers.BR;
import com.brarivik.undertalewallpapers.data.Wallpaper;
import com.brarivik.undertalewallpapers.databinding.ListItemCategoriesBinding;

import java.util.List;

public class CategoriesAdapter extends RecyclerView.Adapter<GeneralViewHolder> {

    private List<Wallpaper> wallpaperList;

    public CategoriesAdapter(List<Wallpaper> wallpaperList) {
        this.wallpaperList = wallpaperList;
    }
    @NonNull
    @Override
    public GeneralViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemCategoriesBinding binding = ListItemCategoriesBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new GeneralViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull GeneralViewHolder holder, int position) {
        // BR.data must name a variable declared in the category layout. If it does not,
        // setVariable returns false and the row shows nothing.
        holder.onBind(BR.data, wallpaperList.get(position));
    }

    @Override
    public int getItemCount() {
        return wallpaperList.size();
    }
}
