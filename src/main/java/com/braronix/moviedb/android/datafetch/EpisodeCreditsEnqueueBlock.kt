/*
 * Routes both outcomes of an episode credits request to one caller callback by installing matching
 * response and failure handlers on the CallBack.
 */
package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.credits.CreditsParser

class EpisodeCreditsEnqueueBlock(private val callback: ((CreditsParser?) -> Unit)) : (CallBack<CreditsParser>) -> Unit {
    override operator fun invoke(callBack: CallBack<CreditsParser>) {
        callBack.onResponse = EpisodeCreditsResponseHandler(callback)
        callBack.onFailure = EpisodeCreditsFailureHandler(callback)
    }
}
