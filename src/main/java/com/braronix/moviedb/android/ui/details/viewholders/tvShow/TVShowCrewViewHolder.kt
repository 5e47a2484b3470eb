/*
 * Binds the TV show crew row by passing TVShowCrew.crew to bindCrew from MovieCrewViewHolder. The
 * TV click listener goes straight to that base class and is not kept here.
 */
package com.braronix.moviedb.android.ui.details.viewholders.tvShow

import android.view.View

import com.braronix.moviedb.android.ui.details.TVShowCrew
import com.braronix.moviedb.android.ui.details.adapters.TVDetailOnItemClickListener
import com.braronix.moviedb.android.ui.details.viewholders.movie.MovieCrewViewHolder

class TVShowCrewViewHolder(itemView: View, tvListener: TVDetailOnItemClickListener) :
    MovieCrewViewHolder<TVShowCrew>(itemView, tvListener) {

    override fun bindViews(base: TVShowCrew) {
        bindCrew(base.crew)
    }

}
