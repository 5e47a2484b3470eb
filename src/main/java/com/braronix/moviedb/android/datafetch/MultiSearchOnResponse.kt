package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.multiSearchParser.MultiSearchParser
import retrofit2.Response

/** Handles logic of invoking the callback upon a successful response from the endpoint and logging a debug message. */
internal class MultiSearchOnResponse(
    private val callback: (MultiSearchParser?) -> Unit,
    private val repository: Repository,
    private val text: String,
    private val page: Int) :
    (Response<MultiSearchParser>) -> Unit {
    override fun invoke(response: Response<MultiSearchParser>) {
        val body = response.body()

        // A non-2xx response yields a null body, so the callback gets null here for this text and
        // page, as on failure.
        callback(body)
        repository.dlog("Fetcted search query $text at page $page")
    }
}
