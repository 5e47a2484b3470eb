/*
 * Wraps one CastX so the list shows it as a TYPE.FILMOGRAPHY row.
 */
package com.braronix.moviedb.android.ui.details.adapters

import com.braronix.moviedb.android.model.credits.CastX

data class CastXItem(val filmography: CastX) : CreditItem(CreditItem.TYPE.FILMOGRAPHY)
