/*
 * Fills a movie-detail row with a localized synopsis header and the overview text. The generic
 * bind entry casts its item to MovieSynopsis and passes its overview to bindSynopsis.
 */
package com.braronix.moviedb.android.ui.details.viewholders.movie

import android.view.View
import android.widget.TextView
import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.ui.details.BasicViewHolder
import com.braronix.moviedb.android.ui.details.MovieSynopsis

open class MovieSynopsisViewHolder<T>(itemView: View) : BasicViewHolder<T>(itemView) {


    /**
     * The item must be a MovieSynopsis; any other type throws ClassCastException.
     */
    override fun bindViews(base: T) {
        bindViews(base as MovieSynopsis)
    }

    fun bindViews(base: MovieSynopsis) {
        bindSynopsis(base.overview)
    }

    fun bindSynopsis(synopsis: String) = with(itemView) {
        findViewById<TextView>(R.id.headerTextView).text = context.getString(R.string.movie_detail_synopsis)
        findViewById<TextView>(R.id.overViewTextView).text = synopsis
    }

    override fun unbindViews(base: T) {
    }
}
