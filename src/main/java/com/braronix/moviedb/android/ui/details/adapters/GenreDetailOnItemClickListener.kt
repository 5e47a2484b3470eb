/*
 * Callback for a tap on a genre.
 */
package com.braronix.moviedb.android.ui.details.adapters

import com.braronix.moviedb.android.model.shared.Genre

interface GenreDetailOnItemClickListener {
    fun onGenreClick(genre: Genre)
}
