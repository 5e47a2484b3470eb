/*
 * Detail-list item tagged BASIC, holding parsed movie data, an optional trailer and a mutable
 * store-link flag.
 */
package com.braronix.moviedb.android.ui.details

import com.braronix.moviedb.android.model.moviesParser.MovieParser
import com.braronix.moviedb.android.model.shared.Movie
import com.braronix.moviedb.android.model.videos.Video

data class MovieBasic(
    val movieExtra: MovieParser,
    val base: Movie,
    val trailer: Video?,
    var hasGooglePlayUrl: Boolean = false
) : ItemBase<Movie>(TYPE.BASIC, base)
