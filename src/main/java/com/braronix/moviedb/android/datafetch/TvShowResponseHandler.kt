package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.tvShowsParser.TVShowParser
import retrofit2.Response

/**
 * Method is called with the retrieved tv show when it is fetched successfully
 *
 * @param callback - method to pass the tv show, with type TVShowParser
 * @param repository - pass in the repository object
 * @param id - id set for logging and keep track of which tv show is being retrieved
 */
internal class TvShowResponseHandler(private val callback: (TVShowParser?) -> Unit,
                                     private val repository: Repository,
                                     private val id: Int):
        (Response<TVShowParser>) -> Unit {

    override fun invoke(response: Response<TVShowParser>) {
        // Retrofit's body() is null for a non-2xx response, so the callback may receive null here
        // too. The fetch is still logged as successful.
        callback(response.body())
        repository.dlog("Fetched tv-show with id $id")
    }
}
