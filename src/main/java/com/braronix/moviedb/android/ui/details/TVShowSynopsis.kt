/*
 * Detail-list row of type SYNOPSIS that holds the show's overview text.
 */
package com.braronix.moviedb.android.ui.details

import com.braronix.moviedb.android.model.shared.TVShow

data class TVShowSynopsis(
    val overview: String,
    val base: TVShow
) : ItemBase<TVShow>(ItemBase.TYPE.SYNOPSIS, base)
