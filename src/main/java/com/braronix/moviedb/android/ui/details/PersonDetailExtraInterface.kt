/*
 * Extends DetailExtraInterface with one more requirement, a path string for an extra image.
 */
package com.braronix.moviedb.android.ui.details

interface PersonDetailExtraInterface : DetailExtraInterface {
    fun getExtraImagePath(): String
}
