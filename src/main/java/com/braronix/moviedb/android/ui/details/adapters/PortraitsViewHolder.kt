/*
 * Shows a portrait as an image-only credit cell. It casts the item to PortraitItem, which throws
 * on any other subtype, and loads the portrait URL, passing no_poster_star to loadImage.
 */
package com.braronix.moviedb.android.ui.details.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.utils.getImageUrl
import com.braronix.moviedb.android.utils.loadImage

class PortraitsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), CreditsViewHolderInterface {

    override fun bindViews(credit: CreditItem) {

        val imageView = itemView.findViewById<ImageView>(R.id.creditImageView)

        val portrait = credit as PortraitItem

        imageView.loadImage(portrait.portrait.getImageUrl(), R.drawable.no_poster_star)

        // GONE rather than INVISIBLE, so the header and label take no space and the cell holds
        // only the image.
        itemView.findViewById<TextView>(R.id.headerTextView).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.labelTextView).visibility = View.GONE
    }
}
