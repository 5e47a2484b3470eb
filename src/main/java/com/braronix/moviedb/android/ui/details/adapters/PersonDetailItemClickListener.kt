/*
 * Callbacks for taps on a person's filmography credit, portrait or other production. A portrait
 * tap also passes the whole portraits list along with the tapped entry.
 */
package com.braronix.moviedb.android.ui.details.adapters

import com.braronix.moviedb.android.model.credits.CastX
import com.braronix.moviedb.android.model.credits.CrewX
import com.braronix.moviedb.android.model.portraitsParser.Profile

interface PersonDetailItemClickListener {

    fun onFilmographyClicked(celebrityCredit: CastX)

    fun onPortraitClicked(celebrityPortrait: Profile, portraits: List<Profile>)

    fun onOtherProductionsClicked(otherProduction: CrewX)
}
