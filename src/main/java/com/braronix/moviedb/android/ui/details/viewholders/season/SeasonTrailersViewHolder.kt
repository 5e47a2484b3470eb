/*
 * Shows a season's trailers by passing base.trailers to the inherited bindTrailers of
 * MovieTrailersViewHolder; unbindViews is overridden to do nothing.
 */
package com.braronix.moviedb.android.ui.details.viewholders.season

import android.view.View
import com.braronix.moviedb.android.ui.details.SeasonTrailers
import com.braronix.moviedb.android.ui.details.viewholders.movie.MovieTrailersViewHolder

class SeasonTrailersViewHolder(itemView: View)
    : MovieTrailersViewHolder<SeasonTrailers>(itemView) {

    override fun bindViews(base: SeasonTrailers) {
        super.bindTrailers(base.trailers)
    }

    override fun unbindViews(base: SeasonTrailers) {}
}
