/*
 * Wraps a Season as a credit-list entry tagged with the SEASON type.
 */
package com.braronix.moviedb.android.ui.details.adapters

import com.braronix.moviedb.android.model.tvShowsParser.Season

data class SeasonItem(val season: Season) : CreditItem(TYPE.SEASON)
