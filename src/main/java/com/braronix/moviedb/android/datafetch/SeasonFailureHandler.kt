package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.seasonParser.SeasonParser

/**
 * Method is called with a null object to indicate an error when on failure to fetch a season.
 *
 * @param callback - method to pass the tv show's season, with type SeasonParser
 * @param repository - pass in the repository object
 * @param tvId - id to keep track of the tv show that's being fetched.
 * @param seasonNumber - number of the season to fetch
 */
internal class SeasonFailureHandler(val callback: (SeasonParser?) -> Unit,
                                    private val repository: Repository,
                                    private val tvId: Int,
                                    private val seasonNumber: Int) :
        (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        // The throwable is dropped, so the callback only ever gets null and the log omits the
        // cause. The callback runs first, so if it throws, nothing is logged.
        callback(null)
        repository.elog("Failed fetched season with tv id $tvId and number $seasonNumber")
    }
}
