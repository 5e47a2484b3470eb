/*
 * Shows a person's portraits as one horizontally scrolling row under a header. bindViews wraps
 * each portrait in a PortraitItem, hands the list to a CreditsAdapter, and routes a tapped item
 * back to the listener with the full portrait list. unbindViews does nothing.
 */
package com.braronix.moviedb.android.ui.details.viewholders.person

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.ui.base.ItemOffsetDecoration
import com.braronix.moviedb.android.ui.details.BasicViewHolder
import com.braronix.moviedb.android.ui.details.PersonPortraits
import com.braronix.moviedb.android.ui.details.adapters.CreditsAdapter
import com.braronix.moviedb.android.ui.details.adapters.PersonDetailItemClickListener
import com.braronix.moviedb.android.ui.details.adapters.PortraitItem
import com.braronix.moviedb.android.utils.toPx

class PersonPortraitsViewHolder(itemView: View,
                                val listener: PersonDetailItemClickListener)
    : BasicViewHolder<PersonPortraits>(itemView) {

    override fun bindViews(base: PersonPortraits) {
        this.itemView.findViewById<TextView>(R.id.headerTextView).text =
                itemView.context.getString(R.string.person_detail_portraits)


        // With no portraits the row still binds: the header is shown over an empty list.
        val portraitItems = base.portraits.map {
            PortraitItem(it)
        }

        // A new adapter is built on each bind, so a recycled row replaces the old person's items
        // rather than adding to them.
        val adapter = CreditsAdapter(itemView.context, portraitItems)
        this.itemView.findViewById<RecyclerView>(R.id.castRecyclerView).adapter = adapter
        // Span count 1 with HORIZONTAL orientation gives a single row that scrolls sideways.
        val layoutManager = GridLayoutManager(itemView.context, 1, GridLayoutManager.HORIZONTAL, false)
        this.itemView.findViewById<RecyclerView>(R.id.castRecyclerView).layoutManager = layoutManager
        // Added on the first bind only, since a recycled row keeps its decoration.
        if (this.itemView.findViewById<RecyclerView>(R.id.castRecyclerView).itemDecorationCount == 0)
            this.itemView.findViewById<RecyclerView>(R.id.castRecyclerView).addItemDecoration(
                    ItemOffsetDecoration(3.toPx()))

        // The cast holds because this adapter only ever gets the PortraitItems built above.
        adapter.onCreditItemClick = {
            listener.onPortraitClicked((it as PortraitItem).portrait, base.portraits)
        }
    }

    override fun unbindViews(base: PersonPortraits) {}
}
