package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.personParser.PersonParser

/**
 * Sets the response and failure handlers of [callBack], which pass the result to [callback]
 * and log through [repository] with the given [id].
 */
internal class PersonEnqueue(
    private val callback: (PersonParser?) -> Unit,
    private val repository: Repository,
    private val id: Int
) : (CallBack<PersonParser>) -> Unit {
    override fun invoke(callBack: CallBack<PersonParser>) {
        with (callBack) {
            // Both handlers get the same callback, repository and id, so either path reports to
            // one callback and logs this id.
            onResponse = PersonOnResponse(callback, repository, id)
            onFailure = PersonOnFailure(callback, repository, id)
        }
    }
}
