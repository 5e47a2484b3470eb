/*
 * Reports a failed episode request by passing null to the callback and discarding the throwable.
 */
package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.episodeParser.EpisodeParser

class EpisodeFailureHandler(private val callback: ((EpisodeParser?) -> Unit)): (Throwable) -> Unit {
    override operator fun invoke(e: Throwable) {
        callback(null)
    }
}
