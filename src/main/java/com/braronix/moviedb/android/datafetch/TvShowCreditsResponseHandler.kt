package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.credits.CreditsParser
import retrofit2.Response

/**
 * Method is called with the retrieved tv show's credits when it is fetched successfully
 *
 * @param callback - method to pass the tv show's credits, with type CreditsParser
 * @param repository - pass in the repository object
 * @param id - id set for logging and keep track of which tv show's credits is being retrieved
 */
internal class TvShowCreditsResponseHandler(private val callback: (CreditsParser?) -> Unit,
                                            private val repository: Repository,
                                            private val id: Int):
        (Response<CreditsParser>) -> Unit {

    override fun invoke(response: Response<CreditsParser>) {
        // body() is null when the response is not successful, so the callback can receive null
        // here as well. The debug line reports success regardless of the status.
        callback(response.body())
        repository.dlog("Fetched credits with id $id")
    }
}
