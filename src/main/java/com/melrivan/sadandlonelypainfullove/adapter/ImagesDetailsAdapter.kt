package com.melrivan.sadandlonelypainfullove.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.melrivan.sadandlonelypainfullove.databinding.DetailedImagesItemListBinding
import com.melrivan.sadandlonelypainfullove.databinding.ImagesAdsLayoutBinding
import com.melrivan.sadandlonelypainfullove.entity.ImagesDetails
import com.melrivan.sadandlonelypainfullove.interfaces.ImagePosition
import com.melrivan.sadandlonelypainfullove.utils.Constants

/**
 * One full-screen page per image. In "home" mode the pages at 10, 19, 28 and 39 are the ads
 * placeholder, matching the grid and the controls ImagesDetailsActivity hides there.
 */
class ImagesDetailsAdapter(
    private val context: Context,
    private val imagesList: ArrayList<ImagesDetails>,
    private val imagePosition: ImagePosition,
    private val activity: String
) : PagerAdapter() {

    // The pages the pager currently holds, by position, so the activity can draw the shown one.
    private val pageViews = HashMap<Int, View>()
    private var primaryPosition = -1

    override fun getCount(): Int {
        return imagesList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        val view = if (activity == "home" && position in Constants.ADS_POSITIONS) {
            ImagesAdsLayoutBinding.inflate(inflater, container, false).root
        } else {
            val binding = DetailedImagesItemListBinding.inflate(inflater, container, false)
            binding.image = imagesList[position]
            binding.executePendingBindings()
            binding.root
        }
        container.addView(view)
        pageViews[position] = view
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
        if (pageViews[position] === `object`) {
            pageViews.remove(position)
        }
    }

    /**
     * The activity is told each time a different page becomes the shown one.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        if (position != primaryPosition) {
            primaryPosition = position
            imagePosition.onImagePosition(position)
        }
    }

    /**
     * The page view at position, or null when the pager does not hold that page.
     */
    fun getImageView(position: Int): View? {
        return pageViews[position]
    }

    fun getImageId(position: Int): String? {
        return imagesList[position].imageId
    }

}
