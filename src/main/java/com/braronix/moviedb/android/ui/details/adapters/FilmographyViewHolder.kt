/*
 * Fills a detail_credit_item row for a CastXItem: it loads the production's image and shows its
 * title as the header and the character played as the label.
 */
package com.braronix.moviedb.android.ui.details.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.utils.getImageUrl
import com.braronix.moviedb.android.utils.loadImage

class FilmographyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView),
    CreditsViewHolderInterface {

    override fun bindViews(credit: CreditItem) {
        // CreditsAdapter creates this holder for TYPE.FILMOGRAPHY, which is the type CastXItem
        // passes; any other item would throw ClassCastException.
        val filmographyItem = credit as CastXItem

        val imageView = itemView.findViewById<ImageView>(R.id.creditImageView)
        imageView.loadImage(filmographyItem.filmography.getImageUrl())
        itemView.findViewById<TextView>(R.id.headerTextView).text = filmographyItem.filmography.title
        itemView.findViewById<TextView>(R.id.labelTextView).text = filmographyItem.filmography.character
    }
}
