package com.braronix.moviedb.android.model.shared

import java.io.Serializable

/**
 * A person as listed; id is null only for an entry built without one.
 */
data class Celebrity(
    var id: Int? = null,
    var name: String? = null,
    var profile_path: String? = null
): Serializable
