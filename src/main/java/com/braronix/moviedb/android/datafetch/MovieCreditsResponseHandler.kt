/*
 * Passes the movie credits body to the callback, then writes a dlog line with the id. Because
 * body() is null for non-2xx responses, the callback can get null here.
 */
package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.credits.CreditsParser
import retrofit2.Response

class MovieCreditsResponseHandler(private val callback: ((CreditsParser?) -> Unit), private val repository: Repository,
                                  private val id: Int) : (Response<CreditsParser>) -> Unit {
    override operator fun invoke(response: Response<CreditsParser>) {
        val parser = response.body()
        callback(parser)
        repository.dlog("Fetched credits with id $id")
    }
}
