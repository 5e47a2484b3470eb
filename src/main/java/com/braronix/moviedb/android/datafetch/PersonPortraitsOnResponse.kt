package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.portraitsParser.PortraitsParser
import retrofit2.Response

/** Handles logic of invoking the callback upon a successful response from the endpoint and logging a debug message. */
internal class PersonPortraitsOnResponse(
    private val callback: (PortraitsParser?) -> Unit,
    private val repository: Repository,
    private val id: Int
) :
    (Response<PortraitsParser>) -> Unit {
    override fun invoke(response: Response<PortraitsParser>) {
        val body = response.body()

        // body() is null for a non-2xx response, so a null here does not mean the call itself
        // failed.
        callback(body)
        repository.dlog("Fetched person portraits with id ${id}")
    }
}
