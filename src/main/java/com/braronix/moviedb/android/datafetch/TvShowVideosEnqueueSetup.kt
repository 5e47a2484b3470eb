package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.videos.VideosParser

/**
 * Class is used to define the functionality to run when a response is received from fetching a
 * tv show's videos.
 *
 * @param callback - method to pass the tv show's videos, with type VideosParser
 * @param repository - pass in the repository object
 * @param id - id set for logging and keep track of which tv show's videos is being retrieved
 */
internal class TvShowVideosEnqueueSetup(private val callback: (VideosParser?) -> Unit,
                                        private val repository: Repository,
                                        private val id: Int):
        (CallBack<VideosParser>) -> Unit {

    override fun invoke(callBack: CallBack<VideosParser>) {
        // Both handlers forward to one callback, so the caller gets videos or null and cannot tell
        // an HTTP error from a network failure. Any handlers already set are replaced.
        callBack.onResponse = TvShowVideosResponseHandler(callback, repository, id)
        callBack.onFailure = TvShowVideosFailureHandler(callback, repository, id)
    }
}
