/*
 * Wraps a season's cast list as an item of type CAST, passing the season to ItemBase as its base.
 */
package com.braronix.moviedb.android.ui.details

import com.braronix.moviedb.android.model.shared.Cast
import com.braronix.moviedb.android.model.tvShowsParser.Season

data class SeasonCast(val cast: List<Cast>, val base: Season): ItemBase<Season>(TYPE.CAST, base)
