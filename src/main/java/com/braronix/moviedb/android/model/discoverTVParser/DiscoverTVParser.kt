/*
 * One page of shows found by genre through discover/tv.
 */
package com.braronix.moviedb.android.model.discoverTVParser

import com.braronix.moviedb.android.model.shared.TVShow
import java.io.Serializable

data class DiscoverTVParser(
    val results: List<TVShow>
): Serializable
