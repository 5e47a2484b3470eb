/*
 * Passes the most popular people body to the callback, then writes a dlog line naming the page.
 * Because body() is null for non-2xx responses, the callback can get null here.
 */
package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.popularPeopleParser.MostPopularPeopleParser
import retrofit2.Response

class MostPopularPeopleResponseHandler(private val callback: ((MostPopularPeopleParser?) -> Unit),
                                       private val repository: Repository, private val page: Int): (Response<MostPopularPeopleParser>) -> Unit {
    override operator fun invoke(response: Response<MostPopularPeopleParser>) {
        val parser = response.body()
        // The dlog line below runs whether or not the body was null.
        callback(parser)
        repository.dlog("Fetched most popular people at page $page")
    }
}
