/*
 * When invoked, sets up a TV-show list callback with a response handler and a failure handler.
 * Both report to the same result callback and log through one repository.
 */
package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.tvShowsParser.TVShowsParser

internal class TVShowsEnqueueBlock(
    private val callback: (TVShowsParser?) -> Unit,
    private val repository: Repository
) : (CallBack<TVShowsParser?>) -> Unit {

    override fun invoke(tvShowsCallBack: CallBack<TVShowsParser?>) {
        // Register the response and failure handlers.
        tvShowsCallBack.onResponse = TVShowsResponseHandler(callback, repository)
        tvShowsCallBack.onFailure = TVShowsFailureHandler(callback, repository)
    }
}
