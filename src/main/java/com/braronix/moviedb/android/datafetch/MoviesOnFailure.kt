package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.moviesParser.MoviesParser

/** Handles logic of invoking the callback upon a failure at the endpoint and logging an error message. */
internal class MoviesOnFailure(
    private val callback: (MoviesParser?) -> Unit,
    private val repository: Repository
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // The throwable is not passed on, so callers receive null exactly as for a missing body.
        callback(null)
        repository.elog("Failed fetched movies")
    }
}
