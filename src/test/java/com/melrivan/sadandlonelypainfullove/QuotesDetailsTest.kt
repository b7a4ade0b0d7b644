/*
 * Runs QuotesDetailsActivity through one long scenario with three quotes opened at position 1.
 * Preferences, storage permission and ANDROID_ID are set before the activity is built, because the
 * screen reads them as it starts. The steps share one activity, the Room database, the static
 * ShareFragment.isShareScreenShowing flag and the main looper. Each sheet is therefore dismissed
 * and the looper idled before the next action. Helpers identify the background wallpaper by pixel
 * colour, find a quote's TextView by its text and find the share pop-up's list by walking its
 * views.
 */
package com.melrivan.sadandlonelypainfullove

import android.Manifest
import android.app.AlertDialog
import android.app.WallpaperManager
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.ListView
import androidx.viewpager.widget.ViewPager
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.melrivan.sadandlonelypainfullove.activity.QuotesDetailsActivity
import com.melrivan.sadandlonelypainfullove.database.AppDatabase
import com.melrivan.sadandlonelypainfullove.entity.QuotesDetails
import com.melrivan.sadandlonelypainfullove.fragment.ShareFragment
import com.melrivan.sadandlonelypainfullove.utils.SharedHelper
import com.melrivan.sadandlonelypainfullove.utils.Utility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.concurrent.Executor

/**
 * The quote details screen, opened with the extras HomeFragment sends.
 */
@RunWith(RobolectricTestRunner::class)
class QuotesDetailsTest {

    @Test
    fun quoteDetailsPagesFavouritesDownloadsSharesSetsWallpaperAndClaims() {
        // Read for its effect before anything else starts.
        ApiServer.server
        // The real Facebook SDK is initialised by the share sheet; keep its background work
        // (settings fetches, event flushes to outside hosts) from running.
        FacebookSdk.setExecutor(Executor { })
        AppEventsLogger.setFlushBehavior(AppEventsLogger.FlushBehavior.EXPLICIT_ONLY)
        val app = RuntimeEnvironment.getApplication()
        val prefs = SharedHelper()
        prefs.putKey(app, "app_theme_color", "183,28,28")
        prefs.putKey(app, "quote_app_id", "103")
        prefs.putKey(app, "categoryName", "Heartbreak")
        prefs.putKey(app, "copyrights_alart_heading", "Copyright claim")
        prefs.putKey(app, "copyrights_alart_description", "Send a claim.")
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Every device has an ANDROID_ID (the claim's user id); Robolectric's starts empty.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        // The second entry, at the start position, has id 3002 and a named author that the share
        // text below includes.
        val quotes = arrayListOf(
            QuotesDetails(1, "3001", "Unknown", "31", "The heart was made to be broken.", "Heartbreak", 0),
            QuotesDetails(2, "3002", "Ann", "31", "Some goodbyes never end.", "Heartbreak", 0),
            QuotesDetails(3, "3003", "Unknown", "31", "Tears are words the heart cannot say.", "Heartbreak", 0)
        )
        val intent = Intent(app, QuotesDetailsActivity::class.java)
            .putParcelableArrayListExtra("quote_list", quotes)
            .putExtra("position", 1)
            .putExtra("activity", "home")
        // Built only after the extras, permission and preferences are in place.
        val activity = Robolectric.buildActivity(QuotesDetailsActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.quotesDetailsViewPager)

        // Pager starts at the passed position under the stored category name.
        assertEquals(1, pager.currentItem)
        val texts = visibleTexts(activity.window.decorView)
        assertTrue(texts.toString(), texts.contains("Heartbreak"))
        assertTrue(texts.toString(), texts.contains("Some goodbyes never end."))

        // Background: the category's wallpapers from the server, cycled on each page change.
        waitUntil { activity.imagesList.size == 3 }
        // Only the file names are compared, so the server's host and path do not matter.
        assertEquals(listOf("wall1.png", "wall2.png", "wall3.png"), activity.imagesList.map { it.substringAfterLast('/') })
        // Moving to page 2 shows wallpaper 3 and moving back to page 1 shows wallpaper 1.
        pager.currentItem = 2
        waitUntil { wallpaperShown(activity) == 3 }
        assertTrue(visibleTexts(activity.window.decorView).contains("Tears are words the heart cannot say."))
        pager.currentItem = 1
        waitUntil { wallpaperShown(activity) == 1 }
        // Pressing the quote steps the background on as well.
        quoteText(activity.window.decorView, "Some goodbyes never end.")!!.let { (it.parent as View).performClick() }
        waitUntil { wallpaperShown(activity) == 2 }

        // Favourite toggle, stored in Room.
        val dao = AppDatabase.getInstance(app).favoriteQuotes()
        // Clears any earlier favourite so the first click adds a row rather than removing one.
        AppDatabase.getInstance(app).clearAllTables()
        activity.findViewById<View>(R.id.imageFavorites).performClick()
        assertTrue(dao.getFavoriteQuote("3002"))
        // The stored row also carries the category name as its title.
        assertEquals("Heartbreak", dao.getTittleName("3002"))
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast())
        activity.findViewById<View>(R.id.imageFavorites).performClick()
        assertFalse(dao.getFavoriteQuote("3002"))
        assertEquals("Removed from favourites", ShadowToast.getTextOfLatestToast())

        // Download: the framed quote becomes Pictures/<app>/QuotesImages/3002.jpg, then the sheet.
        ShareFragment.isShareScreenShowing = false
        activity.findViewById<View>(R.id.imageDownload).performClick()
        ShadowLooper.idleMainLooper()
        val saved = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            "SadLoveQuotes/QuotesImages/3002.jpg"
        )
        assertTrue(saved.length() > 0)
        assertEquals("Image downloaded, you can share it now", ShadowToast.getTextOfLatestToast())
        val sheet = activity.supportFragmentManager.findFragmentByTag("ShareDialogFragment") as ShareFragment
        // shareType 1 is the file share; the menu's Share as image choice below uses it too.
        assertEquals(1, sheet.requireArguments().getInt("shareType"))
        assertEquals(saved, sheet.requireArguments().getSerializable("file"))
        sheet.dismiss()
        ShadowLooper.idleMainLooper()

