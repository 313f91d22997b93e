/*
 * Robolectric tests for applying wallpapers from the detail pager. One test covers a plain image
 * set through WallpaperManager; the other covers a gif sent to the live wallpaper service, whose
 * engine must still find the file after the static location is cleared.
 */
package com.brarivik.undertalewallpapers.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.service.wallpaper.WallpaperService;

import androidx.viewpager.widget.ViewPager;

import com.brarivik.undertalewallpapers.R;
import com.brarivik.undertalewallpapers.data.MasterData;
import com.brarivik.undertalewallpapers.service.MaterialLiveWallpaperService;
import com.brarivik.undertalewallpapers.util.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperDetailActivityTest {

    private WallpaperDetailActivity open(int position) {
        // Other tests can leave a narrowed list in this shared static field, so the full list is
        // set before the activity reads it.
        Constant.wallpapers = MasterData.getWallpapers();
        Intent intent = new Intent().putExtra("wallpaper_position", position);
        return Robolectric.buildActivity(WallpaperDetailActivity.class, intent).setup().get();
    }

    @Test
    public void setsTheShownImageAsWallpaper() {
        WallpaperDetailActivity activity = open(0);
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity);
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(0, pager.getCurrentItem());

        // Paging to 1 before the click checks that the button applies the page shown rather than
        // the one the screen opened on.
        pager.setCurrentItem(1);
        activity.findViewById(R.id.setWallpaper).performClick();

        assertEquals(1, pager.getCurrentItem());
        // A non-gif image starts no activity; it only gives the shadow WallpaperManager a system
        // bitmap.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(shadowOf(wallpaperManager).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void setsAGifAsLiveWallpaper_keptAfterARestart() {
        // Position 55 in the full list is the gif "liv1.gif", as the next assertion confirms.
        WallpaperDetailActivity activity = open(55);
        activity.findViewById(R.id.setWallpaper).performClick();

        assertEquals("liv1.gif", Constant.wallpaperLocation);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, started.getAction());
        assertEquals(new ComponentName(activity, MaterialLiveWallpaperService.class),
                started.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        // Clearing the static field mimics a restart: the engine can only be the gif-playing
        // subclass if the service reads the location back from the "wallpaper" shared preferences.
        Constant.wallpaperLocation = null; // the process restarts
        WallpaperService.Engine engine = Robolectric.setupService(MaterialLiveWallpaperService.class).onCreateEngine();
        assertNotEquals(WallpaperService.Engine.class, engine.getClass());
    }
}
