/*
 * Binds an episode's crew row by handing the item's crew list to the inherited bindCrew. The
 * listener it receives is passed up to MovieCrewViewHolder.
 */
package com.braronix.moviedb.android.ui.details

import android.view.View

import com.braronix.moviedb.android.ui.details.adapters.EpisodeDetailItemClickListener
import com.braronix.moviedb.android.ui.details.viewholders.movie.MovieCrewViewHolder

class EpisodeCrewViewHolder(itemView: View, val newListener: EpisodeDetailItemClickListener): MovieCrewViewHolder<EpisodeCrew>(itemView, newListener) {
    override fun bindViews(base: EpisodeCrew) {
        bindCrew(base.crew)
    }

    override fun unbindViews(base: EpisodeCrew) {

    }
}
