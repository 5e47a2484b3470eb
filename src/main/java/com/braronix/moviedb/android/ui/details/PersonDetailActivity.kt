/*
 * Shows a celebrity's detail screen: it sets the title and background image, then fetches the
 * person, portraits and credits one after another before building the list. setupRecyclerView
 * turns each parsed result that is present and non-empty into an ItemBase section, in a fixed
 * order: basic, biography, portraits, filmography, other productions. The sections are kept in
 * personItems and only built while that list is still empty. The adapter reports clicks back here,
 * which open either the gallery or a movie detail screen.
 */
package com.braronix.moviedb.android.ui.details

import android.content.Intent
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.braronix.moviedb.android.R
import com.braronix.moviedb.android.datafetch.Constants
import com.braronix.moviedb.android.datafetch.Repository
import com.braronix.moviedb.android.model.credits.CastX
import com.braronix.moviedb.android.model.credits.CrewX
import com.braronix.moviedb.android.model.credits.PersonCreditsParser
import com.braronix.moviedb.android.model.personParser.PersonParser
import com.braronix.moviedb.android.model.portraitsParser.PortraitsParser
import com.braronix.moviedb.android.model.portraitsParser.Profile
import com.braronix.moviedb.android.model.shared.Celebrity
import com.braronix.moviedb.android.model.shared.Movie
import com.braronix.moviedb.android.ui.details.adapters.PersonDetailAdapter
import com.braronix.moviedb.android.ui.details.adapters.PersonDetailItemClickListener
import com.braronix.moviedb.android.utils.getImageUrl
import com.braronix.moviedb.android.utils.loadImage

import kotlin.math.roundToInt

class PersonDetailActivity : DetailsActivity<Celebrity, PersonParser, PortraitsParser, PersonCreditsParser>(),
    PersonDetailItemClickListener {

    /**
     * Stays null until the first successful build of the sections.
     */
    private var detailsAdapter: PersonDetailAdapter? = null
    /**
     * Sections in display order; the adapter is given this same list.
     */
    private val personItems = ArrayList<ItemBase<Celebrity>>()

    override fun setupDetail(item: Celebrity) {
        title = item.name
        //Set up the background image.
        findViewById<ImageView>(R.id.backgroundImageView).loadImage(item.getImageUrl())

        // With a null id nothing is fetched, so the list is never set up.
        item.id?.let {
            // Each request starts inside the previous callback, so setupRecyclerView runs once,
            // after all three results have arrived.
            Repository.getInstance().getPerson(it) { personParser ->
                Repository.getInstance().getPersonPortraits(it) { portraitsParser ->
                    Repository.getInstance().getPersonCredits(it) { personCreditsParser ->
                        setupRecyclerView(item, personParser, portraitsParser, personCreditsParser)
                    }
                }
            }
        }
    }

    /**
     * By their types, creditsParser carries the portraits and videosParser carries the person
     * credits.
     */
    override fun setupRecyclerView(item: Celebrity, itemParser: PersonParser?, creditsParser: PortraitsParser?, videosParser: PersonCreditsParser?) {
        // Keeps repeated calls from appending duplicate sections; if nothing was added, the next
        // call tries again.
        if(personItems.isEmpty()) {
            itemParser?.let {
                val personBasic = PersonBasic(it, item)
                personItems.add(personBasic)
            }

            itemParser?.biography?.let {
                val biography = PersonBiography(it, item)
                // An empty biography string produces no section.
                if(biography.biography.isNotEmpty()) personItems.add(biography)
            }

            creditsParser?.profiles?.let {
                val portraits = PersonPortraits(it, item)
                // The `== true` check treats null and empty portrait lists alike, and skips both.
                if(portraits.portraits?.isNotEmpty() == true) personItems.add(portraits)
            }

            videosParser?.cast?.let {
                val filmography = PersonFilmography(it, item)
                if(filmography.filmography?.isNotEmpty() == true) personItems.add(filmography)
            }

            videosParser?.crew?.let {
                val otherProductions = PersonOtherProductions(it, item)
                if(otherProductions.otherProductions?.isNotEmpty() == true) personItems.add(otherProductions)
            }

            // This activity acts as both the context and the click listener.
            detailsAdapter = PersonDetailAdapter(this, personItems, this)
        }
        findViewById<RecyclerView>(R.id.detailsRecyclerView).adapter = detailsAdapter
        // A span count of 1 makes the grid a single column.
        findViewById<RecyclerView>(R.id.detailsRecyclerView).layoutManager = GridLayoutManager(this, 1)
        // Converts 7 dp to pixels; for example, a density of 2.0 gives 14 px and 2.625 gives
        // 18.375, rounded to 18.
        val margin = (7 * resources.displayMetrics.density).roundToInt()
        findViewById<RecyclerView>(R.id.detailsRecyclerView).addItemDecoration(RecyclerItemDecoration(margin))
    }

    /**
     * The list is copied into an ArrayList so that it can go into the intent, together with the
     * tapped portrait and mItem.
     */
    override fun onPortraitClicked(portrait: Profile, portraits: List<Profile>) {
        val galleryIntent = Intent(this, GalleryActivity::class.java)
        galleryIntent.putExtra(Constants.EXTRAS.CELEBRITY, mItem)
        galleryIntent.putExtra(Constants.EXTRAS.DETAIL, ArrayList(portraits))
        galleryIntent.putExtra(Constants.EXTRAS.PROFILE, portrait)
        startActivity(galleryIntent)
    }

    /**
     * Copies the cast credit's fields into a Movie in positional constructor order, then opens the
     * movie detail screen with it.
     */
    override fun onFilmographyClicked(cast: CastX) {
        val movie = Movie(cast.adult, cast.backdrop_path, cast.genre_ids, cast.id, cast.original_language, cast.original_title, cast.overview,
            cast.popularity, cast.poster_path, cast.release_date, cast.title, cast.video, cast.vote_average, cast.vote_count)

        val detailIntent = Intent(this, MovieDetailActivity::class.java)
        detailIntent.putExtra(Constants.EXTRAS.DETAIL, movie)
        startActivity(detailIntent)
    }

    /**
     * Does the same as the filmography handler, but builds the Movie from a crew credit.
     */
    override fun onOtherProductionsClicked(crew: CrewX) {
        val movie = Movie(crew.adult, crew.backdrop_path, crew.genre_ids, crew.id, crew.original_language, crew.original_title, crew.overview,
            crew.popularity, crew.poster_path, crew.release_date, crew.title, crew.video, crew.vote_average, crew.vote_count)

        val detailIntent = Intent(this, MovieDetailActivity::class.java)
        detailIntent.putExtra(Constants.EXTRAS.DETAIL, movie)
        startActivity(detailIntent)
    }
}
