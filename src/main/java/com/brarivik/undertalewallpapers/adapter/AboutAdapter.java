/*
 * Shows a list of About entries in a RecyclerView. Each row is inflated from the about-item
 * binding layout and wrapped in the shared view holder, which binds the row by setting its entry
 * as the layout's info variable.
 */
package com.brarivik.undertalewallpapers.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarivik.undertalewallpapers.BR;
import com.brarivik.undertalewallpapers.data.About;
import com.brarivik.undertalewallpapers.databinding.ListItemAboutBinding;

import java.util.List;

public class AboutAdapter extends RecyclerView.Adapter<GeneralViewHolder> {

    /**
     * The constructor keeps this reference rather than copying the list, so later edits to the
     * caller's list appear only after the adapter is notified.
     */
    private List<About> aboutList;

    public AboutAdapter(List<About> aboutList) {
        this.aboutList = aboutList;
    }

    @Override
    public GeneralViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemAboutBinding listItemAboutBinding = ListItemAboutBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new GeneralViewHolder(listItemAboutBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(GeneralViewHolder holder, int position) {
        holder.onBind(BR.info, aboutList.get(position));
    }

    @Override
    public int getItemCount() {
        return aboutList.size();
    }
}
