/*
 * Fills a credit cell for one of a person's other productions. It casts the item to CrewXItem,
 * loads the image for its otherProductions entry, and shows that entry's title as the header and
 * its department as the label. Passing any other CreditItem subtype makes the cast throw
 * ClassCastException.
 */
package com.braronix.moviedb.android.ui.details.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.utils.getImageUrl
import com.braronix.moviedb.android.utils.loadImage

class OtherProductionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), CreditsViewHolderInterface {

    override fun bindViews(credit: CreditItem) {

        val imageView = itemView.findViewById<ImageView>(R.id.creditImageView)

        val otherProduction = credit as CrewXItem

        imageView.loadImage(otherProduction.otherProductions.getImageUrl())

        itemView.findViewById<TextView>(R.id.headerTextView).text = otherProduction.otherProductions.title
        itemView.findViewById<TextView>(R.id.labelTextView).text = otherProduction.otherProductions.department
    }
}
