/*
 * One season's overview and the episodes it lists.
 */
package com.braronix.moviedb.android.model.seasonParser

import java.io.Serializable

data class SeasonParser(
    val episodes: List<Episode>,
    val overview: String
): Serializable
