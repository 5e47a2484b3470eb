/*
 * Fills a person-detail row with a localized biography header and the biography text. The type is
 * fixed to PersonBiography, so no cast is needed.
 */
package com.braronix.moviedb.android.ui.details.viewholders.person

import android.view.View
import android.widget.TextView
import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.ui.details.BasicViewHolder
import com.braronix.moviedb.android.ui.details.PersonBiography

class PersonBiographyViewHolder(itemView: View) : BasicViewHolder<PersonBiography>(itemView) {
    override fun bindViews(base: PersonBiography) {
        itemView.findViewById<TextView>(R.id.headerTextView).text =
            itemView.context.getString(R.string.person_detail_biography)
        // The full biography is put straight into the text view, with no trimming.
        itemView.findViewById<TextView>(R.id.overViewTextView).text = base.biography
    }

    override fun unbindViews(base: PersonBiography) {
    }
}
