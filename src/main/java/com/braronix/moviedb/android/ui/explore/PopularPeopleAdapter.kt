/*
 * Binds Celebrity items into popular-people tiles, each showing the person's image and name in a
 * layout inflated for every row.
 */
package com.braronix.moviedb.android.ui.explore

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.model.shared.Celebrity
import com.braronix.moviedb.android.ui.base.BaseAdapter
import com.braronix.moviedb.android.utils.loadImage
import com.braronix.moviedb.android.utils.getImageUrl

class PopularPeopleAdapter(context: Context, items: ArrayList<Celebrity>) : BaseAdapter<Celebrity>(context, items) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val cellForRow = inflater?.inflate(R.layout.popular_people_item_entry, parent, false)!!
        return CelebrityViewHolder(cellForRow)
    }

    inner class CelebrityViewHolder(itemView: View) : ViewHolder(itemView) {
        override fun bind(item: Celebrity) {
            // The URL comes from the getImageUrl extension; the no_poster_star drawable is passed
            // as the fallback image.
            itemView.findViewById<ImageView>(R.id.backgroundImageView).loadImage(item.getImageUrl(), R.drawable.no_poster_star)
            itemView.findViewById<TextView>(R.id.textView).text = item.name
        }
    }
}
