/*
 * Holds only the vote average and count of one episode.
 */
package com.braronix.moviedb.android.model.episodeParser

import java.io.Serializable

data class EpisodeParser(
    val vote_average: Double,
    val vote_count: Int
): Serializable
