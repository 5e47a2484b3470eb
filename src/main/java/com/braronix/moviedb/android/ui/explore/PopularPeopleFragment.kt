/*
 * Shows a one-column list of popular people that grows one page at a time. The base filter
 * fragment asks for each page through getFilteredData, which calls getPopularPeople. Each page
 * fetched from the repository is appended to the shared list, and the adapter built over that same
 * list is told about the new rows. Tapping a person opens the person detail screen with that
 * person passed as an extra.
 */
package com.braronix.moviedb.android.ui.explore

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.datafetch.Constants
import com.braronix.moviedb.android.datafetch.Repository
import com.braronix.moviedb.android.model.shared.Celebrity
import com.braronix.moviedb.android.ui.base.BaseAdapter
import com.braronix.moviedb.android.ui.base.BaseFilterFragment
import com.braronix.moviedb.android.ui.base.GridAdapterDecoration
import com.braronix.moviedb.android.ui.details.PersonDetailActivity

class PopularPeopleFragment : BaseFilterFragment<Celebrity>() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_popular_people, container, false)

    override fun getFilteredData(page: Int) = getPopularPeople(page)

    override fun getFilteredAdapter(): BaseAdapter<Celebrity> =
        PopularPeopleAdapter(requireContext(), list)

    override fun onItemClick(item: Celebrity) {
        startActivity(Intent(requireContext(), PersonDetailActivity::class.java).apply {
            putExtra(Constants.EXTRAS.DETAIL, item)
        })
    }

    override fun getLayoutManager(): GridLayoutManager = GridLayoutManager(requireContext(), 1)

    override fun getAdapterDecoration(): GridAdapterDecoration {
        // Converts 5 dp to whole pixels for item spacing: at density 2.0 this is 10 px, and at
        // density 1.5 it is 7.5, which rounds to 8.
        val px = Math.round(5 * resources.displayMetrics.density)
        return GridAdapterDecoration(px, 1)
    }

    /**
     * Appends one page of results. A null response is ignored, so the list and adapter stay as
     * they were.
     */
    fun getPopularPeople(page: Int) {
        Repository.getInstance().getMostPopularPeople(page) {
            it?.let {
                // The start is read before addAll so that only the new rows are reported. For
                // example, with 20 people already shown and 20 more arriving, the adapter is
                // notified of 20 rows inserted at position 20.
                val positionStart = list.size
                list.addAll(it.results)
                getAdapter().notifyItemRangeInserted(positionStart, it.results.size)
            }
        }
    }
}
