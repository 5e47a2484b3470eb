package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.videos.VideosParser

/**
 * Method is called with a null object to indicate an error when on failure to fetch a season
 * videos.
 *
 * @param callback - method to pass the tv show's season videos, with type VideosParser
 * @param repository - pass in the repository object
 * @param tvId - id to keep track of the tv show that's being fetched.
 * @param seasonNumber - number of the season to fetch
 */
internal class SeasonVideosFailureHandler(val callback: (VideosParser?) -> Unit,
                                          private val repository: Repository,
                                          private val tvId: Int,
                                          private val seasonNumber: Int) :
        (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        // The throwable is ignored, so the callback only ever sees null and the log carries no
        // cause. The callback runs first, so if it throws, the log never happens.
        callback(null)
        repository.elog("Failed fetched season videos with tv id $tvId and number $seasonNumber")
    }
}
