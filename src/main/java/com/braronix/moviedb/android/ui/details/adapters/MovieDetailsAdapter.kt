/*
 * Supplies the movie details screen's view holders by mapping each ItemBase.TYPE to a layout and a
 * holder class. The item list and the inflater belong to the DetailsAdapter base class; only
 * holder creation is defined here. The single listener reaches the basic, genres, cast and crew
 * holders. The synopsis and trailers holders get none, so those rows raise no callbacks through
 * this adapter.
 */
package com.braronix.moviedb.android.ui.details.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.model.shared.Movie
import com.braronix.moviedb.android.ui.details.DetailsAdapter
import com.braronix.moviedb.android.ui.details.ItemBase
import com.braronix.moviedb.android.ui.details.MovieBasic
import com.braronix.moviedb.android.ui.details.MovieCast
import com.braronix.moviedb.android.ui.details.MovieCrew
import com.braronix.moviedb.android.ui.details.MovieGenres
import com.braronix.moviedb.android.ui.details.MovieSynopsis
import com.braronix.moviedb.android.ui.details.MovieTrailers
import com.braronix.moviedb.android.ui.details.viewholders.movie.MovieBasicViewHolder
import com.braronix.moviedb.android.ui.details.viewholders.movie.MovieCastViewHolder
import com.braronix.moviedb.android.ui.details.viewholders.movie.MovieCrewViewHolder
import com.braronix.moviedb.android.ui.details.viewholders.movie.MovieGenresViewHolder
import com.braronix.moviedb.android.ui.details.viewholders.movie.MovieSynopsisViewHolder
import com.braronix.moviedb.android.ui.details.viewholders.movie.MovieTrailersViewHolder

/**
 * mBaseList is passed straight to DetailsAdapter, and listener is the one object every clickable
 * movie row reports to.
 */
class MovieDetailsAdapter(val mContext: Context, var mBaseList: List<ItemBase<Movie>>, val listener: MovieDetailOnItemClickListener) : DetailsAdapter<ItemBase<Movie>>(mContext, mBaseList) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // viewType picks the layout and the holder together. For example, TYPE.CAST inflates
        // movie_detail_cast_item and wraps it in MovieCastViewHolder.
        return when (viewType) {
            ItemBase.TYPE.BASIC -> {
                val view: View = inflater!!.inflate(R.layout.movie_detail_basic_item, viewGroup, false)
                MovieBasicViewHolder<MovieBasic>(view, listener)
            }

            ItemBase.TYPE.GENRES -> {
                val view: View = inflater!!.inflate(R.layout.movie_detail_genre_item, viewGroup, false)
                MovieGenresViewHolder<MovieGenres>(view, listener)
            }

            ItemBase.TYPE.SYNOPSIS -> {
                val view: View = inflater!!.inflate(R.layout.movie_detail_synopsis_item, viewGroup, false)
                // The synopsis row is built without the listener, unlike the basic, genres, cast
                // and crew rows.
                MovieSynopsisViewHolder<MovieSynopsis>(view)
            }

            ItemBase.TYPE.CAST -> {
                val view: View = inflater!!.inflate(R.layout.movie_detail_cast_item, viewGroup, false)
                MovieCastViewHolder<MovieCast>(view, listener)
            }

            ItemBase.TYPE.CREW -> {
                val view: View = inflater!!.inflate(R.layout.movie_detail_crew_item, viewGroup, false)
                MovieCrewViewHolder<MovieCrew>(view, listener)
            }

            ItemBase.TYPE.TRAILERS -> {
                val view: View = inflater!!.inflate(R.layout.movie_detail_trailers_item, viewGroup, false)
                // Trailers also gets no listener, even though the shared listener includes
                // PlayDetailOnItemClickListener.
                MovieTrailersViewHolder<MovieTrailers>(view)
            }

            else -> {
                // Any view type not matched above gets the basic layout and MovieBasicViewHolder,
                // so the when always returns a holder.
                val view: View = inflater!!.inflate(R.layout.movie_detail_basic_item, viewGroup, false)
                MovieBasicViewHolder<MovieBasic>(view, listener)
            }
        }
    }
}
