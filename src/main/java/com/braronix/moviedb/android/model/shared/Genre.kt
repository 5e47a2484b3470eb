/*
 * A genre id with its name, as the genre lists return it.
 */
package com.braronix.moviedb.android.model.shared

import java.io.Serializable

data class Genre(val id: Int, val name: String): Serializable
