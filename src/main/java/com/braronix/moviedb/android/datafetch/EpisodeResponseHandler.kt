/*
 * Passes the episode body to the callback; Retrofit's body() is null for non-2xx responses, so the
 * callback gets null then too.
 */
package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.episodeParser.EpisodeParser
import retrofit2.Response

class EpisodeResponseHandler(private val callback: ((EpisodeParser?) -> Unit)) : (Response<EpisodeParser>) -> Unit {
    override operator fun invoke(response: Response<EpisodeParser>) {
        val parser = response.body()
        callback(parser)
    }
}
