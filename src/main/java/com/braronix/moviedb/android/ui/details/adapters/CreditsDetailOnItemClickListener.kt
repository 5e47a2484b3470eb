/*
 * Callbacks for taps on a cast member or on a crew member.
 */
package com.braronix.moviedb.android.ui.details.adapters

import com.braronix.moviedb.android.model.shared.Cast
import com.braronix.moviedb.android.model.shared.Crew

interface CreditsDetailOnItemClickListener {
    fun onCastClick(cast: Cast)
    fun onCrewClick(crew: Crew)
}
