/*
 * Checks that the live wallpaper service chooses its engine from Constant.wallpaperLocation each
 * time onCreateEngine runs: an existing gif asset gives a custom Engine subclass, while an asset
 * name with no file behind it gives a plain WallpaperService.Engine.
 */
package com.brarivik.undertalewallpapers.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.service.wallpaper.WallpaperService;

import com.brarivik.undertalewallpapers.util.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaterialLiveWallpaperServiceTest {

    @Test
    public void playsTheChosenGif_aPlainEngineForAMissingFile() {
        MaterialLiveWallpaperService service = Robolectric.setupService(MaterialLiveWallpaperService.class);

        Constant.wallpaperLocation = "liv1.gif";
        assertNotEquals(WallpaperService.Engine.class, service.onCreateEngine().getClass());
        Constant.wallpaperLocation = "missing.gif";
        assertEquals(WallpaperService.Engine.class, service.onCreateEngine().getClass());
    }
}
