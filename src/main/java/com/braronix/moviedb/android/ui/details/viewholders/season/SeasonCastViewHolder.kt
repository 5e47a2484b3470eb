/*
 * Shows a season's cast by reusing the movie cast row: the season listener goes to the
 * MovieCastViewHolder constructor and bindViews passes base.cast to the inherited bindCast.
 */
package com.braronix.moviedb.android.ui.details.viewholders.season

import android.view.View
import com.braronix.moviedb.android.ui.details.SeasonCast
import com.braronix.moviedb.android.ui.details.adapters.SeasonDetailItemClickListener
import com.braronix.moviedb.android.ui.details.viewholders.movie.MovieCastViewHolder

class SeasonCastViewHolder(itemView: View,
                           val newListener: SeasonDetailItemClickListener)
    : MovieCastViewHolder<SeasonCast>(itemView, newListener) {

    override fun bindViews(base: SeasonCast) {
        super.bindCast(base.cast)
    }
}
