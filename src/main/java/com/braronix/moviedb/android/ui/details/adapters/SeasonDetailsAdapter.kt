/*
 * Maps each view-type code of a season's detail list to an inflated row layout and a season view
 * holder. The list and the inflater live in DetailsAdapter; this class only chooses the layout and
 * the holder. The basic, cast, crew and episodes holders receive the click listener, so taps on
 * those rows reach SeasonDetailItemClickListener; the synopsis and trailer holders get none.
 */
package com.braronix.moviedb.android.ui.details.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.model.tvShowsParser.Season
import com.braronix.moviedb.android.ui.details.DetailsAdapter
import com.braronix.moviedb.android.ui.details.ItemBase
import com.braronix.moviedb.android.ui.details.viewholders.season.SeasonBasicViewHolder
import com.braronix.moviedb.android.ui.details.viewholders.season.SeasonCastViewHolder
import com.braronix.moviedb.android.ui.details.viewholders.season.SeasonCrewViewHolder
import com.braronix.moviedb.android.ui.details.viewholders.season.SeasonEpisodesViewHolder
import com.braronix.moviedb.android.ui.details.viewholders.season.SeasonSynopsisViewHolder
import com.braronix.moviedb.android.ui.details.viewholders.season.SeasonTrailersViewHolder

/**
 * mBaseList is passed straight to DetailsAdapter; listener is only forwarded to the view holders
 * created below.
 */
class SeasonDetailsAdapter(val mContext: Context, var mBaseList: List<ItemBase<Season>>, val listener: SeasonDetailItemClickListener) : DetailsAdapter<ItemBase<Season>>(mContext, mBaseList) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View?
        val viewHolder: RecyclerView.ViewHolder
        // Conditions are tested top to bottom and the first matching type wins; inflater!! throws
        // a NullPointerException if DetailsAdapter has not set the inflater yet.
        when {
            //Declare the viewholders here
            viewType == ItemBase.TYPE.BASIC -> {
                v = inflater!!.inflate(R.layout.movie_detail_basic_item, parent, false)
                viewHolder = SeasonBasicViewHolder(v, listener)
            }
            viewType == ItemBase.TYPE.SYNOPSIS -> {
                v = inflater!!.inflate(R.layout.movie_detail_synopsis_item, parent, false)
                viewHolder = SeasonSynopsisViewHolder(v)
            }
            viewType == ItemBase.TYPE.CAST -> {
                v = inflater!!.inflate(R.layout.movie_detail_cast_item, parent, false)
                viewHolder = SeasonCastViewHolder(v, listener)
            }
            viewType == ItemBase.TYPE.CREW -> {
                v = inflater!!.inflate(R.layout.movie_detail_crew_item, parent, false)
                viewHolder = SeasonCrewViewHolder(v, listener)
            }
            viewType == ItemBase.TYPE.TRAILERS -> {
                v = inflater!!.inflate(R.layout.movie_detail_trailers_item, parent, false)
                viewHolder = SeasonTrailersViewHolder(v)
            }
            viewType == ItemBase.TYPE.EPISODES -> {
                // The episodes row reuses the crew layout, so SeasonEpisodesViewHolder reads its
                // views from movie_detail_crew_item.
                v = inflater!!.inflate(R.layout.movie_detail_crew_item, parent, false)
                viewHolder = SeasonEpisodesViewHolder(v, listener)
            }
            //The default case
            else -> {
                // Any other type, such as GENRES, which has no branch here, falls back to the
                // basic row.
                v = inflater!!.inflate(R.layout.movie_detail_basic_item, parent, false)
                viewHolder = SeasonBasicViewHolder(v, listener)
            }
        }

        return viewHolder
    }
}
