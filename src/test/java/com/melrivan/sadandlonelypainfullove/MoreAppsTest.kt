/*
 * Opens MoreAppsActivity against the test server and checks the list it loads. It expects three
 * rows with their names and icons, and a row tap that starts ACTION_VIEW on a market link. Get
 * started must open HomeActivity and finish this screen.
 */
package com.melrivan.sadandlonelypainfullove

import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.melrivan.sadandlonelypainfullove.activity.HomeActivity
import com.melrivan.sadandlonelypainfullove.activity.MoreAppsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoreAppsTest {
    @Test
    fun listsTheServersAppsOpensTheirLinksAndGetStartedOpensHome() {
        ApiServer.server
        val activity = Robolectric.buildActivity(MoreAppsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.moreAppsRecyclerView)
        // The list fills after the activity starts, so the test waits for three child rows.
        waitUntil { list.childCount == 3 }
        assertEquals(listOf("Sad Shayari", "Love Quotes", "Status Videos"), visibleTexts(list))
        // Icons arrive later than the names, so a second wait checks that each row's icon drawable
        // is set.
        waitUntil { (0 until 3).all { list.getChildAt(it).findViewById<ImageView>(R.id.moreAppsIcon).drawable != null } }

        // Row 1 is the second app; its click must start that app's market link.
        list.getChildAt(1).performClick()
        val link = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("market://details?id=com.example.lovequotes", link.dataString)

        activity.findViewById<android.view.View>(R.id.getStarted).performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
