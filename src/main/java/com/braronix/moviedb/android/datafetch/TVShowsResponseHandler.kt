/*
 * Handles a finished TV-show list fetch by passing the response body to the result callback, then
 * logging the result count.
 */
package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.tvShowsParser.TVShowsParser

import retrofit2.Response

internal class TVShowsResponseHandler
(
    private var callback: (TVShowsParser?) -> Unit,
    private var repository: Repository
) : (Response<TVShowsParser?>) -> Unit {
    override fun invoke(response: Response<TVShowsParser?>) {
        // In Retrofit, body() is null for unsuccessful responses, so the callback gets null and
        // the log prints "null" as the size.
        val tvShowsParser = response.body()
        callback(tvShowsParser)
        repository.dlog("Fetched tv-shows with results: ${tvShowsParser?.results?.size}")
    }
}
