/*
 * Pairs a celebrity with a list of portrait profiles as an item of type PORTRAITS, built on that
 * celebrity.
 */
package com.braronix.moviedb.android.ui.details

import com.braronix.moviedb.android.model.portraitsParser.Profile
import com.braronix.moviedb.android.model.shared.Celebrity

data class PersonPortraits(val portraits: List<Profile>, val base: Celebrity) : ItemBase<Celebrity>(TYPE.PORTRAITS, base) {}
