package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.seasonParser.SeasonParser
import retrofit2.Response

/** Handles logic of invoking the callback upon a successful response from the endpoint and logging a debug message. */
internal class SeasonOnResponse(
    private val callback: (SeasonParser?) -> Unit,
    private val repository: Repository,
    private val tvId: Int,
    private val seasonNumber: Int
) : (Response<SeasonParser>) -> Unit {
    override fun invoke(response: Response<SeasonParser>) {
        val body = response.body()

        // A non-2xx response reaches here with a null body. The log includes both tvId and
        // seasonNumber to identify the request.
        callback(body)
        repository.dlog("Fetched season with tv id $tvId and number $seasonNumber")
    }
}
