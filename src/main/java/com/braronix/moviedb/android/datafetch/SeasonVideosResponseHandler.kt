package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.videos.VideosParser
import retrofit2.Response

/**
 * Method is called with the retrieved seasons videos of a tv show when a season's videos is
 * successfully fetched.
 *
 * @param callback - method to pass the tv show's season's videos, with type VideosParser
 * @param repository - pass in the repository object
 * @param tvId - id to keep track of the tv show that's being fetched.
 * @param seasonNumber - number of the season to fetch
 */
internal class SeasonVideosResponseHandler(val callback: (VideosParser?) -> Unit,
                                           private val repository: Repository,
                                           private val tvId: Int,
                                           private val seasonNumber: Int) :
        (Response<VideosParser>) -> Unit {

    override fun invoke(response: Response<VideosParser>) {
        // Retrofit returns a null body() for a non-2xx response, so the callback can receive null
        // here too. The success message is logged regardless of the status code.
        callback(response.body())
        repository.dlog("Fetched season videos with tv id $tvId and number $seasonNumber")
    }
}
