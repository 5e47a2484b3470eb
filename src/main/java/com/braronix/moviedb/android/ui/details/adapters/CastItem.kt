/*
 * Wraps one Cast so the credits list shows it as a TYPE.CAST row.
 */
package com.braronix.moviedb.android.ui.details.adapters

import com.braronix.moviedb.android.model.shared.Cast

data class CastItem(val cast: Cast) : CreditItem(CreditItem.TYPE.CAST)
