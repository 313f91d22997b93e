/*
 * Hosts the main screens as fragments that the options menu swaps into the content view. It also
 * owns one interstitial ad that other screens show through the static showInterstitialAd. The ad
 * and the action to run after it are static, so WallpaperDetailActivity can call in without a
 * reference to this activity. Each time the ad closes, the stored action runs and the next ad
 * loads.
 */
package com.brarivik.undertalewallpapers.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brarivik.undertalewallpapers.R;
import com.brarivik.undertalewallpapers.data.MasterData;
import com.brarivik.undertalewallpapers.fragment.AboutFragment;
import com.brarivik.undertalewallpapers.fragment.AllDataFragment;
import com.brarivik.undertalewallpapers.fragment.CategoriesFragment;
import com.brarivik.undertalewallpapers.fragment.PrivacyPolicyFragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends FragmentActivity {
    /**
     * Stays null until onCreate runs, and while it is null showInterstitialAd runs the runnable at
     * once.
     */
    private static InterstitialAd interstitialAd;
    /**
     * Set just before the ad is shown and read back by onAdClosed, so only the latest caller's
     * action runs.
     */
    private static Runnable afterAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // The waiting action runs first; then a fresh ad is requested so that the next
                // call can find one loaded.
                afterAd.run();
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // Only on first creation: after recreation the fragment manager restores whichever screen
        // was shown.
        if (savedInstanceState == null) {
            show(new AllDataFragment());
        }
    }

    /**
     * Shows the interstitial ad when one is loaded and runs the runnable once it closes, else runs it at once
     */
    public static void showInterstitialAd(Runnable runnable) {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            afterAd = runnable;
            interstitialAd.show();
        } else {
            runnable.run();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // The categories item stays hidden unless MasterData.isShowCategoryMenu is set.
        menu.findItem(R.id.categories).setVisible(MasterData.isShowCategoryMenu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.all_wallpapers) {
            show(new AllDataFragment());
        } else if (id == R.id.categories) {
            show(new CategoriesFragment());
        } else if (id == R.id.about) {
            show(new AboutFragment());
        } else if (id == R.id.privacy_policy) {
            show(new PrivacyPolicyFragment());
        } else if (id == R.id.share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, MasterData.getShareMessage());
            // The tapped item's title becomes the chooser's title.
            startActivity(Intent.createChooser(intent, item.getTitle()));
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void show(Fragment fragment) {
        // Replace removes the fragment in android.R.id.content, so only one screen shows at a
        // time.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
