/*
 * When invoked, sets up a video-list callback by filling its response and failure slots with
 * handlers. Both handlers share the same result callback, repository and show id.
 */
package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.videos.VideosParser

internal class TVShowVideosEnqueueBlock
(
    private val callback: (VideosParser?) -> Unit,
    private val repository: Repository,
    private val id: Int
) : (CallBack<VideosParser>) -> Unit {

    override fun invoke(callBack: CallBack<VideosParser>) {
        // Register the response and failure handlers.
        callBack.onResponse = TvShowVideosResponseHandler(callback, repository, id)
        callBack.onFailure = TvShowVideosFailureHandler(callback, repository, id)
    }
}
