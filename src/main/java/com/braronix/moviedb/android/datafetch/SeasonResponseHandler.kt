package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.seasonParser.SeasonParser
import retrofit2.Response

/**
 * Method is called with the retrieved season of a tv show when season is successfully fetched.
 *
 * @param callback - method to pass the tv show's season, with type SeasonParser
 * @param repository - pass in the repository object
 * @param tvId - id to keep track of the tv show that's being fetched.
 * @param seasonNumber - number of the season to fetch
 */
internal class SeasonResponseHandler(val callback: (SeasonParser?) -> Unit,
                                     private val repository: Repository,
                                     private val tvId: Int,
                                     private val seasonNumber: Int) :
        (Response<SeasonParser>) -> Unit {

    override fun invoke(response: Response<SeasonParser>) {
        // Retrofit's body() is null for a non-2xx response, so the callback can get null here too,
        // just as on failure. The success line is logged even then.
        callback(response.body())
        repository.dlog("Fetched season with tv id $tvId and number $seasonNumber")
    }
}
