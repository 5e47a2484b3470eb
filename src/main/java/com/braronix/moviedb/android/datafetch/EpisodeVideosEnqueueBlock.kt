/*
 * Routes both outcomes of an episode videos request to one caller callback by installing matching
 * response and failure handlers on the CallBack.
 */
package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.videos.VideosParser

class EpisodeVideosEnqueueBlock(private val callback: ((VideosParser?) -> Unit)) : (CallBack<VideosParser>) -> Unit {
    override operator fun invoke(callBack: CallBack<VideosParser>) {
        callBack.onResponse = EpisodeVideosResponseHandler(callback)
        callBack.onFailure = EpisodeVideosFailureHandler(callback)
    }
}
