/*
 * Wraps an episode as a BASIC-type detail list item, carrying its parser, season, show and
 * optional trailer video alongside. As a data class it compares by all five fields.
 */
package com.braronix.moviedb.android.ui.details

import com.braronix.moviedb.android.model.episodeParser.EpisodeParser
import com.braronix.moviedb.android.model.seasonParser.Episode
import com.braronix.moviedb.android.model.shared.TVShow
import com.braronix.moviedb.android.model.tvShowsParser.Season
import com.braronix.moviedb.android.model.videos.Video

data class EpisodeBasic(
    val episodeParser: EpisodeParser,
    val base: Episode,
    val season: Season,
    val tvShow: TVShow,
    val episodeTrailers: Video?
): ItemBase<Episode>(ItemBase.TYPE.BASIC, base)
