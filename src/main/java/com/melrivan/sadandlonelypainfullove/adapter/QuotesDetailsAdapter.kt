package com.melrivan.sadandlonelypainfullove.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.melrivan.sadandlonelypainfullove.R
import com.melrivan.sadandlonelypainfullove.activity.QuotesDetailsActivity
import com.melrivan.sadandlonelypainfullove.databinding.DetailedQuotesItemListBinding
import com.melrivan.sadandlonelypainfullove.databinding.QuotesAdsLayoutBinding
import com.melrivan.sadandlonelypainfullove.entity.QuotesDetails
import com.melrivan.sadandlonelypainfullove.utils.Constants
import kotlin.random.Random

/**
 * One page per quote, drawn over the activity's background image (imgQuote). In "home" mode the
 * pages at 10, 19, 28 and 39 are the ads placeholder, matching the list and the controls
 * QuotesDetailsActivity hides there.
 */
class QuotesDetailsAdapter(
    private val context: Context,
    private val quotesList: ArrayList<QuotesDetails>,
    private val imgQuote: AppCompatImageView,
    private val activity: String
) : PagerAdapter() {

    /**
     * Loads one of the category's wallpaper URLs, picked at random, behind the quotes. An empty
     * list leaves the image as it is.
     */
    fun showRandomWallpaper(list: ArrayList<String>) {
        if (list.isNotEmpty()) {
            Glide.with(imgQuote.context)
                .load(list[Random.nextInt(list.size)])
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.thumb_ovrly)
                .into(imgQuote)
        }
    }

    override fun getCount(): Int {
        return quotesList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        val view = if (activity == "home" && position in Constants.ADS_POSITIONS) {
            QuotesAdsLayoutBinding.inflate(inflater, container, false).root
        } else {
            val binding = DetailedQuotesItemListBinding.inflate(inflater, container, false)
            binding.quotesList = quotesList[position]
            binding.executePendingBindings()
            // A tap on the quote ("press here") steps the background to the next wallpaper.
            binding.root.setOnClickListener { (context as? QuotesDetailsActivity)?.showNextWallpaper() }
            binding.root
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    fun getQuoteId(position: Int): String? {
        return quotesList[position].quoteId
    }

}
