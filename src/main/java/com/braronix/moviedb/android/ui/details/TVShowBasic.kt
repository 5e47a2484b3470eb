/*
 * BASIC section for a TV show, pairing its fetched details with the show and an optional, nullable
 * trailer video.
 */
package com.braronix.moviedb.android.ui.details

import com.braronix.moviedb.android.model.shared.TVShow
import com.braronix.moviedb.android.model.tvShowsParser.TVShowParser
import com.braronix.moviedb.android.model.videos.Video

data class TVShowBasic(val tvShowParser: TVShowParser,
                       val base: TVShow,
                       val tvTrailers: Video?): ItemBase<TVShow>(TYPE.BASIC, base)
