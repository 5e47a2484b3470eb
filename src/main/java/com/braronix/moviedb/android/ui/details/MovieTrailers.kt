/*
 * Bundles a movie's trailer videos with the movie itself as a TRAILERS item for the details list.
 */
package com.braronix.moviedb.android.ui.details

import com.braronix.moviedb.android.model.shared.Movie
import com.braronix.moviedb.android.model.videos.Video

data class MovieTrailers(val trailers: List<Video>, val base: Movie) : ItemBase<Movie>(ItemBase.TYPE.TRAILERS, base)
