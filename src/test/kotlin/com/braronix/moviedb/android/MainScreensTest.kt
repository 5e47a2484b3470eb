/*
 * Launches the main screen and checks its Movies, TV Shows and Explore sections, reached from the
 * navigation drawer, plus the genre list screens and search. Each section is a ViewPager of tabs.
 * tabLists moves the pager through every tab and collects the names on each tab's first page,
 * which leaves the pager on the last tab. Later taps through pageList() therefore act on whichever
 * tab the pager was last set to. Screens opened by taps are checked through the intents that
 * nextStarted() returns.
 */
package com.braronix.moviedb.android

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.braronix.moviedb.android.datafetch.Constants
import com.braronix.moviedb.android.model.multiSearchParser.MultiSearchResult
import com.braronix.moviedb.android.model.shared.Celebrity
import com.braronix.moviedb.android.model.shared.Movie
import com.braronix.moviedb.android.model.shared.TVShow
import com.braronix.moviedb.android.ui.base.BaseAdapter
import com.braronix.moviedb.android.ui.details.MovieDetailActivity
import com.braronix.moviedb.android.ui.details.PersonDetailActivity
import com.braronix.moviedb.android.ui.details.TVShowDetailActivity
import com.braronix.moviedb.android.ui.explore.GenreWithImage
import com.braronix.moviedb.android.ui.mediaList.MovieGenreListActivity
import com.braronix.moviedb.android.ui.mediaList.TVShowGenreListActivity
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.host.AndroidHost

class MainScreensTest : AppTest() {

