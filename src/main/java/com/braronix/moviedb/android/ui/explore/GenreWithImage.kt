/*
 * Genre id, name and poster path, Serializable to pass as an Intent extra.
 */
package com.braronix.moviedb.android.ui.explore

import java.io.Serializable

data class GenreWithImage(val id: Int, val name: String, val posterPath: String): Serializable
