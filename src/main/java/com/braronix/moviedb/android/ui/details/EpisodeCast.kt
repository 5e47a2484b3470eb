/*
 * Wraps an episode's cast list as a CAST-typed detail item tied to that episode.
 */
package com.braronix.moviedb.android.ui.details

import com.braronix.moviedb.android.model.seasonParser.Episode
import com.braronix.moviedb.android.model.shared.Cast

data class EpisodeCast(val cast: List<Cast>, val base: Episode) : ItemBase<Episode>(
    TYPE.CAST,
    base
)
