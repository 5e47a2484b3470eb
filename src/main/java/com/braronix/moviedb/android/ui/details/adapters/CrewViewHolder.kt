/*
 * Fills a detail_credit_item row for a CrewItem: it loads the crew member's image and shows the
 * name as the header and the department as the label.
 */
package com.braronix.moviedb.android.ui.details.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.utils.getImageUrl
import com.braronix.moviedb.android.utils.loadImage

class CrewViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView), CreditsViewHolderInterface {

    override fun bindViews(credit: CreditItem) {
        // CreditsAdapter builds this holder for TYPE.CREW, which is the type that CrewItem passes.
        val crewItem = credit as CrewItem

        val imageView = itemView.findViewById<ImageView>(R.id.creditImageView)
        // Passes no_poster_star as the second argument, as the cast rows do.
        imageView.loadImage(crewItem.crew.getImageUrl(),R.drawable.no_poster_star)
        itemView.findViewById<TextView>(R.id.headerTextView).text = crewItem.crew.name
        itemView.findViewById<TextView>(R.id.labelTextView).text = crewItem.crew.department
    }
}
