/*
 * The main screen uses a navigation drawer to choose which pager adapter feeds a single ViewPager
 * and its tab strip. A toolbar search box runs a paged multi-search and opens a detail screen for
 * a tapped result. onCreate wires up the drawer toggle, the movie adapter and a banner ad.
 * onCreateOptionsMenu attaches the query listener, which clears the list and adapter inherited
 * from SearchActivity before fetching page 1. Results arrive through a Repository callback, and
 * onItemClick turns a result into a partly filled Movie, TVShow or Celebrity that is passed to a
 * detail activity as an intent extra.
 */
package com.braronix.moviedb.android

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import com.braronix.moviedb.android.datafetch.Constants
import com.braronix.moviedb.android.datafetch.MediaType
import com.braronix.moviedb.android.datafetch.Repository
import com.braronix.moviedb.android.model.multiSearchParser.MultiSearchResult
import com.braronix.moviedb.android.model.shared.Celebrity
import com.braronix.moviedb.android.model.shared.Movie
import com.braronix.moviedb.android.model.shared.TVShow
import com.braronix.moviedb.android.ui.base.SearchActivity
import com.braronix.moviedb.android.ui.details.MovieDetailActivity
import com.braronix.moviedb.android.ui.details.PersonDetailActivity
import com.braronix.moviedb.android.ui.details.TVShowDetailActivity
import com.braronix.moviedb.android.ui.explore.ExplorePagerAdapter
import com.braronix.moviedb.android.ui.movies.MoviesPagerAdapter
import com.braronix.moviedb.android.ui.settings.SettingsActivity
import com.braronix.moviedb.android.ui.tvShows.TVShowsPagerAdapter
import com.braronix.moviedb.android.utils.AdsUtil
import com.google.android.gms.ads.AdView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout

class MainActivity : SearchActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Each adapter is built on first use and then kept, so switching drawer entries back and forth
     * reuses the same instance instead of creating a new one.
     */
    val moviesPagerAdapter by lazy { MoviesPagerAdapter(this, this.supportFragmentManager) }
    val tvShowsPagerAdapter by lazy { TVShowsPagerAdapter(this, this.supportFragmentManager) }
    val explorePagerAdapter by lazy { ExplorePagerAdapter(this, this.supportFragmentManager) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.menu_movies)


        // The toggle links the drawer to the toolbar's navigation icon. Calling syncState after
        // adding it as a drawer listener makes the icon match the drawer's current open or closed
        // state.
        val toggle = ActionBarDrawerToggle(
            this,
            findViewById<DrawerLayout>(R.id.drawer_layout),
            findViewById<Toolbar>(R.id.toolbar),
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        findViewById<DrawerLayout>(R.id.drawer_layout).addDrawerListener(toggle)
        toggle.syncState()
        findViewById<NavigationView>(R.id.nav_view).setNavigationItemSelectedListener(this)
        findViewById<ViewPager>(R.id.viewpager_main).adapter = moviesPagerAdapter
        // Tabs are built from whichever adapter the pager holds at this point, which is why the
        // movie adapter is assigned on the line above.
        findViewById<TabLayout>(R.id.tabs_main).setupWithViewPager(findViewById<ViewPager>(R.id.viewpager_main))
        // The banner is loaded only inside the callback, so it waits until AdsUtil.requestLoadAds
        // has finished its step.
        AdsUtil.requestLoadAds(this) { AdsUtil.loadBanner(findViewById<AdView>(R.id.adView)) }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_search_bar, menu)
        // get main search view
        (menu?.findItem(R.id.action_search)?.actionView as SearchView).setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String): Boolean {
                    // An empty query hides the results view and any text shows it. Every keystroke
                    // starts a fresh page-1 search, and the query check in getSearchAtPage drops
                    // replies meant for earlier text.
                    findViewById<View>(R.id.mySearchView).visibility = if (newText.isEmpty()) View.GONE else View.VISIBLE
                    searchQuery = newText
                    list.clear()
                    adapter?.notifyDataSetChanged()
                    getSearchAtPage(1)
                    return true
                }

                override fun onQueryTextSubmit(query: String): Boolean {
                    list.clear()
                    adapter?.notifyDataSetChanged()
                    getSearchAtPage(1)
                    // Returning false leaves the SearchView's default submit handling in place.
                    // searchQuery was already set by the text-change handler, so submit only
                    // reruns page 1.
                    return false
                }
            })
        return true
    }

    override fun getToolbar(): Toolbar {
        return findViewById(R.id.toolbar)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        when (item.itemId) {
            R.id.nav_movies -> {
                title = getString(R.string.menu_movies)
                // Replacing the pager's adapter swaps the whole set of tabs. The settings entry
                // opens a separate activity and leaves the current adapter unchanged.
                findViewById<ViewPager>(R.id.viewpager_main).adapter = moviesPagerAdapter
            }
            R.id.nav_tv_shows -> {
                title = getString(R.string.menu_tv_shows)
                findViewById<ViewPager>(R.id.viewpager_main).adapter = tvShowsPagerAdapter
            }
            R.id.nav_explore -> {
                title = getString(R.string.menu_explore)
                findViewById<ViewPager>(R.id.viewpager_main).adapter = explorePagerAdapter
            }
            R.id.nav_settings -> {
                startActivity(Intent(this, SettingsActivity::class.java))
            }
        }
        // The drawer closes after every item, including ids that match none of the branches.
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * Does nothing until a query has been typed. Each page's results are appended to the list, so
     * callers clear it before asking for page 1. A null result, or one that arrives after the
     * query changed, leaves the list unchanged.
     */
    override fun getSearchAtPage(page: Int) {
        // The query is copied to a local so the callback can compare it with the current value.
        // For example, if the user types "ab" and then "abc", a late reply for "ab" fails the
        // equality check and is dropped.
        val query = searchQuery
        if (query != null) {
            Repository.getInstance()
                .getMultiSearch(query, callback = { result ->
                    if (result != null && query == searchQuery) {
                        list.addAll(result.results)
                        adapter?.notifyDataSetChanged()
                    }
                }, page = page)
        }
    }

    override fun onItemClick(item: MultiSearchResult) {

        // The result's media_type is matched against three MediaType values, and a type that
        // matches none of them does nothing. Only the id, image path and title or name are copied,
        // so each detail screen receives a partly filled object.
        when {
            item.media_type == MediaType.MOVIE.mediaType -> {
                // Movie details
                val movie = Movie()
                movie.id = item.id
                movie.poster_path = item.poster_path
                movie.title = item.title
                val intent = Intent(this, MovieDetailActivity::class.java)
                intent.putExtra(Constants.EXTRAS.DETAIL, movie)
                startActivity(intent)
            }
            item.media_type == MediaType.TV.mediaType -> {
                // TV Show details
                val show = TVShow()
                show.id = item.id
                show.poster_path = item.poster_path
                show.name = item.name
                val intent = Intent(this, TVShowDetailActivity::class.java)
                intent.putExtra(Constants.EXTRAS.DETAIL, show)
                startActivity(intent)
            }
            item.media_type == MediaType.PERSON.mediaType -> {
                val celeb = Celebrity()
                celeb.id = item.id
                celeb.profile_path = item.profile_path
                celeb.name = item.name
                val intent = Intent(this, PersonDetailActivity::class.java)
                intent.putExtra(Constants.EXTRAS.DETAIL, celeb)
                startActivity(intent)
            }
        }
    }

    /**
     * Returns the layout resource this screen reports to SearchActivity through the overridden
     * method.
     */
    override fun getLayoutViewResId(): Int {
        return R.layout.activity_main
    }
}
