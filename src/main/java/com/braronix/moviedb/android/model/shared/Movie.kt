package com.braronix.moviedb.android.model.shared

import java.io.Serializable

/**
 * Built empty and filled field by field for a details screen, or from a person credit through the
 * full constructor.
 */
data class Movie(
    val adult: Boolean = false,
    val backdrop_path: String? = null,
    val genre_ids: List<Int> = listOf(),
    var id: Int = 0,
    val original_language: String = "",
    val original_title: String = "",
    val overview: String = "",
    val popularity: Double = 0.0,
    var poster_path: String? = null,
    val release_date: String = "",
    var title: String = "",
    val video: Boolean = false,
    val vote_average: Double = 0.0,
    val vote_count: Int = 0
): Serializable
