/*
 * Backs a four-page pager of TV show lists, one page per TVShowFilter. Each page is a
 * TVShowFilterFragment whose arguments carry its filter, and each tab title is that filter's
 * toString.
 */
package com.braronix.moviedb.android.ui.tvShows

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.braronix.moviedb.android.datafetch.Constants
import com.braronix.moviedb.android.datafetch.TVShowFilter

class TVShowsPagerAdapter(val context: Context, val fm: FragmentManager): FragmentStatePagerAdapter(fm) {
    /**
     * A new fragment is built on every call, and the filter goes into the arguments Bundle so it
     * is still there when the state adapter recreates the fragment.
     */
    override fun getItem(position: Int): Fragment {
        val fragment = TVShowFilterFragment()
        val extras = Bundle()
        when(position) {
            0 -> {
                extras.putSerializable(Constants.EXTRAS.FILTER, TVShowFilter.ON_THE_AIR)
            }
            1 -> {
                extras.putSerializable(Constants.EXTRAS.FILTER, TVShowFilter.AIRING_TODAY)
            }
            2 -> {
                extras.putSerializable(Constants.EXTRAS.FILTER, TVShowFilter.TOP_RATED)
            }
            3 -> {
                extras.putSerializable(Constants.EXTRAS.FILTER, TVShowFilter.POPULAR)
            }
        }
        fragment.arguments = extras
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> {
                TVShowFilter.ON_THE_AIR.toString()
            }
            1 -> {
                TVShowFilter.AIRING_TODAY.toString()
            }
            2 -> {
                TVShowFilter.TOP_RATED.toString()
            }
            3 -> {
                TVShowFilter.POPULAR.toString()
            }
            else -> ""
        }
    }

    override fun getCount(): Int {
        // Must match the positions handled in getItem and getPageTitle, which are 0 through 3.
        return 4
    }


}
