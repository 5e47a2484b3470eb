/*
 * Wraps one Episode so the list shows it as a TYPE.EPISODE row.
 */
package com.braronix.moviedb.android.ui.details.adapters

import com.braronix.moviedb.android.model.seasonParser.Episode

data class EpisodeItem(val episode: Episode) : CreditItem(CreditItem.TYPE.EPISODE)
