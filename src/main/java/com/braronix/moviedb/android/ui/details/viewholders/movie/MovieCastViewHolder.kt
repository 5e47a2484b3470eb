/*
 * Binds a detail row that lists a movie's cast as one horizontally scrolling row of cards.
 * bindCast wraps each Cast in a CastItem and builds a fresh CreditsAdapter. It routes card taps
 * through onCastClicked to the listener, and a subclass can override that method.
 */
package com.braronix.moviedb.android.ui.details.viewholders.movie

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.model.shared.Cast
import com.braronix.moviedb.android.ui.base.ItemOffsetDecoration
import com.braronix.moviedb.android.ui.details.BasicViewHolder
import com.braronix.moviedb.android.ui.details.MovieCast
import com.braronix.moviedb.android.ui.details.adapters.CastItem
import com.braronix.moviedb.android.ui.details.adapters.CreditsAdapter
import com.braronix.moviedb.android.ui.details.adapters.CreditsDetailOnItemClickListener
import com.braronix.moviedb.android.utils.toPx

open class MovieCastViewHolder<T>(itemView: View, val listener: CreditsDetailOnItemClickListener) : BasicViewHolder<T>(itemView) {
    /**
     * Throws ClassCastException unless the item is a MovieCast.
     */
    override fun bindViews(base: T) {
        bindViews(base as MovieCast)
    }

    fun bindViews(base: MovieCast) {
        // An empty list gives an empty row.
        bindCast(base.cast)
    }

    fun bindCast(cast: List<Cast>) {
        itemView.findViewById<TextView>(R.id.headerTextView).text = itemView.context.getString(R.string.movie_detail_cast)
        val creditItems = cast.map { CastItem(it) }
        // A new adapter is built on each bind and replaces the previous one, so a recycled row
        // shows only the new cast.
        val creditsAdapter = CreditsAdapter(itemView.context, creditItems)
        itemView.findViewById<RecyclerView>(R.id.castRecyclerView).adapter = creditsAdapter
        // A span count of 1 with HORIZONTAL orientation gives a single row that scrolls sideways.
        itemView.findViewById<RecyclerView>(R.id.castRecyclerView).layoutManager = GridLayoutManager(itemView.context, 1, GridLayoutManager.HORIZONTAL, false)
        // Spacing between cards is 3 converted through toPx, added on the first bind only, since a
        // recycled row keeps its decoration.
        if (itemView.findViewById<RecyclerView>(R.id.castRecyclerView).itemDecorationCount == 0)
            itemView.findViewById<RecyclerView>(R.id.castRecyclerView).addItemDecoration(ItemOffsetDecoration(3.toPx()))
        // The adapter reports a CreditItem; the cast back to CastItem holds because this adapter
        // is given only CastItems.
        creditsAdapter.onCreditItemClick = {
            onCastClicked(((it as CastItem).cast))
        }
    }

    /**
     * Open so a subclass can change what a cast tap does; by default it forwards the tap to the
     * listener.
     */
    open fun onCastClicked(cast: Cast) {
        listener.onCastClick(cast)
    }

    override fun unbindViews(base: T) {
        //NO View Clicks to unbind
    }

}
