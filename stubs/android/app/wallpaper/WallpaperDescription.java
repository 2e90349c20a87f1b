// Fills a gap in the test host, not in the app: Robolectric 4.18.1's wallpaper shadow names this
// SDK 36 class, which the SDK 35 android-all jar lacks, so setWallpaper would throw
// NoClassDefFoundError without it. Nothing uses its members.
package android.app.wallpaper;

public class WallpaperDescription {
}
