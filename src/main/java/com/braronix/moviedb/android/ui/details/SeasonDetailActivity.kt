/*
 * Shows the details of one TV season. It sets the title and background image, then fetches the
 * season, its credits and its videos one after another. The results become an ordered list of
 * sections in a single-column RecyclerView. The show comes from the launching intent's TV_SHOW
 * extra; without it, nothing is fetched. Clicks on cast, crew and episodes open further detail
 * screens.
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
import com.braronix.moviedb.android.model.seasonParser.Episode
import com.braronix.moviedb.android.model.seasonParser.SeasonParser
import com.braronix.moviedb.android.model.shared.Cast
import com.braronix.moviedb.android.model.shared.Crew
import com.braronix.moviedb.android.model.shared.TVShow
import com.braronix.moviedb.android.model.tvShowsParser.Season
import com.braronix.moviedb.android.model.videos.VideosParser
import com.braronix.moviedb.android.ui.details.adapters.SeasonDetailItemClickListener
import com.braronix.moviedb.android.ui.details.adapters.SeasonDetailsAdapter
import com.braronix.moviedb.android.utils.getImageUrl
import com.braronix.moviedb.android.utils.loadImage

class SeasonDetailActivity: DetailsActivity<Season, SeasonParser, CreditsParser, VideosParser>(),
        SeasonDetailItemClickListener {

    /**
     * Built once together with seasonItems and reattached to the RecyclerView on every later call
     * to setupRecyclerView.
     */
    private var detailsAdapter: SeasonDetailsAdapter? = null
    private var googlePlayUrl: String? = null
    /**
     * Ordered sections shown by the adapter; once it holds anything, setupRecyclerView stops
     * rebuilding it, so sections are not added twice.
     */
    private val seasonItems: ArrayList<ItemBase<Season>> = arrayListOf()

    override fun setupDetail(item: Season) {
        title = item.name
        val imageView = findViewById<ImageView>(R.id.backgroundImageView)
        val tvShow = (intent.getSerializableExtra(Constants.EXTRAS.TV_SHOW) as? TVShow)
        imageView.loadImage(item.getImageUrl())

        tvShow?.let {
            // The three requests are nested so each starts only after the previous one answers,
            // and the list is built once with all three results.
            Repository.getInstance().getSeason(it.id, item.season_number) { seasonParser ->
                Repository.getInstance().getSeasonCredits(tvShow.id, item.season_number) { creditsParser ->
                    Repository.getInstance().getSeasonVideos(tvShow.id, item.season_number) {
                        setupRecyclerView(item, itemParser = seasonParser, creditsParser = creditsParser, videosParser = it)
                    }
                }
            }
        }
    }

    /**
     * Sections are added in a fixed order (basic info, synopsis, cast, crew, trailers, episodes),
     * and any that are null or empty are left out.
     */
    override fun setupRecyclerView(item: Season, itemParser: SeasonParser?, creditsParser: CreditsParser?, videosParser: VideosParser?) {
        val tvShow = (intent.getSerializableExtra(Constants.EXTRAS.TV_SHOW) as? TVShow)

        tvShow?.let {
            if (seasonItems.isEmpty()) {
                itemParser?.let {
                    // The first video becomes the trailer on the basic section; with no videos it
                    // is null.
                    val trailer = videosParser?.results?.firstOrNull()
                    val basicItem = SeasonBasic(it, item, tvShow, trailer)
                    seasonItems.add(basicItem)
                }

                itemParser?.overview?.let {
                    val synopsis = SeasonSynopsis(it, item)
                    if (synopsis.overview.isNotEmpty()) {
                        seasonItems.add(synopsis)
                    }
                }

                creditsParser?.cast?.let {
                    val castItem = SeasonCast(it, item)
                    if (castItem.cast.isNotEmpty()) {
                        seasonItems.add(castItem)
                    }
                }

                creditsParser?.crew?.let {
                    val crewItem = SeasonCrew(it, item)
                    if (crewItem.crew.isNotEmpty()) {
                        seasonItems.add(crewItem)
                    }
                }

                videosParser?.results?.let {
                    // Drops the video already used as the basic section's trailer, so 3 videos
                    // leave 2 here; a single video is kept, so it shows in both places.
                    val videos = if (it.size > 1) it.drop(1) else it
                    val trailersItem = SeasonTrailers(videos, item)
                    if (trailersItem.trailers.isNotEmpty()) {
                        seasonItems.add(trailersItem)
                    }
                }

                itemParser?.episodes?.let {
                    val episode = SeasonEpisodes(episodes = it, base = item)
                    if (episode.episodes.isNotEmpty()) {
                        seasonItems.add(episode)
                    }
                }


                detailsAdapter = SeasonDetailsAdapter(this, seasonItems, this)
            }

            findViewById<RecyclerView>(R.id.detailsRecyclerView).adapter = detailsAdapter
            findViewById<RecyclerView>(R.id.detailsRecyclerView).layoutManager =
                    GridLayoutManager(this, 1)
            // Converts 7 dp to pixels; at density 2.0 this gives 14 px.
            val padding = Math.round(7 * resources.displayMetrics.density)
            findViewById<RecyclerView>(R.id.detailsRecyclerView).addItemDecoration(
                RecyclerItemDecoration(padding))
        }
    }

    override fun onPlayClick() {

    }

    /**
     * Cast and crew clicks both go to the shared person detail screen.
     */
    override fun onCastClick(cast: Cast) {
        startPersonDetailActivity(cast)
    }

    override fun onCrewClick(crew: Crew) {
        startPersonDetailActivity(crew)
    }

    override fun onEpisodeClick(episode: Episode) {
        // Does nothing unless both the TV show extra and the current season are present; the new
        // screen receives the episode, show and season.
        val intent = Intent(this, EpisodeDetailActivity::class.java)
        (this.intent.getSerializableExtra(Constants.EXTRAS.TV_SHOW) as? TVShow)?.let { tvShow ->
            mItem?.let { season ->
                intent.putExtra(Constants.EXTRAS.DETAIL, episode)
                intent.putExtra(Constants.EXTRAS.TV_SHOW, tvShow)
                intent.putExtra(Constants.EXTRAS.TV_SHOW_SEASON, season)
                startActivity(intent)
            }
        }
    }
}
