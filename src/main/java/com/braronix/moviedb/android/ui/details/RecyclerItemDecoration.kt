package com.braronix.moviedb.android.ui.details

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves px between the sections of a details list, and px above the first one.
 */
class RecyclerItemDecoration(private val px: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = px
        }
        outRect.bottom = px
    }
}
