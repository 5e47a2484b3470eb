/*
 * Persists two ad display counters in a private SharedPreferences file. Each property reads the
 * stored value on get, defaulting to 0, and writes it back asynchronously with apply on set.
 */
package com.braronix.moviedb.android.utils

import android.content.Context
import android.content.SharedPreferences

class Prefs (context: Context) {

    private val PREFS_FILENAME = "com.braronix.moviedb.android.prefs"
    private val INTERSTITIALS_SHOWN = "interstitialsShown"
    private val OPEN_ADS_SHOWN      = "OpenAdShown"

    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE)

    var interstitialShown: Int
        get() = prefs.getInt(INTERSTITIALS_SHOWN, 0)
        set(value) = prefs.edit().putInt(INTERSTITIALS_SHOWN,value).apply()

    var openAdShown: Int
        get() = prefs.getInt(OPEN_ADS_SHOWN, 0)
        set(value) = prefs.edit().putInt(OPEN_ADS_SHOWN,value).apply()
}
