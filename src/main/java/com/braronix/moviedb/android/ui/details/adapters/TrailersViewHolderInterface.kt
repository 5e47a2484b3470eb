/*
 * Lets an adapter bind a TrailerItem without knowing the holder's concrete type.
 */
package com.braronix.moviedb.android.ui.details.adapters

interface TrailersViewHolderInterface {
    fun bindViews(trailer: TrailerItem)
}
