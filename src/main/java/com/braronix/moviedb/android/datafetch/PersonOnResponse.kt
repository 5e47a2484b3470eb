package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.personParser.PersonParser
import retrofit2.Response

/** Handles logic of invoking the callback upon a successful response from the endpoint and logging a debug message. */
internal class PersonOnResponse(
    private val callback: (PersonParser?) -> Unit,
    private val repository: Repository,
    private val id: Int
) :
    (Response<PersonParser>) -> Unit {
    override fun invoke(response: Response<PersonParser>) {
        val body = response.body()

        // body() is null for a non-2xx response. The callback runs before the log, so the log is
        // skipped if the callback throws.
        callback(body)
        repository.dlog("Fetched person with id ${id}")
    }
}
