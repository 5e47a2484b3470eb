/*
 * Shows a movie's trailers as a single horizontal row under a localized header. The generic bind
 * entry casts to MovieTrailers, then bindTrailers wraps each Video and installs a fresh adapter
 * and layout manager. Spacing is attached as an ItemOffsetDecoration the first time only.
 */
package com.braronix.moviedb.android.ui.details.viewholders.movie

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.model.videos.Video
import com.braronix.moviedb.android.ui.base.ItemOffsetDecoration
import com.braronix.moviedb.android.ui.details.BasicViewHolder
import com.braronix.moviedb.android.ui.details.MovieTrailers
import com.braronix.moviedb.android.ui.details.adapters.TrailerItem
import com.braronix.moviedb.android.ui.details.adapters.TrailersAdapter
import com.braronix.moviedb.android.utils.toPx


open class MovieTrailersViewHolder<T>(itemView: View) : BasicViewHolder<T>(itemView) {
    /**
     * The item must be a MovieTrailers, or the cast throws ClassCastException.
     */
    override fun bindViews(base: T) {
        bindViews(base as MovieTrailers)
    }

    fun bindViews(base: MovieTrailers) {
        bindTrailers(base.trailers)
    }

    fun bindTrailers(trailers: List<Video>) = with(itemView) {
        findViewById<TextView>(R.id.headerTextView).text = context.getString(R.string.movie_detail_trailers)
        // Each Video becomes one TrailerItem in the same order, and an empty list gives an empty
        // row.
        val trailerItems = trailers.map { TrailerItem(it) }
        findViewById<RecyclerView>(R.id.trailersRecyclerView).adapter = TrailersAdapter(context, trailerItems)
        // A grid with a span count of 1 and horizontal orientation lays every trailer out in one
        // scrolling row.
        findViewById<RecyclerView>(R.id.trailersRecyclerView).layoutManager =
            GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
        // Added on the first bind only, since a recycled row keeps its decoration.
        if (findViewById<RecyclerView>(R.id.trailersRecyclerView).itemDecorationCount == 0)
            findViewById<RecyclerView>(R.id.trailersRecyclerView).addItemDecoration(
                ItemOffsetDecoration(
                    3.toPx()
                )
            )
    }

    /**
     * No listeners or resources are held, so unbinding does nothing.
     */
    override fun unbindViews(base: T) {
    }
}
