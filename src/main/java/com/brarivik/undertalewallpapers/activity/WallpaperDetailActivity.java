/*
 * Full-screen pager over whatever list Constant.wallpapers holds, opened at the
 * "wallpaper_position" extra, with a button that applies the page being shown. Each page is an
 * ImageView built on demand and filled from the assets by CustomBinding. Paging counts slides and
 * asks MainActivity for an interstitial ad at a fixed interval. A gif is handed to the live
 * wallpaper service through both a static field and shared preferences; any other image goes
 * straight to WallpaperManager.
 */
package com.brarivik.undertalewallpapers.activity;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brarivik.undertalewallpapers.data.MasterData;
import com.brarivik.undertalewallpapers.data.Wallpaper;
import com.brarivik.undertalewallpapers.databinding.ActivityWallpaperDetailBinding;
import com.brarivik.undertalewallpapers.service.MaterialLiveWallpaperService;
import com.brarivik.undertalewallpapers.util.Constant;
import com.brarivik.undertalewallpapers.util.CustomBinding;
import com.brarivik.undertalewallpapers.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class WallpaperDetailActivity extends FragmentActivity {
    private final static String TAG = "WallpaperDetailActivity";
    /**
     * Counts page selections for this activity's life only; each new detail screen starts again
     * from zero.
     */
    private int slideCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWallpaperDetailBinding binding = ActivityWallpaperDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The count follows the shared static list, so the pager pages through the list
                // the caller left there.
                return Constant.wallpapers.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the view itself as the page key, so an identity check is
                // enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                CustomBinding.setImageAsset(imageView, Constant.wallpapers.get(position).getFileName());
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The pager drops pages that leave its offscreen range, so only a few ImageViews
                // exist at once.
                container.removeView((View) object);
            }
        });
        // Jumps without animation, and does so before the listener below is added, so the opening
        // page is not counted as a slide; without the extra the pager opens at page 0.
        binding.pager.setCurrentItem(getIntent().getIntExtra("wallpaper_position", 0), false);

        //Every SLIDE_COUNT_TO_SHOW_AD slides show an interstitial ad
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With N as SLIDE_COUNT_TO_SHOW_AD, an ad is requested on slides N, 2N, 3N and so
                // on; the empty runnable means paging simply goes on after the ad.
                slideCount++;
                if (slideCount % MasterData.SLIDE_COUNT_TO_SHOW_AD == 0) {
                    MainActivity.showInterstitialAd(() -> { });
                }
            }
        });

        // The current item is read at click time, so the button applies the page shown now, not
        // the one the screen opened on.
        binding.setWallpaper.setOnClickListener(view -> applyWallpaper(Constant.wallpapers.get(binding.pager.getCurrentItem())));
    }

    //A gif goes to the live wallpaper service, any other image straight to the WallpaperManager
    private void applyWallpaper(Wallpaper wallpaper) {
        // For example, "liv1.gif" takes the live branch, while "im1.gif.jpg" does not, since only
        // the text after the last dot counts.
        if (FileUtils.getExtension(new File(wallpaper.getFileName())).equals("gif")) {
            Constant.wallpaperLocation = wallpaper.getFileName();
            //Kept for the service, since the static location is gone after a restart
            getSharedPreferences("wallpaper", MODE_PRIVATE).edit().putString("wallpaperLocation", Constant.wallpaperLocation).apply();
            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, MaterialLiveWallpaperService.class));
            // This only opens the system's live wallpaper preview; the user confirms the change
            // there.
            startActivity(intent);
        } else {
            // The asset stream is closed by the try block; an IOException is only logged, so the
            // wallpaper stays as it was and the user sees no message.
            try (InputStream in = getAssets().open(wallpaper.getFileName())) {
                WallpaperManager.getInstance(this).setStream(in);
            } catch (IOException e) {
                Log.e(TAG, "applyWallpaper: " + e);
            }
        }
    }
}
