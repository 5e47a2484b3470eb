/*
 * Fills a detail_credit_item row for a CastItem: it loads the cast member's image and shows the
 * name as the header and the character as the label.
 */
package com.braronix.moviedb.android.ui.details.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.utils.getImageUrl
import com.braronix.moviedb.android.utils.loadImage

class CastViewHolder(itemView: View): RecyclerView.ViewHolder(itemView),
    CreditsViewHolderInterface {

    override fun bindViews(credit: CreditItem) {
        // CreditsAdapter creates this holder for TYPE.CAST rows, so the cast succeeds there; any
        // other CreditItem would throw ClassCastException.
        val castItem = credit as CastItem

        val imageView = itemView.findViewById<ImageView>(R.id.creditImageView)
        imageView.loadImage(castItem.cast.getImageUrl(), R.drawable.no_poster_star)
        itemView.findViewById<TextView>(R.id.headerTextView).text = castItem.cast.name
        itemView.findViewById<TextView>(R.id.labelTextView).text = castItem.cast.character

    }
}
