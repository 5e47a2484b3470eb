/*
 * Section listing a season's videos, tagged as TRAILERS; the season screen fills it with the
 * videos left after the first when there are several.
 */
package com.braronix.moviedb.android.ui.details

import com.braronix.moviedb.android.model.tvShowsParser.Season
import com.braronix.moviedb.android.model.videos.Video

data class SeasonTrailers(val trailers: List<Video>,
                          val base: Season) : ItemBase<Season>(TYPE.TRAILERS, base)
