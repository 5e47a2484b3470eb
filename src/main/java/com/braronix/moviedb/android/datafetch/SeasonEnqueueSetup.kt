package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.seasonParser.SeasonParser

/**
 * Class is used to define the functionality to run when a response is received from fetching a
 * season
 *
 * @param callback - method to pass the tv show's season, with type SeasonParser
 * @param repository - pass in the repository object
 * @param tvId - id to keep track of the tv show that's being fetched.
 * @param seasonNumber - number of the season to fetch
 */
internal class SeasonEnqueueSetup(val callback: (SeasonParser?) -> Unit,
                                  private val repository: Repository,
                                  private val tvId: Int,
                                  private val seasonNumber: Int) :
        (CallBack<SeasonParser>) -> Unit {

    override fun invoke(callBack: CallBack<SeasonParser>) {
        // Both handlers share one callback, so the caller gets a parsed season or null and cannot
        // tell an HTTP error from a network failure. Any handlers already set are replaced.
        callBack.onResponse = SeasonResponseHandler(callback, repository, tvId, seasonNumber)
        callBack.onFailure = SeasonFailureHandler(callback, repository, tvId, seasonNumber)
    }
}
