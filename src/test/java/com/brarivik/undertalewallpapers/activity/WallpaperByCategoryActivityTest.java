/*
 * Builds the category screen for "Undertale Live ", passing the name with its trailing space as it
 * stands. The test checks that the grid shows 23 wallpapers, that the shared static
 * Constant.wallpapers is left holding only files whose names begin with "liv", and that an AdView
 * is the first child of the banner layout.
 */
package com.brarivik.undertalewallpapers.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarivik.undertalewallpapers.R;
import com.brarivik.undertalewallpapers.data.Wallpaper;
import com.brarivik.undertalewallpapers.util.Constant;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperByCategoryActivityTest {

    @Test
    public void showsOnlyThatCategoryUnderABanner() {
        Intent intent = new Intent().putExtra("category", "Undertale Live ");
        WallpaperByCategoryActivity activity = Robolectric.buildActivity(WallpaperByCategoryActivity.class, intent).setup().get();
        RecyclerView recView = activity.findViewById(R.id.recView);

        assertEquals(23, recView.getAdapter().getItemCount());
        for (Wallpaper wallpaper : Constant.wallpapers) {
            assertTrue(wallpaper.getFileName().startsWith("liv"));
        }
        assertTrue(((ViewGroup) activity.findViewById(R.id.adViewLayout)).getChildAt(0) instanceof AdView);
    }
}
