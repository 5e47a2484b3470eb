package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.credits.CreditsParser

/**
 * Method is called with a null object to indicate an error when on failure to fetch a season
 * credits.
 *
 * @param callback - method to pass the tv show's season credits, with type CreditsParser
 * @param repository - pass in the repository object
 * @param tvId - id to keep track of the tv show that's being fetched.
 * @param seasonNumber - number of the season to fetch
 */
internal class SeasonCreditsFailureHandler(val callback: (CreditsParser?) -> Unit,
                                           private val repository: Repository,
                                           private val tvId: Int,
                                           private val seasonNumber: Int) :
        (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        // The throwable is ignored: the callback receives only null and the log names ids but no
        // cause. The callback runs before logging, so if it throws, the log is skipped.
        callback(null)
        repository.elog("Failed fetched season credits with tv id $tvId and number $seasonNumber")
    }
}
