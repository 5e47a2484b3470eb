/*
 * Wraps one CrewX so the list shows it as a TYPE.OTHER_PRODUCTIONS row.
 */
package com.braronix.moviedb.android.ui.details.adapters

import com.braronix.moviedb.android.model.credits.CrewX

data class CrewXItem(val otherProductions: CrewX) : CreditItem(CreditItem.TYPE.OTHER_PRODUCTIONS)
