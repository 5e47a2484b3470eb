/*
 * One page of a show list, such as popular shows.
 */
package com.braronix.moviedb.android.model.tvShowsParser

import com.braronix.moviedb.android.model.shared.TVShow
import java.io.Serializable

data class TVShowsParser(
    val results: List<TVShow>
): Serializable
