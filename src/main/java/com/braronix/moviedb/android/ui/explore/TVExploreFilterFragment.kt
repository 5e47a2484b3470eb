/*
 * Builds TV genre tiles for the explore screen. The TV genre list is fetched first and then passed
 * to getDiscover. getDiscover records the genre count and sends one discover request per genre.
 * Each response is turned into a tile from that genre's poster paths. Tapping a tile opens the TV
 * genre list screen for that genre.
 */
package com.braronix.moviedb.android.ui.explore

import android.content.Intent
import android.util.Log
import com.braronix.moviedb.android.datafetch.Constants
import com.braronix.moviedb.android.datafetch.Repository
import com.braronix.moviedb.android.model.shared.GenreListParser
import com.braronix.moviedb.android.ui.mediaList.TVShowGenreListActivity

class TVExploreFilterFragment : ExploreFilterFragment() {
    override fun getExplore() = Repository.getInstance().getTVList { getDiscover(it) }

    /**
     * A null genre list does nothing. The count is stored before any per-genre request is sent.
     */
    override fun getDiscover(genreListParser: GenreListParser?) {
        genreListParser?.let {
            genreCount = it.genres.size
            Log.d("Total", genreCount.toString())
            it.genres.forEach { genre ->
                Repository.getInstance().getDiscoverTVWithGenreId(genre.id, {
                    it?.let {
                        // Results without a poster path are dropped before the tile is built.
                        constructGenreWithImageFromResults(it.results.mapNotNull { it.poster_path }, genre)
                    }
                })
            }
        }
    }

    override fun onItemClick(item: GenreWithImage) {
        startActivity(Intent(requireContext(), TVShowGenreListActivity::class.java).apply {
            putExtra(Constants.EXTRAS.GENRE_WITH_IMAGE, item)
        })
    }
}
