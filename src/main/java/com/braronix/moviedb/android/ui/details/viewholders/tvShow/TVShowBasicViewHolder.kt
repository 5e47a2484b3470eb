/*
 * Fills the TV show summary row of the details screen from a TVShowBasic, reusing the movie
 * summary row through MovieBasicViewHolder and its bindTrailer. bindViews first settles the
 * trailer area. It then builds the season and episode counts. Last, it writes the name, rating,
 * run time, last air date, production flag and status into fixed header and label views, looking
 * up each view by id on every bind.
 */
package com.braronix.moviedb.android.ui.details.viewholders.tvShow

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.ui.details.TVShowBasic
import com.braronix.moviedb.android.ui.details.viewholders.movie.MovieBasicViewHolder

open class TVShowBasicViewHolder(itemView: View) : MovieBasicViewHolder<TVShowBasic>(itemView) {

    override fun bindViews(base: TVShowBasic) {
        // A null tvTrailers hides the video area. A non-null tvTrailers whose key is null matches
        // neither action, so the area keeps whatever state the row view already had.
        if (base.tvTrailers == null) {
            itemView.findViewById<RelativeLayout>(R.id.youTubeContainer).visibility = View.GONE
            itemView.findViewById<Button>(R.id.buttonPlay).visibility = View.GONE
            // With the thumbnail hidden, title1TextView gets a top margin of
            // youtube_thumbnail_height, keeping that height free above the title. getDimension
            // returns pixels as a Float and toInt truncates it, so 240.5 becomes 240.
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(
                0,
                itemView.resources.getDimension(R.dimen.youtube_thumbnail_height).toInt(),
                0,
                0
            )
            itemView.findViewById<TextView>(R.id.title1TextView).layoutParams = params
        } else base.tvTrailers?.key?.let { bindTrailer(it) }

        // Only a count above one uses tvShow_detail_seasons; one or below falls to
        // tvShow_detail_season.
        val seasons = if (base.tvShowParser.number_of_seasons > 1) {
            String.format(itemView.context.getString(R.string.tvShow_detail_seasons), base.tvShowParser.number_of_seasons)
        } else {
            String.format(itemView.context.getString(R.string.tvShow_detail_season), base.tvShowParser.number_of_seasons)
        }

        // Same rule as seasons: only a count above one picks tvShow_detail_episodes.
        val episodes = if (base.tvShowParser.number_of_episodes > 1) {
            String.format(itemView.context.getString(R.string.tvShow_detail_episodes), base.tvShowParser.number_of_episodes)
        } else {
            String.format(itemView.context.getString(R.string.tvShow_detail_episode), base.tvShowParser.number_of_episodes)
        }

        itemView.findViewById<TextView>(R.id.title1TextView).text = base.base.name
        // Joins the two counts with a comma. For example, 3 seasons and 1 episode give the plural
        // seasons text followed by the singular episode text.
        itemView.findViewById<TextView>(R.id.title2TextView).text = "$seasons, $episodes"
        // The leading space keeps the score apart from the star drawable set just below. The part
        // in brackets is movie_detail_votes formatted with vote_count.
        itemView.findViewById<TextView>(R.id.title3TextView).text =
            " ${base.tvShowParser.vote_average} (${String.format(
                itemView.context.getString(R.string.movie_detail_votes, base.tvShowParser.vote_count)
            )})"
        // The star goes in the relative start slot: left of the text in left-to-right layouts, and
        // right of it in right-to-left ones.
        itemView.findViewById<TextView>(R.id.title3TextView)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.star, 0, 0, 0)
        itemView.findViewById<TextView>(R.id.leftHeader1TextView).text =
            itemView.context.getString(R.string.tvShow_detail_avg)
        // Only the last entry of episode_run_time is shown, and nothing when the list is empty.
        itemView.findViewById<TextView>(R.id.leftLabel1TextView).text =
            base.tvShowParser.episode_run_time.lastOrNull()?.toString().orEmpty()
        itemView.findViewById<TextView>(R.id.rightHeader1TextView).text =
            itemView.context.getString(R.string.tvShow_detail_lastAir)
        itemView.findViewById<TextView>(R.id.rightLabel1TextView).text =
            base.tvShowParser.last_air_date
        itemView.findViewById<TextView>(R.id.leftHeader2TextView).text =
            itemView.context.getString(R.string.tvShow_detail_inProduction)
        itemView.findViewById<TextView>(R.id.leftLabel2TextView).text =
            if (base.tvShowParser.in_production) itemView.context.getString(R.string.general_yes) else itemView.context.getString(
                R.string.general_no
            )
        itemView.findViewById<TextView>(R.id.rightHeader2TextView).text =
            itemView.context.getString(R.string.tvShow_detail_status)
        itemView.findViewById<TextView>(R.id.rightLabel2TextView).text =
            base.tvShowParser.status
        // This runs after the trailer branch, so buttonPlay is GONE after every bind, whichever
        // branch ran.
        itemView.findViewById<Button>(R.id.buttonPlay).visibility = View.GONE
    }

}
