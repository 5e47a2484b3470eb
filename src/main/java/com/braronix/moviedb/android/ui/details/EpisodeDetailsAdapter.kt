/*
 * Builds the row views of an episode details list: each row's integer type code from ItemBase.TYPE
 * selects a layout and an episode view holder, and the inherited inflater turns that layout into a
 * view. Only the cast and crew holders receive the click listener.
 */
package com.braronix.moviedb.android.ui.details

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.model.seasonParser.Episode
import com.braronix.moviedb.android.ui.details.adapters.EpisodeDetailItemClickListener

class EpisodeDetailsAdapter(
        val mContext: Context,
        var mBaseList: List<ItemBase<Episode>>,
        val listener: EpisodeDetailItemClickListener)
    : DetailsAdapter<ItemBase<Episode>>(mContext, mBaseList) {

    /**
     * Every branch dereferences the inherited inflater with !!, so it must be set before any row
     * is created; a type code with no branch here, such as GENRES, gets the basic row.
     */
    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder =
            when (viewType) {

                ItemBase.TYPE.BASIC -> EpisodeBasicViewHolder(
                        inflater!!.inflate(R.layout.movie_detail_basic_item, parent, false))

                ItemBase.TYPE.SYNOPSIS -> EpisodeSynopsisViewHolder(
                        inflater!!.inflate(R.layout.movie_detail_synopsis_item, parent, false))

                ItemBase.TYPE.CAST -> EpisodeCastViewHolder(
                        inflater!!.inflate(R.layout.movie_detail_cast_item, parent, false), listener)

                ItemBase.TYPE.CREW -> EpisodeCrewViewHolder(
                        inflater!!.inflate(R.layout.movie_detail_crew_item, parent, false), listener)

                ItemBase.TYPE.TRAILERS -> EpisodeTrailersViewHolder(
                        inflater!!.inflate(R.layout.movie_detail_trailers_item, parent, false))

                else -> EpisodeBasicViewHolder(
                        inflater!!.inflate(R.layout.movie_detail_basic_item, parent, false))
            }
}
