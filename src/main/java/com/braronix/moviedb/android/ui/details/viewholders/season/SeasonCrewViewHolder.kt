/*
 * Shows a season's crew by reusing the movie crew row: the season listener goes to the
 * MovieCrewViewHolder constructor and bindViews passes base.crew to the inherited bindCast
 * counterpart, bindCrew.
 */
package com.braronix.moviedb.android.ui.details.viewholders.season

import android.view.View
import com.braronix.moviedb.android.ui.details.SeasonCrew
import com.braronix.moviedb.android.ui.details.adapters.SeasonDetailItemClickListener
import com.braronix.moviedb.android.ui.details.viewholders.movie.MovieCrewViewHolder

class SeasonCrewViewHolder(itemView: View,
                           val newListener: SeasonDetailItemClickListener)
    : MovieCrewViewHolder<SeasonCrew>(itemView, newListener) {

    override fun bindViews(base: SeasonCrew) {
        super.bindCrew(base.crew)
    }
}
