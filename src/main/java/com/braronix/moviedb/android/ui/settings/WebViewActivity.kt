/*
 * Titles the screen and loads a page from the app's assets into the layout's web view.
 */
package com.braronix.moviedb.android.ui.settings

import android.os.Bundle
import android.webkit.WebView

import androidx.appcompat.widget.Toolbar

import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.ui.base.BaseActivity

/**
 * Shows the privacy policy page that ships in the app's assets.
 */
class WebViewActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.settings_privacy_policy)
        findViewById<WebView>(R.id.webView).loadUrl("file:///android_asset/privacy_policy.html")
    }

    override fun getToolbar(): Toolbar = findViewById(R.id.toolbar)

    override fun getLayoutViewResId(): Int = R.layout.activity_web_view
}
