package com.braronix.moviedb.android.datafetch

/**
 * Image widths of the image server; value is the path segment between the base and the file path.
 */
enum class IMAGE_SIZE(val value: String) {
    W500("w500"),
    W780("w780")
}
