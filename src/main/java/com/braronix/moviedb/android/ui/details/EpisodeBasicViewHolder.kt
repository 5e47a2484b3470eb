/*
 * Fills the top summary card of an episode's detail list. It binds a trailer when one is set, and
 * otherwise collapses the trailer area. It then shows the show name, the season and episode
 * numbers, and the rating with its vote count. It relies on the inherited bindTrailer from
 * MovieBasicViewHolder, and it hides the two header and label rows in the view, which this card
 * does not fill.
 */
package com.braronix.moviedb.android.ui.details

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.ui.details.viewholders.movie.MovieBasicViewHolder

class EpisodeBasicViewHolder(itemView: View) : MovieBasicViewHolder<EpisodeBasic>(itemView) {
    override fun bindViews(base: EpisodeBasic) {
        // With a trailer, bindTrailer gets its key. With none, the trailer container and play
        // button are hidden, and the first title gets a top margin equal to
        // youtube_thumbnail_height.
        base.episodeTrailers?.let { bindTrailer(it.key) } ?: run {
            itemView.findViewById<RelativeLayout>(R.id.youTubeContainer).visibility = View.GONE
            itemView.findViewById<Button>(R.id.buttonPlay).visibility = View.GONE

            val title1TextParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // getDimension returns pixels as a float, and toInt truncates it, so 315.75 becomes
            // 315.
            title1TextParams.setMargins(0, itemView.resources.getDimension(R.dimen.youtube_thumbnail_height).toInt(), 0, 0)
            itemView.findViewById<TextView>(R.id.title1TextView).layoutParams = title1TextParams
        }

        // Episodes have no store link, so the play button stays hidden; the trailer container
        // and the title's offset depend on whether a trailer was bound.
        if (base.episodeTrailers == null) itemView.findViewById<RelativeLayout>(R.id.youTubeContainer).visibility = View.GONE
        itemView.findViewById<Button>(R.id.buttonPlay).visibility = View.GONE

        val title1TextParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        title1TextParams.setMargins(0, itemView.resources.getDimension(R.dimen.youtube_thumbnail_height).toInt(), 0, 0)
        itemView.findViewById<TextView>(R.id.title1TextView).text = base.tvShow.name
        // The top margin is applied only when there is no trailer; with a trailer, the title keeps
        // the layout params it already has.
        if (base.episodeTrailers == null) itemView.findViewById<TextView>(R.id.title1TextView).layoutParams = title1TextParams

        // season_number and episode_number fill the season_episode_number format string, in that
        // order.
        itemView.findViewById<TextView>(R.id.title2TextView).text = String.format(itemView.context.getString(R.string.season_episode_number), base.base.season_number, base.base.episode_number)

        // The text is a leading space, then the vote average, then the vote count in parentheses,
        // formatted through movie_detail_votes. The star drawable set next sits at the start side,
        // so the leading space separates it from the number.
        itemView.findViewById<TextView>(R.id.title3TextView).text = " ${base.episodeParser.vote_average} (${String.format(itemView.context.getString(R.string.movie_detail_votes, base.episodeParser.vote_count))})"
        itemView.findViewById<TextView>(R.id.title3TextView).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.star, 0, 0, 0)

        // Both header and label rows are hidden because the episode card leaves them empty.
        itemView.findViewById<TextView>(R.id.leftHeader1TextView).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.leftLabel1TextView).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.rightHeader1TextView).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.rightLabel1TextView).visibility = View.GONE

        itemView.findViewById<TextView>(R.id.leftHeader2TextView).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.leftLabel2TextView).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.rightHeader2TextView).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.rightLabel2TextView).visibility = View.GONE
    }
    override fun unbindViews(base: EpisodeBasic) {

    }
}
