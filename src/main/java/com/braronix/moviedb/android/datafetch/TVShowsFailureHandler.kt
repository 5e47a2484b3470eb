/*
 * Handles a failed TV-show list fetch by passing null to the result callback and then logging an
 * error.
 */
package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.tvShowsParser.TVShowsParser

internal class TVShowsFailureHandler(
    private var callback: (TVShowsParser?) -> Unit,
    private var repository: Repository
) : (Throwable?) -> Unit {
    /**
     * The throwable is ignored and reaches neither the callback nor the log.
     */
    override fun invoke(e: Throwable?) {
        callback(null)
        repository.elog("Failed fetched tv-shows")
    }
}
