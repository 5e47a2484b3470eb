/*
 * Bundles a season's parsed data, its parent show and an optional trailer into an item of type
 * BASIC that is built on the season.
 */
package com.braronix.moviedb.android.ui.details

import com.braronix.moviedb.android.model.seasonParser.SeasonParser
import com.braronix.moviedb.android.model.shared.TVShow
import com.braronix.moviedb.android.model.tvShowsParser.Season
import com.braronix.moviedb.android.model.videos.Video

/**
 * seasonTrailers is nullable so a season without a trailer still yields an item, and
 * hasGooglePlayUrl is false unless a caller passes it.
 */
data class SeasonBasic(
        val seasonParser: SeasonParser,
        val base: Season,
        val tvShow: TVShow,
        val seasonTrailers: Video?,
        val hasGooglePlayUrl: Boolean = false) : ItemBase<Season>(TYPE.BASIC, base)
