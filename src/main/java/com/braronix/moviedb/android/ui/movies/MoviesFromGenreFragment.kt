/*
 * Movie grid that fills each page from genre discovery instead of a named filter.
 */
package com.braronix.moviedb.android.ui.movies

import com.braronix.moviedb.android.datafetch.Constants
import com.braronix.moviedb.android.datafetch.Repository
import com.braronix.moviedb.android.ui.explore.GenreWithImage

class MoviesFromGenreFragment : MoviesFragment() {

    /**
     * Reads the genre from the fragment arguments in place of a MovieFilter. The arguments must
     * hold a GenreWithImage, or the cast throws. New rows are appended and reported the same way
     * as in the base class.
     */
    override fun getMovies(page: Int) {
        val genre = arguments?.getSerializable(Constants.EXTRAS.GENRE_WITH_IMAGE) as GenreWithImage
        Repository.getInstance().getDiscoverMovieWithGenreId(genre.id, {
            it?.let {
                val positionStart = list.size
                list.addAll(it.results)
                getAdapter().notifyItemRangeInserted(positionStart, it.results.size)
            }
        }, page)
    }
}
