package com.brarivik.undertalewallpapers.service;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.brarivik.undertalewallpapers.util.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaterialLiveWallpaperServiceTest {

    @Test
    public void playsTheChosenGif_noEngineForAMissingFile() {
        MaterialLiveWallpaperService service = Robolectric.setupService(MaterialLiveWallpaperService.class);

        Constant.wallpaperLocation = "liv1.gif";
        assertNotNull(service.onCreateEngine());
        Constant.wallpaperLocation = "missing.gif";
        assertNull(service.onCreateEngine());
    }
}
