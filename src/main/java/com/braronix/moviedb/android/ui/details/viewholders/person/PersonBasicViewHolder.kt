/*
 * Fills the top block of a person's detail page with their name and up to four header and value
 * pairs. The video container and play button are hidden, and the name is pushed down by a top
 * margin as tall as the thumbnail dimension. Each pair is written only when its source field is
 * non-null.
 */
package com.braronix.moviedb.android.ui.details.viewholders.person

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.ui.details.BasicViewHolder
import com.braronix.moviedb.android.ui.details.PersonBasic
import com.braronix.moviedb.android.utils.getBirthDay

class PersonBasicViewHolder(itemView: View) : BasicViewHolder<PersonBasic>(itemView) {
    override fun bindViews(base: PersonBasic) {

        // Both video views are set to GONE, so they take no space in the layout.
        itemView.findViewById<RelativeLayout>(R.id.youTubeContainer).visibility = View.GONE
        itemView.findViewById<Button>(R.id.buttonPlay).visibility = View.GONE

        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // getDimension returns pixels as a float, and toInt truncates it, so 180.6 becomes a 180
        // px top margin.
        params.setMargins(0, itemView.resources.getDimension(R.dimen.youtube_thumbnail_height).toInt(), 0, 0)

        itemView.findViewById<TextView>(R.id.title1TextView).text = base.base.name
        itemView.findViewById<TextView>(R.id.title1TextView).layoutParams = params

        // The second and third titles are blanked so that only the name appears.
        itemView.findViewById<TextView>(R.id.title2TextView).text = ""
        itemView.findViewById<TextView>(R.id.title3TextView).text = ""

        // When a field is null, its header and label are left untouched rather than cleared.
        if (base.personExtra.birthday != null) {
            itemView.findViewById<TextView>(R.id.leftHeader1TextView).text =
                itemView.context.getString(R.string.person_detail_birthDay)
            itemView.findViewById<TextView>(R.id.leftLabel1TextView).text = base.personExtra.birthday
        }
        if (base.personExtra.place_of_birth != null) {
            itemView.findViewById<TextView>(R.id.leftHeader2TextView).text =
                itemView.context.getString(R.string.person_detail_birthPlace)
            itemView.findViewById<TextView>(R.id.leftLabel2TextView).text = base.personExtra.place_of_birth
        }
        // The age pair also depends on birthday, because its value comes from getBirthDay on the
        // same extra data.
        if (base.personExtra.birthday != null) {
            itemView.findViewById<TextView>(R.id.rightHeader1TextView).text =
                itemView.context.getString(R.string.person_detail_age)
            itemView.findViewById<TextView>(R.id.rightLabel1TextView).text = base.personExtra.getBirthDay()
        }
        if (base.personExtra.deathday != null) {
            itemView.findViewById<TextView>(R.id.rightHeader2TextView).text =
                itemView.context.getString(R.string.person_detail_deathDay)
            itemView.findViewById<TextView>(R.id.rightLabel2TextView).text = base.personExtra.deathday
        }
    }

    /**
     * Nothing is held between binds, so there is nothing to undo.
     */
    override fun unbindViews(base: PersonBasic) {
    }
}
