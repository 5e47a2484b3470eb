/*
 * CAST section for a TV show, holding its cast list with the show as the section's base.
 */
package com.braronix.moviedb.android.ui.details

import com.braronix.moviedb.android.model.shared.Cast
import com.braronix.moviedb.android.model.shared.TVShow

data class TVShowCast(val cast: List<Cast>,
                        val base: TVShow): ItemBase<TVShow>(TYPE.CAST, base)
