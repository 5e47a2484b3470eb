@file:JvmName("RepositoryKt")

package com.braronix.moviedb.android.datafetch

import retrofit2.Call

fun <T> Call<T>.enqueue(callback: CallBack<T>.() -> Unit) {
    // The block sets the handlers before enqueuing, so no response arrives unhandled.
    CallBack<T>().apply(callback).also {
        enqueue(it)
    }
}
