/*
 * Detail-list row of type SEASONS that holds a non-empty season list together with its show.
 */
package com.braronix.moviedb.android.ui.details

import com.braronix.moviedb.android.model.shared.TVShow
import com.braronix.moviedb.android.model.tvShowsParser.Season

data class TVShowSeasons(
    val seasons: List<Season>,
    val base: TVShow
) : ItemBase<TVShow>(ItemBase.TYPE.SEASONS, base)
