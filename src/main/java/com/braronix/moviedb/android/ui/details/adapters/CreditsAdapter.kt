/*
 * Shows a mixed list of CreditItem rows in a RecyclerView, with one holder class per item type,
 * all inflated from detail_credit_item. getItemViewType returns each item's type, and
 * onCreateViewHolder maps that number to a holder. onBindViewHolder hands the item to the holder's
 * bindViews and sets a click listener that passes the item to onCreditItemClick. The listener is
 * cleared again when the view is recycled.
 */
package com.braronix.moviedb.android.ui.details.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.braronix.moviedb.android.R

class CreditsAdapter(
    val context: Context,
    var credits: List<CreditItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created once from context and reused for every row inflation.
     */
    private var inflater: LayoutInflater? = LayoutInflater.from(context)
    /**
     * Optional; while it is null, taps on rows do nothing.
     */
    var onCreditItemClick: ((CreditItem) -> Unit)? = null

    override fun getItemCount(): Int = credits.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each branch passes false for attachToRoot, because RecyclerView attaches the row itself;
        // the parent is still passed so the row's layout params are built against it.
        return when (viewType) {
            CreditItem.TYPE.CAST -> {
                val itemView = this.inflater!!.inflate(R.layout.detail_credit_item, parent, false)
                CastViewHolder(itemView)
            }
            CreditItem.TYPE.CREW -> {
                val itemView = this.inflater!!.inflate(R.layout.detail_credit_item, parent, false)
                CrewViewHolder(itemView)
            }
            CreditItem.TYPE.SEASON -> {
                val itemView = this.inflater!!.inflate(R.layout.detail_credit_item, parent, false)
                SeasonViewHolder(itemView)
            }
            CreditItem.TYPE.EPISODE -> {
                val itemView = this.inflater!!.inflate(R.layout.detail_credit_item, parent, false)
                EpisodeViewHolder(itemView)
            }
            CreditItem.TYPE.PORTRAITS -> {
                val itemView = this.inflater!!.inflate(R.layout.detail_credit_item, parent, false)
                PortraitsViewHolder(itemView)
            }
            CreditItem.TYPE.FILMOGRAPHY -> {
                val itemView = this.inflater!!.inflate(R.layout.detail_credit_item, parent, false)
                FilmographyViewHolder(itemView)
            }
            CreditItem.TYPE.OTHER_PRODUCTIONS -> {
                val itemView = this.inflater!!.inflate(R.layout.detail_credit_item, parent, false)
                OtherProductionsViewHolder(itemView)
            }
            else -> {
                // Any type number outside 0 to 6 gets a CastViewHolder.
                val itemView = this.inflater!!.inflate(R.layout.detail_credit_item, parent, false)
                CastViewHolder(itemView)
            }
        }
    }

    /**
     * Every holder this adapter creates implements CreditsViewHolderInterface, so this cast
     * succeeds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CreditsViewHolderInterface).bindViews(credits[position])
        holder.itemView.setOnClickListener {
            // This reads credits when the tap happens, so the item comes from whatever list
            // credits holds at that moment.
            onCreditItemClick?.invoke(credits[position])
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Clearing the listener stops recycled views from invoking onCreditItemClick. A view that
        // is only detached keeps it, since it may be attached again without a new bind.
        holder.itemView.setOnClickListener(null)
    }

    override fun getItemViewType(position: Int): Int {
        return credits[position].type
    }
}
