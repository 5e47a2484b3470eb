package com.braronix.moviedb.android.datafetch

/**
 * Keys and addresses are read from system properties, so another server can stand in for the real
 * one; the defaults are the real addresses.
 */
object Constants {
    val MOVIE_DB_API_KEY: String = System.getProperty("moviedb.api.key", "")
    val YOUTUBE_API_KEY: String = System.getProperty("moviedb.youtube.key", "")

    object EXTRAS {
        const val DETAIL = "EXTRA_DETAIL"
        const val GENRE_WITH_IMAGE = "EXTRA_GENRE_WITH_IMAGE"
        const val TV_SHOW = "EXTRA_TV_SHOW"
        const val TV_SHOW_SEASON = "EXTRA_TV_SHOW_SEASON"
        const val CELEBRITY = "EXTRA_CELEBRITY"
        const val PROFILE = "EXTRA_PROFILE"
        const val FILTER = "EXTRA_FILTER"
    }

    object Url {
        val API_BASE: String = System.getProperty("moviedb.api.base", "https://api.themoviedb.org/3/")
        val IMAGE_BASE: String = System.getProperty("moviedb.image.base", "https://image.tmdb.org/t/p/")
        val IMAGE_SIZE_500 = IMAGE_BASE + IMAGE_SIZE.W500.value
        val IMAGE_SIZE_1280 = IMAGE_BASE + "w1280"
        /** The store whose search page MovieDetailActivity reads, without a trailing slash. */
        val STORE_BASE: String = System.getProperty("moviedb.store.base", "https://play.google.com")
    }
}
