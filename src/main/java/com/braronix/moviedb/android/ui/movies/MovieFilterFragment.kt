/*
 * Shows a two-column, paged grid of movies for one movie filter. The base filter fragment asks for
 * each page through getFilteredData, which calls getMovies. getMovies appends each fetched page to
 * the shared list and notifies the adapter built over that list. Subclasses can override getMovies
 * to change where pages come from. Tapping a movie opens its detail screen.
 */
package com.braronix.moviedb.android.ui.movies

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.braronix.moviedb.android.datafetch.Constants
import com.braronix.moviedb.android.datafetch.MovieFilter
import com.braronix.moviedb.android.datafetch.Repository
import com.braronix.moviedb.android.model.shared.Movie
import com.braronix.moviedb.android.ui.base.BaseAdapter
import com.braronix.moviedb.android.ui.base.BaseFilterFragment
import com.braronix.moviedb.android.ui.base.GridAdapterDecoration
import com.braronix.moviedb.android.ui.details.MovieDetailActivity

open class MovieFilterFragment : BaseFilterFragment<Movie>() {
    /**
     * The fragment arguments must hold a MovieFilter under the filter key, or the cast throws. A
     * null response adds nothing.
     */
    open fun getMovies(page: Int) {
        val movieFilter =
            arguments?.getSerializable(Constants.EXTRAS.FILTER) as MovieFilter
        Repository.getInstance().getMovies(movieFilter, {
            it?.let {
                // The start is read before addAll so that only the appended page is reported to
                // the adapter as inserted.
                val positionStart = list.size
                list.addAll(it.results)
                getAdapter().notifyItemRangeInserted(positionStart, it.results.size)
            }
        }, page)
    }

    override fun getFilteredData(page: Int) = getMovies(page)

    override fun getFilteredAdapter(): BaseAdapter<Movie> = MoviesAdapter(requireContext(), list)

    /**
     * The span count of 2 here must match the column count given to the decoration below.
     */
    override fun getLayoutManager(): GridLayoutManager = GridLayoutManager(requireContext(), 2)

    override fun getAdapterDecoration(): GridAdapterDecoration {
        // Converts 5 dp to whole pixels: at density 3.0 this is 15 px.
        val px = Math.round(5 * resources.displayMetrics.density)
        return GridAdapterDecoration(px, 2)
    }

    override fun onItemClick(movie: Movie) {
        startActivity(Intent(requireContext(), MovieDetailActivity::class.java).apply {
            putExtra(Constants.EXTRAS.DETAIL, movie)
        })
    }
}
