/*
 * Shows a TV show's seasons as one sideways-scrolling row inside crewRecyclerView, wrapping each
 * season in a SeasonItem for CreditsAdapter. Each bind builds a new adapter and layout manager, so
 * no adapter state carries over from the show bound before. It then routes item clicks back to
 * tvListener.onSeasonClick.
 */
package com.braronix.moviedb.android.ui.details.viewholders.tvShow

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.ui.base.ItemOffsetDecoration
import com.braronix.moviedb.android.ui.details.BasicViewHolder
import com.braronix.moviedb.android.ui.details.TVShowSeasons
import com.braronix.moviedb.android.ui.details.adapters.CreditsAdapter
import com.braronix.moviedb.android.ui.details.adapters.SeasonItem
import com.braronix.moviedb.android.ui.details.adapters.TVDetailOnItemClickListener
import com.braronix.moviedb.android.utils.toPx

class TVShowSeasonsViewHolder(itemView: View, val tvListener: TVDetailOnItemClickListener) :
    BasicViewHolder<TVShowSeasons>(itemView) {

    override fun bindViews(base: TVShowSeasons) {
        itemView.findViewById<TextView>(R.id.headerTextView).text =
            itemView.context.getString(R.string.tvShow_detail_seasons_title)

        // The mapping keeps order, so the row lists seasons in the order TVShowSeasons holds them.
        val items = base.seasons.map { SeasonItem(it) }

        val adapter = CreditsAdapter(itemView.context, items)

        itemView.findViewById<RecyclerView>(R.id.crewRecyclerView).adapter = adapter
        // A span count of 1 with HORIZONTAL orientation lays out a single row that scrolls
        // sideways.
        itemView.findViewById<RecyclerView>(R.id.crewRecyclerView).layoutManager =
            GridLayoutManager(
                itemView.context,
                1,
                GridLayoutManager.HORIZONTAL,
                false
            )
        // Added on the first bind only, since a recycled row keeps its decoration.
        if (itemView.findViewById<RecyclerView>(R.id.crewRecyclerView).itemDecorationCount == 0)
            itemView.findViewById<RecyclerView>(R.id.crewRecyclerView)
                .addItemDecoration(ItemOffsetDecoration(3.toPx()))
        // The cast holds because every item given to this adapter is a SeasonItem, built just
        // above.
        adapter.onCreditItemClick = {
            tvListener.onSeasonClick((it as SeasonItem).season)
        }
    }

    override fun unbindViews(base: TVShowSeasons) {

    }

}
