/*
 * Genre screen for TV shows. After the base activity sets the title, it adds a TV-by-genre
 * fragment that receives the same genre bundle.
 */
package com.braronix.moviedb.android.ui.mediaList

import android.os.Bundle
import com.braronix.moviedb.android.ui.tvShows.TVShowsFromGenreFragment
import com.braronix.moviedb.android.utils.addFragment
import com.google.android.material.R

class TVShowGenreListActivity : GenreListActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the intent's genre is already available to getBundle.
        addFragment(TVShowsFromGenreFragment().apply {
            arguments = getBundle()
        }, R.id.container)
    }
}
