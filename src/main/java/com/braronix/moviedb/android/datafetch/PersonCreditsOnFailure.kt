package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.credits.PersonCreditsParser

/** Handles logic of invoking the callback upon a failure at the endpoint and logging an error message. */
internal class PersonCreditsOnFailure(
    private val callback: (PersonCreditsParser?) -> Unit,
    private val repository: Repository,
    private val id: Int
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Only null reaches the callback, and the throwable is neither logged nor passed on.
        callback(null)
        repository.elog("Failed fetched person credits with id ${id}")
    }
}
