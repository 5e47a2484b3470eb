package com.braronix.moviedb.android.ui.details

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import it.sephiroth.android.library.imagezoom.ImageViewTouch

/**
 * Pages the gallery's images; a zoomed image that can still scroll takes the drag instead of the
 * pager.
 */
class ImageViewTouchViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean =
        if (v is ImageViewTouch) v.canScroll(dx) else super.canScroll(v, checkV, dx, x, y)
}
