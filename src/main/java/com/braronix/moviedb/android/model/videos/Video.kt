/*
 * Holds one video entry as read-only values, Serializable so a VideosParser holding it can be
 * Java-serialized whole.
 */
package com.braronix.moviedb.android.model.videos

import java.io.Serializable

data class Video (val id: String,
                  val iso_3166_1: String,
                  val iso_639_1: String,
                  val key: String,
                  val name: String,
                  val site: String,
                  val size: Int,
                  val type: String) : Serializable
