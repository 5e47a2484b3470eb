/*
 * Groups standalone extension helpers: dp and pixel conversion using the system display density,
 * text formatting for runtimes and prices, Glide image loading, image URL building from model
 * objects, fragment transactions committed in one call, and age calculation from a birthday. The
 * functions share no state and can be called in any order. The fragment helpers both go through
 * inTransaction.
 */
package com.braronix.moviedb.android.utils

import android.content.res.Resources
import android.widget.ImageView

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.datafetch.Constants
import com.braronix.moviedb.android.datafetch.IMAGE_SIZE
import com.braronix.moviedb.android.model.credits.CastX
import com.braronix.moviedb.android.model.credits.CrewX
import com.braronix.moviedb.android.model.personParser.PersonParser
import com.braronix.moviedb.android.model.portraitsParser.Profile
import com.braronix.moviedb.android.model.seasonParser.Episode
import com.braronix.moviedb.android.model.shared.Cast
import com.braronix.moviedb.android.model.shared.Celebrity
import com.braronix.moviedb.android.model.shared.Crew
import com.braronix.moviedb.android.model.shared.Movie
import com.braronix.moviedb.android.model.shared.TVShow
import com.braronix.moviedb.android.model.tvShowsParser.Season

import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale

import khronos.Dates
import khronos.toDate

/**
 * Divides by the density and truncates, so 300 at density 2.0 gives 150 and 3 gives 1. Because
 * toPx multiplies instead, the two are not exact inverses once truncation drops a fraction.
 */
fun Int.toDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()

fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Works through seconds with integer division, so 135 gives "2hr 15min" and 45 gives "0hr 45min".
 * Both parts always appear.
 */
fun Int.minutesToHourMinutesString() : String {
    val totalSeconds = this * 60
    val hours       = totalSeconds / 3600
    val minutes     = (totalSeconds % 3600) / 60

    return "$hours" + "hr" + " $minutes" + "min"
}

/**
 * Groups digits with US separators after a literal dollar sign, so 1234567 gives "$1,234,567".
 */
fun Number.currencyPriceString(): String {
    val format: NumberFormat =
        NumberFormat.getNumberInstance(Locale.US)

    return "$" + format.format(this)
}


/**
 * Skips both the disk and memory caches, so every call fetches the image again. The same drawable
 * shows while loading and on failure.
 */
fun <T> ImageView.loadImage(uri: T,placeholder:Int = R.drawable.no_movie_poster) {
    GlideApp.with(this)
        .load(uri)
        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
        .centerCrop()
        .placeholder(placeholder)
        .error(placeholder)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

/**
 * Joins the base URL, the size segment and the path field that fits the receiver's type. Any other
 * type yields an empty string.
 */
fun <T> T.getImageUrl(size: IMAGE_SIZE = IMAGE_SIZE.W500): String {
    val imageBase = Constants.Url.IMAGE_BASE + size.value
    return when (this) {
        is Movie ->  imageBase + this.poster_path
        is TVShow -> imageBase + this.poster_path
        is Season -> imageBase + this.poster_path
        is Episode -> imageBase + this.still_path
        is Celebrity -> imageBase + this.profile_path
        is Cast ->  imageBase + this.profile_path
        is Crew ->  imageBase + this.profile_path
        is Profile -> imageBase + this.file_path
        is CastX ->  imageBase + this.poster_path
        is CrewX ->  imageBase + this.poster_path
        else -> ""
    }
}


/**
 * The block must return the transaction it builds, which add and replace do, and commit runs right
 * after it.
 */
inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    val fragmentTransaction = beginTransaction().func()
    fragmentTransaction.commit()
}

fun AppCompatActivity.addFragment(fragment: Fragment, @IdRes frameId: Int) {
    supportFragmentManager.inTransaction { add(frameId, fragment) }
}

fun AppCompatActivity.replaceFragment(fragment: Fragment, @IdRes frameId: Int) {
    supportFragmentManager.inTransaction { replace(frameId, fragment) }
}

fun PersonParser.getBirthDay(): String {
    val pattern = if (this.birthday.length > 4) "yyyy-MM-dd" else "yyyy"
    val birthDate = this.birthday.toDate(pattern)
    val today = Dates.today.time

    val c1: Calendar = Calendar.getInstance()
    val c2: Calendar = Calendar.getInstance()
    c1.setTimeInMillis(today)
    c2.setTimeInMillis(birthDate.time)
    // A year less while this year's birthday is still to come.
    var age = c1.get(Calendar.YEAR) - c2.get(Calendar.YEAR)
    // Month times 100 plus day gives a comparable key with zero-based months. Today March 5 is 205
    // and birthday July 20 is 620, so the age drops by one.
    if (c1.get(Calendar.MONTH) * 100 + c1.get(Calendar.DAY_OF_MONTH) < c2.get(Calendar.MONTH) * 100 + c2.get(Calendar.DAY_OF_MONTH)) age--
    return age.toString()
}
