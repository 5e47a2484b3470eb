/*
 * Maps each view-type code of a TV show's detail list to an inflated row layout and a TV show view
 * holder, while DetailsAdapter holds the list and the inflater. Compared with the season adapter,
 * it adds genres and seasons rows and does not pass the listener to the basic row. The genres,
 * cast, crew and seasons holders get the TVDetailOnItemClickListener, so genre, credit and season
 * taps flow back through it; the basic, synopsis and trailer holders get none.
 */
package com.braronix.moviedb.android.ui.details.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.model.shared.TVShow
import com.braronix.moviedb.android.ui.details.DetailsAdapter
import com.braronix.moviedb.android.ui.details.ItemBase
import com.braronix.moviedb.android.ui.details.viewholders.tvShow.TVShowBasicViewHolder
import com.braronix.moviedb.android.ui.details.viewholders.tvShow.TVShowCastViewHolder
import com.braronix.moviedb.android.ui.details.viewholders.tvShow.TVShowCrewViewHolder
import com.braronix.moviedb.android.ui.details.viewholders.tvShow.TVShowGenresViewHolder
import com.braronix.moviedb.android.ui.details.viewholders.tvShow.TVShowSeasonsViewHolder
import com.braronix.moviedb.android.ui.details.viewholders.tvShow.TVShowSynopsisViewHolder
import com.braronix.moviedb.android.ui.details.viewholders.tvShow.TVShowTrailersViewHolder

/**
 * mBaseList goes straight to DetailsAdapter; listener is kept only to hand to the holders below.
 */
class TVShowDetailsAdapter(val mContext: Context, var mBaseList: List<ItemBase<TVShow>>,val listener: TVDetailOnItemClickListener) : DetailsAdapter<ItemBase<TVShow>>(mContext, mBaseList) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val v: View?
        val viewHolder: RecyclerView.ViewHolder
        // The first condition equal to viewType wins; inflater!! throws a NullPointerException if
        // DetailsAdapter has not set the inflater. Views are inflated with attachToRoot false
        // because RecyclerView attaches rows itself.
        when {
            //Declare the viewholders here
            viewType == ItemBase.TYPE.BASIC -> {
                v = inflater!!.inflate(R.layout.movie_detail_basic_item, parent, false)
                viewHolder = TVShowBasicViewHolder(v)
            }
            viewType == ItemBase.TYPE.GENRES -> {
                v = inflater!!.inflate(R.layout.movie_detail_genre_item, parent, false)
                viewHolder = TVShowGenresViewHolder(v, listener)
            }
            viewType == ItemBase.TYPE.SYNOPSIS -> {
                v = inflater!!.inflate(R.layout.movie_detail_synopsis_item, parent, false)
                viewHolder = TVShowSynopsisViewHolder(v)
            }
            viewType == ItemBase.TYPE.CAST -> {
                v = inflater!!.inflate(R.layout.movie_detail_cast_item, parent, false)
                viewHolder = TVShowCastViewHolder(v, listener)
            }
            viewType == ItemBase.TYPE.CREW -> {
                v = inflater!!.inflate(R.layout.movie_detail_crew_item, parent, false)
                viewHolder = TVShowCrewViewHolder(v, listener)
            }
            viewType == ItemBase.TYPE.SEASONS -> {
                // The seasons row reuses the crew layout, so TVShowSeasonsViewHolder finds its
                // views in movie_detail_crew_item.
                v = inflater!!.inflate(R.layout.movie_detail_crew_item, parent, false)
                viewHolder = TVShowSeasonsViewHolder(v, listener)
            }
            viewType == ItemBase.TYPE.TRAILERS -> {
                v = inflater!!.inflate(R.layout.movie_detail_trailers_item, parent, false)
                viewHolder = TVShowTrailersViewHolder(v)
            }
            //END OF DECLARING THE VIEWHOLDERS
            //The default case
            else -> {
                // Unlisted types, for example EPISODES, get the basic row.
                v = inflater!!.inflate(R.layout.movie_detail_basic_item, parent, false)
                viewHolder = TVShowBasicViewHolder(v)
            }
        }

        return viewHolder
    }
}
