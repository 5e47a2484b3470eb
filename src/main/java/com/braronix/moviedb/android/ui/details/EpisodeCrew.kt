/*
 * Wraps an episode's crew list as a CREW-typed detail item tied to that episode.
 */
package com.braronix.moviedb.android.ui.details

import com.braronix.moviedb.android.model.seasonParser.Episode
import com.braronix.moviedb.android.model.shared.Crew

data class EpisodeCrew(val crew: List<Crew>, val base: Episode) : ItemBase<Episode>(
    TYPE.CREW,
    base
)
