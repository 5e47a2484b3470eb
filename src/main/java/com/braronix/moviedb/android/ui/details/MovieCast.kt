/*
 * Detail-list item tagged CAST, carrying the movie's cast list.
 */
package com.braronix.moviedb.android.ui.details

import com.braronix.moviedb.android.model.shared.Cast
import com.braronix.moviedb.android.model.shared.Movie

data class MovieCast(val cast: List<Cast>, val base: Movie) : ItemBase<Movie>(TYPE.CAST, base)
