package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.moviesParser.MoviesParser

/**
 * Sets the response and failure handlers of [callBack], which pass the result to [callback]
 * and log through [repository].
 */
internal class MoviesEnqueue(private val callback: (MoviesParser?) -> Unit, private val repository: Repository) :
    (CallBack<MoviesParser>) -> Unit {
    override fun invoke(callBack: CallBack<MoviesParser>) {
        with (callBack) {
            // Both handlers wrap the same callback and repository, so success and failure report
            // through one callback.
            onResponse = MoviesOnResponse(callback, repository)
            onFailure = MoviesOnFailure(callback, repository)
        }
    }
}
