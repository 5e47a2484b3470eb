/*
 * One episode within a season's list; still_path may be null.
 */
package com.braronix.moviedb.android.model.seasonParser

import java.io.Serializable

data class Episode(
    val episode_number: Int,
    val overview: String,
    val season_number: Int,
    val still_path: String?
): Serializable
