/*
 * Plain movie grid that keeps every behaviour of MovieFilterFragment and serves as a base for
 * subclasses.
 */
package com.braronix.moviedb.android.ui.movies

open class MoviesFragment : MovieFilterFragment()
