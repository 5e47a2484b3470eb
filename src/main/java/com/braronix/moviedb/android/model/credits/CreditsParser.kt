/*
 * Holds the cast and crew lists under one id; neither list may be null, but either may be empty.
 */
package com.braronix.moviedb.android.model.credits

import com.braronix.moviedb.android.model.shared.Cast
import com.braronix.moviedb.android.model.shared.Crew

import java.io.Serializable

data class CreditsParser(
    val cast: List<Cast>,
    val crew: List<Crew>,
    val id: Int
): Serializable
