/*
 * Binds movies to grid cells for the shared base adapter. Each cell inflates the movie item
 * layout, and binding loads the movie's image URL into that cell's image view.
 */
package com.braronix.moviedb.android.ui.movies

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.model.shared.Movie
import com.braronix.moviedb.android.ui.base.BaseAdapter
import com.braronix.moviedb.android.utils.getImageUrl
import com.braronix.moviedb.android.utils.loadImage

class MoviesAdapter(context: Context, items: ArrayList<Movie>) : BaseAdapter<Movie>(context, items) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseAdapter<Movie>.ViewHolder = MoviesViewHolder(inflater!!.inflate(R.layout.movie_item_entry, parent, false))

    inner class MoviesViewHolder(itemView: View) : BaseAdapter<Movie>.ViewHolder(itemView) {
        override fun bind(movie: Movie) {
            // The image view is looked up on every bind, and the image is loaded from the URL
            // derived from the movie.
            itemView.findViewById<ImageView>(R.id.imageView).loadImage(movie.getImageUrl())
        }
    }
}
