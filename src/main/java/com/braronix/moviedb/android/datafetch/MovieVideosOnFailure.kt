package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.videos.VideosParser

/** Handles logic of invoking the callback upon a failure at the endpoint and logging an error message. */
internal class MovieVideosOnFailure(
    private val callback: (VideosParser?) -> Unit,
    private val repository: Repository,
    private val id: Int
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // The throwable is dropped, so the callback sees only null, the same value a response
        // without a body gives.
        callback(null)
        repository.elog("Failed fetched videoes with id ${id}")
    }
}
