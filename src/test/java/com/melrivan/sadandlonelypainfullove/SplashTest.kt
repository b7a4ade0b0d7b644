/*
 * Robolectric tests for the splash screen and the home screen. They cover the consent check box
 * that gates Get Started, the config reply stored in shared preferences, and the two clickable
 * spans that open the stored pages. The last test checks that HomeActivity fetches the config only
 * when no theme colour is stored. Every test touches ApiServer.server before building an activity,
 * so the local API server is listening before the screen sends its request. The tests read results
 * through the same SharedHelper calls the screens use, and they wait on them with waitUntil.
 */
package com.melrivan.sadandlonelypainfullove

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.CheckBox
import android.widget.TextView
import com.melrivan.sadandlonelypainfullove.activity.HomeActivity
import com.melrivan.sadandlonelypainfullove.activity.MoreAppsActivity
import com.melrivan.sadandlonelypainfullove.activity.SplashActivity
import com.melrivan.sadandlonelypainfullove.activity.WebViewActivity
import com.melrivan.sadandlonelypainfullove.utils.SharedHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * SharedHelper takes the context on each call, so this one instance reads the values the
     * activities store.
     */
    private val prefs = SharedHelper()

    /**
     * Returns the clickable spans of the terms text, ordered by where they start in the text, so
     * index 0 is the earlier link (Terms) and index 1 the later (Privacy).
     */
    private fun spans(activity: SplashActivity): List<ClickableSpan> {
        // The text must be a Spanned; plain text here fails the cast before any span is looked up.
        val text = activity.findViewById<TextView>(R.id.termsOfServiceText).text as Spanned
        return text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
    }

    @Test
    fun consentGatesGetStartedAndIsRemembered() {
        // Reading the lazy property starts the server on first use in the JVM; later reads do
        // nothing.
        ApiServer.server
        // setup() drives the activity through create, start and resume, so its click listeners and
        // initial alpha are in place.
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val box = activity.findViewById<CheckBox>(R.id.privacyPolicyCheckBox)
        val arrow = activity.findViewById<android.view.View>(R.id.imgArrowLayout)
        val getStarted = activity.findViewById<android.view.View>(R.id.getStartedLayout)

        // With the box unchecked, the click only shows a toast: nothing is started and the arrow
        // stays dimmed at 0.5.
        getStarted.performClick()
        assertEquals("Please check our Terms of Service and Privacy Policy", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(0.5f, arrow.alpha)

        // Each click flips the box, and the arrow follows it: checked gives enabled and alpha 1.0,
        // unchecked gives disabled and 0.5.
        box.performClick()
        assertTrue(arrow.isEnabled)
        assertEquals(1.0f, arrow.alpha)
        box.performClick()
        assertFalse(arrow.isEnabled)
        assertEquals(0.5f, arrow.alpha)

        // A third click leaves the box checked, so Get Started now stores the flag, opens
        // MoreAppsActivity and finishes the splash.
        box.performClick()
        getStarted.performClick()
        assertTrue(prefs.getBoolean(app, "splashActivityLoaded"))
        assertEquals(MoreAppsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)

        // A returning user goes straight on.
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(MoreAppsActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        assertTrue(again.isFinishing)
    }

    @Test
    fun configIsStoredAndTheSpansOpenTheStoredPages() {
        ApiServer.server
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Before the reply arrives, getKey gives an empty string for the key (as the home test's
        // last assertion shows), so the loop keeps idling the looper until the config is stored.
        waitUntil { prefs.getKey(app, "terms_of_policy")!!.isNotEmpty() }
        // Colours are stored as comma-separated "r,g,b" strings.
        assertEquals("183,28,28", prefs.getKey(app, "app_theme_color"))
        assertEquals("127,0,0", prefs.getKey(app, "app_status_theme_color"))
        assertEquals("101", prefs.getKey(app, "image_app_id"))
        assertEquals("102", prefs.getKey(app, "video_app_id"))
        assertEquals("103", prefs.getKey(app, "quote_app_id"))
        assertEquals("1", prefs.getKey(app, "is_quote_available"))
        assertEquals("1", prefs.getKey(app, "ads_Type"))
        assertEquals("feedback@app.example", prefs.getKey(app, "feedback_email"))
        assertEquals("Copyright claim", prefs.getKey(app, "copyrights_alart_heading"))
        assertTrue(prefs.getKey(app, "ShareTheApp")!!.startsWith("Try Sad and Lonely"))
        val terms = prefs.getKey(app, "terms_of_policy")!!
        val privacy = prefs.getKey(app, "privacy_policy")!!
        // Both pages are files on the local server, under its files/ path.
        assertTrue(terms.endsWith("files/terms.html") && privacy.endsWith("files/privacy.html"))

        // Destructuring relies on the order from spans(): Terms first, Privacy second.
        val (termsSpan, privacySpan) = spans(activity)
        val textView = activity.findViewById<TextView>(R.id.termsOfServiceText)
        // Calling onClick directly skips hit-testing, so the text view needs no layout.
        termsSpan.onClick(textView)
        // nextStartedActivity removes the intent it returns, so each check sees only starts made
        // since the previous one.
        var started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        assertEquals("Terms of Service", started.getStringExtra("title"))
        assertEquals(terms, started.getStringExtra("url"))
        privacySpan.onClick(textView)
        started = shadowOf(activity).nextStartedActivity
        assertEquals("Privacy Policy", started.getStringExtra("title"))
        assertEquals(privacy, started.getStringExtra("url"))

        // An empty stored URL opens nothing.
        prefs.putKey(app, "terms_of_policy", "")
        // The earlier intents were already taken, so null here means this click started nothing.
        termsSpan.onClick(textView)
        assertNull(shadowOf(activity).nextStartedActivity)

        // Offline, the span only tells the user.
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // This replaces the mobile network entry with a disconnected one; the toast that follows
        // shows the span then treats the device as offline.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED))
        privacySpan.onClick(textView)
        assertEquals(app.getString(R.string.message_internet_connection), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun homeFetchesTheConfigOnlyWhenNoThemeColourIsStored() {
        ApiServer.server
        // Robolectric has no ANDROID_ID, which HomeActivity reads (GetDevice_UDID).
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Granted, so the category page's storage request ends here instead of staying open.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // With no theme colour stored yet, the first HomeActivity fetches the config; the wait
        // ends when the reply's colour is stored.
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        waitUntil { prefs.getKey(app, "app_theme_color") == "183,28,28" }
        assertTrue(prefs.getKey(app, "privacy_policy")!!.endsWith("files/privacy.html"))
        assertEquals("1", prefs.getKey(app, "is_image_available"))

        // Clearing the "Cache" preferences file also drops privacy_policy, as the final assertion
        // relies on.
        app.getSharedPreferences("Cache", Context.MODE_PRIVATE).edit().clear().commit()
        // A stored colour is what should make the second HomeActivity skip the fetch.
        prefs.putKey(app, "app_theme_color", "10,20,30")
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        // Nothing signals that a fetch did not happen, so the looper is idled for a fixed 2 s. A
        // fetch in that time would overwrite the colour with 183,28,28 and refill privacy_policy.
        val end = System.currentTimeMillis() + 2_000
        waitUntil { System.currentTimeMillis() > end }
        assertEquals("10,20,30", prefs.getKey(app, "app_theme_color"))
        assertEquals("", prefs.getKey(app, "privacy_policy"))
    }
}
