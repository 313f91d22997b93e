package com.brarivik.undertalewallpapers.util;

import com.brarivik.undertalewallpapers.data.Wallpaper;

import java.util.List;

//Class to store data for further use
public class Constant {
    /**
     * Fallback asset path when no live wallpaper path is saved.
     */
    public static String wallpaperLocation; //To apply a live gif wallpaper
    /**
     * Replaced by each grid. The detail screen reads it by position.
     */
    public static List<Wallpaper> wallpapers; //Store all the wallpapers for usage
}
