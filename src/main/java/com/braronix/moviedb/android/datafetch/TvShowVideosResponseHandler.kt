package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.videos.VideosParser
import retrofit2.Response

/**
 * Method is called with the retrieved tv show's videos when it is fetched successfully
 *
 * @param callback - method to pass the tv show's videos, with type VideosParser
 * @param repository - pass in the repository object
 * @param id - id set for logging and keep track of which tv show's videos is being retrieved
 */
internal class TvShowVideosResponseHandler(private val callback: (VideosParser?) -> Unit,
                                           private val repository: Repository,
                                           private val id: Int):
        (Response<VideosParser>) -> Unit {

    override fun invoke(response: Response<VideosParser>) {
        // Retrofit returns a null body() for a non-2xx response, so the callback can get null here
        // too. The success line is logged whatever the status code.
        callback(response.body())
        repository.dlog("Fetched vidoes with id $id")
    }
}
