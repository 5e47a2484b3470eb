package com.braronix.moviedb.android.model.tvShowsParser

import com.braronix.moviedb.android.model.shared.Genre
import java.io.Serializable

/**
 * The details of one show; episode_run_time lists run times in minutes.
 */
data class TVShowParser(
    val episode_run_time: List<Int>,
    val genres: List<Genre>,
    val in_production: Boolean,
    val last_air_date: String,
    val number_of_episodes: Int,
    val number_of_seasons: Int,
    val overview: String,
    val seasons: List<Season>,
    val status: String,
    val vote_average: Double,
    val vote_count: Int
): Serializable
