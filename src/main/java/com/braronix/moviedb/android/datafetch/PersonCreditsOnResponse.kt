package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.credits.PersonCreditsParser
import retrofit2.Response

/** Handles logic of invoking the callback upon a successful response from the endpoint and logging a debug message. */
internal class PersonCreditsOnResponse(
    private val callback: (PersonCreditsParser?) -> Unit,
    private val repository: Repository,
    private val id: Int
) :
    (Response<PersonCreditsParser>) -> Unit {
    override fun invoke(response: Response<PersonCreditsParser>) {
        val body = response.body()

        // A non-2xx response still lands here with a null body, so the callback must accept null
        // on this path as well.
        callback(body)
        repository.dlog("Fetched person credits with id ${id}")
    }
}
