/*
 * Binds a detail row that lists a movie's crew as one horizontally scrolling row of cards.
 * bindCrew wraps each Crew in a CrewItem, sets a fresh CreditsAdapter and a one-span horizontal
 * grid, and adds the card spacing once. Card taps are sent to the listener.
 */
package com.braronix.moviedb.android.ui.details.viewholders.movie

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.model.shared.Crew
import com.braronix.moviedb.android.ui.base.ItemOffsetDecoration
import com.braronix.moviedb.android.ui.details.BasicViewHolder
import com.braronix.moviedb.android.ui.details.MovieCrew
import com.braronix.moviedb.android.ui.details.adapters.CreditsAdapter
import com.braronix.moviedb.android.ui.details.adapters.CreditsDetailOnItemClickListener
import com.braronix.moviedb.android.ui.details.adapters.CrewItem
import com.braronix.moviedb.android.utils.toPx

open class MovieCrewViewHolder<T>(itemView: View, val listener: CreditsDetailOnItemClickListener) : BasicViewHolder<T>(itemView) {

    /**
     * Throws ClassCastException unless the item is a MovieCrew.
     */
    override fun bindViews(base: T) {
        bindViews(base as MovieCrew)
    }

    fun bindViews(base: MovieCrew) {
        // An empty list gives an empty row.
        bindCrew(base.crew)
    }

    fun bindCrew(crew: List<Crew>) {
        itemView.findViewById<TextView>(R.id.headerTextView).text = itemView.context.getString(R.string.movie_detail_crew)
        val crewItems = crew.map { CrewItem(it) }
        // Each bind builds a new adapter that replaces the old one, so a recycled row shows only
        // the new crew.
        val creditsAdapter = CreditsAdapter(itemView.context, crewItems)
        itemView.findViewById<RecyclerView>(R.id.crewRecyclerView).adapter = creditsAdapter
        itemView.findViewById<RecyclerView>(R.id.crewRecyclerView).layoutManager = GridLayoutManager(itemView.context, 1, GridLayoutManager.HORIZONTAL, false)
        // Added on the first bind only, since a recycled row keeps its decoration.
        if (itemView.findViewById<RecyclerView>(R.id.crewRecyclerView).itemDecorationCount == 0)
            itemView.findViewById<RecyclerView>(R.id.crewRecyclerView).addItemDecoration(ItemOffsetDecoration(3.toPx()))
        // The tap goes straight to listener.onCrewClick and not through onCrewClicked, so
        // overriding onCrewClicked does not change what a tap does.
        creditsAdapter.onCreditItemClick = {
            listener.onCrewClick(((it as CrewItem).crew))
        }
    }

    /**
     * Forwards a crew member to the listener; it is open so a subclass can override it.
     */
    open fun onCrewClicked(crew: Crew) {
        listener.onCrewClick(crew)
    }

    /**
     * Nothing is cleared here; the next bind replaces the inner adapter and its click callback.
     */
    override fun unbindViews(base: T) {
    }

}
