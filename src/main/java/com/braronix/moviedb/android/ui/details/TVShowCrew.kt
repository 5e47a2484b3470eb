/*
 * Detail-list row of type CREW that holds a show's crew members together with the show.
 */
package com.braronix.moviedb.android.ui.details

import com.braronix.moviedb.android.model.shared.Crew
import com.braronix.moviedb.android.model.shared.TVShow

data class TVShowCrew(
    val crew: List<Crew>,
    val base: TVShow
) : ItemBase<TVShow>(ItemBase.TYPE.CREW, base)
