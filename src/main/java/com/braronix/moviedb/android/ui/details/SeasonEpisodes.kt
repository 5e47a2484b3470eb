/*
 * Section holding a season's episode list, shown under the EPISODES type with the season as its
 * base.
 */
package com.braronix.moviedb.android.ui.details

import com.braronix.moviedb.android.model.seasonParser.Episode
import com.braronix.moviedb.android.model.tvShowsParser.Season

data class SeasonEpisodes(val episodes: List<Episode>,
                        val base: Season): ItemBase<Season>(ItemBase.TYPE.EPISODES, base)
