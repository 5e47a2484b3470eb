/*
 * Binds the TV show cast row by handing TVShowCast.cast to bindCast, inherited from
 * MovieCastViewHolder, which also receives the TV click listener given at construction.
 */
package com.braronix.moviedb.android.ui.details.viewholders.tvShow

import android.view.View

import com.braronix.moviedb.android.ui.details.TVShowCast
import com.braronix.moviedb.android.ui.details.adapters.TVDetailOnItemClickListener
import com.braronix.moviedb.android.ui.details.viewholders.movie.MovieCastViewHolder

class TVShowCastViewHolder(itemView: View, val tvListener: TVDetailOnItemClickListener) :
    MovieCastViewHolder<TVShowCast>(itemView, tvListener) {

    override fun bindViews(base: TVShowCast) {
        bindCast(base.cast)
    }

}
