package android.app.wallpaper;

/**
 * Test class path only. Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 (SDK 36)
 * class in its method signatures, and the SDK 35 android-all has no such class, so
 * WallpaperManager failed to initialise (NoClassDefFoundError) under the SDK 35 sandbox. The
 * sandbox falls back to the test class path for missing classes, as Gradle builds do with their
 * SDK 36 android.jar; the shadow's methods that use it run only on SDK 36.
 */
public final class WallpaperDescription {
}
