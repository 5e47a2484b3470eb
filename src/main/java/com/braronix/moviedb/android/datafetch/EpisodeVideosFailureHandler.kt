/*
 * Reports a failed episode videos request by passing null to the callback, discarding the
 * throwable.
 */
package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.videos.VideosParser

class EpisodeVideosFailureHandler(private val callback: ((VideosParser?) -> Unit)): (Throwable) -> Unit {
    override operator fun invoke(e: Throwable) {
        callback(null)
    }
}
