/*
 * Binds the top block of a movie detail screen: title, tagline, rating, release date, runtime,
 * budget and revenue, plus an optional trailer thumbnail and a play button. The generic bindViews
 * casts its item to MovieBasic and hands it to the typed overload. That overload either collapses
 * the trailer area or passes the trailer key to bindTrailer. bindTrailer loads the YouTube
 * thumbnail asynchronously, shows it once an image arrives, and makes a tap open the video in the
 * standalone player. unbindViews clears both click listeners that binding may set.
 */
package com.braronix.moviedb.android.ui.details.viewholders.movie

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.datafetch.Constants
import com.braronix.moviedb.android.ui.details.BasicViewHolder
import com.braronix.moviedb.android.ui.details.MovieBasic
import com.braronix.moviedb.android.ui.details.adapters.PlayDetailOnItemClickListener
import com.braronix.moviedb.android.utils.currencyPriceString
import com.braronix.moviedb.android.utils.minutesToHourMinutesString
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubeStandalonePlayer
import com.google.android.youtube.player.YouTubeThumbnailLoader
import com.google.android.youtube.player.YouTubeThumbnailView

/**
 * listener is optional; when it is null, a tap on the play button does nothing.
 */
open class MovieBasicViewHolder<T>(itemView: View, val listener: PlayDetailOnItemClickListener? = null) : BasicViewHolder<T>(itemView) {

    /**
     * Throws ClassCastException unless the item is a MovieBasic; the cast makes the call resolve
     * to the typed overload below.
     */
    override fun bindViews(base: T) {
        bindViews(base as MovieBasic)
    }

    fun bindViews(base: MovieBasic) {
        // Without a trailer, the thumbnail container and the play button are hidden, and the title
        // gets a top margin equal to the thumbnail height dimension, so it sits as low as it would
        // below a thumbnail.
        if (base.trailer == null) {
            itemView.findViewById<RelativeLayout>(R.id.youTubeContainer).visibility = View.GONE
            itemView.findViewById<Button>(R.id.buttonPlay).visibility = View.GONE
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val marginInPixels = itemView.resources.getDimension(R.dimen.youtube_thumbnail_height).toInt()
            layoutParams.setMargins(0, marginInPixels, 0, 0)
            itemView.findViewById<TextView>(R.id.title1TextView).layoutParams = layoutParams
        } else {
            // A trailer whose key is null binds nothing here and leaves the container's visibility
            // as laid out.
            base.trailer?.key?.let { bindTrailer(it) }
        }

         itemView.findViewById<TextView>(R.id.title1TextView).text = base.base.title
           itemView.findViewById<TextView>(R.id.title2TextView).text = base.movieExtra.tagline
           // The text is a leading space, the average, then the formatted vote-count string in
           // parentheses; an average of 7.5 gives " 7.5 (" followed by that string and ")".
           itemView.findViewById<TextView>(R.id.title3TextView).text = " ${base.movieExtra.vote_average} (${String.format(itemView.context.getString(R.string.movie_detail_votes,                     base.movieExtra.vote_count))})"
           itemView.findViewById<TextView>(R.id.title3TextView).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.star, 0, 0, 0)
           itemView.findViewById<TextView>(R.id.leftHeader1TextView).text =itemView.context.getString(R.string.movie_detail_releasedate)
           itemView.findViewById<TextView>(R.id.leftLabel1TextView).text =base.movieExtra.release_date
           itemView.findViewById<TextView>(R.id.rightHeader1TextView).text =itemView.context.getString(R.string.movie_detail_runtime)
           itemView.findViewById<TextView>(R.id.rightLabel1TextView).text =base.movieExtra.runtime.minutesToHourMinutesString()
           itemView.findViewById<TextView>(R.id.leftHeader2TextView).text =itemView.context.getString(R.string.movie_detail_budget)
           itemView.findViewById<TextView>(R.id.leftLabel2TextView).text = base.movieExtra.budget.currencyPriceString()
           itemView.findViewById<TextView>(R.id.rightHeader2TextView).text = itemView.context.getString(R.string.movie_detail_revenue)
           itemView.findViewById<TextView>(R.id.rightLabel2TextView).text = base.movieExtra.revenue.currencyPriceString()
           // When hasGooglePlayUrl is true the button uses the plain icon, otherwise the
           // grey-background icon; only the first case gets a click listener below.
           itemView.findViewById<Button>(R.id.buttonPlay).background =
                if (base.hasGooglePlayUrl) {
                        itemView.context.getDrawable(R.drawable.app_icon_transparent)
            } else {
                        itemView.context.getDrawable(R.drawable.app_icon_transparent_background_grey)
            }
        if (base.hasGooglePlayUrl) {
            itemView.findViewById<Button>(R.id.buttonPlay).setOnClickListener({
                listener?.onPlayClick()
            })
        }
    }

    /**
     * Needs itemView's context to be an Activity, because the click handler casts it before
     * starting the standalone player.
     */
    fun bindTrailer(key: String) {
        // Initialization is asynchronous, and the thumbnail and its overlay are set visible only
        // in onThumbnailLoaded, so a failed initialization or load never makes them visible here.
        itemView.findViewById<YouTubeThumbnailView>(R.id.youtube_thumbnail).initialize(Constants.YOUTUBE_API_KEY, object : YouTubeThumbnailView.OnInitializedListener {
            override fun onInitializationSuccess(youTubeThumbnailView: YouTubeThumbnailView, youTubeThumbnailLoader: YouTubeThumbnailLoader) {
                // setVideo with the trailer key asks the loader for that video's thumbnail image.
                youTubeThumbnailLoader.setVideo(key)
                youTubeThumbnailLoader.setOnThumbnailLoadedListener(object : YouTubeThumbnailLoader.OnThumbnailLoadedListener {
                    override fun onThumbnailLoaded(youTubeThumbnailView: YouTubeThumbnailView, videoId: String) {
                        youTubeThumbnailView.visibility = View.VISIBLE
                        itemView.findViewById<RelativeLayout>(R.id.relativeLayout_over_youtube_thumbnail).visibility = View.VISIBLE
                        // The loader is released after the first image (or an error) because each
                        // bind starts a fresh one through initialize.
                        youTubeThumbnailLoader.release()
                    }

                    // An error also releases the loader, and the thumbnail's visibility is left
                    // unchanged.
                    override fun onThumbnailError(youTubeThumbnailView: YouTubeThumbnailView, errorReason: YouTubeThumbnailLoader.ErrorReason) {
                        //TODO: Handle error
                        youTubeThumbnailLoader.release()
                    }
                })
            }

            override fun onInitializationFailure(youTubeThumbnailView: YouTubeThumbnailView, youTubeInitializationResult: YouTubeInitializationResult) {
                //TODO: Handle error
            }
        })

        //Open the video in the YouTube App
        itemView.findViewById<YouTubeThumbnailView>(R.id.youtube_thumbnail).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The intent opens the video for the key captured when this row was bound, using
                // the same API key as the thumbnail.
                val intent = YouTubeStandalonePlayer.createVideoIntent(itemView.context as Activity, Constants.YOUTUBE_API_KEY, key)
                itemView.context.startActivity(intent)
            }
        })
    }

    /**
     * Clears both click listeners so the row keeps no callback into its previous item.
     */
    override fun unbindViews(base: T) {
        itemView.findViewById<Button>(R.id.buttonPlay).setOnClickListener(null)
        itemView.findViewById<YouTubeThumbnailView>(R.id.youtube_thumbnail).setOnClickListener(null)
    }

}
