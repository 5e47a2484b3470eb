package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.credits.CreditsParser

/**
 * Class is used to define the functionality to run when a response is received from fetching a
 * season's credits.
 *
 * @param callback - method to pass the tv show's season credits, with type CreditsParser
 * @param repository - pass in the repository object
 * @param tvId - id to keep track of the tv show that's being fetched.
 * @param seasonNumber - number of the season to fetch
 */
internal class SeasonCreditsEnqueueSetup(val callback: (CreditsParser?) -> Unit,
                                         private val repository: Repository,
                                         private val tvId: Int,
                                         private val seasonNumber: Int) :
        (CallBack<CreditsParser>) -> Unit {

    override fun invoke(callBack: CallBack<CreditsParser>) {
        // The same callback is wired to both paths, so null reaches the caller from either a
        // failed request or an unsuccessful response. Handlers already on callBack are
        // overwritten.
        callBack.onResponse = SeasonCreditsResponseHandler(callback, repository, tvId, seasonNumber)
        callBack.onFailure = SeasonCreditsFailureHandler(callback, repository, tvId, seasonNumber)
    }
}
