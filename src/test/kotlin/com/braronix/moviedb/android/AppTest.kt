package com.braronix.moviedb.android

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.braronix.moviedb.android.datafetch.Constants
import com.braronix.moviedb.android.ui.base.BaseAdapter
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.host.AndroidHost
import java.io.Serializable

/**
 * Every test runs the app as a device would, against the stub server and its data set, whose
 * lists are computed for 2026-12-17 (app/pom.xml).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @Before
    fun prepareHost() = AndroidHost.prepare()

    fun launchMain() = AndroidHost.launch() as MainActivity

    fun <A : Activity> start(activity: Class<A>, vararg extras: Pair<String, Serializable>): A {
        val intent = Intent(RuntimeEnvironment.getApplication(), activity)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        @Suppress("UNCHECKED_CAST")
        return AndroidHost.start(intent) as A
    }

    fun <A : Activity> startDetail(activity: Class<A>, item: Serializable, vararg extras: Pair<String, Serializable>) =
        start(activity, Constants.EXTRAS.DETAIL to item, *extras)

    fun waitFor(done: () -> Boolean) = AndroidHost.runUntil(done = done)

    fun nextStarted(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    /** Follows an intent the app started, as the system would. */
    fun follow(intent: Intent): Activity = AndroidHost.start(intent)

    /** The items of the list on the page the main pager shows. */
    @Suppress("UNCHECKED_CAST")
    fun <T> pageItems(main: MainActivity): List<T> = (pageList(main)?.adapter as BaseAdapter<T>?)?.items ?: listOf()

    fun pageList(main: MainActivity): RecyclerView? {
        val pager = main.findViewById<ViewPager>(R.id.viewpager_main)
        val page = pager.adapter!!.instantiateItem(pager, pager.currentItem) as Fragment
        return page.view?.findViewById(R.id.filterRecyclerView)
    }

    /** Waits for the list's first page, then returns its items. */
    fun <T> loadedItems(list: () -> List<T>): List<T> {
        waitFor { list().isNotEmpty() }
        return list()
    }

    /** Scrolls to the item and returns its bound view holder. */
    fun holderAt(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        list.scrollToPosition(position)
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!
    }

    /** Scrolls the list to its end, as a user does to reach the next page. */
    fun scrollToEnd(list: RecyclerView) {
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AndroidHost.runFor(100)
        list.scrollBy(0, 1)
    }
}
