/*
 * Base for paged grid screens. onViewCreated wires the RecyclerView with the subclass's layout
 * manager, adapter and decoration, plus an endless scroll listener that asks getFilteredData for
 * the next page. onResume requests page 1 while list is empty, and row clicks reach onItemClick.
 * The adapter is created once and kept when the view is recreated, while the layout manager and
 * scroll listener are rebuilt for each new view.
 */
package com.braronix.moviedb.android.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braronix.moviedb.android.R
import kotlinx.android.synthetic.main.fragment_movies.view.*

abstract class BaseFilterFragment<T> : Fragment() {

    // Never written here; onResume only checks whether it is empty to decide on loading page 1.
    var list: ArrayList<T> = arrayListOf()
    private var adapter: BaseAdapter<T>? = null
    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    private var layoutManager: GridLayoutManager? = null

    abstract fun getLayoutManager(): GridLayoutManager
    abstract fun getFilteredAdapter(): BaseAdapter<T>
    abstract fun getAdapterDecoration(): GridAdapterDecoration
    abstract fun getFilteredData(page: Int)
    abstract fun onItemClick(item: T)

    // Creates the adapter on the first call and returns that same instance afterwards, so the
    // adapter holding loaded items outlives a recreated view.
    fun getAdapter() = adapter.let {
        if (it == null) {
            adapter = getFilteredAdapter()
        }
        adapter!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_movies, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new layout manager for each view, kept in a field so the scroll listener tracks the
        // same one the RecyclerView uses.
        layoutManager = getLayoutManager()
        requireView().filterRecyclerView.adapter = getAdapter()
        requireView().filterRecyclerView.layoutManager = layoutManager

        // The listener supplies the page number to load; handing it straight to getFilteredData
        // leaves fetching and appending to the subclass.
        scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager!!) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                getFilteredData(page)
            }
        }

        requireView().filterRecyclerView.addOnScrollListener(scrollListener!!)
        requireView().filterRecyclerView.addItemDecoration(getAdapterDecoration())

        // Set again on each view creation, replacing the previous lambda on the same adapter.
        getAdapter().onItemClick = { movie -> onItemClick(movie) }
    }

    override fun onResume() {
        super.onResume()
        // Loads page 1 while the list is still empty; a return from a pushed screen keeps the list.
        if (list.isEmpty()) getFilteredData(1)
    }
}
