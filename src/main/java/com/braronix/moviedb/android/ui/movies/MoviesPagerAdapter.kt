/*
 * Provides the four movie tabs. Each tab is a new MovieFilterFragment whose arguments carry one
 * filter, and each tab title is that filter's string form. Positions 0 to 3 map in order to now
 * playing, popular, top rated and upcoming.
 */
package com.braronix.moviedb.android.ui.movies

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.braronix.moviedb.android.datafetch.Constants
import com.braronix.moviedb.android.datafetch.MovieFilter

class MoviesPagerAdapter(
    val context: Context,
    val fm: FragmentManager
) : FragmentStatePagerAdapter(
    fm
) {
    override fun getCount(): Int = 4

    /**
     * Each call builds a new fragment. The position-to-filter order must match getPageTitle, or
     * tabs would show mismatched titles.
     */
    override fun getItem(position: Int): Fragment {
        val fragment = MovieFilterFragment()
        val bundle = Bundle()
        // Any position outside 0 to 3 leaves the bundle empty.
        when (position) {
            0 -> {
                bundle.putSerializable(Constants.EXTRAS.FILTER, MovieFilter.NOW_PLAYING)
            }
            1 -> {
                bundle.putSerializable(Constants.EXTRAS.FILTER, MovieFilter.POPULAR)
            }
            2 -> {
                bundle.putSerializable(Constants.EXTRAS.FILTER, MovieFilter.TOP_RATED)
            }
            3 -> {
                bundle.putSerializable(Constants.EXTRAS.FILTER, MovieFilter.UPCOMING)
            }
        }
        fragment.arguments = bundle
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> MovieFilter.NOW_PLAYING.toString()
            1 -> MovieFilter.POPULAR.toString()
            2 -> MovieFilter.TOP_RATED.toString()
            3 -> MovieFilter.UPCOMING.toString()
            else -> ""
        }
    }
}
