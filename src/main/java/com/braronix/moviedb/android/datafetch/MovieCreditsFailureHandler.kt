/*
 * Handles a failed movie credits request: the callback gets null, then an elog line with the id is
 * written and the throwable is dropped.
 */
package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.credits.CreditsParser

class MovieCreditsFailureHandler(private val callback: ((CreditsParser?) -> Unit), private val repository: Repository,
                                 private val id: Int) : (Throwable) -> Unit {
    override operator fun invoke(e: Throwable) {
        callback(null)
        repository.elog("Failed fetched credits with id $id")
    }
}
