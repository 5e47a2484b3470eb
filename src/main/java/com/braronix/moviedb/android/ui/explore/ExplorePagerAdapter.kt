/*
 * Supplies the three explore tabs, movies, TV and popular people, pairing each position with a
 * fragment and an ExploreFilter title.
 */
package com.braronix.moviedb.android.ui.explore

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.braronix.moviedb.android.datafetch.ExploreFilter

class ExplorePagerAdapter(val context: Context, val fm: FragmentManager) :
        FragmentStatePagerAdapter(fm) {

    private val EXTRA_FILTER = "EXTRA_FILTER"
    
    override fun getItem(position: Int): Fragment {
        val args = Bundle()
        // Positions beyond 2 fall back to the TV fragment.
        val fragment: Fragment = when(position) {
            0 -> {
                MovieExploreFilterFragment()
            }
            1 -> {
                TVExploreFilterFragment()
            }
            2 -> {
                PopularPeopleFragment()
            }
            else -> TVExploreFilterFragment()
        }
        // The bundle is attached empty; the fragments get no arguments from here.
        fragment.arguments = args
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> ExploreFilter.MOVIES.toString()
            1 -> ExploreFilter.TV.toString()
            2 -> ExploreFilter.PEOPLE.toString()
            else -> ""
        }
    }

    /**
     * Must match the positions handled in getItem and getPageTitle.
     */
    override fun getCount(): Int {
        return 3
    }
}
