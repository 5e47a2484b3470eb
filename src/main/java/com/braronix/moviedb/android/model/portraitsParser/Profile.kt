/*
 * One profile image; file_path follows the image base and size.
 */
package com.braronix.moviedb.android.model.portraitsParser

import java.io.Serializable

data class Profile(
    val file_path: String
): Serializable
