/*
 * Handles a failed genre list request: the callback gets null, then a fixed elog line is written
 * and the throwable is dropped.
 */
package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.shared.GenreListParser

class MovieListFailureHandler(private val callback: ((GenreListParser?) -> Unit),
                     private val repository: Repository) : (Throwable) -> Unit {
    override operator fun invoke(e: Throwable) {
        callback(null)
        repository.elog("Failed fetched movie list")
    }
}
