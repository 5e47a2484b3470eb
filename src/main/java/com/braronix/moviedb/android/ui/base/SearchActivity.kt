/*
 * Sets up a two-column grid of search results over list, pages in further results through the
 * endless scroll listener and passes item taps to the subclass. onCreate wires the adapter, layout
 * manager, scroll listener, spacing decoration and click lambda onto searchRecyclerView.
 * Subclasses supply getSearchAtPage and onItemClick.
 */
package com.braronix.moviedb.android.ui.base

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.model.multiSearchParser.MultiSearchResult
import com.braronix.moviedb.android.ui.explore.MultiSearchAdapter

abstract class SearchActivity: BaseActivity() {

    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    var searchQuery: String? = null
    var adapter: BaseAdapter<MultiSearchResult>? = null
    private var layoutManager: GridLayoutManager? = null
    var list: ArrayList<MultiSearchResult> = arrayListOf()

    /**
     * Called with 2, 3 and so on as the user scrolls near the end, because the listener starts at
     * page 1 and increments before each call. The listener therefore never asks for page 1.
     */
    abstract fun getSearchAtPage(page: Int)
    abstract fun onItemClick(item: MultiSearchResult)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set up the layoutManager and the adapter
        adapter = MultiSearchAdapter(this, list)
        layoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.searchRecyclerView).adapter = adapter
        findViewById<RecyclerView>(R.id.searchRecyclerView).layoutManager = layoutManager
        // Passing a GridLayoutManager with two spans makes the listener's threshold 5 × 2 = 10. A
        // page then loads once the last visible position plus 10 exceeds the item count.
        scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager!!) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // Triggered only when new data needs to be appended to the list
                getSearchAtPage(page)
            }
        }

        // Adds the scroll listener to RecyclerView
        findViewById<RecyclerView>(R.id.searchRecyclerView).addOnScrollListener(scrollListener!!)
        // 5 dp converted to pixels, for example 10 px at density 2.0, with the same column count
        // as the layout manager.
        val spaceInPixels = Math.round(5 * resources.displayMetrics.density)
        findViewById<RecyclerView>(R.id.searchRecyclerView).addItemDecoration(
            GridAdapterDecoration(
                spaceInPixels,
                2
            )
        )
        adapter?.onItemClick = { item ->
            this@SearchActivity.onItemClick(item)
        }
    }
}
