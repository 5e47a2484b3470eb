package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.credits.CreditsParser

/**
 * Class is used to define the functionality to run when a response is received from fetching a
 * tv show's credits.
 *
 * @param callback - method to pass the tv show's credits, with type CreditsParser
 * @param repository - pass in the repository object
 * @param id - id set for logging and keep track of which tv show's credits is being retrieved
 */
internal class TvShowCreditsEnqueueSetup(private val callback: (CreditsParser?) -> Unit,
                                         private val repository: Repository,
                                         private val id: Int):
        (CallBack<CreditsParser>) -> Unit {

    override fun invoke(callBack: CallBack<CreditsParser>) {
        // The same callback is wired to both paths, so null reaches the caller on a failed request
        // or on an unsuccessful response alike. Handlers already on callBack are overwritten.
        callBack.onResponse = TvShowCreditsResponseHandler(callback, repository, id)
        callBack.onFailure = TvShowCreditsFailureHandler(callback, repository, id)
    }
}
