/*
 * A person's movie credits, split into cast and crew entries.
 */
package com.braronix.moviedb.android.model.credits

import java.io.Serializable

data class PersonCreditsParser(
    val cast: List<CastX>,
    val crew: List<CrewX>
): Serializable
