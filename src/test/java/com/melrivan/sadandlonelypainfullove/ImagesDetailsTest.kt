/*
 * Drives the image details screen under Robolectric, using a list fetched through ApiService. Each
 * test goes through open(), which seeds SharedHelper keys, sets the device id, empties the Room
 * database and grants storage permission before it starts ImagesDetailsActivity with a list, a
 * start position and a mode. The long test taps favourite, download, share, wallpaper, info and
 * the pager in turn on one activity. Later steps rely on what earlier ones leave, such as the
 * saved file. closeShareSheet must shut each share sheet before the next tap opens another under
 * the same tag.
 */
package com.melrivan.sadandlonelypainfullove

import android.Manifest
import android.app.WallpaperManager
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.melrivan.sadandlonelypainfullove.activity.ImagesDetailsActivity
import com.melrivan.sadandlonelypainfullove.database.AppDatabase
import com.melrivan.sadandlonelypainfullove.entity.ImagesDetails
import com.melrivan.sadandlonelypainfullove.retrofit.ApiService
import com.melrivan.sadandlonelypainfullove.utils.SharedHelper
import com.melrivan.sadandlonelypainfullove.utils.Utility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Image details, and the report sent through the Claim of the info dialog.
 */
@RunWith(RobolectricTestRunner::class)
class ImagesDetailsTest {
    /**
     * Application context shared by the helpers; Room, SharedHelper and the shadows are all
     * reached through it.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun detailsPagerFavouriteDownloadShareWallpaperAndClaim() {
        // Kept for the report check near the end of the test.
        val server = ApiServer.server
        val images = sadImages()
        // Index 3 is the fourth fetched image, the one the later checks refer to by id 1004.
        val activity = open(images, 3, "home")
        val pager = activity.findViewById<ViewPager>(R.id.imageDetailsViewPager)
        assertEquals(3, pager.currentItem)
        assertEquals("Sad", activity.findViewById<TextView>(R.id.categoryName).text.toString())
        val favourite = activity.findViewById<ImageView>(R.id.imageFavorites)
        // The favourite icon can be checked by resource id, unlike the download icon below, which
        // is compared by colour.
        assertEquals(R.drawable.favorite_icon, shadowOf(favourite.drawable).createdFromResId)

        // Each click toggles the Room row for the current image and swaps the icon, so two clicks
        // must leave no row and the plain icon.
        favourite.performClick()
        assertTrue(AppDatabase.getInstance(app).favoriteImages().getFavoriteImage("1004"))
        assertEquals(R.drawable.favorite_icon_selected, shadowOf(favourite.drawable).createdFromResId)
        favourite.performClick()
        assertFalse(AppDatabase.getInstance(app).favoriteImages().getFavoriteImage("1004"))
        assertEquals(R.drawable.favorite_icon, shadowOf(favourite.drawable).createdFromResId)

        // Download: Pictures/<app_name>/Images/<id>.jpg, the icon swaps and the share sheet opens.
        val download = activity.findViewById<ImageView>(R.id.imageDownload)
        assertEquals(colourOf(R.drawable.download_icon), colourOf(download))
        download.performClick()
        // Runs the posted work of the click so the file and the share sheet exist before they are
        // checked.
        ShadowLooper.idleMainLooper()
        // The folder is the app name with every space removed; for example "Sad Love" would become
        // "SadLove".
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            app.getString(R.string.app_name).replace(" ", "") + "/Images/1004.jpg")
        assertTrue(saved.length() > 0)
        assertEquals(colourOf(R.drawable.after_downloaded_icon), colourOf(download))
        // The sheet is closed here, or the next tap would find this sheet under the same fragment
        // tag.
        assertEquals(saved, closeShareSheet(activity))

        // A second download shares the saved file.
        download.performClick()
        assertEquals(app.getString(R.string.message_image_already_downloaded), ShadowToast.getTextOfLatestToast())
        // Advances the main looper two seconds so delayed work from the second click runs before
        // the sheet is looked up.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(saved, closeShareSheet(activity))

        // Share writes the cache file named after the image URL.
        activity.findViewById<View>(R.id.imgShare).performClick()
        ShadowLooper.idleMainLooper()
        // The cache file is named by Utility.getFilename from the URL, so it differs from the
        // download's <id>.jpg.
        val cached = File(activity.externalCacheDir, Utility.getFilename(images[3].imageurl!!))
        assertTrue(cached.length() > 0)
        assertEquals(cached, closeShareSheet(activity))

        // Set wallpaper offers lock and home screen and sets only the chosen one.
        activity.findViewById<View>(R.id.setWallpaper).performClick()
        // Picks the lock screen; the two asserts after it show that only FLAG_LOCK received a
        // bitmap.
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.txt_lock_screen).performClick()
        val wallpapers = shadowOf(WallpaperManager.getInstance(app))
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
        activity.findViewById<View>(R.id.setWallpaper).performClick()
        // The second dialog's home screen choice then fills FLAG_SYSTEM as well.
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.txt_home_screen).performClick()
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))

        // Info shows the stored copyright text; Claim starts the report mail and posts the report.
        activity.findViewById<View>(R.id.info).performClick()
        // The info dialog is an AndroidX AlertDialog, so it is found through ShadowDialog rather
        // than ShadowAlertDialog, which the wallpaper dialog used.
        val info = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        val infoTexts = visibleTexts(info.window!!.decorView)
        assertTrue(infoTexts.containsAll(listOf("Copyright claim", "Remove on request.")))
        // The negative button is Claim; it starts a mailto activity and posts the report.
        info.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals("mailto", mail.data!!.scheme)
        // All four fields must match; userid comes from Utility.getDeviceId, which the ANDROID_ID
        // set in open() feeds.
        val report = mapOf("userid" to Utility.getDeviceId(app), "mediaid" to "1004", "mediatype" to "Images", "reportmsg" to "Report")
        waitUntil { server.reports().contains(report) }

        // Ad pages (home mode) hide the image actions; the next page shows them again.
        pager.currentItem = 10
        ShadowLooper.idleMainLooper()
        assertEquals("Ads", activity.findViewById<TextView>(R.id.categoryName).text.toString())
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.linearFooter).visibility)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.info).visibility)
        pager.currentItem = 11
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.linearFooter).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.setWallpaper).visibility)
    }

    @Test
    fun anImageWithAnEmptyIdIsNotMadeAFavourite() {
        // Read only for the effect of reading it before the activity opens.
        ApiServer.server
        // A single image whose imageId is empty.
        val images = arrayListOf(sadImages()[0].copy(imageId = ""))
        val activity = open(images, 0, "home")
        activity.findViewById<View>(R.id.imageFavorites).performClick()
        // The click must store no favourite row at all.
        assertTrue(AppDatabase.getInstance(app).favoriteImages().getFavoriteImages().isEmpty())
        // Null means no toast was shown during this test.
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    /** The icon's colour (Glide shows the icons as plain bitmaps, without their resource id). */
    private fun colourOf(view: ImageView): Int = colourOf((view.drawable as BitmapDrawable).bitmap)

