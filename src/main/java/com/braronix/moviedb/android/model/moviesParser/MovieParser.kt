package com.braronix.moviedb.android.model.moviesParser

import com.braronix.moviedb.android.model.shared.Genre
import java.io.Serializable

/**
 * The details of one movie; runtime is in minutes, budget and revenue in dollars.
 */
data class MovieParser(
    val budget: Long,
    val genres: List<Genre>,
    val overview: String,
    val release_date: String,
    val revenue: Long,
    val runtime: Int,
    val tagline: String,
    val vote_average: Double,
    val vote_count: Int
): Serializable
