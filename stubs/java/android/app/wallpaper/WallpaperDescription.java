/*
 * Stand-in for the Android 16 framework class of this name, which the SDK 35 android-all jar
 * lacks: Robolectric 4.18.1's WallpaperManager shadow names it in method signatures, so without
 * it WallpaperManager cannot be loaded under SDK 35. Nothing calls it.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
