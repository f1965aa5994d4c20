package android.app.wallpaper;

/**
 * Host-side fill-in: Robolectric's WallpaperManager shadow names this Android 16 class in a method
 * signature, and the Android 15 framework jar that the tests run on lacks it. Without it,
 * WallpaperManager cannot load under Robolectric.
 */
public final class WallpaperDescription {
}
