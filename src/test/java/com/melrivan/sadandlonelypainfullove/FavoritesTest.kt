/*
 * Runs the favourites flow from start to end under Robolectric. Images become favourites through
 * ImagesDetailsActivity's heart. Videos and quotes are inserted straight through Room's DAOs, and
 * FavoritesActivity is resumed to read them back. The helpers list and tapFirst measure and lay
 * the RecyclerView out at a fixed 480 by 800 by hand, because Robolectric draws nothing and rows
 * exist only after that. The single test depends on order: it clears the database, stores
 * favourites with rising times, then uses the details screen built from the tapped intent to
 * remove them one by one.
 */
package com.melrivan.sadandlonelypainfullove

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.melrivan.sadandlonelypainfullove.activity.FavoritesActivity
import com.melrivan.sadandlonelypainfullove.activity.ImagesDetailsActivity
import com.melrivan.sadandlonelypainfullove.activity.QuotesDetailsActivity
import com.melrivan.sadandlonelypainfullove.activity.VideosDetailsActivity
import com.melrivan.sadandlonelypainfullove.database.AppDatabase
import com.melrivan.sadandlonelypainfullove.entity.ImagesDetails
import com.melrivan.sadandlonelypainfullove.entity.QuotesDetails
import com.melrivan.sadandlonelypainfullove.entity.VideosDetails
import com.melrivan.sadandlonelypainfullove.retrofit.ApiService
import com.melrivan.sadandlonelypainfullove.utils.SharedHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The favourites screen lists Room's favourites newest first and opens them in "favt"
 * mode, where removing them rebuilds the pager and the last removal closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    /**
     * The test application, used both by the preference writes and by AppDatabase.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val helper = SharedHelper()

    @Test
    fun favouritesListNewestFirstAndOpenInFavouritesMode() {
        ApiServer.server
        // Stores the theme colour in the comma-separated red, green, blue form the screens read.
        helper.putKey(app, "app_theme_color", "183,28,28")
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val database = AppDatabase.getInstance(app)
        // Emptying every table first makes the empty-state checks and the newest-first orders
        // below start from nothing.
        database.clearAllTables()

        // Nothing stored: each section shows the no-content text.
        val favourites = Robolectric.buildActivity(FavoritesActivity::class.java).setup()
        // Each section button switches the list; with no rows, txtNoContent must be shown for all
        // three.
        for (section in listOf(R.id.imagesCategories, R.id.videosCategories, R.id.quotesCategories)) {
            favourites.get().findViewById<View>(section).performClick()
            assertEquals(View.VISIBLE, favourites.get().findViewById<View>(R.id.txtNoContent).visibility)
        }

        // Two images made favourites on their details screens, from two categories.
        favourImage("Sad", "11", 0)
        // Without that second of looper time both hearts could record the same added time, and the
        // order checked later would not be fixed.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // the clock moves on between the taps
        favourImage("Lonely", "12", 1)
        // Two videos and two quotes, stored as their details screens store them.
        val videos = ApiService.create().fetchVideos("21", 1, 20).execute().body()!!.listDetails
        // id = 0 lets Room assign a new key, and favourite_added sets the order, so index 2 (added
        // 2000) must list before index 0 (added 1000).
        database.favoriteVideos().insert(videos[0].copy(id = 0, tittle_name = "Sad Songs", favourite_added = 1000))
        database.favoriteVideos().insert(videos[2].copy(id = 0, tittle_name = "Sad Songs", favourite_added = 2000))
        val quotes = ApiService.create().fetchQuotes("31", 1, 20).execute().body()!!.listDetails
        // Quotes use the field favorite_added; index 3 at 2000 is expected before index 1 at 1000.
        database.favoriteQuotes().insert(quotes[1].copy(id = 0, tittle_name = "Heartbreak", favorite_added = 1000))
        database.favoriteQuotes().insert(quotes[3].copy(id = 0, tittle_name = "Heartbreak", favorite_added = 2000))

        // Videos and quotes: newest first, a tap opens the details in "favt" mode.
        val activity = favourites.pause().resume().get()
        activity.findViewById<View>(R.id.videosCategories).performClick()
        assertEquals(listOf("Sad Songs 3", "Sad Songs 1"), listTexts(activity))
        val video = tapFirst(activity)
        assertEquals(VideosDetailsActivity::class.java.name, video.component!!.className)
        assertEquals("favt", video.getStringExtra("activity"))
        // videoId belongs to the newest video, the one in the top row.
        assertEquals("2003", video.getStringExtra("videoId"))
        activity.findViewById<View>(R.id.quotesCategories).performClick()
        assertEquals(listOf(quotes[3].quoteTitle, quotes[1].quoteTitle), listTexts(activity))
        val quote = tapFirst(activity)
        assertEquals(QuotesDetailsActivity::class.java.name, quote.component!!.className)
        assertEquals("favt", quote.getStringExtra("activity"))

        // Images: the newest (Lonely) first; the details show each image's stored category.
        activity.findViewById<View>(R.id.imagesCategories).performClick()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.txtNoContent).visibility)
        val image = tapFirst(activity)
        assertEquals("favt", image.getStringExtra("activity"))
        // The list handed to the details screen holds both images newest first, so the one
        // favoured second leads.
        assertEquals(listOf("1016", "1001"), image.getParcelableArrayListExtra<ImagesDetails>("image_list")!!.map { it.imageId })
        // Building the details screen from the tapped intent gives the same screen a user would
        // open in favt mode.
        val details = Robolectric.buildActivity(ImagesDetailsActivity::class.java, image).setup().get()
        val pager = details.findViewById<ViewPager>(R.id.imageDetailsViewPager)
        val title = details.findViewById<TextView>(R.id.categoryName)
        assertEquals("Lonely", title.text.toString())
        val heart = details.findViewById<ImageView>(R.id.imageFavorites)
        // The heart shows the selected drawable because this image is stored as a favourite.
        assertEquals(R.drawable.favorite_icon_selected, shadowOf(heart.drawable).createdFromResId)
        // After the looper runs, the title follows the page to that image's stored category.
        pager.currentItem = 1
        ShadowLooper.idleMainLooper()
        assertEquals("Sad", title.text.toString())
        // Back to page 0 so the first removal below takes the Lonely image.
        pager.currentItem = 0
        ShadowLooper.idleMainLooper()

        // Removing one rebuilds the pager with the rest; removing the last closes the screen.
        heart.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, pager.adapter!!.count)
        assertEquals("Sad", title.text.toString())
        assertFalse(details.isFinishing)
        // Removing the last favourite empties the table and finishes the details screen.
        heart.performClick()
        assertTrue(database.favoriteImages().getFavoriteImages().isEmpty())
        assertTrue(details.isFinishing)
        // Resuming the favourites screen reloads it, and with no images left it shows the
        // no-content text.
        favourites.pause().resume()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.txtNoContent).visibility)
    }

    /** Opens the category's images on the details screen at [position] and taps the heart. */
    private fun favourImage(category: String, categoryId: String, position: Int) {
        // The category is put into preferences before the screen opens; the title check later
        // shows it is what each favourite is stored under.
        helper.putKey(app, "categoryName", category)
        val images = ApiService.create().fetchImages(categoryId, 1, 20).execute().body()!!.listDetails
        // The extras carry what a category page sends: the whole list, the start position and
        // "home" as the source screen.
        val intent = Intent(app, ImagesDetailsActivity::class.java)
            .putParcelableArrayListExtra("image_list", ArrayList(images))
            .putExtra("position", position)
            .putExtra("activity", "home")
        val details = Robolectric.buildActivity(ImagesDetailsActivity::class.java, intent).setup()
        details.get().findViewById<View>(R.id.imageFavorites).performClick()
        // Tears the screen down fully before the next favourite is made.
        details.pause().stop().destroy()
    }

    /**
     * Runs the looper so pending list updates land, then lays the list out at 480 by 800 so its
     * rows exist as child views; otherwise getChildAt(0) would find nothing.
     */
    private fun list(activity: FavoritesActivity): RecyclerView {
        val list = activity.findViewById<RecyclerView>(R.id.favoriteFragmentRecyclerView)
        ShadowLooper.idleMainLooper()
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        return list
    }

    private fun listTexts(activity: FavoritesActivity): List<String> = visibleTexts(list(activity))

    /** Taps the first row and returns the intent it started. */
    private fun tapFirst(activity: FavoritesActivity): Intent {
        // Clicks the top row after a fresh layout; the returned intent is taken off Robolectric's
        // started-activity queue.
        list(activity).getChildAt(0).performClick()
        return shadowOf(activity).nextStartedActivity
    }
}
