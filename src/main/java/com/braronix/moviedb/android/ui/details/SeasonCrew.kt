/*
 * Wraps a season's crew list as an item of type CREW, passing the season to ItemBase as its base.
 */
package com.braronix.moviedb.android.ui.details

import com.braronix.moviedb.android.model.shared.Crew
import com.braronix.moviedb.android.model.tvShowsParser.Season

data class SeasonCrew(val crew: List<Crew>, val base: Season): ItemBase<Season>(TYPE.CREW, base)
