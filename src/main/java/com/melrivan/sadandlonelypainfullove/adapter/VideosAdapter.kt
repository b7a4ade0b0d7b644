package com.melrivan.sadandlonelypainfullove.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melrivan.sadandlonelypainfullove.databinding.VideosItemListBinding
import com.melrivan.sadandlonelypainfullove.entity.VideosDetails
import com.melrivan.sadandlonelypainfullove.interfaces.IVideoPlayer

/**
 * The related videos under the player. A tap hands the video to the player screen instead of
 * opening a new one.
 */
class VideosAdapter(
    private val context: Context,
    private var videosList: ArrayList<VideosDetails>,
    private val iVideoPlayer: IVideoPlayer
) : RecyclerView.Adapter<VideosAdapter.ViewHolder>() {

    /**
     * The rows are copied, because VideosDetailsActivity clears and refills the list it passes
     * here before calling this again.
     */
    fun updateList(list: ArrayList<VideosDetails>) {
        videosList = ArrayList(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            VideosItemListBinding.inflate(LayoutInflater.from(context), parent, false))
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

            videosItemListBinding.root.setOnClickListener {
                iVideoPlayer.onVideoClicked(obj.videourl.orEmpty(), obj.videoId.orEmpty())
            }
        }
    }
}
