/*
 * One page of a movie list, such as now playing.
 */
package com.braronix.moviedb.android.model.moviesParser

import com.braronix.moviedb.android.model.shared.Movie
import java.io.Serializable

data class MoviesParser(
    val results: List<Movie>
): Serializable
