/*
 * Drives the movie, TV show, season, episode and person detail screens and the portrait gallery.
 * It checks which sections each screen lists, what the header shows, and what each tap opens.
 * Every detail screen keeps its sections in detailsRecyclerView, one view type per section, so
 * sections() reads the adapter's view types and section() finds a section by type. Taps go through
 * entry(), which scrolls a section's inner row before picking an entry, and each result is read
 * from the intent that nextStarted() returns. Season and episode screens are reached by tapping
 * through from the show, so those tests depend on the show's row order.
 */
package com.braronix.moviedb.android

import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.braronix.moviedb.android.datafetch.Constants
import com.braronix.moviedb.android.model.portraitsParser.Profile
import com.braronix.moviedb.android.model.shared.Celebrity
import com.braronix.moviedb.android.model.shared.Movie
import com.braronix.moviedb.android.model.shared.TVShow
import com.braronix.moviedb.android.ui.details.EpisodeDetailActivity
import com.braronix.moviedb.android.ui.details.GalleryActivity
import com.braronix.moviedb.android.ui.details.ItemBase.TYPE
import com.braronix.moviedb.android.ui.details.MovieBasic
import com.braronix.moviedb.android.ui.details.MovieDetailActivity
import com.braronix.moviedb.android.ui.details.PersonDetailActivity
import com.braronix.moviedb.android.ui.details.SeasonDetailActivity
import com.braronix.moviedb.android.ui.details.TVShowDetailActivity
import com.braronix.moviedb.android.ui.explore.GenreWithImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Calendar

class DetailsTest : AppTest() {

    private fun list(a: Activity) = a.findViewById<RecyclerView>(R.id.detailsRecyclerView)

