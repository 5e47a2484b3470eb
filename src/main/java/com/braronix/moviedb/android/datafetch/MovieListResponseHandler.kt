/*
 * Passes the genre list body to the callback, then writes a fixed dlog line. Because body() is
 * null for non-2xx responses, the callback can get null here.
 */
package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.shared.GenreListParser
import retrofit2.Response

class MovieListResponseHandler(private val callback: ((GenreListParser?) -> Unit), private val repository: Repository) : (Response<GenreListParser>) -> Unit {
    override operator fun invoke(response: Response<GenreListParser>) {
        val parser = response.body()
        callback(parser)
        repository.dlog("Fetched movie list")
    }
}
