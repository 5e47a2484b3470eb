/*
 * Shows a person's crew credits in a horizontal row that can be clicked, and works the same way as
 * the filmography row. Each bind wraps every credit in a CrewXItem and installs a new
 * CreditsAdapter and layout manager. The decoration is added only once, and clicks are sent to
 * listener.onOtherProductionsClicked.
 */
package com.braronix.moviedb.android.ui.details.viewholders.person

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.ui.base.ItemOffsetDecoration
import com.braronix.moviedb.android.ui.details.BasicViewHolder
import com.braronix.moviedb.android.ui.details.PersonOtherProductions
import com.braronix.moviedb.android.ui.details.adapters.CreditsAdapter
import com.braronix.moviedb.android.ui.details.adapters.CrewXItem
import com.braronix.moviedb.android.ui.details.adapters.PersonDetailItemClickListener
import com.braronix.moviedb.android.utils.toPx

/**
 * The listener receives only other-production clicks from this row.
 */
class PersonOtherProductionsViewHolder(itemView: View, val listener: PersonDetailItemClickListener) :
    BasicViewHolder<PersonOtherProductions>(itemView) {
    override fun bindViews(base: PersonOtherProductions) {
        itemView.findViewById<TextView>(R.id.headerTextView).text =
            itemView.context.getString(R.string.person_detail_otherProductions)

        val otherProductions = base.otherProductions

        // Each crew credit becomes one CrewXItem in the same order, so an empty list gives an
        // empty row.
        val items = otherProductions.map { CrewXItem(it) }

        val adapter = CreditsAdapter(itemView.context, items)
        itemView.findViewById<RecyclerView>(R.id.crewRecyclerView).adapter = adapter
        // A single-span horizontal grid keeps all crew credits on one scrolling line.
        itemView.findViewById<RecyclerView>(R.id.crewRecyclerView).layoutManager =
            GridLayoutManager(itemView.context, 1, RecyclerView.HORIZONTAL, false)
        // Added on the first bind only, since a recycled row keeps its decoration.
        if (itemView.findViewById<RecyclerView>(R.id.crewRecyclerView).itemDecorationCount == 0)
            itemView.findViewById<RecyclerView>(R.id.crewRecyclerView).addItemDecoration(
                ItemOffsetDecoration(
                    3.toPx()
                )
            )

        // The cast to CrewXItem holds because this adapter is given only CrewXItem values. The
        // wrapped entry is what reaches the listener.
        adapter.onCreditItemClick = { item -> listener.onOtherProductionsClicked((item as CrewXItem).otherProductions) }
    }

    /**
     * The next bind replaces the adapter and callback, so no cleanup is done.
     */
    override fun unbindViews(base: PersonOtherProductions) {
    }
}
