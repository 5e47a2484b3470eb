/*
 * Pairs an integer id with its list of Video results, serializable as one value.
 */
package com.braronix.moviedb.android.model.videos

import java.io.Serializable

data class VideosParser(val id: Int, val results: List<Video>) : Serializable
