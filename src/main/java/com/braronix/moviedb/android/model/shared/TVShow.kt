/*
 * A listed show; its defaults allow building one empty, then setting its fields.
 */
package com.braronix.moviedb.android.model.shared

import java.io.Serializable

data class TVShow(
    var id: Int = 0,
    var name: String = "",
    var poster_path: String? = null
): Serializable
