package android.app.wallpaper;

/**
 * Host gap, not app code: Robolectric 4.18.1's WallpaperManager shadow names this class, which
 * Android SDK 35 lacks; without it WallpaperManager throws NoClassDefFoundError.
 */
public final class WallpaperDescription {
}
