/*
 * Binding adapters let layouts load images with Glide, either from a file in the app's assets or
 * from a resource id given as a string.
 */
package com.brarivik.undertalewallpapers.util;

import android.net.Uri;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

/**
 * Custom data binding class
 */
public class CustomBinding {

    //Applying images of recyclerView Items
    @BindingAdapter("imgAsset")
    public static void setImageAsset(ImageView imageView, String fileName) {
        Glide.with(imageView.getContext()).load(Uri.parse("file:///android_asset/" + fileName)).into(imageView);
    }

    @BindingAdapter("imgDrawable")
    public static void setImageDrawable(ImageView imageView, String resource) {
        // The string must be a decimal resource id; anything else throws NumberFormatException.
        int res = Integer.parseInt(resource);
        Glide.with(imageView.getContext()).load(res).into(imageView);
    }
}
