package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.multiSearchParser.MultiSearchParser

/** Handles logic of invoking the callback upon a failure at the endpoint and logging an error message. */
internal class MultiSearchOnFailure(
    private val callback: (MultiSearchParser?) -> Unit,
    private val repository: Repository,
    private val text: String,
    private val page: Int
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // The throwable is discarded, so the callback receives null, the same signal as a response
        // with no body.
        callback(null)
        repository.elog("Failed fetched search query $text at page $page")
    }
}
