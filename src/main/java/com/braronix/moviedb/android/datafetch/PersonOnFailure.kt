package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.personParser.PersonParser

/** Handles logic of invoking the callback upon a failure at the endpoint and logging an error message. */
internal class PersonOnFailure(
    private val callback: (PersonParser?) -> Unit,
    private val repository: Repository,
    private val id: Int
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // The throwable is dropped, so callers cannot tell a failed call from a response without a
        // body.
        callback(null)
        repository.elog("Failed fetch person with id ${id}")
    }
}
