/*
 * Shows a TV show's detail screen: it sets the title and background image, then chains three
 * Repository calls (show details, credits, videos) so the list is built only after the innermost
 * callback runs. setupRecyclerView turns the three parsers' results into ordered ItemBase rows
 * (basic, genres, synopsis, cast, crew, seasons, trailers) and hands them to TVShowDetailsAdapter.
 * The adapter reports taps back through the TVDetailOnItemClickListener methods below. Each tap
 * opens another activity: a genre list, a person's details, or a season's details.
 */
package com.braronix.moviedb.android.ui.details

import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.datafetch.Constants
import com.braronix.moviedb.android.datafetch.Repository
import com.braronix.moviedb.android.model.credits.CreditsParser
import com.braronix.moviedb.android.model.shared.Cast
import com.braronix.moviedb.android.model.shared.Crew
import com.braronix.moviedb.android.model.shared.Genre
import com.braronix.moviedb.android.model.shared.TVShow
import com.braronix.moviedb.android.model.tvShowsParser.Season
import com.braronix.moviedb.android.model.tvShowsParser.TVShowParser
import com.braronix.moviedb.android.model.videos.VideosParser
import com.braronix.moviedb.android.ui.details.adapters.TVDetailOnItemClickListener
import com.braronix.moviedb.android.ui.details.adapters.TVShowDetailsAdapter
import com.braronix.moviedb.android.ui.explore.GenreWithImage
import com.braronix.moviedb.android.ui.mediaList.TVShowGenreListActivity
import com.braronix.moviedb.android.utils.getImageUrl
import com.braronix.moviedb.android.utils.loadImage

class TVShowDetailActivity : DetailsActivity<TVShow, TVShowParser, CreditsParser, VideosParser>()
    , TVDetailOnItemClickListener {

    /**
     * These rows are built once; the isEmpty check in setupRecyclerView keeps a repeat call from
     * appending them again.
     */
    private val tvShowItems = ArrayList<ItemBase<TVShow>>()
    private var detailsAdapter: TVShowDetailsAdapter? = null

    override fun setupDetail(tvShow: TVShow) {
        setTitle(tvShow.name)
        val backgroundImageView = findViewById<ImageView>(R.id.backgroundImageView)
        backgroundImageView.loadImage(tvShow.getImageUrl())

        // Each request starts only from the previous one's callback. setupRecyclerView takes
        // nullable parsers and skips any row whose source is null.
        Repository.getInstance().getTVShow(tvShow.id) { parser ->
            Repository.getInstance().getTVShowCredits(tvShow.id) { creditsParser ->
                Repository.getInstance().getTVShowVideos(tvShow.id) { videosParser ->
                    setupRecyclerView(tvShow, parser, creditsParser, videosParser)
                }
            }
        }

    }

    override fun setupRecyclerView(
        item: TVShow,
        itemParser: TVShowParser?,
        creditsParser: CreditsParser?,
        videosParser: VideosParser?
    ) {
        // If rows already exist, this block is skipped and the adapter built earlier is
        // reattached.
        if(tvShowItems.isEmpty()) {

            itemParser?.let {
                // The basic row also carries the first video, or null when there are none.
                tvShowItems.add(TVShowBasic(it, item, videosParser?.results?.firstOrNull()))
            }

            itemParser?.genres?.let {
                tvShowItems.add(TVShowGenres(it, item))
            }

            itemParser?.overview?.let {
                tvShowItems.add(TVShowSynopsis(it, item))
            }

            creditsParser?.cast?.let {
                tvShowItems.add(TVShowCast(it, item))
            }

            creditsParser?.crew?.let {
                val crewObject = TVShowCrew(it, item)
                // A cast list is added even when empty, but an empty crew list adds no row.
                if(crewObject.crew.isNotEmpty()) {
                    tvShowItems.add(crewObject)
                }
            }

            itemParser?.seasons?.let {
                val seasonsObject = TVShowSeasons(it, item)
                if(seasonsObject.seasons.isNotEmpty()) {
                    tvShowItems.add(seasonsObject)
                }
            }

            // The first video is shown in the basic item, the rest as trailers
            videosParser?.results?.let {
                // With three videos, the trailers row gets the last two. With exactly one, that
                // video is kept here and also shows in the basic row. With none, the check below
                // drops the row.
                val videos = if (it.size > 1) it.drop(1) else it
                val videosObject = TVShowTrailers(videos, item)
                if(videosObject.trailers.isNotEmpty()) {
                    tvShowItems.add(videosObject)
                }
            }
            // The adapter is created even if no rows were added, and this activity serves as its
            // click listener.
            detailsAdapter = TVShowDetailsAdapter(this@TVShowDetailActivity, tvShowItems, this)
        }

        findViewById<RecyclerView>(R.id.detailsRecyclerView).adapter = detailsAdapter

        // A span count of 1 gives a single-column list.
        findViewById<RecyclerView>(R.id.detailsRecyclerView).layoutManager = GridLayoutManager(this, 1)
        // Converts 7 dp to pixels for item spacing; for example, a density of 2.0 gives 14 px.
        val px = Math.round(7 * resources.displayMetrics.density)
        findViewById<RecyclerView>(R.id.detailsRecyclerView).addItemDecoration(
            RecyclerItemDecoration(
                px
            )
        )
    }

    override fun onGenreClick(genre: Genre) {
        val intent = Intent(this@TVShowDetailActivity, TVShowGenreListActivity::class.java)
        // Only the id and name come from the tapped genre; the image field is passed as an empty
        // string.
        val genreWithImage = GenreWithImage(genre.id, genre.name, "")
        intent.putExtra(Constants.EXTRAS.GENRE_WITH_IMAGE, genreWithImage)
        startActivity(intent)
    }

    /**
     * Cast and crew taps both open the person screen through startPersonDetailActivity.
     */
    override fun onCastClick(cast: Cast) = startPersonDetailActivity(cast)

    override fun onCrewClick(crew: Crew) = startPersonDetailActivity(crew)

    override fun onSeasonClick(season: Season) {
        val intent = Intent(this@TVShowDetailActivity, SeasonDetailActivity::class.java)
        // If mItem is null, the activity still starts, but without the season and show extras.
        mItem?.let { tvShow ->
            intent.putExtra(Constants.EXTRAS.DETAIL, season)
            intent.putExtra(Constants.EXTRAS.TV_SHOW, tvShow)
        }
        startActivity(intent)
    }
}
