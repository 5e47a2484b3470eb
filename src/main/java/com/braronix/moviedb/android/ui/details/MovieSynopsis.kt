/*
 * Holds a movie's overview text as a SYNOPSIS item for the details list.
 */
package com.braronix.moviedb.android.ui.details

import com.braronix.moviedb.android.model.shared.Movie

data class MovieSynopsis(val overview: String, val base: Movie) : ItemBase<Movie>(ItemBase.TYPE.SYNOPSIS, base)
