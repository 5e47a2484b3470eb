/*
 * Handles a failed most popular people request: the callback gets null first, then an error line
 * naming the page is written through the repository's elog.
 */
package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.model.popularPeopleParser.MostPopularPeopleParser

class MostPopularPeopleFailureHandler(private val callback: ((MostPopularPeopleParser?) -> Unit), private val repository: Repository,
                                      private val page: Int): (Throwable) -> Unit {
    override operator fun invoke(e: Throwable) {
        callback(null)
        repository.elog("Failed fetched most popular people at page $page")
    }
}
