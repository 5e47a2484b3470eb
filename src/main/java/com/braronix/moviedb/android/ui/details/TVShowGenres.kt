/*
 * Detail-list row of type GENRES that holds the show's genres together with the show.
 */
package com.braronix.moviedb.android.ui.details

import com.braronix.moviedb.android.model.shared.Genre
import com.braronix.moviedb.android.model.shared.TVShow

data class TVShowGenres(
    val genres: List<Genre>,
    val base: TVShow
) : ItemBase<TVShow>(ItemBase.TYPE.GENRES, base)
