package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.shared.GenreListParser

/**
 * Method is called with a null object to indicate an error when on failure to fetch a tv(s) list.
 *
 * @param callback - method to pass the tv list, with type GenreListParser
 * @param repository - pass in the repository object
 */
internal class TvListFailureHandler(val callback: (GenreListParser?) -> Unit, private val repository: Repository):
        (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        // The throwable is dropped, so the callback only gets null and the log names no cause.
        callback(null)
        repository.elog("Failed fetched tv list")
    }
}
