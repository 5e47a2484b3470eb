/*
 * Binds an episode's cast row by handing the item's cast list to the inherited bindCast. The
 * listener it receives is passed up to MovieCastViewHolder.
 */
package com.braronix.moviedb.android.ui.details

import android.view.View

import com.braronix.moviedb.android.ui.details.adapters.EpisodeDetailItemClickListener
import com.braronix.moviedb.android.ui.details.viewholders.movie.MovieCastViewHolder

class EpisodeCastViewHolder(itemView: View, val newListener: EpisodeDetailItemClickListener): MovieCastViewHolder<EpisodeCast>(itemView, newListener) {
    override fun bindViews(base: EpisodeCast) {
        bindCast(base.cast)
    }

    override fun unbindViews(base: EpisodeCast) {

    }
}
