/*
 * Shows a person's cast credits in a horizontal row that can be clicked. Each bind wraps every
 * credit in a CastXItem, installs a new CreditsAdapter and layout manager, and wires the adapter's
 * click callback to the listener. The spacing decoration is added only the first time, so repeated
 * binds don't pile up offsets.
 */
package com.braronix.moviedb.android.ui.details.viewholders.person

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.ui.base.ItemOffsetDecoration
import com.braronix.moviedb.android.ui.details.BasicViewHolder
import com.braronix.moviedb.android.ui.details.PersonFilmography
import com.braronix.moviedb.android.ui.details.adapters.CastXItem
import com.braronix.moviedb.android.ui.details.adapters.CreditsAdapter
import com.braronix.moviedb.android.ui.details.adapters.PersonDetailItemClickListener
import com.braronix.moviedb.android.utils.toPx

/**
 * Shows a person's cast credits in one horizontal row. A click reports that credit's filmography
 * through listener.
 */
class PersonFilmographyViewHolder(itemView: View, val listener: PersonDetailItemClickListener) :
    BasicViewHolder<PersonFilmography>(itemView) {
    override fun bindViews(base: PersonFilmography) {
        itemView.findViewById<TextView>(R.id.headerTextView).text =
            itemView.context.getString(R.string.person_detail_filmography)

        val filmography = base.filmography

        // Each credit maps to one CastXItem in the same order, and an empty filmography gives an
        // empty row.
        val items = filmography.map { CastXItem(it) }

        val adapter = CreditsAdapter(itemView.context, items)
        itemView.findViewById<RecyclerView>(R.id.castRecyclerView).adapter = adapter
        // With one span and horizontal orientation, every credit sits in a single scrolling row.
        itemView.findViewById<RecyclerView>(R.id.castRecyclerView).layoutManager =
            GridLayoutManager(itemView.context, 1, RecyclerView.HORIZONTAL, false)
        // Added on the first bind only, since a recycled row keeps its decoration.
        if (itemView.findViewById<RecyclerView>(R.id.castRecyclerView).itemDecorationCount == 0)
            itemView.findViewById<RecyclerView>(R.id.castRecyclerView).addItemDecoration(
                ItemOffsetDecoration(
                    3.toPx()
                )
            )

        // The cast holds because this adapter is built only from CastXItem values, and the
        // callback passes on the wrapped filmography entry.
        adapter.onCreditItemClick = { item -> listener.onFilmographyClicked((item as CastXItem).filmography) }
    }

    /**
     * The adapter and its callback are replaced on the next bind, so nothing is cleared here.
     */
    override fun unbindViews(base: PersonFilmography) {
    }
}
