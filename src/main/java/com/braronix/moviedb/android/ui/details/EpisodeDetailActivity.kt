/*
 * Shows an episode's detail screen as a one-column list. setupDetail sets the title and background
 * image. When the intent carries the TV show, it then fetches episode details, credits and videos
 * one after another, starting each request in the previous one's callback, and hands all three to
 * setupRecyclerView. That method assembles the item list once, in a fixed order, and attaches the
 * adapter. Cast and crew taps both open the person detail screen.
 */
package com.braronix.moviedb.android.ui.details

import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.datafetch.Constants
import com.braronix.moviedb.android.datafetch.Repository
import com.braronix.moviedb.android.model.credits.CreditsParser
import com.braronix.moviedb.android.model.episodeParser.EpisodeParser
import com.braronix.moviedb.android.model.seasonParser.Episode
import com.braronix.moviedb.android.model.shared.Cast
import com.braronix.moviedb.android.model.shared.Crew
import com.braronix.moviedb.android.model.shared.TVShow
import com.braronix.moviedb.android.model.tvShowsParser.Season
import com.braronix.moviedb.android.model.videos.VideosParser
import com.braronix.moviedb.android.ui.details.adapters.EpisodeDetailItemClickListener
import com.braronix.moviedb.android.utils.getImageUrl
import com.braronix.moviedb.android.utils.loadImage

class EpisodeDetailActivity: DetailsActivity<Episode, EpisodeParser, CreditsParser, VideosParser>(), EpisodeDetailItemClickListener {

    /**
     * Replaced by a new adapter each time setupRecyclerView runs.
     */
    private var detailsAdapter: EpisodeDetailsAdapter? = null
    /**
     * Built on the first setupRecyclerView call and reused on later ones.
     */
    private val episodeItems = ArrayList<ItemBase<Episode>>()

    /**
     * If the TV_SHOW extra is missing or not a TVShow, no fetches start and this method never
     * reaches setupRecyclerView, so the list stays unset.
     */
    override fun setupDetail(item: Episode) {
        title = String.format(getString(R.string.season_detail_episode_number), item.episode_number)

        findViewById<ImageView>(R.id.backgroundImageView).loadImage(item.getImageUrl())

        (intent.getSerializableExtra(Constants.EXTRAS.TV_SHOW) as? TVShow)?.let { show ->
            Repository.getInstance().getEpisode(show.id, item.season_number, item.episode_number) { episodeParser ->
                Repository.getInstance().getEpisodeCredits(show.id, item.season_number, item.episode_number) { creditsParser ->
                    Repository.getInstance().getEpisodeVideos(show.id, item.season_number, item.episode_number) { videosParser ->
                        setupRecyclerView(item, episodeParser, creditsParser, videosParser)
                    }
                }
            }
        }
    }

    override fun setupRecyclerView(item: Episode, itemParser: EpisodeParser?, creditsParser: CreditsParser?, videosParser: VideosParser?) {
        // The synopsis is always added, so after the first call the list is non-empty, and later
        // calls reuse the same items instead of appending duplicates.
        if (episodeItems.isEmpty()) {
            val show = intent.getSerializableExtra(Constants.EXTRAS.TV_SHOW) as? TVShow
            val season = intent.getSerializableExtra(Constants.EXTRAS.TV_SHOW_SEASON) as? Season
            // The basic card needs the show, the season and the episode details. If any of them is
            // null, the list begins with the synopsis.
            if (show != null && season != null && itemParser != null) {
                val episodeBasic = EpisodeBasic(itemParser, item, season, show, videosParser?.results?.firstOrNull())
                episodeItems.add(episodeBasic)
            }

            val synopsis = EpisodeSynopsis(item.overview, item)
            episodeItems.add(synopsis)

            // Cast and crew rows are added only for non-empty lists.
            creditsParser?.cast?.let { if (it.isNotEmpty()) episodeItems.add(EpisodeCast(it, item)) }

            creditsParser?.crew?.let { if (it.isNotEmpty()) episodeItems.add(EpisodeCrew(it, item)) }

            // The first video is shown in the basic item, the rest as trailers
            val trailers = videosParser?.results?.let { if (it.size > 1) it.drop(1) else it }
            // For example, 3 videos give 2 trailers. A single video is kept as the only trailer,
            // so it also remains the video given to the basic card. Null or empty results add no
            // trailer row.
            if (!trailers.isNullOrEmpty()) {
                episodeItems.add(EpisodeTrailers(trailers, item))
            }
        }

        // A new adapter over the same shared list is created on every call.
        detailsAdapter = EpisodeDetailsAdapter(this, episodeItems, this)
        findViewById<RecyclerView>(R.id.detailsRecyclerView).adapter = detailsAdapter
        // A span count of 1 makes the grid a single column.
        findViewById<RecyclerView>(R.id.detailsRecyclerView).layoutManager = GridLayoutManager(this, 1)

        // Converts 7dp to pixels and rounds the result. At density 2.625 this is 18.375, which
        // becomes 18 px.
        val spaceDecoration = Math.round(7 * resources.displayMetrics.density)
        val recyclerItemDecoration = RecyclerItemDecoration(spaceDecoration)
        findViewById<RecyclerView>(R.id.detailsRecyclerView).addItemDecoration(recyclerItemDecoration)
    }

    /**
     * Cast and crew taps both go through the same inherited startPersonDetailActivity.
     */
    override fun onCastClick(cast: Cast) {
        startPersonDetailActivity(cast)
    }

    override fun onCrewClick(crew: Crew) {
        startPersonDetailActivity(crew)
    }
}
