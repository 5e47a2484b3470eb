/*
 * Shows the about screen. It sets the title, then fills the message view by passing the app name
 * into the about message format string, so that string needs one placeholder for the name.
 */
package com.braronix.moviedb.android.ui.settings

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.ui.base.BaseActivity

class AboutActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Set activity title
        title = getString(R.string.settings_about)

        // Set the about message
        findViewById<TextView>(R.id.tvAboutMessage).text =
            String.format(getString(R.string.settings_about_message), getString(R.string.app_name))
    }

    override fun getToolbar(): Toolbar = findViewById(R.id.toolbar)

    override fun getLayoutViewResId(): Int = R.layout.activity_about
}
