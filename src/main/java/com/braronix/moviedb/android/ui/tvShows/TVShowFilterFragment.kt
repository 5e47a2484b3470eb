/*
 * Shows a two-column grid of TV shows for the TVShowFilter passed in the fragment arguments. Each
 * fetched page is appended to the inherited list, and the adapter is told about only the new
 * range. Tapping an item opens TVShowDetailActivity with that show.
 */
package com.braronix.moviedb.android.ui.tvShows

import android.content.Intent

import androidx.recyclerview.widget.GridLayoutManager

import com.braronix.moviedb.android.datafetch.Constants
import com.braronix.moviedb.android.datafetch.Repository
import com.braronix.moviedb.android.datafetch.TVShowFilter
import com.braronix.moviedb.android.model.shared.TVShow
import com.braronix.moviedb.android.ui.base.BaseAdapter
import com.braronix.moviedb.android.ui.base.BaseFilterFragment
import com.braronix.moviedb.android.ui.base.GridAdapterDecoration
import com.braronix.moviedb.android.ui.details.TVShowDetailActivity

open class TVShowFilterFragment : BaseFilterFragment<TVShow>() {
    override fun getLayoutManager(): GridLayoutManager =
        GridLayoutManager(requireContext(), 2)



    override fun getAdapterDecoration(): GridAdapterDecoration {
            // Converts 5dp to pixels for the gap between cells: a density of 2.0 gives round(10) =
            // 10px, used with a span count of 2 to match the layout manager.
            val spacing = Math.round(5 * resources.displayMetrics.density)
            return GridAdapterDecoration(spacing, 2)
        }

    override fun getFilteredData(page: Int) {
        getTVShows(page)
    }

    override fun getFilteredAdapter(): BaseAdapter<TVShow> {
        return TVShowsAdapter(requireContext(), list)
    }

    open fun getTVShows(page: Int) {
        val filter = arguments?.getSerializable(Constants.EXTRAS.FILTER) as TVShowFilter
        Repository.getInstance().getTVShows(filter, { tvShowsParser ->
            tvShowsParser?.let {
                list.addAll(it.results)
                // The start index is the old size: a list of 20 plus 20 results becomes 40, so 40
                // - 20 = 20 and positions 20 to 39 are announced as inserted.
                getAdapter().notifyItemRangeInserted(list.size - it.results.size, it.results.size)
            }
        }, page)

    }


    override fun onItemClick(tvShow: TVShow) {
        val intent = Intent(requireContext(), TVShowDetailActivity::class.java)
        intent.putExtra(Constants.EXTRAS.DETAIL, tvShow)
        startActivity(intent)
    }
}
