// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no
// registry here serves: initialization succeeds, and the loader reports the thumbnail loaded on
// the next pass of the main looper. No thumbnail is fetched.
package com.google.android.youtube.player

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView

class YouTubeThumbnailView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {
    interface OnInitializedListener {
        fun onInitializationSuccess(youTubeThumbnailView: YouTubeThumbnailView, youTubeThumbnailLoader: YouTubeThumbnailLoader)
        fun onInitializationFailure(youTubeThumbnailView: YouTubeThumbnailView, youTubeInitializationResult: YouTubeInitializationResult)
    }

    fun initialize(developerKey: String, listener: OnInitializedListener) {
        listener.onInitializationSuccess(this, YouTubeThumbnailLoader(this))
    }
}

class YouTubeThumbnailLoader(private val view: YouTubeThumbnailView) {
    interface OnThumbnailLoadedListener {
        fun onThumbnailLoaded(youTubeThumbnailView: YouTubeThumbnailView, videoId: String)
        fun onThumbnailError(youTubeThumbnailView: YouTubeThumbnailView, errorReason: ErrorReason)
    }

    enum class ErrorReason { NETWORK_ERROR, INTERNAL_ERROR }

    private var listener: OnThumbnailLoadedListener? = null
    private var released = false

    fun setVideo(videoId: String) {
        view.post { if (!released) listener?.onThumbnailLoaded(view, videoId) }
    }

    fun setOnThumbnailLoadedListener(listener: OnThumbnailLoadedListener) {
        this.listener = listener
    }

    fun release() {
        released = true
    }
}

enum class YouTubeInitializationResult { SUCCESS, INTERNAL_ERROR }

object YouTubeStandalonePlayer {
    /** An intent that views the video on YouTube's site. */
    fun createVideoIntent(activity: Activity, developerKey: String, videoId: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=$videoId"))
}
