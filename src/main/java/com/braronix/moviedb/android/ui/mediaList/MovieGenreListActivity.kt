/*
 * Genre screen for movies. After the base activity sets the title, it adds a movie-by-genre
 * fragment that receives the same genre bundle.
 */
package com.braronix.moviedb.android.ui.mediaList

import android.os.Bundle
import com.braronix.moviedb.android.ui.movies.MoviesFromGenreFragment
import com.braronix.moviedb.android.utils.addFragment
import com.google.android.material.R

class MovieGenreListActivity : GenreListActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the intent's genre is already available to getBundle.
        addFragment(MoviesFromGenreFragment().apply {
            arguments = getBundle()
        }, R.id.container)
    }
}
