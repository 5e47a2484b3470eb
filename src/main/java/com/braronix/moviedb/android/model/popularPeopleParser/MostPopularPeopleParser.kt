/*
 * One page of popular people, each read into a Celebrity.
 */
package com.braronix.moviedb.android.model.popularPeopleParser

import com.braronix.moviedb.android.model.shared.Celebrity
import java.io.Serializable

data class MostPopularPeopleParser(
    val results: List<Celebrity>
): Serializable
