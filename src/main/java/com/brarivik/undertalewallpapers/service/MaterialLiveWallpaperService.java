/*
 * Runs a live wallpaper that plays a GIF from the app's assets. The asset path comes from the
 * "wallpaperLocation" preference, or from Constant.wallpaperLocation when that preference is
 * unset. If opening or decoding throws, a plain Engine that draws nothing is returned instead. The
 * GIF engine redraws on a Handler loop that runs only while the wallpaper is visible, picking each
 * frame from the wall clock.
 */
package com.brarivik.undertalewallpapers.service;

import android.content.res.AssetManager;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import com.brarivik.undertalewallpapers.util.Constant;

import java.io.InputStream;

public class MaterialLiveWallpaperService extends WallpaperService {
    private final static String TAG = "MaterialLiveWallpaperSe";

    @Override
    public Engine onCreateEngine() {
        InputStream mInputStream;

        try {
            AssetManager am = getResources().getAssets();
            mInputStream = am.open(getSharedPreferences("wallpaper", MODE_PRIVATE).getString("wallpaperLocation", Constant.wallpaperLocation));
            Movie mMovie = Movie.decodeStream(mInputStream);
            return new GifWallpaperEngine(mMovie);
        } catch (Exception e) {
            Log.i(TAG, "onCreateEngine: File not found! " + e);
            return new Engine();
        }
    }

    private class GifWallpaperEngine extends Engine {
        private SurfaceHolder holder;
        private Movie movie;
        private boolean visible;
        private Handler handler;
        /**
         * This is the delay in milliseconds between redraws, which allows about 50 redraws per
         * second.
         */
        private final int frameDuration = 20;

        GifWallpaperEngine(Movie movie) {
            this.movie = movie;
            // The no-argument Handler binds to the looper of the thread that creates the engine,
            // so draw runs on that thread.
            handler = new Handler();
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            this.holder = surfaceHolder;
        }

        /**
         * One Runnable instance is kept so removeCallbacks cancels exactly what was posted; a new
         * method reference would be a different object.
         */
        private Runnable drawGif = this::draw;

        private void draw() {
            if (visible) {
                try {
                    Canvas canvas = holder.lockCanvas();
                    canvas.save();

                    // Width and height are scaled separately to fill the surface, ignoring aspect
                    // ratio: for example, a 200x100 GIF on a 1080x1920 surface gets scaleX 5.4 and
                    // scaleY 19.2.
                    float scaleY = (float) canvas.getHeight() / movie.height();
                    float scaleX = (float) canvas.getWidth() / movie.width();

                    canvas.scale(scaleX, scaleY);

                    movie.draw(canvas, 0f, 0f);

                    canvas.restore();

                    holder.unlockCanvasAndPost(canvas);
                    // The next frame comes from wall-clock time modulo the GIF's length: with
                    // duration 1000 and a clock ending in 12345, time becomes 345. A zero duration
                    // becomes 1 to avoid dividing by zero, which keeps time at 0.
                    int relTime = movie.duration() > 0 ? movie.duration() : 1;
                    movie.setTime((int) (System.currentTimeMillis() % relTime));
                    // Removing first keeps at most one draw pending, so a post from
                    // onVisibilityChanged cannot start a second loop.
                    handler.removeCallbacks(drawGif);
                    handler.postDelayed(drawGif, frameDuration);
                } catch (Exception e) {
                    Log.e(TAG, "Error : " + e);
                }
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            // draw checks this flag, so clearing it also stops a draw that is already queued.
            this.visible = visible;
            if (visible) {
                handler.post(drawGif);
            } else {
                handler.removeCallbacks(drawGif);
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            handler.removeCallbacks(drawGif);
        }
    }
}
