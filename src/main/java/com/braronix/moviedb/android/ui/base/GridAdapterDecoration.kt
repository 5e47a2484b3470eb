package com.braronix.moviedb.android.ui.base

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces a grid of spanCount columns by spacePx on every side, so the gaps between items equal the
 * gaps at the edges.
 */
class GridAdapterDecoration(private val spacePx: Int, private val spanCount: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        outRect.left = spacePx - column * spacePx / spanCount
        outRect.right = (column + 1) * spacePx / spanCount
        // Only the first row gets a top gap; every row gets one below.
        if (position < spanCount) {
            outRect.top = spacePx
        }
        outRect.bottom = spacePx
    }
}
