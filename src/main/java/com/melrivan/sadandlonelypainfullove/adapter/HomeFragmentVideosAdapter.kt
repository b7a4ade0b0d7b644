/*
 * Binds each VideosDetails to a videos_item_list row and starts VideosDetailsActivity when a row
 * is tapped. The tap copies the whole list into an ArrayList extra and adds the row's current
 * adapter position, its videoId and the mode string. This adapter passes the mode string on
 * without reading it.
 */
package com.melrivan.sadandlonelypainfullove.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.melrivan.sadandlonelypainfullove.activity.VideosDetailsActivity
import com.melrivan.sadandlonelypainfullove.databinding.VideosItemListBinding
import com.melrivan.sadandlonelypainfullove.entity.VideosDetails

/**
 * The videos list of a category ("home") or of the favourites ("favt"). A tap opens the video
 * details with the whole list, the tapped index and its videoId.
 */
class HomeFragmentVideosAdapter(
    private val context: FragmentActivity,
    private val videosList: List<VideosDetails>,
    private val activity: String
) : RecyclerView.Adapter<HomeFragmentVideosAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            VideosItemListBinding.inflate(
                LayoutInflater
                .from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return videosList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(videosList[position])
    }

    inner class ViewHolder(private val videosItemListBinding: VideosItemListBinding) :
        RecyclerView.ViewHolder(videosItemListBinding.root) {

        fun bind(obj: VideosDetails) {
            videosItemListBinding.videosList = obj
            videosItemListBinding.executePendingBindings()

            // The listener is attached again on every bind, so a recycled row opens the video it
            // now shows. obj supplies the videoId, while the index is read from adapterPosition at
            // click time.
            videosItemListBinding.root.setOnClickListener {
                val intent = Intent(context, VideosDetailsActivity::class.java)
                // The copy is needed because putParcelableArrayListExtra takes an ArrayList, while
                // the constructor accepts any List.
                intent.putParcelableArrayListExtra("video_list", ArrayList(videosList))
                intent.putExtra("position", adapterPosition)
                intent.putExtra("videoId", obj.videoId)
                intent.putExtra("activity", activity)
                context.startActivity(intent)
            }
        }
    }
}
