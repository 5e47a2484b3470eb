/*
 * Prepares app-wide state when the process starts: the top-level prefs, a static instance behind
 * getAppContext, and the Dagger AppComponent built with an AppModule for this application.
 */
package com.braronix.moviedb.android.application

import android.app.Application
import android.content.Context
import com.braronix.moviedb.android.di.AppComponent
import com.braronix.moviedb.android.di.AppModule
import com.braronix.moviedb.android.di.DaggerAppComponent
import com.braronix.moviedb.android.utils.Prefs

/**
 * Set in MovieDbApplication.onCreate, before any activity reads it.
 */
lateinit var prefs: Prefs

class MovieDbApplication : Application() {

    lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()
        // Set first, so getAppContext works from here on, including in the filter enums' toString.
        instance = this
        prefs = Prefs(this)
        appComponent = DaggerAppComponent.builder().appModule(AppModule(this)).build()
    }

    companion object {
        private lateinit var instance: MovieDbApplication

        fun getAppContext(): Context = instance.applicationContext
    }
}
