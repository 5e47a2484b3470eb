/*
 * Movie variant of the explore tab: fetches the movie genre list, then runs one discover request
 * per genre and hands each reply's poster paths to the inherited tile builder. Tapping a tile
 * opens the movie genre list screen with that tile passed as an extra.
 */
package com.braronix.moviedb.android.ui.explore

import android.content.Intent
import android.util.Log
import com.braronix.moviedb.android.datafetch.Constants
import com.braronix.moviedb.android.datafetch.Repository
import com.braronix.moviedb.android.model.shared.Genre
import com.braronix.moviedb.android.model.shared.GenreListParser
import com.braronix.moviedb.android.ui.mediaList.MovieGenreListActivity

class MovieExploreFilterFragment : ExploreFilterFragment() {
    override fun getExplore() {
        Repository.getInstance().getMovieList({ list -> getDiscover(list) })
    }

    override fun getDiscover(genreListParser: GenreListParser?) {
        if (genreListParser == null) return
        // Set before any request is issued, so the builder's completion check compares against the
        // full genre total.
        genreCount = genreListParser.genres.size
        Log.d("Total", genreCount.toString())
        genreListParser.genres.forEach { genre: Genre ->
            Repository.getInstance().getDiscoverMovieWithGenreId(
                    genre.id,
                    { movieList ->
                        if (movieList == null) return@getDiscoverMovieWithGenreId
                        val posterPaths: ArrayList<String> = ArrayList()
                        movieList.results.forEach {
                            // Results without a poster path are skipped, so only usable paths
                            // reach the builder.
                            val posterPath = it.poster_path
                            if (posterPath != null) {
                                posterPaths.add(posterPath)
                            }
                        }
                        // The genre is captured by this callback, so each reply is matched to the
                        // genre it was requested for.
                        constructGenreWithImageFromResults(posterPaths, genre)
                    }
            )
        }
    }

    override fun onItemClick(item: GenreWithImage) {
        val intent = Intent(requireContext(), MovieGenreListActivity::class.java)
        // Passed as a Serializable extra under the shared GENRE_WITH_IMAGE key.
        intent.putExtra(Constants.EXTRAS.GENRE_WITH_IMAGE, item)
        startActivity(intent)
    }
}
