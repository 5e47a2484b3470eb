/*
 * One page of movies found by genre through discover/movie.
 */
package com.braronix.moviedb.android.model.discoverMoviesParser

import com.braronix.moviedb.android.model.shared.Movie
import java.io.Serializable

data class DiscoverMovieParser(
    val results: List<Movie>
): Serializable
