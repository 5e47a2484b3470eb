package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.videos.VideosParser
import retrofit2.Response

/** Handles logic of invoking the callback upon a successful response from the endpoint and logging a debug message. */
internal class MovieVideosOnResponse(
    private val callback: (VideosParser?) -> Unit,
    private val repository: Repository,
    private val id: Int
) :
    (Response<VideosParser>) -> Unit {
    override fun invoke(response: Response<VideosParser>) {
        val body = response.body()

        // body() is null for a non-2xx response, so the callback gets null here too, just as on
        // failure.
        callback(body)
        repository.dlog("Fetched videos with id ${id}")
    }
}
