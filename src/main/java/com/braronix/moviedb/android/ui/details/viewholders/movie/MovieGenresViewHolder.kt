/*
 * Fills a movie-detail row with a localized genres header and a horizontal, clickable list of
 * genre chips. The generic bind entry casts its item to MovieGenres, bindGenres then rebuilds the
 * adapter and layout manager on every bind, and a click goes through onGenreClicked to the
 * listener.
 */
package com.braronix.moviedb.android.ui.details.viewholders.movie

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.model.shared.Genre
import com.braronix.moviedb.android.ui.details.BasicViewHolder
import com.braronix.moviedb.android.ui.details.MovieGenres
import com.braronix.moviedb.android.ui.details.adapters.GenreDetailOnItemClickListener
import com.braronix.moviedb.android.ui.details.adapters.GenreItemDecoration
import com.braronix.moviedb.android.ui.details.adapters.GenresAdapter

/**
 * Subclasses can override onGenreClicked to change click handling without rebinding.
 */
open class MovieGenresViewHolder<T>(
    itemView: View,
    val listener: GenreDetailOnItemClickListener
) : BasicViewHolder<T>(itemView) {
    /**
     * The item must be a MovieGenres; any other type throws ClassCastException here.
     */
    override fun bindViews(base: T) {
        bindViews(base as MovieGenres)
    }

    fun bindViews(base: MovieGenres) {
        bindGenres(base.genres)
    }

    /**
     * Each call builds a new GenresAdapter and a new LinearLayoutManager, so a recycled row shows
     * only the latest list.
     */
    fun bindGenres(genres: List<Genre>) = with(itemView) {
        findViewById<TextView>(R.id.headerTextView).text = context.getString(R.string.movie_detail_genres)
        val adapter = GenresAdapter(context, genres)
        findViewById<RecyclerView>(R.id.genresRecyclerView).adapter = adapter
        findViewById<RecyclerView>(R.id.genresRecyclerView).layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Added on the first bind only, since a recycled row keeps its decoration.
        if (findViewById<RecyclerView>(R.id.genresRecyclerView).itemDecorationCount == 0)
            findViewById<RecyclerView>(R.id.genresRecyclerView).addItemDecoration(
                GenreItemDecoration(
                    10
                )
            )
        // The lambda calls the open method, so an override in a subclass takes effect for every
        // chip.
        adapter.onGenreClick = { genre -> onGenreClicked(genre) }
    }

    /**
     * By default the click is only forwarded to the listener passed in at construction.
     */
    open fun onGenreClicked(genre: Genre) {
        listener.onGenreClick(genre)
    }

    /**
     * Nothing is held between binds, so there is nothing to release.
     */
    override fun unbindViews(base: T) {
    }
}
