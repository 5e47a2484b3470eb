/*
 * Installs response and failure handlers for a genre list request on the CallBack, sharing one
 * callback and repository between them.
 */
package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.shared.GenreListParser

/**
 * No id or page is held, so both log lines are fixed text.
 */
class MovieListEnqueueBlock(private val callback: ((GenreListParser?) -> Unit), private val repository: Repository): (CallBack<GenreListParser>) -> Unit {
    override operator fun invoke(callBack: CallBack<GenreListParser>) {
        callBack.onResponse = MovieListResponseHandler(callback, repository)
        callBack.onFailure = MovieListFailureHandler(callback, repository)
    }
}
