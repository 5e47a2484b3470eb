/*
 * Four list filters, each tied to a string resource; toString returns that resource's text through
 * the application context, which must exist before any call.
 */
package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.application.MovieDbApplication

enum class MovieFilter(val mResourceId: Int) {
    NOW_PLAYING(R.string.movies_tab_nowPlaying),
    POPULAR(R.string.movies_tab_popular),
    TOP_RATED(R.string.movies_tab_topRated),
    UPCOMING(R.string.movies_tab_upcoming);

    override fun toString(): String {
        return MovieDbApplication.getAppContext().getString(mResourceId)
    }
}
