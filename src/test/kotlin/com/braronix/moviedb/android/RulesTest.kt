/*
 * Checks rules below the screens by calling the code directly with built inputs: when the endless
 * scroll listener asks for another page, and how runtimes, money and ages are formatted. It also
 * checks that the repository calls back with null for unknown items, how explore genre tiles are
 * collected and published, and that taps on rows without a valid position start nothing.
 */
package com.braronix.moviedb.android

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braronix.moviedb.android.datafetch.Repository
import com.braronix.moviedb.android.model.personParser.PersonParser
import com.braronix.moviedb.android.model.shared.Genre
import com.braronix.moviedb.android.model.shared.Movie
import com.braronix.moviedb.android.ui.base.EndlessRecyclerViewScrollListener
import com.braronix.moviedb.android.ui.explore.GenreWithImage
import com.braronix.moviedb.android.ui.explore.MovieExploreFilterFragment
import com.braronix.moviedb.android.utils.currencyPriceString
import com.braronix.moviedb.android.utils.getBirthDay
import com.braronix.moviedb.android.utils.minutesToHourMinutesString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Calendar

class RulesTest : AppTest() {

    /** A two-column grid whose item count and last visible item the test sets. */
    private class Grid : GridLayoutManager(RuntimeEnvironment.getApplication(), 2) {
        /**
         * The listener reads these two values back through the overrides, so each scroll() step
         * sets the list state before scrolling.
         */
        var count = 0
        var last = 0
        override fun getItemCount() = count
        override fun findLastVisibleItemPosition() = last
    }

    @Test
    fun scrollListenerAsksForTheNextPageWithinFiveRowsOfTheEndOnceAPageAndRestartsWhenTheListShrinks() {
        val grid = Grid()
        val pages = mutableListOf<Int>()
        val listener = object : EndlessRecyclerViewScrollListener(grid) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                pages += page
            }
        }
        val view = RecyclerView(RuntimeEnvironment.getApplication())
        fun scroll(count: Int, last: Int) {
            grid.count = count
            grid.last = last
            // onScrolled is called directly with dy 1, as if the view had moved down one pixel; no
            // real layout takes place.
            listener.onScrolled(view, 0, 1)
        }
        // With two columns, five rows are ten items. With 20 items, last 10 is not yet close
        // enough to the end, while last 11 is.
        scroll(20, 10)
        assertEquals(listOf<Int>(), pages)
        scroll(20, 11)
        // The count is still 20, so page 2 is not asked for a second time.
        scroll(20, 19)
        assertEquals(listOf(2), pages)
        // Once the count grows to 40, last 31 is within ten items of the end and page 3 is asked
        // for.
        scroll(40, 31)
        assertEquals(listOf(2, 3), pages)
        // A count of 0, below the last known count, restarts the paging, so the next scroll near
        // the end asks for page 2 again.
        scroll(0, 0)
        scroll(20, 11)
        assertEquals(listOf(2, 3, 2), pages)
    }

    @Test
    fun formatsRuntimeMoneyAndAge() {
        assertEquals("2hr 15min", 135.minutesToHourMinutesString())
        assertEquals("0hr 59min", 59.minutesToHourMinutesString())
        // The fraction is kept as .5 with no padding to cents, and zero prints with no decimals.
        assertEquals("\$1,234,567.5", 1234567.5.currencyPriceString())
        assertEquals("\$0", 0L.currencyPriceString())
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // A birth date given only as a year makes the age the current year minus 1975.
        assertEquals((year - 1975).toString(), PersonParser("", "1975", null, null).getBirthDay())
        // the fortieth birthday is tomorrow
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1); add(Calendar.YEAR, -40) }
        // The date is forty years ago tomorrow. This year's birthday has not come yet, so the age
        // is 39, not 40.
        assertEquals("39", PersonParser("", SimpleDateFormat("yyyy-MM-dd").format(tomorrow.time), null, null).getBirthDay())
    }

    /**
     * A unique marker, so fetch can tell a callback that delivered null from one that has not run
     * yet.
     */
    private val pending = Any()

    private fun <T> fetch(call: ((T?) -> Unit) -> Unit): T? {
        var result: Any? = pending
        call { result = it }
        // The comparison is by identity, so a null result also ends the wait.
        waitFor { result !== pending }
        @Suppress("UNCHECKED_CAST")
        return result as T?
    }

    @Test
    fun repositoryHandsNullToTheCallerForAnUnknownItem() {
        val repository = Repository.getInstance()
        // Movie 506 is known and has a runtime of 120. The ids below are unknown, and each call
        // must still answer with null instead of never calling back.
        assertEquals(120, fetch { repository.getMovie(506, it) }!!.runtime)
        assertNull(fetch { repository.getMovie(1, it) })
        assertNull(fetch { repository.getTVShowCredits(1, it) })
        assertNull(fetch { repository.getEpisode(803, 1, 9, it) })
        assertNull(fetch { repository.getPersonPortraits(1, it) })
    }

    @Test
    fun exploreTilesArePublishedSortedByNameOnceEveryGenreReported() {
        val main = launchMain()
        // fetchedExplore and genreCount are set by hand, so the fragment waits for four reports
        // before publishing.
        val explore = MovieExploreFilterFragment().apply { fetchedExplore = true; genreCount = 4 }
        main.supportFragmentManager.beginTransaction().add(explore, "explore").commitNow()
        explore.constructGenreWithImageFromResults(listOf("/a.jpg", "/b.jpg"), Genre(18, "Drama"))
        explore.constructGenreWithImageFromResults(listOf("/c.jpg"), Genre(28, "Action"))
        // Only two of the four reports have come in, so nothing is published yet.
        assertTrue(explore.list.isEmpty())
        // a genre that reports again replaces its tile, and the last report publishes even without a poster
        explore.constructGenreWithImageFromResults(listOf("/d.jpg"), Genre(18, "Drama"))
        explore.constructGenreWithImageFromResults(listOf(), Genre(35, "Comedy"))
        // Four reports reach the count although only three genres reported. Comedy had no poster
        // and gets no tile, Drama keeps its latest poster /d.jpg, and the tiles are sorted by
        // name.
        assertEquals(listOf(GenreWithImage(28, "Action", "/c.jpg"), GenreWithImage(18, "Drama", "/d.jpg")), explore.list)
    }

    @Test
    fun aTapOnARowWhosePositionIsUnknownOrPastTheEndOfTheItemsDoesNothing() {
        val main = launchMain()
        // The cast to MutableList lets the test empty the list behind the adapter without
        // notifying it.
        val movies = loadedItems { pageItems<Movie>(main) } as MutableList
        val list = pageList(main)!!
        list.adapter!!.notifyDataSetChanged()
        // the position stays unknown until the next layout
        list.getChildAt(0).performClick()
        val row = holderAt(list, 0).itemView
        movies.clear()
        // The row is still on screen, but position 0 now lies past the end of the empty list.
        row.performClick()
        // Neither tap may start a screen.
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