        // Share menu: as text (type 3), copy, edit, as image (type 1).
        shareMenu(activity, "Share as text")
        val textSheet = activity.supportFragmentManager.findFragmentByTag("ShareDialogFragment") as ShareFragment
        assertEquals(3, textSheet.requireArguments().getInt("shareType"))
        // Quote text, a blank line, then "- " and the author.
        assertEquals("Some goodbyes never end.\n\n- Ann", textSheet.requireArguments().getString("quoteTitle"))
        textSheet.dismiss()
        ShadowLooper.idleMainLooper()
        shareMenu(activity, "Copy")
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // Copy appends a promotional line after the quote, so only the start is compared.
        assertTrue(clip.getItemAt(0).text.startsWith("Some goodbyes never end.\n\n- Ann\n\nFind more sad love quotes"))
        assertEquals("Content copied to clipboard", ShadowToast.getTextOfLatestToast())
        shareMenu(activity, "Edit image")
        // Edit image only shows a toast.
        assertEquals("Edit Image", ShadowToast.getTextOfLatestToast())
        shareMenu(activity, "Share as image")
        val imageSheet = activity.supportFragmentManager.findFragmentByTag("ShareDialogFragment") as ShareFragment
        assertEquals(1, imageSheet.requireArguments().getInt("shareType"))
        assertTrue((imageSheet.requireArguments().getSerializable("file") as File).length() > 0)
        imageSheet.dismiss()
        // Advances ten seconds so any delayed work left by the sheet has run before the wallpaper
        // dialog opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))

        // Wallpaper: the dialog's home-screen choice sets the framed quote.
        activity.findViewById<View>(R.id.setWallpaper).performClick()
        val wallDialog = ShadowDialog.getLatestDialog()
        wallDialog.findViewById<View>(R.id.txt_home_screen).performClick()
        assertEquals("Wallpaper set!", ShadowToast.getTextOfLatestToast())
        // The home screen choice fills FLAG_SYSTEM with the framed quote.
        assertNotNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM))
        // The share button stays visible after the wallpaper is set.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.imgShare).visibility)

        // Claim: mails the report and posts it to the server.
        activity.findViewById<View>(R.id.info).performClick()
        val claim = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // The negative button is Claim; it starts the mail and posts the report.
        claim.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals("mailto", mail.data!!.scheme)
        val report = mapOf("userid" to Utility.getDeviceId(app), "mediaid" to "3002", "mediatype" to "Quotes", "reportmsg" to "Copyrights claim")
        waitUntil { ApiServer.server.reports().contains(report) }
    }

    /**
     * Which server wallpaper (1-3, told apart by colour) the background shows, else 0. A wallpaper
     * that Glide reads back from its disk cache (DiskCacheStrategy.ALL keeps the cropped bitmap as
     * a JPEG) is off by a unit or two in each channel, so colours match within 8.
     */
    private fun wallpaperShown(activity: QuotesDetailsActivity): Int {
        // Returns 0 while the view holds no bitmap yet.
        val bitmap = (activity.findViewById<ImageView>(R.id.imgQuote).drawable as? BitmapDrawable)?.bitmap ?: return 0
        // An ARGB pixel from the top-left corner.
        val pixel = bitmap.getPixel(0, 0)
        // Shifts 0, 8 and 16 take blue, green and red, and alpha is ignored. A pixel 3 off in red
        // from the first entry matches index 0 and returns 1. With no match indexOfFirst gives -1,
        // so the result is 0.
        return listOf(0xD644E5, 0xE544D6, 0xE544B9).indexOfFirst { wall ->
            listOf(0, 8, 16).all { Math.abs((wall shr it and 0xFF) - (pixel shr it and 0xFF)) <= 8 }
        } + 1
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly, in child order;
     * null if none matches.
     */
    private fun quoteText(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { quoteText(view.getChildAt(it), text) }
        else -> null
    }

    /** Opens the share pop-up menu and picks the item with [title]. */
    private fun shareMenu(activity: QuotesDetailsActivity, title: String) {
        activity.findViewById<View>(R.id.imgShare).performClick()
        ShadowLooper.idleMainLooper()
        // The pop-up is the latest one the shadow application recorded, the menu opened by the
        // share button.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        // android.R.id.list is tried first and the recursive search covers lists without that id;
        // if neither finds one, !! fails the test.
        val list = popup.contentView.findViewById<ListView>(android.R.id.list)
            ?: findList(popup.contentView)!!
        // first() throws when no item's title matches, failing the test before any click.
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
        // The view argument is null; the list still passes the position and id to its item click
        // listener.
        list.performItemClick(null, position, list.adapter.getItemId(position))
        ShadowLooper.idleMainLooper()
    }

    /**
     * Depth-first search returning the first ListView in child order, or null.
     */
    private fun findList(view: View): ListView? = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }
}
