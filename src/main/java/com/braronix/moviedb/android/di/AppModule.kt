/*
 * Dagger module that gives the graph, as a singleton, the application instance passed to its
 * constructor.
 */
package com.braronix.moviedb.android.di

import com.braronix.moviedb.android.application.MovieDbApplication

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule(private var application: MovieDbApplication) {

    @Provides
    @Singleton
    internal fun providesApplication(): MovieDbApplication {
        return application
    }
}