    /**
     * The resource's own drawable, to compare with the bitmap shown in the view.
     */
    private fun colourOf(icon: Int): Int = colourOf((app.getDrawable(icon) as BitmapDrawable).bitmap)

    /**
     * Samples one pixel on the centre column a third of the way down, e.g. (24, 16) on a 48 by 48
     * icon.
     */
    private fun colourOf(bitmap: Bitmap): Int = bitmap.getPixel(bitmap.width / 2, bitmap.height / 3)

    /** Dismisses the share sheet that is up and returns the file it was given. */
    private fun closeShareSheet(activity: ImagesDetailsActivity): File? {
        // Runs the pending fragment transaction so the sheet can be found by its tag.
        ShadowLooper.idleMainLooper()
        val sheet = activity.supportFragmentManager.findFragmentByTag("ShareDialogFragment") as DialogFragment
        // Null when the sheet was opened without a file argument.
        val file = sheet.requireArguments().getSerializable("file") as File?
        sheet.dismiss()
        // Completes the dismissal so the fragment is gone before the next sheet opens under the
        // same tag.
        ShadowLooper.idleMainLooper()
        return file
    }

    /**
     * Calls fetchImages("11", 1, 20) synchronously with execute(); a null body fails the test here
     * through !!.
     */
    private fun sadImages(): ArrayList<ImagesDetails> =
        ArrayList(ApiService.create().fetchImages("11", 1, 20).execute().body()!!.listDetails)

    private fun open(images: ArrayList<ImagesDetails>, position: Int, mode: String): ImagesDetailsActivity {
        val helper = SharedHelper()
        // Keys the activity reads while starting, so they are stored before it is built.
        helper.putKey(app, "app_theme_color", "183,28,28")
        helper.putKey(app, "categoryName", "Sad")
        helper.putKey(app, "copyrights_alart_heading", "Copyright claim")
        helper.putKey(app, "copyrights_alart_description", "Remove on request.")
        // The report's userid comes from ANDROID_ID, so it is given a fixed value.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Empties the favourites so each test starts with none stored.
        AppDatabase.getInstance(app).clearAllTables()
        // Granted up front so the download step can write to the public Pictures folder.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val intent = Intent(app, ImagesDetailsActivity::class.java)
            .putParcelableArrayListExtra("image_list", images)
            .putExtra("position", position)
            .putExtra("activity", mode)
        // setup() takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(ImagesDetailsActivity::class.java, intent).setup().get()
        // Runs work the activity posted while starting before the test inspects it.
        ShadowLooper.idleMainLooper()
        return activity
    }
}
