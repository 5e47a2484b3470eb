/*
 * Section carrying a season's overview text, tagged as SYNOPSIS with the season as base.
 */
package com.braronix.moviedb.android.ui.details

import com.braronix.moviedb.android.model.tvShowsParser.Season

data class SeasonSynopsis(val overview: String,
                          val base: Season) : ItemBase<Season>(TYPE.SYNOPSIS, base)
