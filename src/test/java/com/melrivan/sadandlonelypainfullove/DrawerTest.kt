/*
 * Drives HomeActivity's navigation drawer and back handling under Robolectric. Each test opens
 * Home through openHome, which sets a device id and grants storage, then waits for the image tabs.
 * It fires drawer items through the nav menu and reads the intents Home started from the shadow
 * activity. choose pairs performIdentifierAction with nextStartedActivity, so each call uses up
 * exactly one started intent, or gives null when nothing started. The rating and exit dialogs are
 * read through ShadowDialog.getLatestDialog. The drawer's opening and closing are advanced by
 * slide, because no frames are drawn.
 */
package com.melrivan.sadandlonelypainfullove

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.melrivan.sadandlonelypainfullove.activity.FavoritesActivity
import com.melrivan.sadandlonelypainfullove.activity.FeedbackActivity
import com.melrivan.sadandlonelypainfullove.activity.HomeActivity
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The drawer, and back with the exit dialog. */
@RunWith(RobolectricTestRunner::class)
class DrawerTest {

    /**
     * The link that both the shared text and the five-star rating path are expected to carry.
     */
    private val store = "https://play.google.com/store/apps/details?id=com.melrivan.sadandlonelypainfullove"

    /** Robolectric leaves ANDROID_ID unset (a device always has one); Home logs a UUID of it. */
    private fun openHome(): HomeActivity {
        // Touching ApiServer.server first lets its initialisation run before Home sends the
        // requests whose replies fill the tabs waited for below.
        ApiServer.server
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Without this grant, Home would ask for the permission through its own started activity,
        // and that intent would be the first one choose reads.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // At least one image tab means the category reply has been applied, so the drawer acts on
        // a loaded Home.
        waitUntil { home.binding!!.imagesTitleTab.tabCount > 0 }
        return home
    }

    /**
     * Fires a drawer item as a tap would and returns the next intent Home started, or null when
     * the item started nothing. Each call takes one intent off the shadow's queue, so calls must
     * follow the order of the expected launches.
     */
    private fun choose(home: HomeActivity, item: Int): Intent? {
        home.binding!!.navView.menu.performIdentifierAction(item, 0)
        return shadowOf(home).nextStartedActivity
    }

    /**
     * Moves the main looper's clock on by millis, running every message and delayed post that
     * falls due in that span.
     */
    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Robolectric draws no frames, so the drawer's slide is run here the way drawing runs it. */
    private fun slide(drawer: DrawerLayout) = repeat(60) { idleFor(16); drawer.computeScroll() }

    @Test
    fun drawerItemsOpenTheirScreens() {
        val home = openHome()
        val prefs = SharedHelper()

        // No activity resolves the market search yet, so More apps starts nothing and choose
        // returns null.
        assertNull(choose(home, R.id.nav_more_apps))
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:SampleDeveloper"))
        // Registering an activity for that exact intent makes it resolvable, so the next tap does
        // start it.
        shadowOf(home.packageManager).addResolveInfoForIntent(market,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "store.example"; name = "Store" } })
        assertEquals(market.data, choose(home, R.id.nav_more_apps)!!.data)

        // Feedback wraps a mailto SENDTO intent in a chooser; the inner intent is read from
        // EXTRA_INTENT.
        val mail = choose(home, R.id.nav_feedback)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        assertEquals("feedback@app.example", mail.data!!.schemeSpecificPart)

        assertEquals(FavoritesActivity::class.java.name, choose(home, R.id.nav_favourites)!!.component!!.className)

        val share = choose(home, R.id.nav_share_the_app)!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val text = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, text.action)
        // The shared text is the stored ShareTheApp string, a blank line, then the store link.
        assertEquals(prefs.getKey(home, "ShareTheApp") + "\n\n" + store, text.getStringExtra(Intent.EXTRA_TEXT))

        val privacy = choose(home, R.id.nav_privacy_policy)!!
        assertEquals(WebViewActivity::class.java.name, privacy.component!!.className)
        assertEquals(prefs.getKey(home, "privacy_policy"), privacy.getStringExtra("url"))
        assertEquals(home.getString(R.string.privacy_policy), privacy.getStringExtra("title"))
        val terms = choose(home, R.id.nav_terms_of_use)!!
        assertEquals(prefs.getKey(home, "terms_of_policy"), terms.getStringExtra("url"))
        assertEquals(home.getString(R.string.terms_of_service), terms.getStringExtra("title"))
        val disclaimer = choose(home, R.id.nav_disclaimer)!!
        assertEquals(home.getString(R.string.label_disclaimer), disclaimer.getStringExtra("title"))
        assertTrue(disclaimer.getStringExtra("content")!!.contains(prefs.getKey(home, "copyrights_alart_description")!!))
        // With an empty privacy URL stored, the privacy item opens nothing.
        prefs.putKey(home, "privacy_policy", "")
        assertNull(choose(home, R.id.nav_privacy_policy))

        // Home from the drawer starts HomeActivity again and finishes the current instance.
        assertEquals(HomeActivity::class.java.name, choose(home, R.id.nav_home)!!.component!!.className)
        assertTrue(home.isFinishing)
    }

    @Test
    fun rateUsLowStarsLeadToFeedbackHighStarsToTheStore() {
        val home = openHome()
        // idleFor(300) runs the posts that put the rating dialog on screen before it is looked up.
        home.binding!!.navView.menu.performIdentifierAction(R.id.nav_rate_us, 0)
        idleFor(300)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        val feedback = dialog.findViewById<View>(R.id.feedbackText)
        // In rating mode the feedback text is shown and the exit button is hidden.
        assertEquals(View.VISIBLE, feedback.visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.exitButton).visibility)

        // Two stars send the feedback tap to FeedbackActivity; after choosing five stars, the same
        // tap opens the store page instead.
        dialog.findViewById<View>(R.id.rateTwo).performClick()
        feedback.performClick()
        assertEquals(FeedbackActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        dialog.findViewById<View>(R.id.rateFive).performClick()
        feedback.performClick()
        val rate = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals(store, rate.data.toString())
    }

    @Test
    fun backClosesTheDrawerThenShowsTheExitDialog() {
        val home = openHome()
        val drawer = home.binding!!.drawerLayout
        // The hamburger opens the drawer; slide then runs the movement so isDrawerOpen reports the
        // end state.
        home.binding!!.hamburgerMenu.performClick()
        slide(drawer)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        // The first back only closes the drawer, so no AlertDialog may appear yet.
        home.onBackPressed()
        slide(drawer)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertFalse(ShadowDialog.getLatestDialog() is AlertDialog)

        // With the drawer closed, back shows the exit dialog; No dismisses it and leaves Home
        // running.
        home.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.exitTextView).visibility)
        val no = dialog.findViewById<View>(R.id.noButton)
        no.performClick()
        assertFalse(dialog.isShowing)

        // A third back shows a fresh dialog, and Yes finishes Home.
        home.onBackPressed()
        val again = ShadowDialog.getLatestDialog() as AlertDialog
        again.findViewById<View>(R.id.yesButton).performClick()
        assertTrue(home.isFinishing)
    }
}
