/*
 * Detail-list item tagged GENRES, carrying the genre list for one movie.
 */
package com.braronix.moviedb.android.ui.details

import com.braronix.moviedb.android.model.shared.Genre
import com.braronix.moviedb.android.model.shared.Movie

data class MovieGenres(val genres: List<Genre>, val base: Movie) : ItemBase<Movie>(TYPE.GENRES, base)
