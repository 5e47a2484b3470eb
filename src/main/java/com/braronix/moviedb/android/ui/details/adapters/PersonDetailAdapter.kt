/*
 * Supplies the person details screen's view holders and reuses the movie detail layouts. The
 * biography row uses the synopsis layout, portraits and filmography both use the cast layout, and
 * other productions uses the crew layout. The listener goes only to the portraits, filmography and
 * other-productions holders, while the basic and biography holders take none. The item list and
 * the inflater come from DetailsAdapter.
 */
package com.braronix.moviedb.android.ui.details.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.model.shared.Celebrity
import com.braronix.moviedb.android.ui.details.DetailsAdapter
import com.braronix.moviedb.android.ui.details.ItemBase
import com.braronix.moviedb.android.ui.details.viewholders.person.PersonBasicViewHolder
import com.braronix.moviedb.android.ui.details.viewholders.person.PersonBiographyViewHolder
import com.braronix.moviedb.android.ui.details.viewholders.person.PersonFilmographyViewHolder
import com.braronix.moviedb.android.ui.details.viewholders.person.PersonOtherProductionsViewHolder
import com.braronix.moviedb.android.ui.details.viewholders.person.PersonPortraitsViewHolder

class PersonDetailAdapter(val mContext: Context, var mBaseList: List<ItemBase<Celebrity>>,
                          val listener: PersonDetailItemClickListener) : DetailsAdapter<ItemBase<Celebrity>>(mContext, mBaseList) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            ItemBase.TYPE.BASIC -> {
                val view: View = inflater!!.inflate(R.layout.movie_detail_basic_item, viewGroup, false)
                PersonBasicViewHolder(view)
            }

            ItemBase.TYPE.BIOGRAPHY -> {
                // The biography reuses movie_detail_synopsis_item, so it gets the same layout as a
                // movie synopsis.
                val view: View = inflater!!.inflate(R.layout.movie_detail_synopsis_item, viewGroup, false)
                PersonBiographyViewHolder(view)
            }

            ItemBase.TYPE.PORTRAITS -> {
                val view: View = inflater!!.inflate(R.layout.movie_detail_cast_item, viewGroup, false)
                PersonPortraitsViewHolder(view, listener)
            }

            ItemBase.TYPE.FILMOGRAPHY -> {
                // This is the same cast layout as the portraits row, so the two rows differ only
                // in their holder class.
                val view: View = inflater!!.inflate(R.layout.movie_detail_cast_item, viewGroup, false)
                PersonFilmographyViewHolder(view, listener)
            }

            ItemBase.TYPE.OTHER_PRODUCTIONS -> {
                val view: View = inflater!!.inflate(R.layout.movie_detail_crew_item, viewGroup, false)
                // Other productions take the crew layout, as crew credits do on the movie screen.
                PersonOtherProductionsViewHolder(view, listener)
            }

            else -> {
                // Unmatched view types fall back to the basic layout and PersonBasicViewHolder.
                val view: View = inflater!!.inflate(R.layout.movie_detail_basic_item, viewGroup, false)
                PersonBasicViewHolder(view)
            }
        }
    }
}
