/*
 * Base for the screens that list a single genre's titles. It reads the genre passed in the
 * launching intent and uses its name as the screen title. Subclasses call getBundle after
 * super.onCreate to pass that same genre to their list fragment.
 */
package com.braronix.moviedb.android.ui.mediaList

import android.os.Bundle
import com.braronix.moviedb.android.datafetch.Constants
import com.braronix.moviedb.android.ui.explore.GenreWithImage

abstract class GenreListActivity : MediaListActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launching intent must carry a GenreWithImage under this key. If it is missing, the
        // cast throws.
        val genre: GenreWithImage = intent.getSerializableExtra(Constants.EXTRAS.GENRE_WITH_IMAGE) as GenreWithImage
        title = genre.name
    }

    fun getBundle(): Bundle = Bundle().apply {
        putSerializable(
            Constants.EXTRAS.GENRE_WITH_IMAGE,
            intent.getSerializableExtra(Constants.EXTRAS.GENRE_WITH_IMAGE) as GenreWithImage
        )
    }
}
