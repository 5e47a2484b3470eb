/*
 * Binds the TV show synopsis row by passing TVShowSynopsis.overview to bindSynopsis, inherited
 * from MovieSynopsisViewHolder.
 */
package com.braronix.moviedb.android.ui.details.viewholders.tvShow

import android.view.View

import com.braronix.moviedb.android.ui.details.TVShowSynopsis
import com.braronix.moviedb.android.ui.details.viewholders.movie.MovieSynopsisViewHolder

class TVShowSynopsisViewHolder(itemView: View) :
    MovieSynopsisViewHolder<TVShowSynopsis>(itemView) {

    override fun bindViews(base: TVShowSynopsis) {
        bindSynopsis(base.overview)
    }
}
