/*
 * Binds the TV show genres row by passing TVShowGenres.genres to bindGenres from
 * MovieGenresViewHolder, which receives the genre click listener. unbindViews is overridden to do
 * nothing.
 */
package com.braronix.moviedb.android.ui.details.viewholders.tvShow

import android.view.View

import com.braronix.moviedb.android.ui.details.TVShowGenres
import com.braronix.moviedb.android.ui.details.adapters.GenreDetailOnItemClickListener
import com.braronix.moviedb.android.ui.details.viewholders.movie.MovieGenresViewHolder

class TVShowGenresViewHolder(itemView: View, val tvListener: GenreDetailOnItemClickListener) :
    MovieGenresViewHolder<TVShowGenres>(itemView, tvListener) {
    override fun bindViews(base: TVShowGenres) {
        bindGenres(base.genres)
    }

    override fun unbindViews(base: TVShowGenres) {

    }
}
