package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.credits.CreditsParser

/**
 * Method is called with a null object to indicate an error when fetching a tv show's credits has
 * failed.
 *
 * @param callback - method to pass the tv show's credits, with type CreditsParser
 * @param repository - pass in the repository object
 * @param id - id set for logging and keep track of which tv show's credits is being retrieved
 */
internal class TvShowCreditsFailureHandler(private val callback: (CreditsParser?) -> Unit,
                                           private val repository: Repository,
                                           private val id: Int):
        (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        // The throwable is dropped; the callback only receives null and the log carries the id but
        // no cause. If the callback throws, logging is skipped.
        callback(null)
        repository.elog("Failed fetched credits with id $id")
    }
}
