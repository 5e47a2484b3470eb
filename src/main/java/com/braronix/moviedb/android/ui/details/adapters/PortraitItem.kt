/*
 * Wraps a portrait Profile as a CreditItem with the PORTRAITS type.
 */
package com.braronix.moviedb.android.ui.details.adapters

import com.braronix.moviedb.android.model.portraitsParser.Profile

data class PortraitItem(val portrait: Profile) : CreditItem(CreditItem.TYPE.PORTRAITS)