    private fun tabTitles(main: MainActivity): List<String> {
        val tabs = main.findViewById<TabLayout>(R.id.tabs_main)
        // Titles are read from the TabLayout in display order.
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    /** Shows each tab in turn and returns the names of its first page. */
    private fun <T> tabLists(main: MainActivity, name: (T) -> String?): List<List<String?>> {
        val pager = main.findViewById<ViewPager>(R.id.viewpager_main)
        return (0 until pager.adapter!!.count).map { tab ->
            pager.currentItem = tab
            loadedItems { pageItems<T>(main) }.map(name)
        }
    }

    private fun openSection(main: MainActivity, item: Int) {
        // Acts as a tap on the drawer item, then waits until the new section's page list is shown.
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        waitFor { pageList(main) != null }
    }

    private fun tapFirst(list: RecyclerView) = holderAt(list, 0).itemView.performClick()

    @Test
    fun moviesTabsListEachFilterLoadTheNextPageAndOpenDetails() {
        val main = launchMain()
        assertEquals("Movies", main.title)
        assertEquals(listOf("Now Playing", "Popular", "Top Rated", "Upcoming"), tabTitles(main))
        val lists = tabLists<Movie>(main) { it.title }
        assertEquals(listOf("Lemon Drop Summer", "Orbit of Ash"), lists[0].take(2))
        assertEquals(listOf("Silent Tide", "Copper Horizon"), lists[1].take(2))
        assertEquals(listOf("Lemon Drop Summer", "A Quiet Storm"), lists[2].take(2))
        // Upcoming has only six movies, so its whole list is compared.
        assertEquals(listOf("The Clockmaker's Daughter", "Ghost Signal", "Wild Lantern", "Beneath the Dunes", "Crimson Ledger", "Moonlit Harbor"), lists[3])

        // Back to Popular, tab 1, whose first page holds 20 movies.
        main.findViewById<ViewPager>(R.id.viewpager_main).currentItem = 1
        assertEquals(20, loadedItems { pageItems<Movie>(main) }.size)
        scrollToEnd(pageList(main)!!)
        // Scrolling to the end asks for the next page, which grows the list to 24.
        waitFor { pageItems<Movie>(main).size == 24 }
        val shown = pageItems<Movie>(main).map { it.title }
        AndroidHost.pauseAndResume(main)
        AndroidHost.runFor(500)
        // After a pause, a resume and half a second more, the list must hold the same titles in
        // the same order with none repeated. Resuming must not append a page a second time.
        assertEquals(shown.distinct(), pageItems<Movie>(main).map { it.title })

        tapFirst(pageList(main)!!)
        // The pager is still on Popular, whose first movie is Silent Tide.
        val intent = nextStarted(main)
        assertEquals(MovieDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("Silent Tide", (intent.getSerializableExtra(Constants.EXTRAS.DETAIL) as Movie).title)
    }

    @Test
    fun tvShowsTabsListEachFilterAndOpenDetails() {
        val main = launchMain()
        openSection(main, R.id.nav_tv_shows)
        assertEquals("TV Shows", main.title)
        assertEquals(listOf("On The Air", "Airing Today", "Top Rated", "Popular"), tabTitles(main))
        val lists = tabLists<TVShow>(main) { it.name }
        // On The Air lists four shows and Airing Today three, so both are compared whole.
        assertEquals(listOf("Star Runners", "The Quiet Precinct", "Parallel Lines", "Summer Camp Chronicles"), lists[0])
        assertEquals(listOf("Star Runners", "The Quiet Precinct", "Parallel Lines"), lists[1])
        assertEquals("The Quiet Precinct", lists[2][0])
        assertEquals("Parallel Lines", lists[3][0])

        // tabLists left the pager on Popular, the last tab, whose first show is Parallel Lines.
        tapFirst(pageList(main)!!)
        val intent = nextStarted(main)
        assertEquals(TVShowDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("Parallel Lines", (intent.getSerializableExtra(Constants.EXTRAS.DETAIL) as TVShow).name)
    }

    @Test
    fun exploreShowsGenreTilesByNameAndPopularPeoplePaged() {
        val main = launchMain()
        openSection(main, R.id.nav_explore)
        assertEquals(listOf("Movies", "TV", "People"), tabTitles(main))
        // Explore mixes types: the genre tabs hold GenreWithImage tiles and the People tab holds
        // Celebrity entries, so the name is taken from whichever type the item is.
        val lists = tabLists<Any>(main) { (it as? GenreWithImage)?.name ?: (it as Celebrity).name }
        // Genre tiles are listed sorted by name.
        assertEquals(listOf("Action", "Animation", "Comedy", "Drama", "Horror", "Science Fiction"), lists[0])
        assertEquals(listOf("Action & Adventure", "Comedy", "Crime", "Drama", "Sci-Fi & Fantasy"), lists[1])
        // The People tab is paged like the movie lists: 20 entries at first, 24 after scrolling to
        // the end.
        assertEquals(20, lists[2].size)
        assertEquals("Aster Starkweather", lists[2][0])
        scrollToEnd(pageList(main)!!)
        waitFor { pageItems<Celebrity>(main).size == 24 }
        tapFirst(pageList(main)!!)
        assertEquals(PersonDetailActivity::class.java.name, nextStarted(main).component!!.className)

        val pager = main.findViewById<ViewPager>(R.id.viewpager_main)
        pager.currentItem = 0
        // A tile from the movie genre tab must carry a poster path, unlike the genre handed on
        // from a detail screen.
        val tile = loadedItems { pageItems<GenreWithImage>(main) }[0]
        assertTrue(tile.posterPath.isNotEmpty())
        tapFirst(pageList(main)!!)
        val intent = nextStarted(main)
        assertEquals(MovieGenreListActivity::class.java.name, intent.component!!.className)
        // The tap hands the same tile, poster included, to the movie genre list.
        assertEquals(tile, intent.getSerializableExtra(Constants.EXTRAS.GENRE_WITH_IMAGE))
    }

    /**
     * The genre list screen shows its items in the first fragment's filterRecyclerView; this is
     * null until that fragment has a view.
     */
    private fun genreList(activity: FragmentActivity): RecyclerView? =
        activity.supportFragmentManager.fragments.firstOrNull()?.view?.findViewById(R.id.filterRecyclerView)

    @Suppress("UNCHECKED_CAST")
    private fun <T> genreItems(activity: FragmentActivity) = (genreList(activity)?.adapter as BaseAdapter<T>?)?.items ?: listOf()

    @Test
    fun genreListShowsTheGenresMoviesOrShowsTitledWithItsName() {
        val movies = start(MovieGenreListActivity::class.java, Constants.EXTRAS.GENRE_WITH_IMAGE to GenreWithImage(27, "Horror", ""))
        // The screen is titled with the genre's name and lists that genre's movies.
        assertEquals("Horror", movies.title)
        assertEquals(listOf("Paper Lanterns", "Hollow Creek", "Orbit of Ash", "Crimson Ledger"),
            loadedItems { genreItems<Movie>(movies) }.map { it.title })
        tapFirst(genreList(movies)!!)
        assertEquals(MovieDetailActivity::class.java.name, nextStarted(movies).component!!.className)

        val shows = start(TVShowGenreListActivity::class.java, Constants.EXTRAS.GENRE_WITH_IMAGE to GenreWithImage(80, "Crime", ""))
        assertEquals("Crime", shows.title)
        assertEquals(listOf("Parallel Lines", "The Quiet Precinct"), loadedItems { genreItems<TVShow>(shows) }.map { it.name })
    }

    @Test
    fun searchFindsMoviesShowsAndPeopleAndAnEmptyQueryHidesThem() {
        val main = launchMain()
        val toolbar = main.findViewById<Toolbar>(R.id.toolbar)
        waitFor { toolbar.menu.findItem(R.id.action_search) != null }
        val search = toolbar.menu.findItem(R.id.action_search).actionView as SearchView
        val results = main.findViewById<RecyclerView>(R.id.searchRecyclerView)
        // typed quickly: the answer for "STA" arrives after "STAR" cleared the list
        search.setQuery("STA", false)
        search.setQuery("STAR", false)
        // A non-empty query shows the search panel at once, before any result arrives.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.mySearchView).visibility)
        waitFor { main.list.isNotEmpty() }
        // Half a second more lets the late answer for STA arrive; the list must still hold only
        // the three STAR results.
        AndroidHost.runFor(500)
        val found = main.list.toList()
        // Results mix kinds, in this order: a person, a movie and a TV show.
        assertEquals(listOf("person", "movie", "tv"), found.map(MultiSearchResult::media_type))
        // Movies carry a title while people and shows carry a name, so an empty title falls back
        // to the name.
        assertEquals(listOf("Aster Starkweather", "Starlight Depot", "Star Runners"), found.map { it.title.ifEmpty { it.name } })

        // Each result opens the detail screen that matches its media_type.
        val opened = (0 until 3).map { holderAt(results, it).itemView.performClick(); nextStarted(main).component!!.className }
        assertEquals(listOf(PersonDetailActivity::class.java.name, MovieDetailActivity::class.java.name, TVShowDetailActivity::class.java.name), opened)

        // Submitting the same query must give an equal list, not the results twice.
        search.setQuery("STAR", true)
        waitFor { main.list.isNotEmpty() }
        AndroidHost.runFor(500)
        assertEquals(found, main.list)

        search.setQuery("", false)
        // An empty query hides the panel and clears the results at once.
        assertEquals(View.GONE, main.findViewById<View>(R.id.mySearchView).visibility)
        assertTrue(main.list.isEmpty())
    }
}
