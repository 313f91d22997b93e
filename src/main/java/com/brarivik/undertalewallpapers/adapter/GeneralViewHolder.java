/*
 * Pairs a row view with its data binding, so each adapter can set one variable on any row layout.
 */
package com.brarivik.undertalewallpapers.adapter;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class GeneralViewHolder extends RecyclerView.ViewHolder {
    private ViewDataBinding binding;
    GeneralViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    void onBind(@IdRes int variableId, Object object) {
        binding.setVariable(variableId, object);
        // Applies the change now rather than on the next frame, so a recycled row never flashes
        // its old item.
        binding.executePendingBindings();
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
