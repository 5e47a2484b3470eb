/*
 * Passes the episode videos body to the callback; Retrofit's body() is null for non-2xx responses,
 * so the callback gets null then too.
 */
package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.videos.VideosParser
import retrofit2.Response

class EpisodeVideosResponseHandler(private val callback: ((VideosParser?) -> Unit)) : (Response<VideosParser>) -> Unit {
    override operator fun invoke(response: Response<VideosParser>) {
        val parser = response.body()
        callback(parser)
    }
}
