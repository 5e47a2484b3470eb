package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.videos.VideosParser

/**
 * Sets the response and failure handlers of [callBack], which pass the result to [callback]
 * and log through [repository] with the given [id].
 */
internal class MovieVideosEnqueue(
    private val callback: (VideosParser?) -> Unit,
    private val repository: Repository,
    private val id: Int
) : (CallBack<VideosParser>) -> Unit {
    override fun invoke(callBack: CallBack<VideosParser>) {
        with (callBack) {
            // Both handlers share one callback, repository and id, so either outcome reaches the
            // same callback and logs the same id.
            onResponse = MovieVideosOnResponse(callback, repository, id)
            onFailure = MovieVideosOnFailure(callback, repository, id)
        }
    }
}
