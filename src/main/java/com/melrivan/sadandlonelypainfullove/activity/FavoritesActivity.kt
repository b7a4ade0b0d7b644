/*
 * Shows the saved images, videos or quotes in one RecyclerView, one section at a time, chosen with
 * three header buttons. The layout's ClickHandler sets selectedView and then calls loadFavorites.
 * That method reads the chosen section from AppDatabase, swaps in a matching layout manager and
 * adapter, toggles the empty-state text and recolours the three headers. onResume calls the same
 * method, so the list is read again each time the screen returns. binding must be assigned in
 * onCreate before any loadFavorites call.
 */
package com.melrivan.sadandlonelypainfullove.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.melrivan.sadandlonelypainfullove.R
import com.melrivan.sadandlonelypainfullove.adapter.FavouritesAdapter
import com.melrivan.sadandlonelypainfullove.adapter.HomeFragmentVideosAdapter
import com.melrivan.sadandlonelypainfullove.adapter.QuotesAdapter
import com.melrivan.sadandlonelypainfullove.database.AppDatabase
import com.melrivan.sadandlonelypainfullove.databinding.ActivityFavoritesBinding

/**
 * Lists the favourites kept in Room, one section at a time. Taps open the details screens with
 * "activity" = "favt".
 */
class FavoritesActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFavoritesBinding

    /**
     * 1 means images, 2 videos and 3 quotes. Images is shown first.
     */
    private var selectedView = 1

    /**
     * Bound to the layout as favoriteActivityListener. Each section method must set selectedView
     * before reloading, because loadFavorites reads it to pick the section.
     */
    inner class ClickHandler {
        fun onBackClicked() {
            finish()
        }

        fun onImagesClicked() {
            selectedView = 1
            loadFavorites()
        }

        fun onVideosClicked() {
            selectedView = 2
            loadFavorites()
        }

        fun onQuotesClicked() {
            selectedView = 3
            loadFavorites()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and is assigned here. onResume always follows onCreate, so
        // loadFavorites never finds it unset.
        binding = DataBindingUtil.setContentView<ActivityFavoritesBinding>(this, R.layout.activity_favorites)
        binding.favoriteActivityListener = ClickHandler()
    }

    /**
     * Runs after onCreate and on every return from a details screen, so the list shows removals
     * made there.
     */
    override fun onResume() {
        super.onResume()
        loadFavorites()
    }

    private fun loadFavorites() {
        val database = AppDatabase.getInstance(this)
        val recyclerView = binding.favoriteFragmentRecyclerView
        // Any value other than 2 or 3 falls through to images, so both the starting 1 and an
        // unexpected value show the image grid. Each branch returns its list's size for the
        // empty-state check below.
        val itemCount = when (selectedView) {
            2 -> {
                val videos = database.favoriteVideos().getFavoriteVideos()
                recyclerView.layoutManager = LinearLayoutManager(this)
                recyclerView.adapter = HomeFragmentVideosAdapter(this, videos, "favt")
                videos.size
            }
            3 -> {
                val quotes = database.favoriteQuotes().getFavoriteQuotes()
                recyclerView.layoutManager = LinearLayoutManager(this)
                recyclerView.adapter = QuotesAdapter(this, quotes, "favt")
                quotes.size
            }
            else -> {
                val images = database.favoriteImages().getFavoriteImages()
                // Images use a two-column grid while videos and quotes use a single column, so the
                // manager is replaced along with the adapter on every switch.
                recyclerView.layoutManager = GridLayoutManager(this, 2)
                recyclerView.adapter = FavouritesAdapter(this, images, "favt")
                images.size
            }
        }

        // For example, with zero quotes txtNoContent is shown and the list hidden; switching to
        // images with three entries reverses both.
        binding.txtNoContent.visibility = if (itemCount == 0) View.VISIBLE else View.GONE
        recyclerView.visibility = if (itemCount == 0) View.GONE else View.VISIBLE

        // Each header compares its own section number with selectedView, so only the shown
        // section's header turns white.
        binding.imagesCategories.setTextColor(categoryColor(1))
        binding.videosCategories.setTextColor(categoryColor(2))
        binding.quotesCategories.setTextColor(categoryColor(3))
    }

    /**
     * White for the shown section, the unselected colour for the others, as on the home screen.
     */
    private fun categoryColor(section: Int): Int {
        return ContextCompat.getColor(this, if (section == selectedView) R.color.white else R.color.unselectedColor)
    }
}
