/*
 * Shows a list of genres as buttons in a RecyclerView and forwards taps to an optional callback.
 * Each row inflates detail_genre_item, and bind sets the button's text and click listener. The
 * listener reads onGenreClick only at tap time, so the callback can be set or replaced after the
 * adapter is built.
 */
package com.braronix.moviedb.android.ui.details.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.model.shared.Genre

class GenresAdapter(val context: Context, var genres: List<Genre>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onGenreClick: ((Genre) -> Unit)? = null
    private var inflater: LayoutInflater? = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        return genres.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = inflater!!.inflate(R.layout.detail_genre_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as ViewHolder).bind(genres[position])

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Clears the click lambda when the view is recycled. Only bind sets it again.
        holder.itemView.findViewById<Button>(R.id.genreButton).setOnClickListener(null)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(genre: Genre) {
            itemView.findViewById<Button>(R.id.genreButton).text = genre.name
            // The listener looks up genres[adapterPosition] when tapped instead of capturing
            // genre, so the tap uses the holder's current position in whatever list genres holds
            // then.
            itemView.findViewById<Button>(R.id.genreButton)
                .setOnClickListener { onGenreClick?.invoke(genres[adapterPosition]) }
        }
    }
}
