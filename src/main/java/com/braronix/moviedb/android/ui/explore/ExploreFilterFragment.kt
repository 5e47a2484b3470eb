/*
 * Base for the explore genre tabs: subclasses fetch a genre list and issue one request per genre,
 * and each reply comes back through constructGenreWithImageFromResults. That method keeps a
 * working copy of tiles and a reply counter, and once the counter reaches genreCount it moves the
 * sorted copy into the shared list the adapter shows. getFilteredData starts this fetch at most
 * once per fragment instance.
 */
package com.braronix.moviedb.android.ui.explore

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.model.shared.Genre
import com.braronix.moviedb.android.model.shared.GenreListParser
import com.braronix.moviedb.android.ui.base.BaseAdapter
import com.braronix.moviedb.android.ui.base.BaseFilterFragment
import com.braronix.moviedb.android.ui.base.GridAdapterDecoration

abstract class ExploreFilterFragment : BaseFilterFragment<GenreWithImage>(){

    /**
     * Total number of genres expected; subclasses set it before issuing the per-genre requests.
     */
    var genreCount = 0
    /**
     * Counts per-genre replies received, including those that yield no tile.
     */
    var constructedGenreWithImage = 0
    var copyList = ArrayList<GenreWithImage>()
    var fetchedExplore = false
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_explore, container, false)
    }

    override fun getFilteredData(page: Int) {
        // Later page requests do nothing, so genre tiles arrive as one batch rather than by page.
        if (!fetchedExplore) {
            getExplore()
            fetchedExplore = true
        }
    }

    abstract fun getExplore()

    abstract fun getDiscover(genreListParser: GenreListParser?)

    /**
     * The adapter is built over this.list, the same list the builder appends to when it publishes.
     */
    override fun getFilteredAdapter(): BaseAdapter<GenreWithImage> = ExploreAdapter(requireContext(), this.list)


    fun constructGenreWithImageFromResults(posterPaths: List<String>, genre: Genre) {
        // Incremented first so a genre with no usable poster still counts towards genreCount.
        constructedGenreWithImage++
        copyList = ArrayList(copyList.filter { it.id != genre.id })
        // Takes the last poster that no genre in the list uses yet
        var posterPath = ""
        for (path in posterPaths) {
            val genreWithImage = copyList.find { it.posterPath == path }
            if (genreWithImage == null) {
                posterPath = path
            }
        }
        // An empty posterPaths, or one whose every path is already taken, leaves posterPath empty,
        // and no tile is added for that genre.
        if (posterPath.isNotEmpty()) {
            val genreWithImage = GenreWithImage(genre.id, genre.name, posterPath)
            copyList.add(genreWithImage)
            Log.d("Constructed", constructedGenreWithImage.toString())
        }
        // The list is published when the callback that brings the count to genreCount arrives,
        // whether or not it yields a poster. The tiles are sorted by name.
        if (constructedGenreWithImage == genreCount) {
            list.addAll(ArrayList(copyList.sortedBy { it.name }))
            getAdapter().notifyItemRangeInserted(0, list.size - 1)
        }
    }

    override fun getLayoutManager() = GridLayoutManager(
            requireContext(),
            1
    )

    override fun getAdapterDecoration(): GridAdapterDecoration {
        // Five density-independent pixels of spacing, for example 10 px at density 2.0, in a
        // one-column grid.
        return GridAdapterDecoration(
                Math.round(5 * resources.displayMetrics.density),
                1
        )
    }
}
