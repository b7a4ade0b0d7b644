/*
 * Lists ImagesDetails in data-bound rows. Tapping a row disables it for two seconds, then starts
 * ImagesDetailsActivity with the whole list, the tapped position and the activity label. The
 * detail screen therefore receives the same items in the same order.
 */
package com.melrivan.sadandlonelypainfullove.adapter

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivan.sadandlonelypainfullove.activity.ImagesDetailsActivity
import com.melrivan.sadandlonelypainfullove.databinding.ImagesItemListBinding
import com.melrivan.sadandlonelypainfullove.entity.ImagesDetails

/**
 * activity is sent to the detail screen as the "activity" extra on every tap.
 */
class FavouritesAdapter(
    private val context: Context,
    private val imageList : List<ImagesDetails>,
    private val activity: String
) : RecyclerView.Adapter<FavouritesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ImagesItemListBinding.inflate(
                LayoutInflater
                .from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(imageList[position])
    }

    /**
     * Inner so the click code can read the adapter's context, list and label.
     */
    inner class ViewHolder(private var imagesItemListBinding: ImagesItemListBinding) :
        RecyclerView.ViewHolder(imagesItemListBinding.root) {

        /**
         * Runs on every bind, so a recycled row gets a fresh listener that replaces the old one.
         */
        fun bind(obj: ImagesDetails) {
            imagesItemListBinding.imageList = obj
            imagesItemListBinding.root.isLongClickable = false

            imagesItemListBinding.root.setOnClickListener {
                // Block repeated taps for two seconds
                imagesItemListBinding.root.isClickable = false
                // Posted on the main looper so the re-enable runs on the UI thread, even if the
                // row has since been rebound to another item.
                Handler( Looper.getMainLooper()).postDelayed({
                    try {
                        imagesItemListBinding.root.isClickable = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, 2000)

                val intent = Intent(context, ImagesDetailsActivity::class.java)
                // Copied into an ArrayList because the extra requires one, which also needs
                // ImagesDetails to be Parcelable.
                intent.putParcelableArrayListExtra("image_list", ArrayList(imageList))
                intent.putExtra("activity", activity)
                // Read at tap time, so it reflects moves since binding.
                intent.putExtra("position", adapterPosition)
                context.startActivity(intent)
                println(" Images List details $activity")
            }
        }
    }
}
