/*
 * Base class for list rows. Its type field holds one TYPE constant from 0 to 6, and CreditsAdapter
 * returns that value as the RecyclerView view type.
 */
package com.braronix.moviedb.android.ui.details.adapters

abstract class CreditItem(val type: Int) {
    class TYPE {
        companion object {
            val CAST = 0
            val CREW = 1
            val SEASON = 2
            val EPISODE = 3
            val PORTRAITS = 4
            val FILMOGRAPHY = 5
            val OTHER_PRODUCTIONS = 6
        }
    }
}
