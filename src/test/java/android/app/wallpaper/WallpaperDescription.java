package android.app.wallpaper;

/**
 * Stand-in for the Android 16 (API 36) class of this name, for the test class path only.
 * Robolectric 4.18.1's ShadowWallpaperManager names it in method signatures, so the first use of
 * WallpaperManager on the SDK 35 runtime fails with NoClassDefFoundError while Robolectric lists
 * the shadow's methods (robolectric/robolectric#11520; Gradle builds hide it by putting the compile
 * android.jar on the test class path). No member is called while no description is set.
 */
public final class WallpaperDescription {
}
