/*
 * Pairs the parsed person details with their celebrity as the BASIC item of the person details
 * list.
 */
package com.braronix.moviedb.android.ui.details

import com.braronix.moviedb.android.model.personParser.PersonParser
import com.braronix.moviedb.android.model.shared.Celebrity

data class PersonBasic(val personExtra: PersonParser, val base: Celebrity) : ItemBase<Celebrity>(ItemBase.TYPE.BASIC, base)
