package com.melrivan.sadandlonelypainfullove.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.melrivan.sadandlonelypainfullove.activity.QuotesDetailsActivity
import com.melrivan.sadandlonelypainfullove.databinding.QuotesAdsLayoutBinding
import com.melrivan.sadandlonelypainfullove.databinding.QuotesItemListBinding
import com.melrivan.sadandlonelypainfullove.entity.QuotesDetails
import com.melrivan.sadandlonelypainfullove.utils.Constants

/**
 * The quotes list of a category ("home") or of the favourites ("favt"). The list is shown one row
 * per entry; in "home" mode the entries at 10, 19, 28 and 39 are drawn as the ads placeholder
 * instead, the same positions QuotesDetailsActivity treats as ad pages, so list positions and
 * pager positions stay the same and the details pager can use the list as it is.
 */
class QuotesAdapter(
    private val context: FragmentActivity,
    private val quotesList: List<QuotesDetails>,
    private val activity: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        return if (activity == "home" && position in Constants.ADS_POSITIONS) VIEW_TYPE_ADS
            else VIEW_TYPE_QUOTE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_ADS) {
            AdsViewHolder(QuotesAdsLayoutBinding.inflate(inflater, parent, false))
        } else {
            ViewHolder(QuotesItemListBinding.inflate(inflater, parent, false))
        }
    }

    override fun getItemCount(): Int {
        return quotesList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Ads rows show only their fixed label, so there is nothing to bind.
        if (holder is ViewHolder) {
            holder.bind(quotesList[position])
        }
    }

    inner class ViewHolder(private val quotesItemListBinding: QuotesItemListBinding) :
        RecyclerView.ViewHolder(quotesItemListBinding.root) {

        fun bind(obj: QuotesDetails) {
            quotesItemListBinding.quotesList = obj
            quotesItemListBinding.executePendingBindings()

            quotesItemListBinding.root.setOnClickListener {
                // The whole list goes to the details pager with the tapped index, ads entries
                // included, so pager positions match the list.
                val intent = Intent(context, QuotesDetailsActivity::class.java)
                intent.putParcelableArrayListExtra("quote_list", ArrayList(quotesList))
                intent.putExtra("position", adapterPosition)
                intent.putExtra("activity", activity)
                context.startActivity(intent)
            }
        }
    }

    class AdsViewHolder(quotesAdsLayoutBinding: QuotesAdsLayoutBinding) :
        RecyclerView.ViewHolder(quotesAdsLayoutBinding.root)

    companion object {
        private const val VIEW_TYPE_QUOTE = 0
        private const val VIEW_TYPE_ADS = 1
    }
}
