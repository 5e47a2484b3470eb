/*
 * Pairs a celebrity with their other crew credits as an item of type OTHER_PRODUCTIONS, built on
 * that celebrity.
 */
package com.braronix.moviedb.android.ui.details

import com.braronix.moviedb.android.model.credits.CrewX
import com.braronix.moviedb.android.model.shared.Celebrity

data class PersonOtherProductions(val otherProductions: List<CrewX>, val base: Celebrity) : ItemBase<Celebrity>(TYPE.OTHER_PRODUCTIONS, base) {}
