/*
 * Binds multi-search results into poster cells that reuse the movie item layout, picking which
 * image path to load from each result's media type.
 */
package com.braronix.moviedb.android.ui.explore

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.datafetch.Constants
import com.braronix.moviedb.android.datafetch.MediaType
import com.braronix.moviedb.android.model.multiSearchParser.MultiSearchResult
import com.braronix.moviedb.android.ui.base.BaseAdapter
import com.braronix.moviedb.android.utils.loadImage

class MultiSearchAdapter(context: Context, items: ArrayList<MultiSearchResult>) :
        BaseAdapter<MultiSearchResult>(context, items) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val cellForRow = inflater?.inflate(R.layout.movie_item_entry, parent, false)!!
        return MultiSearchViewHolder(cellForRow)
    }

    inner class MultiSearchViewHolder(itemView: View) : ViewHolder(itemView) {
        override fun bind(item: MultiSearchResult) {
            // Movies and TV shows use poster_path, and people use profile_path. A result with any
            // other media type gets no image call at all.
            when {
                item.media_type == MediaType.MOVIE.mediaType || item.media_type == MediaType.TV.mediaType -> {
                    // The path is appended to the 500-size image base URL, and no fallback
                    // drawable is passed, unlike the explore tiles.
                    val movieImg = Constants.Url.IMAGE_SIZE_500 + item.poster_path
                    itemView.findViewById<ImageView>(R.id.imageView).loadImage(movieImg)
                }
                item.media_type == MediaType.PERSON.mediaType -> {
                    val movieImg = Constants.Url.IMAGE_SIZE_500 + item.profile_path
                    itemView.findViewById<ImageView>(R.id.imageView).loadImage(movieImg)
                }
            }
        }
    }
}
