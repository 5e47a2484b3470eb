/*
 * Shows a YouTube thumbnail for a trailer and opens the trailer in the standalone YouTube player
 * when tapped. Each bind initializes the thumbnail view with the API key. On success, the loader
 * is stored, pointed at the video key and given a listener that reveals the thumbnail and its
 * overlay. The loader is then released once the thumbnail loads or fails.
 */
package com.braronix.moviedb.android.ui.details.adapters

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.datafetch.Constants
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubeStandalonePlayer
import com.google.android.youtube.player.YouTubeThumbnailLoader
import com.google.android.youtube.player.YouTubeThumbnailView

class TrailerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), TrailersViewHolderInterface {

    override fun bindViews(trailer: TrailerItem) {

        // Handed over by initialization below; released once the thumbnail has loaded or failed,
        // because each bind initializes a new one.
        var thumbnailLoader: YouTubeThumbnailLoader? = null
        // Shows the thumbnail and its overlay once the thumbnail has loaded
        val onThumbnailLoadedListener = object : YouTubeThumbnailLoader.OnThumbnailLoadedListener {
            override fun onThumbnailLoaded(youTubeThumbnailView: YouTubeThumbnailView, videoId: String) {

                youTubeThumbnailView.visibility = View.VISIBLE
                itemView.findViewById<RelativeLayout>(R.id.relativeLayout_over_youtube_thumbnail).visibility = View.VISIBLE
                thumbnailLoader?.release()
            }

            override fun onThumbnailError(youTubeThumbnailView: YouTubeThumbnailView, errorReason: YouTubeThumbnailLoader.ErrorReason) {
                thumbnailLoader?.release()
            }
        }

        itemView.findViewById<YouTubeThumbnailView>(R.id.youtube_thumbnail).initialize(Constants.YOUTUBE_API_KEY, object : YouTubeThumbnailView.OnInitializedListener {
            override fun onInitializationSuccess(youTubeThumbnailView: YouTubeThumbnailView, youTubeThumbnailLoader: YouTubeThumbnailLoader) {
                thumbnailLoader = youTubeThumbnailLoader
                youTubeThumbnailLoader.setVideo(trailer.video.key)
                youTubeThumbnailLoader.setOnThumbnailLoadedListener(onThumbnailLoadedListener)
            }

            // On initialization failure nothing is loaded and no visibility is changed, so the row
            // keeps whatever state its layout or a previous bind left.
            override fun onInitializationFailure(youTubeThumbnailView: YouTubeThumbnailView, youTubeInitializationResult: YouTubeInitializationResult) {}
        })

        // The click listener is replaced on each bind, so a recycled row plays its current
        // trailer; the context cast throws ClassCastException unless the row lives in an Activity.
        itemView.findViewById<YouTubeThumbnailView>(R.id.youtube_thumbnail).setOnClickListener {
            val activity = itemView.context as Activity

            val intent = YouTubeStandalonePlayer.createVideoIntent(activity, Constants.YOUTUBE_API_KEY, trailer.video.key)
            itemView.context.startActivity(intent)
        }
    }
}
