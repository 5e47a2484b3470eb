/*
 * Wraps a celebrity's cast credits as the FILMOGRAPHY item shown in the person details list.
 */
package com.braronix.moviedb.android.ui.details

import com.braronix.moviedb.android.model.credits.CastX
import com.braronix.moviedb.android.model.shared.Celebrity

data class PersonFilmography(val filmography: List<CastX>, val base: Celebrity) : ItemBase<Celebrity>(ItemBase.TYPE.FILMOGRAPHY, base)
