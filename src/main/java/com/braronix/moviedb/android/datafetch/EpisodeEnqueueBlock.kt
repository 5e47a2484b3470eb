/*
 * Routes both outcomes of an episode request to one caller callback by installing matching
 * response and failure handlers on the CallBack.
 */
package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.episodeParser.EpisodeParser

class EpisodeEnqueueBlock(private val callback: ((EpisodeParser?) -> Unit)) : (CallBack<EpisodeParser>) -> Unit {
    override operator fun invoke(callBack: CallBack<EpisodeParser>) {
        callBack.onResponse = EpisodeResponseHandler(callback)
        callBack.onFailure = EpisodeFailureHandler(callback)
    }
}
