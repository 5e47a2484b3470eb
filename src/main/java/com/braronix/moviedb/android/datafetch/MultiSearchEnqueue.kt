package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.multiSearchParser.MultiSearchParser

/**
 * Sets the response and failure handlers of [callBack], which pass the result to [callback]
 * and log through [repository] with the given [text] and [page].
 */
internal class MultiSearchEnqueue(
    private val callback: (MultiSearchParser?) -> Unit,
    private val repository: Repository,
    private val text: String,
    private val page: Int
) : (CallBack<MultiSearchParser>) -> Unit {
    override fun invoke(callBack: CallBack<MultiSearchParser>) {
        with (callBack) {
            // Both handlers carry the same text and page, so the success and failure logs name the
            // same query and page for one request.
            onResponse = MultiSearchOnResponse(callback, repository, text, page)
            onFailure = MultiSearchOnFailure(callback, repository, text, page)
        }
    }
}
