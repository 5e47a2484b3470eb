package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.tvShowsParser.TVShowParser

/**
 * Method is called with a null object to indicate an error when fetching a tv show has failed.
 *
 * @param callback - method to pass the tv show, with type TVShowParser
 * @param repository - pass in the repository object
 * @param id - id set for logging and keep track of which tv show is being retrieved
 */
internal class TvShowFailureHandler(private val callback: (TVShowParser?) -> Unit,
                                    private val repository: Repository,
                                    private val id: Int):
        (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        // The throwable is ignored; the callback only gets null. The callback runs before logging,
        // so if it throws, the id is never logged.
        callback(null)
        repository.elog("Failed fetched tv-show with id $id")
    }
}
