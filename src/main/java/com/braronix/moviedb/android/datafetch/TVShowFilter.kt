/*
 * Lists the four TV-show list categories. Each is tied to a string resource, and toString returns
 * that resource's localized text through the application context.
 */
package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.application.MovieDbApplication

enum class TVShowFilter(val mResourceId: Int) {
    ON_THE_AIR(R.string.tvShows_tab_onAir),
    AIRING_TODAY(R.string.tvShows_tab_airingToday),
    TOP_RATED(R.string.tvShows_tab_topRated),
    POPULAR(R.string.tvShows_tab_popular);

    /**
     * Returns display text instead of the constant name, so code that needs a stable key should
     * use name instead.
     */
    override fun toString(): String {
        return MovieDbApplication.getAppContext().getString(mResourceId)
    }
}
