/*
 * Wraps one Crew so the list shows it as a TYPE.CREW row.
 */
package com.braronix.moviedb.android.ui.details.adapters

import com.braronix.moviedb.android.model.shared.Crew

data class CrewItem(val crew: Crew) : CreditItem(CreditItem.TYPE.CREW)
