/*
 * Tests HomeActivity's three sections, images, videos and quotes, under Robolectric. It checks the
 * theme taken from stored preferences, which section buttons show, the tabs built from category
 * replies, and the offline view with its retry button. Each test either uses the config the server
 * supplies or writes its own keys through SharedHelper before openHome. It then waits on tab
 * counts, layout visibility or the loading dialog closing. setMobileConnected swaps the shadow
 * ConnectivityManager's mobile network state, so a tab can be changed while offline and the retry
 * pressed once back online.
 */
package com.melrivan.sadandlonelypainfullove

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.provider.Settings
import android.view.View
import com.melrivan.sadandlonelypainfullove.activity.HomeActivity
import com.melrivan.sadandlonelypainfullove.adapter.VideosViewPagerAdapter
import com.melrivan.sadandlonelypainfullove.utils.SharedHelper
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo

/** Home sections and their offline branch. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * Reads each tab's label in tab order.
     */
    private fun tabTexts(tabs: TabLayout) = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }

    /** Robolectric leaves ANDROID_ID unset (a device always has one); Home logs a UUID of it. */
    private fun openHome(): HomeActivity {
        // Touching ApiServer.server first lets its initialisation run before Home requests its
        // config and categories.
        ApiServer.server
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    /**
     * Replaces the mobile network entry; availability stays true while the detailed state and the
     * connected flag both follow the argument.
     */
    private fun setMobileConnected(connected: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val state = if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE,
            ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_MOBILE, 0, true, connected))
    }

    @Test
    fun homeAppliesThemeShowsSectionsAndReplacesTabsOnReload() {
        val home = openHome()
        val b = home.binding!!
        // Three image tabs mean the image category reply has been applied.
        waitUntil { b.imagesTitleTab.tabCount == 3 }

        // Stored "183,28,28" colours the status bar, the tool bar and the tabs.
        val theme = Color.rgb(183, 28, 28)
        assertEquals(theme, home.window.statusBarColor)
        assertEquals(theme, (b.toolBarLayout.background as ColorDrawable).color)
        assertEquals(theme, (b.imagesTitleTab.background as ColorDrawable).color)
        // The stand-in config has every is_*_available "1".
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE),
            listOf(b.imagesCategories, b.videosCategories, b.quotesCategories).map { it.visibility })
        assertEquals(listOf("Sad", "Lonely", "Broken Heart"), tabTexts(b.imagesTitleTab))
        // One pager page per tab.
        assertEquals(3, b.imagesViewPager.adapter!!.count)

        b.videosCategories.performClick()
        waitUntil { b.videosTitleTab.tabCount == 2 && b.videosLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.imagesLayout.visibility)
        assertEquals(listOf("Sad Songs", "Love Status"), tabTexts(b.videosTitleTab))
        // Selecting the second tab moves the pager and stores that tab's name as categoryName.
        b.videosTitleTab.getTabAt(1)!!.select()
        assertEquals(1, b.videosViewPager.currentItem)
        assertEquals("Love Status", SharedHelper().getKey(home, "categoryName"))

        b.quotesCategories.performClick()
        waitUntil { b.quotesTitleTab.tabCount == 2 && b.quotesLayout.visibility == View.VISIBLE }
        assertEquals(listOf("Heartbreak", "Loneliness"), tabTexts(b.quotesTitleTab))

        // Reloading a section replaces its tabs instead of adding to them.
        b.imagesCategories.performClick()
        waitUntil { b.imagesLayout.visibility == View.VISIBLE }
        assertEquals(listOf("Sad", "Lonely", "Broken Heart"), tabTexts(b.imagesTitleTab))
        assertEquals(3, b.imagesViewPager.adapter!!.count)
        // After each reload, the loading dialog must close and the tab count must stay at 2 rather
        // than growing.
        for ((section, tabs) in listOf(b.videosCategories to b.videosTitleTab, b.quotesCategories to b.quotesTitleTab)) {
            section.performClick()
            waitUntil { !ShadowDialog.getLatestDialog().isShowing }
            assertEquals(2, tabs.tabCount)
        }
    }

    @Test
    fun removingAPagerPageShrinksThePager() {
        val b = openHome().binding!!
        waitUntil { b.imagesTitleTab.tabCount == 3 }
        (b.imagesViewPager.adapter as VideosViewPagerAdapter).removeTabPage(1)
        b.imagesViewPager.currentItem = 2
        assertEquals(2, b.imagesViewPager.adapter!!.count)
    }

    @Test
    fun loadingDialogClosesWhenASectionHasNoCategories() {
        val app = RuntimeEnvironment.getApplication()
        // App id 9 gives sections with no categories; the loading dialog must still close for
        // each.
        mapOf("app_theme_color" to "183,28,28", "image_app_id" to "9", "video_app_id" to "9", "quote_app_id" to "9",
            "is_image_available" to "1", "is_video_available" to "1", "is_quote_available" to "1")
            .forEach { (key, value) -> SharedHelper().putKey(app, key, value) }
        val b = openHome().binding!!
        // null stands for the images section, which loads when Home opens, without a click.
        for (section in listOf(null, b.videosCategories, b.quotesCategories)) {
            section?.performClick()
            waitUntil { !ShadowDialog.getLatestDialog().isShowing }
        }
    }

    @Test
    fun tryNowReloadsTheSectionLoadedFirstWhenImagesAreOff() {
        val app = RuntimeEnvironment.getApplication()
        // Only videos is on, so it is the section Home loads first, and the retry must reload it.
        mapOf("app_theme_color" to "183,28,28", "video_app_id" to "102",
            "is_image_available" to "0", "is_video_available" to "1", "is_quote_available" to "0")
            .forEach { (key, value) -> SharedHelper().putKey(app, key, value) }
        val b = openHome().binding!!
        waitUntil { b.videosTitleTab.tabCount == 2 }
        // Going offline and changing tabs brings up the no-internet view; its second child is the
        // try-now button.
        setMobileConnected(false)
        b.videosTitleTab.getTabAt(1)!!.select()
        setMobileConnected(true)
        b.noInternetLayout.getChildAt(1).performClick()
        waitUntil { !ShadowDialog.getLatestDialog().isShowing }
        assertEquals(View.VISIBLE, b.videosLayout.visibility)
    }

    @Test
    fun storedConfigShowsOnlyTheAvailableSections() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = SharedHelper()
        // Images and quotes are on and videos is off, so only the videos button must be hidden.
        mapOf("app_theme_color" to "183,28,28", "image_app_id" to "101", "quote_app_id" to "103",
            "is_image_available" to "1", "is_video_available" to "0", "is_quote_available" to "1")
            .forEach { (key, value) -> prefs.putKey(app, key, value) }
        val b = openHome().binding!!
        waitUntil { b.imagesTitleTab.tabCount == 3 }
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE),
            listOf(b.imagesCategories, b.videosCategories, b.quotesCategories).map { it.visibility })
    }

    @Test
    fun offlineShowsNoInternetAndTryNowReloadsTheChosenSection() {
        val home = openHome()
        val b = home.binding!!
        waitUntil { b.imagesTitleTab.tabCount == 3 }
        b.videosCategories.performClick()
        waitUntil { b.videosTitleTab.tabCount == 2 && b.videosLayout.visibility == View.VISIBLE }

        setMobileConnected(false)
        b.videosTitleTab.getTabAt(1)!!.select()
        // Offline, selecting a tab shows the no-internet view in place of the pager.
        assertEquals(View.VISIBLE, b.noInternetLayout.visibility)
        assertEquals(View.GONE, b.videosViewPager.visibility)

        setMobileConnected(true)
        b.noInternetLayout.getChildAt(1).performClick()
        waitUntil { b.videosLayout.visibility == View.VISIBLE && b.noInternetLayout.visibility == View.GONE }
        // Let any other section's reply arrive: it must not cover the chosen one.
        repeat(10) { Thread.sleep(100); waitUntil { true } }
        assertEquals(View.VISIBLE, b.videosLayout.visibility)
        // The videos section is still the one shown, with its own tabs and pager.
        assertEquals(listOf("Sad Songs", "Love Status"), tabTexts(b.videosTitleTab))
        assertEquals(View.VISIBLE, b.videosTitleTab.visibility)
        assertEquals(View.VISIBLE, b.videosViewPager.visibility)
    }
}
