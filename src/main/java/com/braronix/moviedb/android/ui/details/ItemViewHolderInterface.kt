/*
 * Row holders fill their views in bindViews and clear them in unbindViews.
 */
package com.braronix.moviedb.android.ui.details

interface ItemViewHolderInterface<in T> {
    fun bindViews(base: T)
    fun unbindViews(base: T)
}
