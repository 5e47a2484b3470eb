/*
 * Installs response and failure handlers for a movie request on the CallBack, sharing one
 * callback, repository and id between them.
 */
package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.moviesParser.MovieParser

class MovieEnqueueBlock(private val callback: ((MovieParser?) -> Unit), private val repository: Repository,
                        private val id: Int) : (CallBack<MovieParser>) -> Unit {
    override operator fun invoke(callBack: CallBack<MovieParser>) {
        callBack.onResponse = MovieResponseHandler(callback, repository, id)
        callBack.onFailure = MovieFailureHandler(callback, repository, id)
    }
}
