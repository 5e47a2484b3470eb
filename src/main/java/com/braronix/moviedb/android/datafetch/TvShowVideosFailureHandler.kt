package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.videos.VideosParser

/**
 * Method is called with a null object to indicate an error when fetching a tv show's videos has
 * failed.
 *
 * @param callback - method to pass the tv show's videos, with type VideosParser
 * @param repository - pass in the repository object
 * @param id - id set for logging and keep track of which tv show's videos is being retrieved
 */
internal class TvShowVideosFailureHandler(private val callback: (VideosParser?) -> Unit,
                                          private val repository: Repository,
                                          private val id: Int):
        (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        // The throwable is ignored, so the callback only sees null and the log omits the cause.
        // The callback runs first, so if it throws, nothing is logged.
        callback(null)
        repository.elog("Failed fetched videos with id $id")
    }
}
