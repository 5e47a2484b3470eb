/*
 * The genre list returned for movies or for shows.
 */
package com.braronix.moviedb.android.model.shared

import java.io.Serializable

data class GenreListParser(val genres: List<Genre>): Serializable
