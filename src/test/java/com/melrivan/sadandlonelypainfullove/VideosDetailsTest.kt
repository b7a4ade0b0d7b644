/*
 * Robolectric tests for VideosDetailsActivity. start() resets the database and preferences and
 * builds the screen from an intent carrying a three-video list. The helpers read the player, lay
 * out the related list and take the file from the share sheet. Every test touches ApiServer.server
 * first, so the video URLs and the report endpoint answer. The download and share tests create and
 * delete files under the public Movies directory, because the screen decides whether a video is
 * saved by checking whether that file exists. ShadowLooper.idleMainLooper moves the main clock
 * forward so the screen's delayed download checks run.
 */
package com.melrivan.sadandlonelypainfullove

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.SimpleExoPlayerView
import com.google.android.gms.ads.AdView
import com.melrivan.sadandlonelypainfullove.activity.VideosDetailsActivity
import com.melrivan.sadandlonelypainfullove.database.AppDatabase
import com.melrivan.sadandlonelypainfullove.entity.VideosDetails
import com.melrivan.sadandlonelypainfullove.utils.SharedHelper
import com.melrivan.sadandlonelypainfullove.utils.Utility
import com.melrivan.sadandlonelypainfullove.utils.Values
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The video details screen opened as the category page opens it (list, position, videoId,
 * activity), then its player, related list, favourite, download, share, banner and claim.
 */
