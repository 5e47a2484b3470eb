/*
 * Binds the TV show trailers row by passing TVShowTrailers.trailers to bindTrailers, inherited
 * from MovieTrailersViewHolder.
 */
package com.braronix.moviedb.android.ui.details.viewholders.tvShow

import android.view.View

import com.braronix.moviedb.android.ui.details.TVShowTrailers
import com.braronix.moviedb.android.ui.details.viewholders.movie.MovieTrailersViewHolder

class TVShowTrailersViewHolder(itemView: View) : MovieTrailersViewHolder<TVShowTrailers>(itemView) {

    override fun bindViews(base: TVShowTrailers) {
        bindTrailers(base.trailers)
    }

}
