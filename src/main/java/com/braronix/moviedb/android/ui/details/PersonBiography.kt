/*
 * Carries a celebrity's biography text as a BIOGRAPHY item for the details list.
 */
package com.braronix.moviedb.android.ui.details

import com.braronix.moviedb.android.model.shared.Celebrity

data class PersonBiography(val biography: String, val base: Celebrity) : ItemBase<Celebrity>(ItemBase.TYPE.BIOGRAPHY, base)
