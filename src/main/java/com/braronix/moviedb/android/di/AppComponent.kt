/*
 * Dagger singleton component built from AppModule; inject fills the injectable members of a
 * BaseActivity.
 */
package com.braronix.moviedb.android.di

import com.braronix.moviedb.android.ui.base.BaseActivity

import dagger.Component

import javax.inject.Singleton

@Component(modules = [AppModule::class])
@Singleton
interface AppComponent {
    fun inject(baseActivity: BaseActivity)
}
