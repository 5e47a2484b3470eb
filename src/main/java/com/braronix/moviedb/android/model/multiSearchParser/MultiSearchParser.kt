/*
 * One page of multi search results mixing movies, shows and people.
 */
package com.braronix.moviedb.android.model.multiSearchParser

import java.io.Serializable

data class MultiSearchParser(
    val results: List<MultiSearchResult>
): Serializable
