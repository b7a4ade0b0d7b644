/*
 * Tests the ShareFragment sheet that Utility.shareFile adds over a QuotesDetailsActivity host.
 * Before each test the host is rebuilt and the static isShareScreenShowing flag reset. open() asks
 * shareFile for a sheet of one type and fetches it by tag. tap() clicks a row and returns the
 * Intent that row started, and chosen() unwraps a chooser. Fake packages added with install()
 * decide which app rows the sheet shows. Type 1 shares a file, 2 the app's share text, 3 a quote,
 * and any other a title with its description.
 */
package com.melrivan.sadandlonelypainfullove

import android.Manifest
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.melrivan.sadandlonelypainfullove.activity.QuotesDetailsActivity
import com.melrivan.sadandlonelypainfullove.entity.QuotesDetails
import com.melrivan.sadandlonelypainfullove.fragment.ShareFragment
import com.melrivan.sadandlonelypainfullove.utils.SharedHelper
import com.melrivan.sadandlonelypainfullove.utils.Utility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.Executor

/**
 * The share sheet as Utility.shareFile opens it over a details screen.
 */
@RunWith(RobolectricTestRunner::class)
class ShareSheetTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Store link that the text shares end with.
     */
    private val store = "https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove"
    /**
     * Stored under ShareTheApp; type 1 and type 2 shares put it before the store link.
     */
    private val shareTheApp = "Try the app"
    /**
     * Rebuilt by openHost before each test.
     */
    private lateinit var host: QuotesDetailsActivity

    @Before
    fun openHost() {
        ApiServer.server
        // The real Facebook SDK: keep its background work (settings fetches, event flushes to
        // outside hosts) from running.
        FacebookSdk.setExecutor(Executor { })
        AppEventsLogger.setFlushBehavior(AppEventsLogger.FlushBehavior.EXPLICIT_ONLY)
        // The flag is static; a sheet left open by an earlier test in this JVM would block ours.
        ShareFragment.isShareScreenShowing = false
        // Granted at install on a device (a normal permission); Facebook's web share checks it.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        val prefs = SharedHelper()
        prefs.putKey(app, "app_theme_color", "183,28,28")
        prefs.putKey(app, "quote_app_id", "103")
        prefs.putKey(app, "categoryName", "Heartbreak")
        // Text that the file and app shares send ahead of the store link.
        prefs.putKey(app, "ShareTheApp", shareTheApp)
        val quotes = arrayListOf(QuotesDetails(1, "3001", "Unknown", "31", "Some goodbyes never end.", "Heartbreak", 0))
        val intent = Intent(app, QuotesDetailsActivity::class.java)
            .putParcelableArrayListExtra("quote_list", quotes)
            .putExtra("activity", "home")
        // Only one quote is passed, so the sheet has a single possible page behind it.
        host = Robolectric.buildActivity(QuotesDetailsActivity::class.java, intent).setup().get()
    }

    @Test
    fun rowsSendWhatEachShareTypeBuilds() {
        // Installed before any sheet opens; without these packages their rows are GONE, as the
        // second test shows.
        install("com.whatsapp")
        install("com.facebook.katana")
        // The lite package gets a share alias whose target is MainActivity, and the lite row must
        // launch that target component.
        install("com.facebook.lite", "com.facebook.lite.ShareAlias", "com.facebook.lite.MainActivity")
        // Three bytes are enough, since only the file's Uri reaches the intents.
        val file = File(host.externalCacheDir, "quote.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The Uri the file shares are expected to carry for the cached file.
        val fileUri = Uri.parse("content://com.melrivan.sadandlonelypainfullove/external_cache/quote.jpg")

        // Type 1 (file): every row of an installed app shows; a second sheet never stacks.
        var sheet = open(1, file)
        // A second shareFile while the first sheet is up; the count below checks that no second
        // fragment was added.
        Utility.shareFile(false, file, host.supportFragmentManager, 1, "", "")
        ShadowLooper.idleMainLooper()
        assertEquals(1, host.supportFragmentManager.fragments.count { it is ShareFragment })
        for (row in listOf(R.id.linearMore, R.id.linearMail, R.id.linearSMS, R.id.linearCopyLink, R.id.linearWhatsApp,
                R.id.linearWhatsAppStatus, R.id.linearFacebook, R.id.linearFacebookLite)) {
            assertEquals(View.VISIBLE, sheet.requireView().findViewById<View>(row).visibility)
        }
        // More wraps an ACTION_SEND in a chooser; chosen() checks the chooser and returns the
        // wrapped intent.
        var sent = tap(sheet, R.id.linearMore).chosen()
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("image/jpg", sent.type)
        assertEquals(fileUri, sent.getParcelableExtra(Intent.EXTRA_STREAM))
        assertEquals("$shareTheApp\n\n$store", sent.getStringExtra(Intent.EXTRA_TEXT))
        // Any row tap clears the flag, so the next open() can show a new sheet.
        assertFalse(ShareFragment.isShareScreenShowing)
        // The mail row puts the file Uri in data with type image/jpeg, unlike More's image/jpg.
        sent = tap(open(1, file), R.id.linearMail).chosen()
        assertEquals(fileUri, sent.data)
        assertEquals("image/jpeg", sent.type)
        assertEquals("Sad Love Quotes v1.0.6", sent.getStringExtra(Intent.EXTRA_SUBJECT))
        // The app rows start their package directly, with no chooser.
        sent = tap(open(1, file), R.id.linearWhatsApp)
        assertEquals("com.whatsapp", sent.`package`)
        assertEquals(fileUri, sent.getParcelableExtra(Intent.EXTRA_STREAM))

        // Type 2 (the app's share text): mail and SMS.
        sent = tap(open(2), R.id.linearMail).chosen()
        assertEquals(Intent.ACTION_SENDTO, sent.action)
        assertEquals("mailto:", sent.dataString)
        assertEquals("$shareTheApp\n\n$store", sent.getStringExtra(Intent.EXTRA_TEXT))
        // SMS carries the text in the sms_body extra with an smsto: Uri.
        sent = tap(open(2), R.id.linearSMS)
        assertEquals("smsto:", sent.dataString)
        assertEquals("$shareTheApp\n\n$store", sent.getStringExtra("sms_body"))
        sent = tap(open(2), R.id.linearMore).chosen()
        assertEquals("$shareTheApp\n\n$store", sent.getStringExtra(Intent.EXTRA_TEXT))

        // Type 3 (quote text): copy, WhatsApp status, Facebook Lite, Facebook's ShareDialog.
        val quote = "Some goodbyes never end.\n\n- Ann"
        // Type 3 text: the quote, a blank line, the promotional line, a blank line and the store
        // link.
        val quoteText = "$quote\n\nFind more sad love quotes in this app:\n\n$store"
        sheet = open(3, null, quote)
        // Copy starts no activity; expectStart = false asserts that.
        tap(sheet, R.id.linearCopyLink, expectStart = false)
        assertEquals(quoteText, (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        assertEquals("Content copied to clipboard", ShadowToast.getTextOfLatestToast())
        sent = tap(open(3, null, quote), R.id.linearWhatsAppStatus)
        assertEquals("com.whatsapp", sent.`package`)
        assertEquals(quoteText, sent.getStringExtra(Intent.EXTRA_TEXT))
        sent = tap(open(3, null, quote), R.id.linearMore).chosen()
        assertEquals(quoteText, sent.getStringExtra(Intent.EXTRA_TEXT))
        // The lite row launches the alias's target component, not the alias.
        sent = tap(open(3, null, quote), R.id.linearFacebookLite)
        assertEquals(ComponentName("com.facebook.lite", "com.facebook.lite.MainActivity"), sent.component)
        assertEquals(quoteText, sent.getStringExtra(Intent.EXTRA_TEXT))
        // The Facebook row goes through the SDK's FacebookActivity, with the link and the quote
        // passed as separate params.
        sent = tap(open(3, null, quote), R.id.linearFacebook)
        assertEquals("com.facebook.FacebookActivity", sent.component!!.className)
        val feed = sent.getBundleExtra("com.facebook.platform.protocol.METHOD_ARGS")!!.getBundle("params")!!
        assertEquals(store, feed.getString("link"))
        // Unlike the plain text shares, the quote param stops before the store link.
        assertEquals("$quote\n\nFind more sad love quotes in this app:", feed.getString("quote"))

        // Any other type: the title with the description, cut to 200 characters.
        sent = tap(open(0, null, "Title", "d".repeat(250)), R.id.linearSMS)
        assertEquals("Title\n\n" + "d".repeat(200) + "..........\n\n$store", sent.getStringExtra("sms_body"))

        // Cancel only closes the sheet.
        tap(open(3, null, quote), R.id.btnCancel, expectStart = false)
        assertFalse(ShareFragment.isShareScreenShowing)
    }

    @Test
    fun rowsOfMissingAppsAreHidden() {
        // No package is installed in this test, so the sheet finds none of the four app rows'
        // apps.
        val sheet = open(3, null, "A quote")
        for (row in listOf(R.id.linearWhatsApp, R.id.linearWhatsAppStatus, R.id.linearFacebook, R.id.linearFacebookLite)) {
            assertEquals(View.GONE, sheet.requireView().findViewById<View>(row).visibility)
        }
        for (row in listOf(R.id.linearMore, R.id.linearMail, R.id.linearSMS, R.id.linearCopyLink)) {
            assertEquals(View.VISIBLE, sheet.requireView().findViewById<View>(row).visibility)
        }
    }

    @Test
    fun liveModeWithAdsOffOpensTheSheetWithoutAnAd() {
        // Ads type "0" with live on must still open the sheet and let Cancel close it, starting
        // nothing.
        SharedHelper().putKey(app, "ads_Type", "0")
        Utility.live = true
        try {
            tap(open(3, null, "A quote"), R.id.btnCancel, expectStart = false)
        } finally {
            // live is static, so it is restored even if the tap fails, keeping later tests in live
            // off mode.
            Utility.live = false
        }
    }

    /**
     * title and description default to empty strings rather than null.
     */
    private fun open(type: Int, file: File? = null, title: String? = "", description: String? = ""): ShareFragment {
        Utility.shareFile(false, file, host.supportFragmentManager, type, title, description)
        ShadowLooper.idleMainLooper()
        // The flag must already be set once the looper has idled after shareFile.
        assertTrue(ShareFragment.isShareScreenShowing)
        return host.supportFragmentManager.findFragmentByTag("ShareDialogFragment") as ShareFragment
    }

    /** Taps [row] and returns what it started; the sheet closes first. */
    private fun tap(sheet: ShareFragment, row: Int, expectStart: Boolean = true): Intent {
        // Idling runs the dismissal and any start, after which the flag must be false whichever
        // row was tapped.
        sheet.requireView().findViewById<View>(row).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(ShareFragment.isShareScreenShowing)
        // nextStartedActivity removes the intent from the shadow's queue, so each tap sees only
        // its own start.
        val started = shadowOf(host).nextStartedActivity
        if (!expectStart) {
            assertNull(started)
            // Returns an empty Intent so callers need no null handling.
            return Intent()
        }
        return started!!
    }

    private fun Intent.chosen(): Intent {
        // Fails the test unless the row started a chooser.
        assertEquals(Intent.ACTION_CHOOSER, action)
        return getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    /** Installs [pkg]; with [alias], one share (ACTION_SEND text/plain) alias of [target]. */
    private fun install(pkg: String, alias: String? = null, target: String? = null) {
        // A minimal PackageInfo with only the package names set.
        val info = PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg }
        }
        shadowOf(app.packageManager).installPackage(info)
        if (alias != null) {
            // addActivityIfNotPresent returns the activity's info; setting targetActivity makes it
            // an alias of target.
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(pkg, alias)).targetActivity = target
            // The filter lets an ACTION_SEND text/plain query find the alias.
            shadowOf(app.packageManager).addIntentFilterForActivity(
                ComponentName(pkg, alias),
                IntentFilter(Intent.ACTION_SEND, "text/plain")
            )
        }
    }
}
