/*
 * Binds GenreWithImage items into explore tiles: onCreateViewHolder inflates one layout for every
 * row, and the inner holder fills each tile with a wide poster and the genre name.
 */
package com.braronix.moviedb.android.ui.explore

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.datafetch.Constants
import com.braronix.moviedb.android.ui.base.BaseAdapter
import com.braronix.moviedb.android.utils.loadImage

class ExploreAdapter(context: Context, items: ArrayList<GenreWithImage>) : BaseAdapter<GenreWithImage>(context, items) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The inflater comes from BaseAdapter and is nullable, so the non-null assertion throws at
        // inflation time if it is missing.
        val cellForRow = inflater?.inflate(R.layout.explore_item_entry, parent, false)!!
        return GenresWithImageViewHolder(cellForRow)
    }

    inner class GenresWithImageViewHolder(itemView: View) : ViewHolder(itemView) {
        override fun bind(genreWithImage: GenreWithImage) {
            // The poster path is appended to the 1280-size image base URL; the landscape no-poster
            // drawable is passed as the fallback image.
            itemView.findViewById<ImageView>(R.id.backgroundImageView).loadImage(Constants.Url.IMAGE_SIZE_1280 + genreWithImage.posterPath, R.drawable.no_movie_poster_landscape)
            itemView.findViewById<TextView>(R.id.textView).text = genreWithImage.name
        }
    }
}
