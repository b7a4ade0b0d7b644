/*
 * Tests HomeFragment, the per-category list page held by HomeActivity's fragment manager, under
 * Robolectric. It covers the page's grid and item taps, replies that arrive after Home is gone,
 * and the storage request made through Dexter. openHome can grant storage or leave it ungranted.
 * categoryList finds the fragment whose categoryName matches and waits until its RecyclerView
 * holds the expected count and has laid-out children. denyStorage plays the permission flow: it
 * catches the DexterActivity intent Home starts, builds that activity, reports a denial and waits
 * for the AlertDialog that follows.
 */
package com.melrivan.sadandlonelypainfullove

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.karumi.dexter.DexterActivity
import com.melrivan.sadandlonelypainfullove.activity.HomeActivity
import com.melrivan.sadandlonelypainfullove.activity.ImagesDetailsActivity
import com.melrivan.sadandlonelypainfullove.activity.QuotesDetailsActivity
import com.melrivan.sadandlonelypainfullove.activity.VideosDetailsActivity
import com.melrivan.sadandlonelypainfullove.entity.ImagesDetails
import com.melrivan.sadandlonelypainfullove.entity.QuotesDetails
import com.melrivan.sadandlonelypainfullove.entity.VideosDetails
import com.melrivan.sadandlonelypainfullove.fragment.HomeFragment
import com.melrivan.sadandlonelypainfullove.retrofit.ApiService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The category page and its storage permission. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    /** Robolectric leaves ANDROID_ID unset (a device always has one); Home logs a UUID of it. */
    private fun openHome(grantStorage: Boolean): HomeActivity {
        // Touching ApiServer.server first lets its initialisation run before Home sends its first
        // requests.
        ApiServer.server
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Leaving storage ungranted makes Home ask through Dexter, which is what denyStorage waits
        // for.
        if (grantStorage) shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    /** The list of the category page named [category], once it shows [count] items. */
    private fun categoryList(home: HomeActivity, category: String, count: Int): RecyclerView {
        var list: RecyclerView? = null
        waitUntil {
            // The page is looked up again on each check, because the fragment and its view may not
            // exist yet. Children are required too, so findViewHolderForAdapterPosition has bound
            // rows to return.
            list = home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>()
                .firstOrNull { it.categoryName == category }?.view?.findViewById(R.id.homeFragmentRecyclerView)
            list?.adapter?.itemCount == count && list!!.childCount > 0
        }
        return list!!
    }

    private fun tap(home: HomeActivity, list: RecyclerView, position: Int): Intent {
        // findViewHolderForAdapterPosition only finds rows that are bound and laid out, hence the
        // childCount check in categoryList.
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return shadowOf(home).nextStartedActivity
    }

    @Test
    fun categoryPagesListItemsAndTapOpensDetails() {
        val home = openHome(grantStorage = true)
        val b = home.binding!!

        // Sad is the first image category, and its page is expected to list 14 items.
        val images = categoryList(home, "Sad", 14)
        val grid = images.layoutManager as GridLayoutManager
        assertEquals(2, grid.spanCount)
        // Among the first 45 positions, only 10, 19, 28 and 39 take both columns; every other one
        // takes a single column.
        assertEquals(listOf(10, 19, 28, 39), (0 until 45).filter { grid.spanSizeLookup.getSpanSize(it) == 2 })
        val image = tap(home, images, 1)
        assertEquals(ImagesDetailsActivity::class.java.name, image.component!!.className)
        assertEquals(14, image.getParcelableArrayListExtra<ImagesDetails>("image_list")!!.size)
        // The details screen gets the full list plus the tapped position, and "home" marks where
        // it was opened from.
        assertEquals(1, image.getIntExtra("position", -1))
        assertEquals("home", image.getStringExtra("activity"))

        b.videosCategories.performClick()
        val video = tap(home, categoryList(home, "Sad Songs", 3), 1)
        assertEquals(VideosDetailsActivity::class.java.name, video.component!!.className)
        assertEquals(3, video.getParcelableArrayListExtra<VideosDetails>("video_list")!!.size)
        assertEquals(1, video.getIntExtra("position", -1))
        // videoId is that of the tapped item at position 1.
        assertEquals("2002", video.getStringExtra("videoId"))
        assertEquals("home", video.getStringExtra("activity"))

        b.quotesCategories.performClick()
        val quote = tap(home, categoryList(home, "Heartbreak", 4), 2)
        assertEquals(QuotesDetailsActivity::class.java.name, quote.component!!.className)
        assertEquals(4, quote.getParcelableArrayListExtra<QuotesDetails>("quote_list")!!.size)
        assertEquals(2, quote.getIntExtra("position", -1))
        assertEquals("home", quote.getStringExtra("activity"))
    }

    @Test
    fun repliesArrivingAfterTheScreenIsLeftAreDropped() {
        ApiServer.server
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // Waiting for the three image tabs lets Home's own first load finish before the extra
        // pages are added.
        waitUntil { controller.get().binding!!.imagesTitleTab.tabCount == 3 }
        // One category page of each kind starts its loads, then the user leaves Home at once.
        for ((category, status) in listOf("Sad" to "Image", "Sad Songs" to "Videos", "Heartbreak" to "Quotes")) {
            // commitNow adds each page at once, so its loads start before the activity is torn
            // down on the next line.
            controller.get().supportFragmentManager.beginTransaction().add(HomeFragment().newInstance(category, status), status).commitNow()
        }
        controller.pause().stop().destroy()
        // The test passes when every call has ended and the main looper has handled their replies
        // without failing against the destroyed pages.
        waitUntil { ApiService.client.dispatcher().runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle }
    }

    /** Dexter asks through its own transparent activity; the user's answer comes back to it. */
    private fun denyStorage(home: HomeActivity): AlertDialog {
        var asked: Intent? = null
        waitUntil {
            asked = shadowOf(home).nextStartedActivity
            asked?.component?.className == DexterActivity::class.java.name
        }
        // Robolectric does not launch started activities, so the captured intent is built into
        // DexterActivity by hand and the denial is reported to it directly.
        val dexter = Robolectric.buildActivity(DexterActivity::class.java, asked).setup().get()
        dexter.onRequestPermissionsResult(42, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            intArrayOf(PackageManager.PERMISSION_DENIED))
        // The dialog comes after Dexter's callback reaches Home, so both its type and its showing
        // state are polled.
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog && ShadowDialog.getLatestDialog().isShowing }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun storageDenialShowsDialogAllowAsksAgainExitCloses() {
        val home = openHome(grantStorage = false)
        val dialog = denyStorage(home)
        assertEquals(home.getString(R.string.please_allow_permission),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())

        // The positive button dismisses the dialog and sends a new request, which the next
        // denyStorage catches.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { !dialog.isShowing }
        // Allow asks again: denying once more brings the dialog back, and Exit closes it.
        val again = denyStorage(home)
        // The negative button closes this second dialog.
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitUntil { !again.isShowing }
    }
}
