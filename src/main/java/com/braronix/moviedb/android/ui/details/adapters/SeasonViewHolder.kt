/*
 * Binds one season entry of a credits list: its image, a numbered header built from season_number,
 * and its air date.
 */
package com.braronix.moviedb.android.ui.details.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.utils.loadImage
import com.braronix.moviedb.android.utils.getImageUrl

class SeasonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), CreditsViewHolderInterface {
    override fun bindViews(credit: CreditItem) {
        // The cast throws ClassCastException for any other CreditItem, so this holder must only be
        // bound to SeasonItem entries.
        val season = credit as SeasonItem

        itemView.findViewById<ImageView>(R.id.creditImageView).loadImage(season.season.getImageUrl())

        itemView.findViewById<TextView>(R.id.headerTextView).text = String.format(itemView.context.getString(R.string.tvShow_detail_season_number), season.season.season_number )
        itemView.findViewById<TextView>(R.id.labelTextView).text = season.season.air_date
    }
}
