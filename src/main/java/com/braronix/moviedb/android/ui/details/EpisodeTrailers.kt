/*
 * Trailers row for an episode that holds its videos, tagged TRAILERS so the adapter builds an
 * EpisodeTrailersViewHolder.
 */
package com.braronix.moviedb.android.ui.details

import com.braronix.moviedb.android.model.seasonParser.Episode
import com.braronix.moviedb.android.model.videos.Video

data class EpisodeTrailers(
        val trailers: List<Video>,
        val base: Episode)
    : ItemBase<Episode>(ItemBase.TYPE.TRAILERS, base)
