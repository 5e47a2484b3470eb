/*
 * Shows an episode's synopsis through the movie synopsis holder's binding; unbinding does nothing.
 */
package com.braronix.moviedb.android.ui.details

import android.view.View

import com.braronix.moviedb.android.ui.details.viewholders.movie.MovieSynopsisViewHolder

class EpisodeSynopsisViewHolder(itemView: View) : MovieSynopsisViewHolder<EpisodeSynopsis>(itemView) {
    override fun bindViews(base: EpisodeSynopsis) {
        // The text comes from the wrapped Episode, not from this row's own overview field.
        bindSynopsis(base.base.overview)
    }

    override fun unbindViews(base: EpisodeSynopsis) {

    }
}
