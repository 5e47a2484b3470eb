/*
 * Groups an optional show, season and episode into one Serializable value; data class equality
 * compares all three.
 */
package com.braronix.moviedb.android.model

import com.braronix.moviedb.android.model.seasonParser.Episode
import com.braronix.moviedb.android.model.shared.TVShow
import com.braronix.moviedb.android.model.tvShowsParser.Season

import java.io.Serializable

data class TVShowDataPackage(val tvShow: TVShow?, val season: Season?, val episode: Episode?): Serializable
