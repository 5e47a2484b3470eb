/*
 * Replaces the filter-based fetch with a discover request for the genre id read from the fragment
 * arguments. Each page is appended to the inherited list and only the inserted range is notified,
 * as the parent does.
 */
package com.braronix.moviedb.android.ui.tvShows

import com.braronix.moviedb.android.datafetch.Constants
import com.braronix.moviedb.android.datafetch.Repository
import com.braronix.moviedb.android.ui.explore.GenreWithImage

class TVShowsFromGenreFragment : TVShowsFragment() {
    override fun getTVShows(page: Int) {
        val genre = arguments?.getSerializable(Constants.EXTRAS.GENRE_WITH_IMAGE) as GenreWithImage
        Repository.getInstance().getDiscoverTVWithGenreId(genre.id,{discoverTVParser ->
            discoverTVParser?.let {
                list.addAll(it.results)
                getAdapter().notifyItemRangeInserted(list.size - it.results.size, it.results.size)
            }
        } ,page)
    }
}
