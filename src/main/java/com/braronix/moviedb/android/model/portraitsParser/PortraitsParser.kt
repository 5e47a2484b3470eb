/*
 * The profile images of one person, each given by its file path.
 */
package com.braronix.moviedb.android.model.portraitsParser

import java.io.Serializable

data class PortraitsParser(val profiles: List<Profile>): Serializable
