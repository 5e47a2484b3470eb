/*
 * One season of a show; its season_number fills the season paths of Api.
 */
package com.braronix.moviedb.android.model.tvShowsParser

import java.io.Serializable

data class Season(
    val air_date: String?,
    val episode_count: Int,
    val name: String,
    val overview: String,
    val poster_path: String?,
    val season_number: Int
): Serializable
