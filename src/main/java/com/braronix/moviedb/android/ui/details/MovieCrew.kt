/*
 * Detail-list item tagged CREW, carrying the movie's crew list.
 */
package com.braronix.moviedb.android.ui.details

import com.braronix.moviedb.android.model.shared.Crew
import com.braronix.moviedb.android.model.shared.Movie

data class MovieCrew(val crew: List<Crew>, val base: Movie) : ItemBase<Movie>(TYPE.CREW, base)
