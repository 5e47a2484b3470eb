/*
 * Handles a failed movie request: the callback gets null, then an elog line naming the id is
 * written and the throwable is dropped.
 */
package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.moviesParser.MovieParser

class MovieFailureHandler(private val callback: ((MovieParser?) -> Unit), private val repository: Repository,
                          private val id: Int) : (Throwable) -> Unit {
    override operator fun invoke(e: Throwable) {
        callback(null)
        repository.elog("Failed fetched movie with id $id")
    }
}
