/*
 * Exposes an optional numeric id and name, either of which may be null.
 */
package com.braronix.moviedb.android.ui.details

interface DetailExtraInterface {
    fun getExtraId(): Int?
    fun getExtraName(): String?
}
