/*
 * Shows a season's overview text by passing base.base.overview to the inherited bindSynopsis of
 * MovieSynopsisViewHolder.
 */
package com.braronix.moviedb.android.ui.details.viewholders.season

import android.view.View
import com.braronix.moviedb.android.ui.details.SeasonSynopsis
import com.braronix.moviedb.android.ui.details.viewholders.movie.MovieSynopsisViewHolder

class SeasonSynopsisViewHolder(itemView: View) : MovieSynopsisViewHolder<SeasonSynopsis>(itemView) {
    override fun bindViews(base: SeasonSynopsis) {
        super.bindSynopsis(base.base.overview)
    }
}
