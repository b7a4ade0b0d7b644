package com.melrivan.sadandlonelypainfullove.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.melrivan.sadandlonelypainfullove.activity.ImagesDetailsActivity
import com.melrivan.sadandlonelypainfullove.databinding.ImagesAdsLayoutBinding
import com.melrivan.sadandlonelypainfullove.databinding.ImagesItemListBinding
import com.melrivan.sadandlonelypainfullove.entity.ImagesDetails
import com.melrivan.sadandlonelypainfullove.utils.Constants

/**
 * The images grid of a category ("home") or of the favourites ("favt"). The list is shown one
 * cell per entry; in "home" mode the entries at 10, 19, 28 and 39 are drawn as the full-width
 * ads placeholder instead (HomeFragment spans those positions), so grid positions and list
 * indices stay the same and the details pager can use the list as it is.
 */
class ImagesAdapter(
    private val context: FragmentActivity,
    private val imageList: List<ImagesDetails>,
    private val activity: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        return if (activity == "home" && position in Constants.ADS_POSITIONS) VIEW_TYPE_ADS
            else VIEW_TYPE_IMAGE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_ADS) {
            AdsViewHolder(ImagesAdsLayoutBinding.inflate(inflater, parent, false))
        } else {
            ViewHolder(ImagesItemListBinding.inflate(inflater, parent, false))
        }
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Ads rows show only their fixed label, so there is nothing to bind.
        if (holder is ViewHolder) {
            holder.bind(imageList[position])
        }
    }

    inner class ViewHolder(private val imagesItemListBinding: ImagesItemListBinding) :
        RecyclerView.ViewHolder(imagesItemListBinding.root) {

        fun bind(obj: ImagesDetails) {
            imagesItemListBinding.imageList = obj
            imagesItemListBinding.executePendingBindings()

            imagesItemListBinding.root.setOnClickListener {
                // The whole list goes to the details pager with the tapped index, ads entries
                // included, so pager positions match the grid.
                val intent = Intent(context, ImagesDetailsActivity::class.java)
                intent.putParcelableArrayListExtra("image_list", ArrayList(imageList))
                intent.putExtra("position", adapterPosition)
                intent.putExtra("activity", activity)
                context.startActivity(intent)
            }
        }
    }

    class AdsViewHolder(imagesAdsLayoutBinding: ImagesAdsLayoutBinding) :
        RecyclerView.ViewHolder(imagesAdsLayoutBinding.root)

    companion object {
        private const val VIEW_TYPE_IMAGE = 0
        private const val VIEW_TYPE_ADS = 1
    }
}
