/*
 * Wraps one Video; TrailerViewHolder uses its key for the thumbnail and for playback.
 */
package com.braronix.moviedb.android.ui.details.adapters

import com.braronix.moviedb.android.model.videos.Video

data class TrailerItem(val video: Video)
