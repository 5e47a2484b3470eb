package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.videos.VideosParser

/**
 * Class is used to define the functionality to run when a response is received from fetching a
 * season's videos.
 *
 * @param callback - method to pass the tv show's season videos, with type VideosParser
 * @param repository - pass in the repository object
 * @param tvId - id to keep track of the tv show that's being fetched.
 * @param seasonNumber - number of the season to fetch
 */
internal class SeasonVideosEnqueueSetup(val callback: (VideosParser?) -> Unit,
                                        private val repository: Repository,
                                        private val tvId: Int,
                                        private val seasonNumber: Int) :
        (CallBack<VideosParser>) -> Unit {

    override fun invoke(callBack: CallBack<VideosParser>) {
        // Both handlers forward to the same callback, so the caller sees videos or null and cannot
        // tell an HTTP error from a network failure. Any handlers already set are replaced.
        callBack.onResponse = SeasonVideosResponseHandler(callback, repository, tvId, seasonNumber)
        callBack.onFailure = SeasonVideosFailureHandler(callback, repository, tvId, seasonNumber)
    }
}
