/*
 * A single callback for a play tap, which carries no item data.
 */
package com.braronix.moviedb.android.ui.details.adapters

interface PlayDetailOnItemClickListener {

    fun onPlayClick()
}
