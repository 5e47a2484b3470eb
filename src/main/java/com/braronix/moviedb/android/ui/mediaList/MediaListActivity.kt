/*
 * Base for the media list screens. It supplies the shared layout and toolbar to BaseActivity and
 * loads a banner ad into that layout's ad view.
 */
package com.braronix.moviedb.android.ui.mediaList

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.ui.base.BaseActivity
import com.braronix.moviedb.android.utils.AdsUtil
import com.google.android.gms.ads.AdView

abstract class MediaListActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the ad view can be found in the layout.
        AdsUtil.loadBanner(findViewById<AdView>(R.id.adView))
    }

    override fun getToolbar(): Toolbar = findViewById(R.id.toolbar)

    override fun getLayoutViewResId(): Int = R.layout.activity_media_list
}
