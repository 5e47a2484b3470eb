/*
 * Synopsis row for an episode, tagged SYNOPSIS so the adapter builds an EpisodeSynopsisViewHolder
 * for it.
 */
package com.braronix.moviedb.android.ui.details

import com.braronix.moviedb.android.model.seasonParser.Episode

data class EpisodeSynopsis(
        val overview: String,
        val base: Episode)
    : ItemBase<Episode>(ItemBase.TYPE.SYNOPSIS, base)
