/*
 * Reuses TVShowFilterFragment unchanged, giving subclasses a separate type to extend.
 */
package com.braronix.moviedb.android.ui.tvShows

open class TVShowsFragment : TVShowFilterFragment() {
}
