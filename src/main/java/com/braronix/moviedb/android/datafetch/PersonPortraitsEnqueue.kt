package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.portraitsParser.PortraitsParser

/**
 * Sets the response and failure handlers of [callBack], which pass the result to [callback]
 * and log through [repository] with the given [id].
 */
internal class PersonPortraitsEnqueue(
    private val callback: (PortraitsParser?) -> Unit,
    private val repository: Repository,
    private val id: Int
) : (CallBack<PortraitsParser>) -> Unit {
    override fun invoke(callBack: CallBack<PortraitsParser>) {
        with (callBack) {
            // Both handlers share the callback, repository and id, so whichever one fires reports
            // to the same caller and logs the same id.
            onResponse = PersonPortraitsOnResponse(callback, repository, id)
            onFailure = PersonPortraitsOnFailure(callback, repository, id)
        }
    }
}
