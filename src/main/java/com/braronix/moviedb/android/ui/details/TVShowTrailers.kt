/*
 * Detail-list row of type TRAILERS that holds the show's videos after the first, or the lone
 * video.
 */
package com.braronix.moviedb.android.ui.details

import com.braronix.moviedb.android.model.shared.TVShow
import com.braronix.moviedb.android.model.videos.Video

data class TVShowTrailers(
    val trailers: List<Video>,
    val base: TVShow
) : ItemBase<TVShow>(ItemBase.TYPE.TRAILERS, base)
