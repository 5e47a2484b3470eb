package com.braronix.moviedb.android.datafetch

/**
 * mediaType is the media_type value of a multi search result.
 */
enum class MediaType(val mediaType: String) {
    MOVIE("movie"),
    TV("tv"),
    PERSON("person")
}
