/*
 * Installs response and failure handlers for a most popular people request on the CallBack, giving
 * each the same callback, repository and page.
 */
package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.popularPeopleParser.MostPopularPeopleParser

class MostPopularPeopleEnqueueBlock(private val callback: ((MostPopularPeopleParser?) -> Unit), private val repository: Repository,
                                    private val page: Int): (CallBack<MostPopularPeopleParser>) -> Unit {
    override operator fun invoke(callBack: CallBack<MostPopularPeopleParser>) {
        // The page is passed on only so that each handler's log line can name it.
        callBack.onResponse = MostPopularPeopleResponseHandler(callback, repository, page)
        callBack.onFailure = MostPopularPeopleFailureHandler(callback, repository, page)
    }
}
