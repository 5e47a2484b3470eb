package com.braronix.moviedb.android.ui.details.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.braronix.moviedb.android.R
import com.google.android.youtube.player.YouTubeThumbnailView

/**
 * Each row binds one TrailerItem. trailers is a var, so assigning a new list needs a RecyclerView
 * notify call before the rows change.
 */
class TrailersAdapter(val context: Context, var trailers: List<TrailerItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    var onTrailerItemClick: ((CreditItem) -> Unit)? = null

    override fun getItemCount(): Int {
        return trailers.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.detail_trailer_item, parent, false)
        return TrailerViewHolder(view)
    }

    /**
     * Clearing the thumbnail click listener on recycling drops the callback, so a recycled row
     * holds no reference to its old trailer until it is bound again.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        holder.itemView.findViewById<YouTubeThumbnailView>(R.id.youtube_thumbnail).setOnClickListener(null)
    }

    /**
     * Every holder made in onCreateViewHolder must implement TrailersViewHolderInterface, or this
     * cast throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TrailersViewHolderInterface).bindViews(trailers[position])
    }
}
