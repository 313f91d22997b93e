// Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class, which SDK 35 lacks: an empty one lets it load.
package android.app.wallpaper;

/**
 * Needs no members; only the class has to exist.
 */
public final class WallpaperDescription {
}
