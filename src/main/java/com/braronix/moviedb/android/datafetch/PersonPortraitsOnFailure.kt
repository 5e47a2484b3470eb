package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.portraitsParser.PortraitsParser

/** Handles logic of invoking the callback upon a failure at the endpoint and logging an error message. */
internal class PersonPortraitsOnFailure(
    private val callback: (PortraitsParser?) -> Unit,
    private val repository: Repository,
    private val id: Int
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // The throwable is discarded, so the callback gets null, as it does for a response with no
        // body.
        callback(null)
        repository.elog("Failed fetch person portraits with id ${id}")
    }
}
