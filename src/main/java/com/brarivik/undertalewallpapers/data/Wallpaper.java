/*
 * Holds one catalogue entry: a category label, a drawable ID for its thumbnail, and a file name,
 * all fixed at construction.
 */
package com.brarivik.undertalewallpapers.data;

import androidx.annotation.DrawableRes;

import java.io.Serializable;

/**
 * Implements Serializable so whole entries can be passed in Intent extras or Bundles.
 */
public class Wallpaper implements Serializable {
    private String category, fileName;
    private int categoryThumbnail;

    public Wallpaper(String category, @DrawableRes int categoryThumbnail, String fileName) {
        this.category = category;
        this.categoryThumbnail = categoryThumbnail;
        this.fileName = fileName;
    }

    public String getCategory() {
        return category;
    }

    public int getCategoryThumbnail() {
        return categoryThumbnail;
    }

    public String getFileName() {
        return fileName;
    }
}
