/*
 * Shows a movie's detail screen. It sets the title and backdrop, then fetches details, credits and
 * videos in nested callbacks, and builds the list only once all three have answered. A background
 * task then scrapes a store search page for a Google Play details link. When a link is found, it
 * is stored and the BASIC item is flagged so the first row can redraw. Tapping play shows an
 * interstitial ad if one is loaded, and the store link opens after the ad closes, or at once when
 * no ad is loaded.
 */
package com.braronix.moviedb.android.ui.details

import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.util.Log
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.datafetch.Constants
import com.braronix.moviedb.android.datafetch.Repository
import com.braronix.moviedb.android.model.credits.CreditsParser
import com.braronix.moviedb.android.model.moviesParser.MovieParser
import com.braronix.moviedb.android.model.shared.Cast
import com.braronix.moviedb.android.model.shared.Crew
import com.braronix.moviedb.android.model.shared.Genre
import com.braronix.moviedb.android.model.shared.Movie
import com.braronix.moviedb.android.model.videos.VideosParser
import com.braronix.moviedb.android.ui.details.adapters.MovieDetailOnItemClickListener
import com.braronix.moviedb.android.ui.details.adapters.MovieDetailsAdapter
import com.braronix.moviedb.android.ui.explore.GenreWithImage
import com.braronix.moviedb.android.ui.mediaList.MovieGenreListActivity
import com.braronix.moviedb.android.utils.getImageUrl
import com.braronix.moviedb.android.utils.loadImage

import java.net.URLEncoder

import org.jsoup.Jsoup

class MovieDetailActivity : DetailsActivity<Movie, MovieParser, CreditsParser, VideosParser>(),
    MovieDetailOnItemClickListener {

    /**
     * Created only when setupRecyclerView finds mItems empty; later calls reattach this same
     * instance.
     */
    private var detailsAdapter: MovieDetailsAdapter? = null
    /**
     * Store-relative details path found by ParseURL; while it is null, the play action opens
     * nothing.
     */
    private var googlePlayUrl: String? = null

    override fun setupDetail(item: Movie) {
        title = item.title
        findViewById<ImageView>(R.id.backgroundImageView).loadImage(item.getImageUrl())

        // Each request starts inside the previous callback, so the three run one after another;
        // setupRecyclerView takes each result as nullable and skips sections whose data is
        // missing.
        Repository.getInstance().getMovie(item.id) { movie ->
            Repository.getInstance().getMovieCredits(item.id) { credits ->
                Repository.getInstance().getMovieVideos(item.id) { videos ->
                    setupRecyclerView(item, movie, credits, videos)
                    // The title is URL-encoded so spaces and symbols survive in the query, e.g.
                    // "Star Wars" becomes "Star+Wars".
                    val searchUrl =
                        Constants.Url.STORE_BASE + "/store/search?q=" + URLEncoder.encode(item.title, "UTF-8") + "&c=movies"
                    ParseURL().execute(searchUrl)
                }
            }
        }
    }

    override fun setupRecyclerView(
        item: Movie,
        itemParser: MovieParser?,
        creditsParser: CreditsParser?,
        videosParser: VideosParser?
    ) {
        // Items are built only on the first call; later calls skip this block, so sections are
        // never added twice.
        if (mItems.isEmpty()) {
            // The BASIC item goes in first, which is why ParseURL refreshes position 0; without
            // movie data it is absent.
            itemParser?.let {
                val moviePoster =
                    MovieBasic(it, item, videosParser?.results?.firstOrNull())
                mItems.add(moviePoster)
            }
            itemParser?.genres?.let {
                val movieGenres = MovieGenres(it, item)
                mItems.add(movieGenres)
            }
            itemParser?.overview?.let {
                val movieSynopsis = MovieSynopsis(it, item)
                mItems.add(movieSynopsis)
            }
            creditsParser?.cast?.let {
                val movieCast = MovieCast(it, item)
                mItems.add(movieCast)
            }
            creditsParser?.crew?.let {
                val movieCrew = MovieCrew(it, item)
                mItems.add(movieCrew)
            }
            videosParser?.results?.let {
                // The first video is shown as the main trailer, the rest go to the trailers list
                val mediaList = if (it.size > 1) it.drop(1) else it
                val movieTrailers = MovieTrailers(mediaList, item)
                // With exactly one video, nothing is dropped, so that video shows both as the main
                // trailer and in this list; e.g. three videos leave two here.
                if (!movieTrailers.trailers.isEmpty()) {
                    mItems.add(movieTrailers)
                }
            }
            // The activity serves both as the context and as the click listener.
            detailsAdapter = MovieDetailsAdapter(this, mItems, this)
        }
        findViewById<RecyclerView>(R.id.detailsRecyclerView).adapter = detailsAdapter
    }

    /**
     * The store page opens only after the ad is dismissed.
     */
    override fun onInterstitialClosed() {
        super.onInterstitialClosed()
        showGooglePlayReference()
    }

    override fun onInterstitialFailedToLoad() {
        super.onInterstitialFailedToLoad()
    }

    /**
     * With no ad loaded, the store link opens at once; otherwise opening waits for
     * onInterstitialClosed.
     */
    override fun onPlayClick() {
        if (mInterstitialAd != null) {
            mInterstitialAd?.show(this@MovieDetailActivity)
        } else {
            Log.d("Admob", "The interstitial wasn't loaded yet.")
            showGooglePlayReference()
        }
    }

    /**
     * Prefixes the scraped path with the store base; does nothing until ParseURL has found a link.
     */
    private fun showGooglePlayReference() {
        googlePlayUrl?.let {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Constants.Url.STORE_BASE + it)))
        }
    }

    override fun onGenreClick(genre: Genre) {
        val intent = Intent(this, MovieGenreListActivity::class.java)
        val genreWithImage = GenreWithImage(genre.id, genre.name, "")
        intent.putExtra(
            Constants.EXTRAS.GENRE_WITH_IMAGE, genreWithImage
        )
        startActivity(intent)
    }

    override fun onCastClick(cast: Cast) {
        startPersonDetailActivity(cast)
    }

    override fun onCrewClick(crew: Crew) {
        startPersonDetailActivity(crew)
    }

    // Looks up the movie's Google Play details path from the store search page
    inner class ParseURL : AsyncTask<String, Void, String>() {

        /**
         * Returns the href of the first link whose href contains both "store/movies/details" and
         * "id="; any failure is printed and yields null.
         */
        override fun doInBackground(vararg strings: String?): String? {
            var playPath: String? = null
            try {
                Log.d("JSwa", "Connecting to [" + strings[0] + "]")
                val doc = Jsoup.connect(strings[0]).get();
                Log.d("JSwa", "Connected to [" + strings[0] + "]")
                val links = doc.body().select("a[href*=store/movies/details][href*=id=]");
                val link = links.firstOrNull()
                // The raw attribute is kept unresolved; showGooglePlayReference later prefixes it
                // with the store base.
                playPath = link?.attr("href")
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            return playPath
        }

        /**
         * Runs on the main thread; a null result leaves the URL and the flag unchanged.
         */
        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            result?.let {
                googlePlayUrl = result
                // The safe cast yields null when no BASIC item exists, and then nothing is
                // flagged.
                val basic = mItems.find { it.type == ItemBase.TYPE.BASIC } as? MovieBasic
                basic.let {
                    it?.hasGooglePlayUrl = true
                }
                // Position 0 is where setupRecyclerView puts the BASIC item when movie data
                // exists.
                detailsAdapter?.notifyItemChanged(0)
            }
        }
    }
}
