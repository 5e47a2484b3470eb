/*
 * Passes the movie body to the callback, then writes a dlog line with the id. Because body() is
 * null for non-2xx responses, the callback can get null here.
 */
package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.moviesParser.MovieParser
import retrofit2.Response

class MovieResponseHandler(private val callback: ((MovieParser?) -> Unit), private val repository: Repository,
                           private val id: Int) : (Response<MovieParser>) -> Unit {
    override operator fun invoke(response: Response<MovieParser>) {
        val parser = response.body()
        callback(parser)
        repository.dlog("Fetched movie with id $id")
    }
}
