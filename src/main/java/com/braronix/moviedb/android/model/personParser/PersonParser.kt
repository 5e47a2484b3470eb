package com.braronix.moviedb.android.model.personParser

import java.io.Serializable

/**
 * birthday is "yyyy-MM-dd", or a year alone; deathday and place_of_birth are null when unknown.
 */
data class PersonParser(
    val biography: String,
    val birthday: String,
    val deathday: String?,
    val place_of_birth: String?
): Serializable
