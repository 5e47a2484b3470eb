/*
 * Installs response and failure handlers for a movie credits request on the CallBack, giving both
 * the same callback, repository and id for logging.
 */
package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.credits.CreditsParser

class MovieCreditsEnqueueBlock(private val callback: ((CreditsParser?) -> Unit), private val repository: Repository,
                               private val id: Int): (CallBack<CreditsParser>) -> Unit {
    override operator fun invoke(callBack: CallBack<CreditsParser>) {
        callBack.onResponse = MovieCreditsResponseHandler(callback, repository, id)
        callBack.onFailure = MovieCreditsFailureHandler(callback, repository, id)
    }
}
