/*
 * Shows an episode's trailers by handing the row's video list to the movie trailers holder's
 * binding; unbinding does nothing.
 */
package com.braronix.moviedb.android.ui.details

import android.view.View

import com.braronix.moviedb.android.ui.details.viewholders.movie.MovieTrailersViewHolder

class EpisodeTrailersViewHolder(itemView: View) : MovieTrailersViewHolder<EpisodeTrailers>(itemView) {
    override fun bindViews(base: EpisodeTrailers) {
        bindTrailers(base.trailers)
    }

    override fun unbindViews(base: EpisodeTrailers) {

    }
}
