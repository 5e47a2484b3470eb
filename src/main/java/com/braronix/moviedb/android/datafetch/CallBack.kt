package com.braronix.moviedb.android.datafetch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A Retrofit Callback that hands the response or the failure to the handlers set on it; a handler
 * left null drops that outcome.
 */
class CallBack<T> : Callback<T> {
    var onResponse: ((Response<T>) -> Unit)? = null
    var onFailure: ((Throwable) -> Unit)? = null

    override fun onResponse(call: Call<T>, response: Response<T>) {
        onResponse?.invoke(response)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        onFailure?.invoke(t)
    }
}
