package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.tvShowsParser.TVShowParser

/**
 * Class is used to define the functionality to run when a response is received from fetching a
 * tv show.
 *
 * @param callback - method to pass the tv show, with type TVShowParser
 * @param repository - pass in the repository object
 * @param id - id set for logging and keep track of which tv show is being retrieved
 */
internal class TvShowEnqueueSetup(private val callback: (TVShowParser?) -> Unit,
                                  private val repository: Repository,
                                  private val id: Int):
        (CallBack<TVShowParser>) -> Unit {

    override fun invoke(callBack: CallBack<TVShowParser>) {
        // Both handlers share one callback and id, so the caller gets a show or null and cannot
        // tell an HTTP error from a network failure. Existing handlers are replaced.
        callBack.onResponse = TvShowResponseHandler(callback, repository, id)
        callBack.onFailure = TvShowFailureHandler(callback, repository, id)
    }
}