@RunWith(RobolectricTestRunner::class)
class VideosDetailsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * There are three entries with ids 2001, 2002 and 2003, all built on the app's own base URL.
     * 2001 and 2003 both point at clip2.mp4; 2002 points at clip1.mp4.
     */
    private fun videos(): ArrayList<VideosDetails> {
        val base = Values().getAppBaseUrl()
        return arrayListOf(
            VideosDetails(1, "2001", "21", "Free", base + "files/thumb1.png", "1", "Sad Songs 1", base + "files/clip2.mp4", "Sad Songs", 0),
            VideosDetails(2, "2002", "21", "Free", base + "files/thumb2.png", "1", "Sad Songs 2", base + "files/clip1.mp4", "Sad Songs", 0),
            VideosDetails(3, "2003", "21", "Free", base + "files/thumb3.png", "1", "Sad Songs 3", base + "files/clip2.mp4", "Sad Songs", 0))
    }

    private fun open(videoId: String, position: Int): VideosDetailsActivity = start(videoId, position).get()

    private fun start(videoId: String, position: Int): ActivityController<VideosDetailsActivity> {
        // Every table is cleared, so each screen starts with no favourites, even when one test
        // builds two screens.
        AppDatabase.getInstance(context).clearAllTables()
        // This gives the device id a value; the claim test compares the posted userid with
        // Utility.getDeviceId.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val prefs = SharedHelper()
        // These are stored before the build so they are present when the screen starts.
        prefs.putKey(context, "app_theme_color", "183,28,28")
        prefs.putKey(context, "categoryName", "Sad Songs")
        prefs.putKey(context, "copyrights_alart_heading", "Copyright")
        prefs.putKey(context, "copyrights_alart_description", "Claim this video?")
        val intent = Intent(context, VideosDetailsActivity::class.java)
            .putParcelableArrayListExtra("video_list", videos())
            .putExtra("position", position)
            .putExtra("videoId", videoId)
            .putExtra("activity", "home")
        // setup() runs through resume, so the player and related list exist when the controller is
        // returned.
        return Robolectric.buildActivity(VideosDetailsActivity::class.java, intent).setup()
    }

    /**
     * Returns null when the player view has no player attached.
     */
    private fun player(activity: VideosDetailsActivity) =
        activity.findViewById<SimpleExoPlayerView>(R.id.playerView).player

    /**
     * measure(0, 0) passes an unspecified spec of size 0, and the 480×2000 layout gives room for
     * every row. Without a layout pass the RecyclerView has no child views, and visibleTexts would
     * return an empty list.
     */
    private fun related(activity: VideosDetailsActivity): RecyclerView {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0)
        list.layout(0, 0, 480, 2000)
        return list
    }

    /**
     * Returns the "file" argument of the shown share sheet, or null when none is shown. It then
     * dismisses the sheet so a later share can show a new one under the same tag.
     */
    private fun shownShareFile(activity: VideosDetailsActivity): File? {
        val sheet = activity.supportFragmentManager.findFragmentByTag("ShareDialogFragment") as DialogFragment?
        val file = sheet?.requireArguments()?.getSerializable("file") as File?
        sheet?.dismiss()
        // Idling lets the dismissal complete before the next lookup by tag.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return file
    }

    @Test
    fun playsRelatedFavouriteBannerClaim() {
        ApiServer.server
        // Position 0 would be 2001 (clip2), but the player gets clip1 from 2002, so the video is
        // chosen by videoId, not by position.
        val activity = open("2002", 0)
        val list = videos()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        // The player gets the video URL of the entry matching videoId, and plays when ready.
        assertEquals(list[1].videourl, player(activity)!!.mediaSource.uri.toString())
        assertTrue(player(activity)!!.playWhenReady)
        // The banner stand-in is added.
        assertTrue(activity.findViewById<android.view.ViewGroup>(R.id.adView).getChildAt(0) is AdView)

        // Related videos exclude the current one; tapping one switches the player to it.
        val recycler = related(activity)
        // Three videos minus the current one leaves two related rows.
        assertEquals(2, recycler.adapter!!.itemCount)
        assertEquals(listOf("Sad Songs 1", "Sad Songs 3"), visibleTexts(recycler))
        // Row 1 is "Sad Songs 3" (2003). Its URL equals 2001's, so the related titles that follow
        // are what show 2003 is now current.
        recycler.getChildAt(1).performClick()
        assertEquals(list[2].videourl, player(activity)!!.mediaSource.uri.toString())
        assertEquals(listOf("Sad Songs 1", "Sad Songs 2"), visibleTexts(related(activity)))

        // Favourite toggle for the current video (2003).
        val dao = AppDatabase.getInstance(context).favoriteVideos()
        // The favourite applies to the video now playing, 2003, not to the one the screen opened
        // with.
        activity.findViewById<android.view.View>(R.id.imageFavorites).performClick()
        assertTrue(dao.getFavoriteVideo("2003"))
        assertEquals("Sad Songs", dao.getFavoriteVideos().single().tittle_name)
        assertEquals(context.getString(R.string.message_added_to_favourites), ShadowToast.getTextOfLatestToast())
        // A second click on the same video removes the favourite again.
        activity.findViewById<android.view.View>(R.id.imageFavorites).performClick()
        assertFalse(dao.getFavoriteVideo("2003"))

        // Claim: the info dialog's Claim opens the mail and posts the report for the video.
        activity.findViewById<android.view.View>(R.id.videosToolBarLayout)
            .let { (it as android.view.ViewGroup).getChildAt(2).performClick() }
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        // Claim is the dialog's negative button.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("mailto", shadowOf(activity).nextStartedActivity.data!!.scheme)
        val report = mapOf("userid" to Utility.getDeviceId(context), "mediaid" to "2003", "mediatype" to "Videos", "reportmsg" to "Report")
        // The report is posted over the network in the background, so the test polls the requests
        // the server has recorded.
        waitUntil { ApiServer.server.reports().contains(report) }
    }

    @Test
    fun downloadThenShareFetchesIntoCache() {
        ApiServer.server
        val activity = open("2001", 0)
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "2001.mp4")
        // Deleting the file first means no earlier run's copy makes the screen treat 2001 as
        // already saved.
        saved.delete()
        // With the permission granted, share and download go ahead instead of stopping at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)

        // Share before any download fetches the video into the cache file and shares that.
        activity.findViewById<android.view.View>(R.id.imgShare).performClick()
        // The cache file is named after the last segment of 2001's URL, clip2.mp4.
        val cached = File(activity.externalCacheDir, "clip2.mp4")
        waitUntil { activity.supportFragmentManager.findFragmentByTag("ShareDialogFragment") != null }
        assertEquals(cached, shownShareFile(activity))
        // This is a relative path, so the test must run from the directory that holds
        // stubs/server.
        assertEquals(File("stubs/server/files/clip2.mp4").length(), cached.length())

        // Download enqueues Movies/2001.mp4 through DownloadManager.
        activity.findViewById<android.view.View>(R.id.imgDownload).performClick()
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // requestCount - 1 is the id of the most recently enqueued request.
        val request = shadowOf(shadowOf(manager).getRequest(shadowOf(manager).requestCount - 1L))
        assertTrue(request.destination.toString().endsWith("Movies/2001.mp4"))
        assertEquals("Downloading..", ShadowToast.getTextOfLatestToast())

        // Once the file exists the poller shows the check icon and the toast.
        saved.parentFile!!.mkdirs()
        // The download manager here only records the request, so the test writes the finished file
        // itself.
        saved.writeBytes(cached.readBytes())
        // Six seconds of main-looper time let the screen's delayed existence checks find the file.
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(context.getString(R.string.msg_video_downloaded_share), ShadowToast.getTextOfLatestToast())
        // Glide decodes the 48 px icon at half size for the 24 px view, off the main thread.
        val halved = BitmapFactory.Options().apply { inSampleSize = 2 }
        val check = BitmapFactory.decodeResource(context.resources, R.drawable.ic_baseline_check_24, halved)
        val icon = activity.findViewById<android.widget.ImageView>(R.id.imgDownload)
        // sameAs compares pixels; the wait covers the icon being set off the main thread.
        waitUntil { (icon.drawable as? BitmapDrawable)?.bitmap?.sameAs(check) == true }
        // Deleting the file keeps later tests from finding 2001 already saved.
        saved.delete()
    }

    /** Harmless mistake, once: the file is already saved; the player and share use it. */
    @Test
    fun savedFileIsPlayedAndShared() {
        ApiServer.server
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "2003.mp4")
        saved.parentFile!!.mkdirs()
        // Only the file's existence matters; its content is not a video.
        saved.writeText("saved")
        val activity = open("2003", 0)
        // The player takes the local path instead of the URL.
        assertEquals(saved.toString(), player(activity)!!.mediaSource.uri.toString())
        activity.findViewById<android.view.View>(R.id.imgShare).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Share uses the saved file directly, without fetching into the cache.
        assertEquals(saved, shownShareFile(activity))
        saved.delete()
    }

    @Test
    fun returnToScreenReleasesTheEarlierPlayer() {
        ApiServer.server
        val controller = start("2001", 0)
        val first = player(controller.get())!!
        var heard = false
        // The listener records any state change of the first player.
        first.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                heard = true
            }
        })
        // Leaving the screen and coming back gives it a new player.
        controller.pause().stop().restart().resume()
        assertTrue(player(controller.get()) !== first)
        // A released player reports nothing more.
        heard = false
        // On a player still in use, this change would reach the listener once the looper idles.
        first.playWhenReady = true
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(heard)
    }

    @Test
    fun downloadPollStopsOnFailureAndOnLeaving() {
        ApiServer.server
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "2001.mp4")
        saved.delete()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        // A failed download ends the wait: the loading dialog goes.
        val activity = open("2001", 0)
        activity.findViewById<android.view.View>(R.id.imgDownload).performClick()
        // The loading dialog stays up while the screen polls the download.
        assertTrue(activity.loadingDialog.isShowing)
        // The status is set on the most recent request, the one this click enqueued.
        shadowOf(shadowOf(manager).getRequest(shadowOf(manager).requestCount - 1L)).status = DownloadManager.STATUS_FAILED
        // Advancing 6 s lets the poll see the failed status and dismiss the dialog.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        assertFalse(activity.loadingDialog.isShowing)

        // Leaving the screen ends the poll: a file that appears later touches no destroyed screen.
        val controller = start("2001", 0)
        controller.get().findViewById<android.view.View>(R.id.imgDownload).performClick()
        // The screen is destroyed before the file appears.
        controller.pause().stop().destroy()
        saved.parentFile!!.mkdirs()
        saved.writeText("saved")
        try {
            ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS)
            // The toast is still the one from the click, so no later poll showed the downloaded
            // message.
            assertEquals("Downloading..", ShadowToast.getTextOfLatestToast())
        } finally {
            // The finally block removes the file even if the assertion fails, so later tests do
            // not find it.
            saved.delete()
        }
    }
}
