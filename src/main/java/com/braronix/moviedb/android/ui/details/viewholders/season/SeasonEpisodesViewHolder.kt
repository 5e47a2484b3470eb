/*
 * Lists a season's episodes in a horizontally scrolling row under a header. bindViews wraps each
 * episode in an EpisodeItem, shows the list through a CreditsAdapter in the crewRecyclerView, and
 * sends a tapped episode to newListener.onEpisodeClick. unbindViews does nothing.
 */
package com.braronix.moviedb.android.ui.details.viewholders.season

import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.ui.base.ItemOffsetDecoration
import com.braronix.moviedb.android.ui.details.BasicViewHolder
import com.braronix.moviedb.android.ui.details.SeasonEpisodes
import com.braronix.moviedb.android.ui.details.adapters.CreditsAdapter
import com.braronix.moviedb.android.ui.details.adapters.EpisodeItem
import com.braronix.moviedb.android.ui.details.adapters.SeasonDetailItemClickListener
import com.braronix.moviedb.android.utils.toPx

class SeasonEpisodesViewHolder(itemView: View,
                               val newListener: SeasonDetailItemClickListener)
    : BasicViewHolder<SeasonEpisodes>(itemView) {

    override fun bindViews(base: SeasonEpisodes) {
        // The header reuses the season_detail_noEpisodes string, the same one the season header
        // card uses for its episode-count label.
        this.itemView.findViewById<TextView>(R.id.headerTextView).text =
                itemView.context.getString(R.string.season_detail_noEpisodes)

        // An empty episode list binds an empty row, with the header still shown.
        val episodeItems = base.episodes.map { EpisodeItem(it) }

        val adapter = CreditsAdapter(itemView.context, episodeItems)
        this.itemView.findViewById<RecyclerView>(R.id.crewRecyclerView).adapter = adapter
        // Span count 1 with HORIZONTAL orientation lays the episodes out in one sideways-scrolling
        // row.
        val layoutManager = GridLayoutManager(itemView.context, 1, GridLayoutManager.HORIZONTAL, false)
        this.itemView.findViewById<RecyclerView>(R.id.crewRecyclerView).layoutManager = layoutManager
        // Added on the first bind only, since a recycled row keeps its decoration.
        if (this.itemView.findViewById<RecyclerView>(R.id.crewRecyclerView).itemDecorationCount == 0)
            this.itemView.findViewById<RecyclerView>(R.id.crewRecyclerView).addItemDecoration(
                    ItemOffsetDecoration(3.toPx()))

        // The cast to EpisodeItem holds because this adapter is built only from the EpisodeItems
        // above.
        adapter.onCreditItemClick = {
            newListener.onEpisodeClick((it as EpisodeItem).episode)
        }
    }

    override fun unbindViews(base: SeasonEpisodes) {}
}
