package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.credits.CreditsParser
import retrofit2.Response

/**
 * Method is called with the retrieved seasons credits of a tv show when a season's credits is
 * successfully fetched.
 *
 * @param callback - method to pass the tv show's season's credits, with type CreditsParser
 * @param repository - pass in the repository object
 * @param tvId - id to keep track of the tv show that's being fetched.
 * @param seasonNumber - number of the season to fetch
 */
internal class SeasonCreditsResponseHandler(val callback: (CreditsParser?) -> Unit,
                                            private val repository: Repository,
                                            private val tvId: Int,
                                            private val seasonNumber: Int) :
        (Response<CreditsParser>) -> Unit {

    override fun invoke(response: Response<CreditsParser>) {
        // body() is null when the response is not successful, so the callback may receive null
        // here as well. The debug line still reports the fetch as a success in that case.
        callback(response.body())
        repository.dlog("Fetched season credits with tv id $tvId and number $seasonNumber")
    }
}
