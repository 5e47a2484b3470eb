package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.shared.GenreListParser
import retrofit2.Response

/**
 * Method is called with the retrieved tv(s) list when fetching is successful.
 *
 * @param callback - method to pass the tv list, with type GenreListParser
 * @param repository - pass in the repository object
 */
internal class TvListResponseHandler(val callback: (GenreListParser?) -> Unit, private val repository: Repository):
        (Response<GenreListParser>) -> Unit {

    override fun invoke(response: Response<GenreListParser>) {
        // body() is null for a non-2xx response, so the callback may get null here, yet success is
        // still logged.
        callback(response.body())
        repository.dlog("Fetched tvst")
    }
}