    /** Waits for the sections and returns their types in order. */
    private fun sections(a: Activity): List<Int> {
        // The adapter is read only after it has been set; the !! on the next line relies on this
        // wait.
        waitFor { list(a).adapter != null }
        val adapter = list(a).adapter!!
        // Adapter positions map one to one to sections, so the index of a type in this list is the
        // position that section() passes to holderAt.
        return (0 until adapter.itemCount).map(adapter::getItemViewType)
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /**
     * Looks a section up by its view type rather than by a fixed position, because screens leave
     * empty sections out and positions shift, as detailsLeaveOutEmptySections shows.
     */
    private fun section(a: Activity, type: Int) = holderAt(list(a), sections(a).indexOf(type)).itemView

    /** Scrolls a section's horizontal row to its end and back, and returns the entry's view. */
    private fun entry(a: Activity, type: Int, row: Int, position: Int): View {
        val list = section(a, type).findViewById<RecyclerView>(row)
        // Asking for the last holder first takes the row to its end, so the holder for position is
        // bound again on the way back.
        holderAt(list, list.adapter!!.itemCount - 1)
        return holderAt(list, position).itemView
    }

    /** Taps an entry of a section's horizontal row, after scrolling the row away and back. */
    private fun tapRow(a: Activity, type: Int, row: Int, position: Int = 0) = entry(a, type, row, position).performClick()

    /** The spacing decorations of each row, after the rows were scrolled away and back. */
    private fun decorations(a: Activity, vararg rows: Pair<Int, Int>) =
        rows.map { (type, row) -> section(a, type).findViewById<RecyclerView>(row).itemDecorationCount }

    /**
     * Only id, title and poster path are set; the tagline, votes, dates and money the header shows
     * must be loaded by the screen for that id.
     */
    private fun movie(id: Int, title: String) = Movie(id = id, title = title, poster_path = "/movie$id.jpg")

    /**
     * Store links are STORE_BASE followed by a path; parsing them gives Uri values that can be
     * compared with intent data.
     */
    private fun store(path: String) = Uri.parse(Constants.Url.STORE_BASE + path)

    @Test
    fun movieDetailsShowEachSectionAndOpenStorePageTrailersGenreAndPerson() {
        val a = startDetail(MovieDetailActivity::class.java, movie(506, "Iron Meridian"))
        assertEquals("Iron Meridian", a.title)
        // A movie screen has no seasons, episodes or biography; this is the order the adapter
        // lists its sections in.
        assertEquals(listOf(TYPE.BASIC, TYPE.GENRES, TYPE.SYNOPSIS, TYPE.CAST, TYPE.CREW, TYPE.TRAILERS), sections(a))
        // The play button's link arrives later than the sections, so the test waits for
        // hasGooglePlayUrl on the first item before tapping.
        waitFor { (a.mItems[0] as MovieBasic).hasGooglePlayUrl }
        val header = section(a, TYPE.BASIC)
        // The runtime of 120 minutes, which RulesTest fetches for movie 506, formats as 2hr 0min.
        // The money fields use currencyPriceString, and the rating text begins with a space.
        assertEquals(listOf("Iron Meridian", "Every story has a beginning.", " 6.0 (385 votes)", "2023-09-01", "2hr 0min", "\$21,000,000", "\$154,700,000"),
            listOf(R.id.title1TextView, R.id.title2TextView, R.id.title3TextView, R.id.leftLabel1TextView, R.id.rightLabel1TextView,
                R.id.leftLabel2TextView, R.id.rightLabel2TextView).map { text(header, it) })
        assertEquals(View.VISIBLE, header.findViewById<View>(R.id.youtube_thumbnail).visibility)

        section(a, TYPE.BASIC).findViewById<View>(R.id.buttonPlay).performClick()
        // The store path carries the title without its spaces, IronMeridian, and the id as
        // movie.506.
        assertEquals(store("/store/movies/details/IronMeridian?id=movie.506"), nextStarted(a).data)
        header.findViewById<View>(R.id.youtube_thumbnail).performClick()
        // The header thumbnail and the first trailer in the trailers row open different videos,
        // vid506a and vid506b.
        assertEquals("https://www.youtube.com/watch?v=vid506a", nextStarted(a).data.toString())
        entry(a, TYPE.TRAILERS, R.id.trailersRecyclerView, 0).findViewById<View>(R.id.youtube_thumbnail).performClick()
        assertEquals("https://www.youtube.com/watch?v=vid506b", nextStarted(a).data.toString())
        tapRow(a, TYPE.GENRES, R.id.genresRecyclerView)
        // The genre is handed on with an empty poster path.
        assertEquals(GenreWithImage(18, "Drama", ""), nextStarted(a).getSerializableExtra(Constants.EXTRAS.GENRE_WITH_IMAGE))
        tapRow(a, TYPE.CAST, R.id.castRecyclerView)
        assertEquals(1022, (nextStarted(a).getSerializableExtra(Constants.EXTRAS.DETAIL) as Celebrity).id)
        // Position 1 of the crew row is the second crew member.
        tapRow(a, TYPE.CREW, R.id.crewRecyclerView, 1)
        assertEquals("Tomasz Wierzba", (nextStarted(a).getSerializableExtra(Constants.EXTRAS.DETAIL) as Celebrity).name)
        // Each row should have exactly one spacing decoration, even after the earlier taps
        // scrolled every row away and back. Showing a row again must not add a second one.
        assertEquals(listOf(1, 1, 1, 1), decorations(a, TYPE.TRAILERS to R.id.trailersRecyclerView, TYPE.GENRES to R.id.genresRecyclerView,
            TYPE.CAST to R.id.castRecyclerView, TYPE.CREW to R.id.crewRecyclerView))
    }

    @Test
    fun everyThirdDetailsScreenShowsTheInterstitialBeforeTheStorePage() {
        // Three detail screens are opened one after another. Only the third is expected to hold an
        // interstitial, so the count must carry over from one screen to the next.
        val screens = (1..3).map { startDetail(MovieDetailActivity::class.java, movie(503, "Copper Horizon")) }
        assertEquals(listOf(false, false, true), screens.map { it.mInterstitialAd != null })
        val third = screens[2]
        sections(third)
        waitFor { (third.mItems[0] as MovieBasic).hasGooglePlayUrl }
        // Waiting for the sections and the store link first keeps the tap from landing before the
        // play button has a link.
        section(third, TYPE.BASIC).findViewById<View>(R.id.buttonPlay).performClick()
        // The tap should use up the ad and clear mInterstitialAd. InterstitialAd.show calls
        // onAdDismissedFullScreenContent at once, so the store page is still opened within the
        // same tap.
        assertNull(third.mInterstitialAd)
        assertEquals(store("/store/movies/details/CopperHorizon?id=movie.503"), nextStarted(third).data)
    }

    private fun openQuietPrecinct() = startDetail(TVShowDetailActivity::class.java, TVShow(803, "The Quiet Precinct", "/tv803.jpg"))

    @Test
    fun tvShowDetailsShowEachSectionAndOpenASeason() {
        val a = openQuietPrecinct()
        // TV shows add a seasons section between crew and trailers.
        assertEquals(listOf(TYPE.BASIC, TYPE.GENRES, TYPE.SYNOPSIS, TYPE.CAST, TYPE.CREW, TYPE.SEASONS, TYPE.TRAILERS), sections(a))
        val header = section(a, TYPE.BASIC)
        // The second title joins the season and episode counts, 2 seasons and 6 episodes.
        assertEquals(listOf("The Quiet Precinct", "2 seasons, 6 episodes", "30", "2026-12-17", "Yes", "Returning Series"),
            listOf(R.id.title1TextView, R.id.title2TextView, R.id.leftLabel1TextView, R.id.rightLabel1TextView,
                R.id.leftLabel2TextView, R.id.rightLabel2TextView).map { text(header, it) })
        // The seasons row reuses the id crewRecyclerView; position 1 is the second season.
        tapRow(a, TYPE.SEASONS, R.id.crewRecyclerView, 1)
        val intent = nextStarted(a)
        assertEquals(SeasonDetailActivity::class.java.name, intent.component!!.className)
        // The season screen is handed the whole show, not only its id.
        assertEquals("The Quiet Precinct", (intent.getSerializableExtra(Constants.EXTRAS.TV_SHOW) as TVShow).name)
    }

    private fun openSeason(): Activity {
        val show = openQuietPrecinct()
        tapRow(show, TYPE.SEASONS, R.id.crewRecyclerView)
        // follow() turns the started intent into the next screen, so every season test begins from
        // the show's first season.
        return follow(nextStarted(show))
    }

    @Test
    fun seasonDetailsShowEachSectionAndOpenAnEpisode() {
        val a = openSeason()
        assertEquals("Season 1", a.title)
        // Season screens list episodes last, after trailers, and have no genres.
        assertEquals(listOf(TYPE.BASIC, TYPE.SYNOPSIS, TYPE.CAST, TYPE.CREW, TYPE.TRAILERS, TYPE.EPISODES), sections(a))
        val header = section(a, TYPE.BASIC)
        assertEquals(listOf("The Quiet Precinct", "Season 1", "2026-12-03", "3"),
            listOf(R.id.title1TextView, R.id.title2TextView, R.id.leftLabel1TextView, R.id.rightLabel1TextView).map { text(header, it) })
        assertEquals(View.VISIBLE, header.findViewById<View>(R.id.youTubeContainer).visibility)
        assertEquals("Season 1 of The Quiet Precinct.", text(section(a, TYPE.SYNOPSIS), R.id.overViewTextView))
        // Episodes also sit in a row with the id crewRecyclerView.
        tapRow(a, TYPE.EPISODES, R.id.crewRecyclerView, 1)
        assertEquals(EpisodeDetailActivity::class.java.name, nextStarted(a).component!!.className)
    }

    @Test
    fun episodeDetailsShowEachSection() {
        val season = openSeason()
        tapRow(season, TYPE.EPISODES, R.id.crewRecyclerView, 1)
        val a = follow(nextStarted(season))
        // Tapping position 1 of the episodes row opens the second episode, whose screen is titled
        // Episode 2.
        assertEquals("Episode 2", a.title)
        assertEquals(listOf(TYPE.BASIC, TYPE.SYNOPSIS, TYPE.CAST, TYPE.CREW, TYPE.TRAILERS), sections(a))
        val header = section(a, TYPE.BASIC)
        assertEquals(listOf("The Quiet Precinct", "Season 1, Episode 2", " 6.1 (18 votes)"),
            listOf(R.id.title1TextView, R.id.title2TextView, R.id.title3TextView).map { text(header, it) })
        assertEquals(View.VISIBLE, header.findViewById<View>(R.id.youTubeContainer).visibility)
        assertEquals("Episode 2 of season 1 of The Quiet Precinct.", text(section(a, TYPE.SYNOPSIS), R.id.overViewTextView))
    }

    private fun openAster() = startDetail(PersonDetailActivity::class.java, Celebrity(1001, "Aster Starkweather", "/person1001.jpg"))

    @Test
    fun personDetailsShowAgeAndDeathDayAndOpenPortraitsAndFilmography() {
        val a = openAster()
        // Person screens list biography, portraits and two rows of credits instead of cast and
        // crew.
        assertEquals(listOf(TYPE.BASIC, TYPE.BIOGRAPHY, TYPE.PORTRAITS, TYPE.FILMOGRAPHY, TYPE.OTHER_PRODUCTIONS), sections(a))
        val header = section(a, TYPE.BASIC)
        // The birthday is January 1, so on any day of the year the age is the current year minus
        // 1950.
        val age = (Calendar.getInstance().get(Calendar.YEAR) - 1950).toString()
        assertEquals(listOf("Aster Starkweather", "1950-01-01", age, "Lisbon, Portugal", "2021-03-14"),
            listOf(R.id.title1TextView, R.id.leftLabel1TextView, R.id.rightLabel1TextView, R.id.leftLabel2TextView, R.id.rightLabel2TextView)
                .map { text(header, it) })
        // Filmography uses the id castRecyclerView and other productions crewRecyclerView, so the
        // row ids follow the layout, not the section's name.
        tapRow(a, TYPE.FILMOGRAPHY, R.id.castRecyclerView)
        assertEquals("The Glass Orchard", (nextStarted(a).getSerializableExtra(Constants.EXTRAS.DETAIL) as Movie).title)
        tapRow(a, TYPE.OTHER_PRODUCTIONS, R.id.crewRecyclerView)
        assertEquals("Midnight Ferry", (nextStarted(a).getSerializableExtra(Constants.EXTRAS.DETAIL) as Movie).title)
        tapRow(a, TYPE.PORTRAITS, R.id.castRecyclerView, 1)
        val intent = nextStarted(a)
        assertEquals(GalleryActivity::class.java.name, intent.component!!.className)
        // Position 1 carries the portrait with the file path /person1001_1.jpg in the PROFILE
        // extra.
        assertEquals(Profile("/person1001_1.jpg"), intent.getSerializableExtra(Constants.EXTRAS.PROFILE))
        assertEquals(listOf(1, 1), decorations(a, TYPE.FILMOGRAPHY to R.id.castRecyclerView, TYPE.OTHER_PRODUCTIONS to R.id.crewRecyclerView))
    }

    @Test
    fun galleryPagesThePortraitsOpenedAtTheTappedOne() {
        val person = openAster()
        // Tapping the third portrait should open the gallery on that portrait.
        tapRow(person, TYPE.PORTRAITS, R.id.castRecyclerView, 2)
        val gallery = follow(nextStarted(person))
        assertEquals("Aster Starkweather", gallery.title)
        val pager = gallery.findViewById<ViewPager>(R.id.container)
        // The pager holds all three portraits and starts at index 2, the one that was tapped.
        assertEquals(3, pager.adapter!!.count)
        assertEquals(2, pager.currentItem)
    }

    @Test
    fun detailsLeaveOutEmptySections() {
        val movie = startDetail(MovieDetailActivity::class.java, movie(508, "Salt and Ember"))
        // Movie 508 has no trailers, so the trailers section is dropped and the header hides its
        // YouTube container.
        assertEquals(listOf(TYPE.BASIC, TYPE.GENRES, TYPE.SYNOPSIS, TYPE.CAST, TYPE.CREW), sections(movie))
        assertEquals(View.GONE, section(movie, TYPE.BASIC).findViewById<View>(R.id.youTubeContainer).visibility)
        val show = startDetail(TVShowDetailActivity::class.java, TVShow(806, "Parallel Lines", "/tv806.jpg"))
        // Show 806 has no crew, so that section is dropped.
        assertEquals(listOf(TYPE.BASIC, TYPE.GENRES, TYPE.SYNOPSIS, TYPE.CAST, TYPE.SEASONS, TYPE.TRAILERS), sections(show))
        val person = startDetail(PersonDetailActivity::class.java, Celebrity(1024, "Hana Kowal", "/person1024.jpg"))
        // Person 1024 has no biography and no portraits, and both sections are dropped.
        assertEquals(listOf(TYPE.BASIC, TYPE.FILMOGRAPHY, TYPE.OTHER_PRODUCTIONS), sections(person))
    }
}
