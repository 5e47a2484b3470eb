package com.braronix.moviedb.android.model.shared

import com.braronix.moviedb.android.ui.details.PersonDetailExtraInterface
import java.io.Serializable

/**
 * A credited crew member; a missing profile_path is handed on as an empty image path.
 */
data class Crew(
    val department: String,
    val id: Int,
    val name: String,
    val profile_path: String?
): Serializable, PersonDetailExtraInterface {
    override fun getExtraId(): Int? = id
    override fun getExtraName(): String? = name
    override fun getExtraImagePath(): String = profile_path ?: ""
}
