package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.shared.GenreListParser

/**
 * Class is used to define the functionality to run when a response is received from fetching a
 * tv(s) list.
 *
 * @param callback - method to pass the tv list, with type GenreListParser
 * @param repository - pass in the repository object
 */
internal class TvListEnqueueSetup(val callback: (GenreListParser?) -> Unit, private val repository: Repository):
        (CallBack<GenreListParser>) -> Unit{

    override fun invoke(callBack: CallBack<GenreListParser>) {
        // Both handlers share one callback, so null means either a failed request or an
        // unsuccessful response. Any existing handlers are replaced.
        callBack.onResponse = TvListResponseHandler(callback, repository)
        callBack.onFailure = TvListFailureHandler(callback, repository)
    }
}
