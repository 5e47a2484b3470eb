/*
 * Reports a failed episode credits request by passing null to the callback and discarding the
 * throwable.
 */
package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.credits.CreditsParser

class EpisodeCreditsFailureHandler(private val callback: ((CreditsParser?) -> Unit)): (Throwable) -> Unit {
    override operator fun invoke(e: Throwable) {
        callback(null)
    }
}
