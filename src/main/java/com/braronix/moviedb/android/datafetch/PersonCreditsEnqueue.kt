package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.credits.PersonCreditsParser

/**
 * Sets the response and failure handlers of [callBack], which pass the result to [callback]
 * and log through [repository] with the given [id].
 */
internal class PersonCreditsEnqueue(
    private val callback: (PersonCreditsParser?) -> Unit,
    private val repository: Repository,
    private val id: Int
) : (CallBack<PersonCreditsParser>) -> Unit {
    override fun invoke(callBack: CallBack<PersonCreditsParser>) {
        with (callBack) {
            // The response and failure handlers are built from identical arguments, so a request's
            // outcome reaches the same callback with the same id.
            onResponse = PersonCreditsOnResponse(callback, repository, id)
            onFailure = PersonCreditsOnFailure(callback, repository, id)
        }
    }
}
