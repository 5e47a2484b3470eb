/*
 * Fills a detail_credit_item row for an EpisodeItem: it loads the episode image, puts the
 * formatted episode number in the header and hides the label.
 */
package com.braronix.moviedb.android.ui.details.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.utils.getImageUrl
import com.braronix.moviedb.android.utils.loadImage

class EpisodeViewHolder(itemView: View): RecyclerView.ViewHolder(itemView),
    CreditsViewHolderInterface {

    override fun bindViews(credit: CreditItem) {
        val episodeItem = credit as EpisodeItem

        val imageView = itemView.findViewById<ImageView>(R.id.creditImageView)
        imageView.loadImage(episodeItem.episode.getImageUrl())
        // The season_detail_episode_number string is used as a format pattern, and episode_number
        // is filled into it.
        itemView.findViewById<TextView>(R.id.headerTextView).text =
            itemView.context.getString(R.string.season_detail_episode_number)
                .format(episodeItem.episode.episode_number)
        // Holders are reused only within one view type, so the hidden label stays with episode
        // rows.
        itemView.findViewById<TextView>(R.id.labelTextView).visibility = View.GONE
    }
}
