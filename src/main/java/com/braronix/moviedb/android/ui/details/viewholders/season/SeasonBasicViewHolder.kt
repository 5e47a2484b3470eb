/*
 * Fills the season header card, which reuses the movie header layout and listener through
 * MovieBasicViewHolder. The trailer area is filled first: with no seasonTrailers, the YouTube
 * container and play button are hidden and the title is pushed down. Otherwise the trailer key, if
 * present, goes to the inherited bindTrailer. Then the titles, air date and episode count are
 * written, the second label row is hidden, and the play button's background and click depend on
 * hasGooglePlayUrl.
 */
package com.braronix.moviedb.android.ui.details.viewholders.season

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.ui.details.SeasonBasic
import com.braronix.moviedb.android.ui.details.adapters.SeasonDetailItemClickListener
import com.braronix.moviedb.android.ui.details.viewholders.movie.MovieBasicViewHolder

class SeasonBasicViewHolder(itemView: View,
                            val newListener: SeasonDetailItemClickListener)
    : MovieBasicViewHolder<SeasonBasic>(itemView, newListener) {

    override fun bindViews(base: SeasonBasic) {

        // A non-null seasonTrailers whose key is null falls to the else branch and binds nothing,
        // so the container is left as the layout or an earlier bind set it.
        if (base.seasonTrailers == null) {
            itemView.findViewById<RelativeLayout>(R.id.youTubeContainer).visibility = View.GONE
            itemView.findViewById<Button>(R.id.buttonPlay).visibility = View.GONE
            val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            // getDimension returns pixels as a Float, and toInt truncates, so 180.6 px becomes a
            // 180 px top margin.
            params.setMargins(0, itemView.resources.getDimension(
                    R.dimen.youtube_thumbnail_height).toInt(), 0, 0)
            itemView.findViewById<TextView>(R.id.title1TextView).layoutParams = params
        } else {
            base.seasonTrailers?.key?.let { super.bindTrailer(it) }
        }
        // Without a trailer, the container stays hidden and the title gets the thumbnail-height
        // top margin set below; with one, both keep their place.
        if (base.seasonTrailers == null) itemView.findViewById<RelativeLayout>(R.id.youTubeContainer).visibility = View.GONE
        val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, itemView.resources.getDimension(
                R.dimen.youtube_thumbnail_height).toInt(), 0, 0)
        this.itemView.findViewById<TextView>(R.id.title1TextView).text = base.tvShow.name
        if (base.seasonTrailers == null) this.itemView.findViewById<TextView>(R.id.title1TextView).layoutParams = params
        // The season_number fills the placeholder in the tvShow_detail_season_number string, so
        // that resource needs exactly one placeholder of a matching type.
        this.itemView.findViewById<TextView>(R.id.title2TextView).text = String.format(
                itemView.context.getString(R.string.tvShow_detail_season_number),
                base.base.season_number)
        // Cleared so a reused card shows no leftover third title.
        this.itemView.findViewById<TextView>(R.id.title3TextView).text = ""
        this.itemView.findViewById<TextView>(R.id.leftHeader1TextView).text =
                itemView.context.getString(R.string.season_detail_airDate)
        this.itemView.findViewById<TextView>(R.id.leftLabel1TextView).text = base.base.air_date
        this.itemView.findViewById<TextView>(R.id.rightHeader1TextView).text =
                itemView.context.getString(R.string.season_detail_noEpisodes)
        this.itemView.findViewById<TextView>(R.id.rightLabel1TextView).text =
                base.base.episode_count.toString()
        // A season shows only air date and episode count, so every view in the second label row is
        // hidden.
        this.itemView.findViewById<TextView>(R.id.leftHeader2TextView).visibility = View.GONE
        this.itemView.findViewById<TextView>(R.id.leftLabel2TextView).visibility = View.GONE
        this.itemView.findViewById<TextView>(R.id.rightHeader2TextView).visibility = View.GONE
        this.itemView.findViewById<TextView>(R.id.rightLabel2TextView).visibility = View.GONE
        // The drawable choice is the only visible cue for whether a play link exists.
        this.itemView.findViewById<Button>(R.id.buttonPlay).background =
                if (base.hasGooglePlayUrl) itemView.context.getDrawable(
                        R.drawable.app_icon_transparent) else
                    itemView.context.getDrawable(R.drawable.app_icon_transparent_background_grey)
        // The click is attached only when a play URL exists; the safe call skips onPlayClick if
        // the inherited listener is null.
        if (base.hasGooglePlayUrl) itemView.findViewById<Button>(R.id.buttonPlay).setOnClickListener {
            listener?.onPlayClick()
        }
    }
}
