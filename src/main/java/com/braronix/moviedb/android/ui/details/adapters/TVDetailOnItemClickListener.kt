/*
 * Click callbacks for TV show details: credit and genre clicks, plus a season tap.
 */
package com.braronix.moviedb.android.ui.details.adapters

import com.braronix.moviedb.android.model.tvShowsParser.Season

interface TVDetailOnItemClickListener : CreditsDetailOnItemClickListener, GenreDetailOnItemClickListener {
    fun onSeasonClick(season: Season)
}
