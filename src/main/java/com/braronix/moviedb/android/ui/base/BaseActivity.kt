/*
 * Base for activities whose onCreate first injects dependencies through the application's
 * component, then sets the subclass's layout and installs its optional toolbar as the action bar,
 * in that order.
 */
package com.braronix.moviedb.android.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.braronix.moviedb.android.application.MovieDbApplication

abstract class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as MovieDbApplication).appComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(getLayoutViewResId())
        // Runs after setContentView, so a getToolbar that looks up a view in that layout can find
        // it; a null toolbar leaves the action bar unset.
        setToolbar()
    }

    fun setToolbar() {
        getToolbar()?.let { setSupportActionBar(it) }
    }

    protected abstract fun getLayoutViewResId(): Int

    protected abstract fun getToolbar(): Toolbar?
}
