package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.moviesParser.MoviesParser
import retrofit2.Response

/** Handles logic of invoking the callback upon a successful response from the endpoint and logging a debug message. */
internal class MoviesOnResponse(
    private val callback: (MoviesParser?) -> Unit,
    private val repository: Repository) :
    (Response<MoviesParser>) -> Unit {
    override fun invoke(response: Response<MoviesParser>) {
        val body = response.body()

        callback(body)
        // Logs the result count, e.g. 20 for a twenty-item page, or "null" when the body or its
        // results is null.
        repository.dlog("Fetched movies with results: ${body?.results?.size}")
    }
}
