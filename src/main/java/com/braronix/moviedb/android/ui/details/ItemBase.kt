/*
 * Base for every details-list row: pairs a wrapped item with an integer type code that the adapter
 * switches on to choose a layout and view holder.
 */
package com.braronix.moviedb.android.ui.details

abstract class ItemBase<out T>(
        val type: Int,
        val item: T
) {
    class TYPE {
        companion object {
            val BASIC = 0
            val GENRES = 1
            val SYNOPSIS = 2
            val CAST = 3
            val CREW = 4
            val SEASONS = 5
            val EPISODES = 6
            val TRAILERS = 7
            val BIOGRAPHY = 8
            val PORTRAITS = 9
            val FILMOGRAPHY = 10
            val OTHER_PRODUCTIONS = 11
        }
    }
}
