/*
 * Passes the episode credits body to the callback; Retrofit's body() is null for non-2xx
 * responses, so the callback gets null then too.
 */
package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.credits.CreditsParser
import retrofit2.Response

class EpisodeCreditsResponseHandler(private val callback: ((CreditsParser?) -> Unit)) : (Response<CreditsParser>) -> Unit {
    override operator fun invoke(response: Response<CreditsParser>) {
        val parser = response.body()
        callback(parser)
    }
}
