/*
 * Binds TV shows to grid cells: each holder is inflated from movie_item_entry and shows only the
 * show's image, loaded from the URL that getImageUrl builds.
 */
package com.braronix.moviedb.android.ui.tvShows

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.model.shared.TVShow
import com.braronix.moviedb.android.ui.base.BaseAdapter
import com.braronix.moviedb.android.utils.getImageUrl
import com.braronix.moviedb.android.utils.loadImage

class TVShowsAdapter(context: Context, items: ArrayList<TVShow>) : BaseAdapter<TVShow>(context, items) {
    inner class TVShowsViewHolder(itemView: View) : ViewHolder(itemView) {
        override fun bind(tvShow: TVShow) {
            itemView.findViewById<ImageView>(R.id.imageView).loadImage(tvShow.getImageUrl())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false so that the RecyclerView, not this call, adds the inflated cell to
        // the parent.
        return TVShowsViewHolder(inflater?.inflate(R.layout.movie_item_entry, parent, false)!!)
    }

}
