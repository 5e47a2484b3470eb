/*
 * Three filter constants, each tied to a string resource; toString reads that resource's text
 * through the application context, which must already exist.
 */
package com.braronix.moviedb.android.datafetch

import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.application.MovieDbApplication

enum class ExploreFilter(val mResourceId: Int) {
    MOVIES(R.string.explore_tab_movies),
    TV(R.string.explore_tab_tv),
    PEOPLE(R.string.explore_tab_people);

    override fun toString(): String {
        return MovieDbApplication.getAppContext().getString(mResourceId)
    }
}
