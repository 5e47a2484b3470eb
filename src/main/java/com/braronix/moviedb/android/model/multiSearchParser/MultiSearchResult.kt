package com.braronix.moviedb.android.model.multiSearchParser

import java.io.Serializable

/**
 * One movie, show or person, told apart by media_type: movies carry title and poster_path, shows
 * name and poster_path, people name and profile_path.
 */
data class MultiSearchResult(
    val id: Int = 0,
    val media_type: String = "",
    val name: String = "",
    val poster_path: String? = null,
    val profile_path: String? = null,
    val title: String = ""
): Serializable
