/*
 * Routes every remote fetch in this code through one shared object. Each method builds a Retrofit
 * Call from Api.Factory.api, logs the request and enqueues it through the enqueue extension at the
 * bottom, which turns a block that sets onResponse and onFailure into a CallBack. Results come
 * back only through the caller's callback, never as a return value. A callback receives the parsed
 * body, or null when the request fails or a response arrives without a body. The only shared state
 * is the singleton instance held in the companion object.
 */
package com.braronix.moviedb.android.datafetch

import android.util.Log
import com.braronix.moviedb.android.model.credits.CreditsParser
import com.braronix.moviedb.android.model.credits.PersonCreditsParser
import com.braronix.moviedb.android.model.discoverMoviesParser.DiscoverMovieParser
import com.braronix.moviedb.android.model.discoverTVParser.DiscoverTVParser
import com.braronix.moviedb.android.model.episodeParser.EpisodeParser
import com.braronix.moviedb.android.model.moviesParser.MovieParser
import com.braronix.moviedb.android.model.moviesParser.MoviesParser
import com.braronix.moviedb.android.model.multiSearchParser.MultiSearchParser
import com.braronix.moviedb.android.model.personParser.PersonParser
import com.braronix.moviedb.android.model.popularPeopleParser.MostPopularPeopleParser
import com.braronix.moviedb.android.model.portraitsParser.PortraitsParser
import com.braronix.moviedb.android.model.seasonParser.SeasonParser
import com.braronix.moviedb.android.model.shared.GenreListParser
import com.braronix.moviedb.android.model.tvShowsParser.TVShowParser
import com.braronix.moviedb.android.model.tvShowsParser.TVShowsParser
import com.braronix.moviedb.android.model.videos.VideosParser
import retrofit2.Call

/**
 * Holds no per-request state, so one instance serves every caller. Each method returns as soon as
 * its request is enqueued, and the callback runs later, after the calling method has moved on.
 */
class Repository {

    companion object {

        /**
         * Marked volatile so a write made inside the synchronized block is seen by threads that
         * read it on the fast path outside the lock.
         */
        @Volatile private var INSTANCE: Repository? = null
        /**
         * Tag for every line written by dlog and elog, so all repository traffic can be filtered
         * together in logcat.
         */
        val DEBUG_TAG: String = "Repository"

        /**
         * Double-checked locking: the first read skips the lock once an instance exists, and the
         * second read inside synchronized stops two threads that both saw null from each creating
         * a Repository. Example: threads A and B both see null; A takes the lock, creates and
         * stores the instance; B then takes the lock, finds it non-null and returns the same
         * object.
         */
        fun getInstance(): Repository {
            return INSTANCE
                ?: synchronized(this) {
                    INSTANCE
                        ?: Repository()
                            .also { INSTANCE = it }
                }
        }
    }

    /**
     * Fetches one page of the movie list chosen by movieFilter and hands the parsed page, or null,
     * to callback. page defaults to 1 and goes to the API unchanged, with no range check here.
     */
    fun getMovies(movieFilter: MovieFilter, callback: (MoviesParser?) -> Unit,
                  page: Int = 1) {
        // This is the default Call if movieFilter matches none of the branches below. Building a
        // Retrofit Call sends nothing until it is enqueued, so a replaced Call is simply dropped.
        var call = Api.Factory.api.getMoviesNowPlaying(page)
        // Each branch swaps in the endpoint for its filter; for example, POPULAR with page 3
        // becomes getMoviesMostPopular(3).
        when (movieFilter) {
            MovieFilter.NOW_PLAYING -> call = Api.Factory.api.getMoviesNowPlaying(page)
            MovieFilter.POPULAR -> call = Api.Factory.api.getMoviesMostPopular(page)
            MovieFilter.TOP_RATED -> call = Api.Factory.api.getMoviesTopRated(page)
            MovieFilter.UPCOMING -> call = Api.Factory.api.getMoviesUpcoming(page)
        }

        dlog("Fetching movies with ${movieFilter.name} at page $page")
        // Goes through the DSL extension defined at the end of this file, not Retrofit's
        // enqueue(Callback) directly.
        call.enqueue {
            // Response.body() is null when the server answers with an error status, so callback
            // can get null here as well as from onFailure.
            onResponse = {
                val parser: MoviesParser? = it.body()
                callback(parser)
                dlog("Fetched movies with ${movieFilter.name} at page $page")
            }
            // Network and conversion failures end here. The caller gets null and an error log
            // entry, and no exception is passed on.
            onFailure = {
                callback(null)
                elog("Failed fetched movies with ${movieFilter.name} at page $page")
            }
        }
    }

    /**
     * Loads a single movie by id. Unlike getMovies, this endpoint takes the API key as an explicit
     * argument from Constants.
     */
    fun getMovie(id: Int, callback: (MovieParser?) -> Unit) {
        dlog("Fetching movie with id $id")
        Api.Factory.api.getMovie(id, Constants.MOVIE_DB_API_KEY).enqueue {
            onResponse = {
                val parser: MovieParser? = it.body()
                callback(parser)
                dlog("Fetched movie with id $id")
            }
            onFailure = {
                callback(null)
                elog("Failed fetched movie with id $id")
            }
        }
    }

    /**
     * Fetches the cast and crew of a movie. The same CreditsParser type is reused for TV shows,
     * seasons and episodes, so one consumer can handle all four.
     */
    fun getMovieCredits(id: Int, callback: (CreditsParser?) -> Unit) {
        dlog("Fetching credits from id $id")
        Api.Factory.api.getMovieCredits(id, Constants.MOVIE_DB_API_KEY).enqueue {
            onResponse = {
                val parser: CreditsParser? = it.body()
                callback(parser)
                dlog("Fetched credits from id $id")
            }
            onFailure = {
                callback(null)
                elog("Failed fetched credits from id $id")
            }
        }
    }

    /**
     * Fetches the video list of a movie, delivered as a VideosParser or null.
     */
    fun getMovieVideos(id: Int, callback: (VideosParser?) -> Unit) {
        dlog("Fetching videos from id $id")
        Api.Factory.api.getMovieVideos(id, Constants.MOVIE_DB_API_KEY).enqueue {
            onResponse = {
                val parser: VideosParser? = it.body()
                callback(parser)
                dlog("Fetched videos from id $id")
            }
            onFailure = {
                callback(null)
                elog("Failed fetched videos from id $id")
            }
        }
    }

    /**
     * TV counterpart of getMovies: it picks the endpoint from tvShowFilter and passes page by
     * name, defaulting to 1.
     */
    fun getTVShows(tvShowFilter: TVShowFilter, callback: (TVShowsParser?) -> Unit,
                   page: Int = 1) {
        // Starts as the airing-today call so that call always holds a value. The when below
        // overwrites it for each listed filter, and an overwritten Call is never executed.
        var call = Api.Factory.api.getTVShowsAiringToday(page = page)
        when (tvShowFilter) {
            TVShowFilter.ON_THE_AIR -> call = Api.Factory.api.getTVShowsOnTheAir(page = page)
            TVShowFilter.AIRING_TODAY -> call = Api.Factory.api.getTVShowsAiringToday(page = page)
            TVShowFilter.TOP_RATED -> call = Api.Factory.api.getTVShowsTopRated(page = page)
            TVShowFilter.POPULAR -> call = Api.Factory.api.getTVShowsPopular(page = page)
        }

        dlog("Fetching tv-shows with ${tvShowFilter.name} at page $page")
        call.enqueue {
            onResponse = {
                val parser: TVShowsParser? = it.body()
                callback(parser)
                dlog("Fetched tv-shows with ${tvShowFilter.name} at page $page")
            }
            onFailure = {
                callback(null)
                elog("Failed fetched tv-shows with ${tvShowFilter.name} at page $page")
            }
        }
    }

    /**
     * Fetches one TV show by id; no API key is passed at this call site.
     */
    fun getTVShow(id: Int, callback: (TVShowParser?) -> Unit) {
        dlog("Fetching tvShow with id $id")
        Api.Factory.api.getTVShow(id).enqueue {
            onResponse = {
                val parser: TVShowParser? = it.body()
                callback(parser)
                dlog("Fetched tvShow with id $id")
            }
            onFailure = {
                callback(null)
                elog("Failed fetched tvShow with id $id")
            }
        }
    }

    /**
     * Fetches the credits of a TV show, passing the key from Constants explicitly like
     * getMovieCredits.
     */
    fun getTVShowCredits(id: Int, callback: (CreditsParser?) -> Unit) {
        dlog("Fetching credits from id $id")
        Api.Factory.api.getTVShowCredits(id, Constants.MOVIE_DB_API_KEY)
            .enqueue {
                onResponse = {
                    val parser: CreditsParser? = it.body()
                    callback(parser)
                    dlog("Fetched credits from id $id")
                }
                onFailure = {
                    callback(null)
                    elog("Failed fetched credits from id $id")
                }
            }
    }

    fun getTVShowVideos(id: Int, callback: (VideosParser?) -> Unit) {
        dlog("Fetching videoes from id $id")
        Api.Factory.api.getTVShowVideos(id, Constants.MOVIE_DB_API_KEY)
            .enqueue {
                onResponse = {
                    val parser: VideosParser? = it.body()
                    callback(parser)
                    dlog("Fetched videos from id $id")
                }
                onFailure = {
                    callback(null)
                    elog("Failed fetched videos from id $id")
                }
            }
    }

    /**
     * Loads one season of a show. It needs both tvId and seasonNumber because a season is
     * addressed within its show.
     */
    fun getSeason(tvId: Int, seasonNumber: Int, callback: (SeasonParser?) -> Unit) {
        dlog("Fetching season from tv id $tvId and number $seasonNumber")
        Api.Factory.api.getSeason(tvId = tvId, seasonNumber = seasonNumber)
            .enqueue {
                onResponse = {
                    val parser: SeasonParser? = it.body()
                    callback(parser)
                    dlog("Fetched season from tv id $tvId and number $seasonNumber")
                }
                onFailure = {
                    callback(null)
                    elog("Failed fetched season from tv id $tvId and number $seasonNumber")
                }
            }
    }

    /**
     * Fetches credits scoped to a single season, using the same CreditsParser as movie and show
     * credits.
     */
    fun getSeasonCredits(tvId: Int, seasonNumber: Int, callback: (CreditsParser?) -> Unit) {
        dlog("Fetching season credits from tv id $tvId and number $seasonNumber")
        Api.Factory.api.getSeasonCredits(tvId, seasonNumber)
            .enqueue {
                onResponse = {
                    val parser: CreditsParser? = it.body()
                    callback(parser)
                    dlog("Fetched season credits from tv id $tvId and number $seasonNumber")
                }
                onFailure = {
                    callback(null)
                    elog("Failed fetched season credits from tv id $tvId and number $seasonNumber")
                }
            }
    }

    /**
     * Fetches videos scoped to a single season, returned as a VideosParser like the movie and show
     * variants.
     */
    fun getSeasonVideos(tvId: Int, seasonNumber: Int, callback: (VideosParser?) -> Unit) {
        dlog("Fetching season credits from tv id $tvId and number $seasonNumber")
        Api.Factory.api.getSeasonVideos(tvId, seasonNumber)
            .enqueue {
                onResponse = {
                    val parser: VideosParser? = it.body()
                    callback(parser)
                    dlog("Fetched season videos from tv id $tvId and number $seasonNumber")
                }
                onFailure = {
                    callback(null)
                    elog("Failed fetched season videos from tv id $tvId and number $seasonNumber")
                }
            }
    }

    /**
     * An episode lookup needs the show id, season number and episode number together. This method
     * and the two after it write no log entries and pass it.body() straight to callback.
     */
    fun getEpisode(tvId: Int, seasonNumber: Int, episodeNumber: Int, callback: (EpisodeParser?) -> Unit) {
        Api.Factory.api.getEpisode(tvId, seasonNumber, episodeNumber)
            .enqueue {
                onResponse = {
                    callback(it.body())
                }
                onFailure = {
                    callback(null)
                }
            }
    }

    /**
     * Fetches the credits of one episode. The callback gets null on failure or when no body is
     * returned.
     */
    fun getEpisodeCredits(tvId: Int, seasonNumber: Int, episodeNumber: Int, callback: (CreditsParser?) -> Unit) {
        Api.Factory.api.getEpisodeCredits(tvId, seasonNumber, episodeNumber)
            .enqueue {
                onResponse = {
                    callback(it.body())
                }
                onFailure = {
                    callback(null)
                }
            }
    }

    /**
     * Fetches the videos of one episode, with the same null rules as the other episode fetches.
     */
    fun getEpisodeVideos(tvId: Int, seasonNumber: Int, episodeNumber: Int, callback: (VideosParser?) -> Unit) {
        Api.Factory.api.getEpisodeVideos(tvId, seasonNumber, episodeNumber)
            .enqueue {
                onResponse = {
                    callback(it.body())
                }
                onFailure = {
                    callback(null)
                }
            }
    }

    /**
     * Yields a GenreListParser on the movie side; getTVList returns the same type, so both can
     * share parsing and display code.
     */
    fun getMovieList(callback: (GenreListParser?) -> Unit) {
        dlog("Fetching movie list")
        Api.Factory.api.getMovieList().enqueue {
            onResponse = {
                val parser: GenreListParser? = it.body()
                callback(parser)
                dlog("Fetched movie list")
            }
            onFailure = {
                callback(null)
                elog("Failed fetched movie list")
            }
        }
    }

    /**
     * Fetches one page of discovered movies for genre id. page defaults to 1 and is passed
     * positionally after id.
     */
    fun getDiscoverMovieWithGenreId(id: Int, callback: (DiscoverMovieParser?) -> Unit, page: Int = 1) {

        dlog("Fetching discover movie with genre id $id")
        Api.Factory.api.getDiscoverMovieWithGenre(id, page).enqueue {
            onResponse = {
                val parser: DiscoverMovieParser? = it.body()
                callback(parser)
                dlog("Fetched discover movie with genre $id")
            }
            onFailure = {
                callback(null)
                elog("Failed fetched discover movie with genre $id")
            }
        }

    }

    /**
     * TV counterpart of getMovieList, yielding a GenreListParser or null.
     */
    fun getTVList(callback: (GenreListParser?) -> Unit) {
        dlog("Fetching tv list")
        Api.Factory.api.getTVList().enqueue {
            onResponse = {
                val parser: GenreListParser? = it.body()
                callback(parser)
                dlog("Fetched tv list")
            }
            onFailure = {
                callback(null)
                elog("Failed fetched tv list")
            }
        }
    }

    /**
     * TV counterpart of getDiscoverMovieWithGenreId, with the same page default of 1.
     */
    fun getDiscoverTVWithGenreId(id: Int, callback: (DiscoverTVParser?) -> Unit, page: Int = 1) {
        dlog("Fetching discover tv with genre id $id")
        Api.Factory.api.getDiscoverTVWithGenre(id, page).enqueue {
            onResponse = {
                val parser: DiscoverTVParser? = it.body()
                callback(parser)
                dlog("Fetched discover tv with genre $id")
            }
            onFailure = {
                callback(null)
                elog("Failed fetched discover tv with genre $id")
            }
        }
    }

    /**
     * Unlike the other paged methods, page comes first and has no default, so callers must always
     * supply it.
     */
    fun getMostPopularPeople(page: Int, callback: (MostPopularPeopleParser?) -> Unit) {
        dlog("Fetching most popular people at page $page")
        Api.Factory.api.getMostPopularPeople(page).enqueue {
            onResponse = {
                val parser: MostPopularPeopleParser? = it.body()
                callback(parser)
                dlog("Fetched most popular people at page $page")
            }
            onFailure = {
                callback(null)
                elog("Failed fetched most popular people at page $page")
            }
        }
    }

    /**
     * Loads one person's details by id, delivered as a PersonParser or null.
     */
    fun getPerson(id: Int, callback: (PersonParser?) -> Unit) {
        dlog("Fetcing person with id $id")
        Api.Factory.api.getPerson(id).enqueue {
            onResponse = {
                val parser: PersonParser? = it.body()
                callback(parser)
                dlog("Fetched person with id $id")
            }
            onFailure = {
                callback(null)
                elog("Failed fetched person with id $id")
            }
        }
    }

    /**
     * Fetches the portrait images of a person as a PortraitsParser.
     */
    fun getPersonPortraits(id: Int, callback: (PortraitsParser?) -> Unit) {
        dlog("Fetching portraits with person id $id")
        Api.Factory.api.getPersonPortraits(id).enqueue {
            onResponse = {
                val parser: PortraitsParser? = it.body()
                callback(parser)
                dlog("Fetched portraits with person id $id")
            }
            onFailure = {
                callback(null)
                elog("Failed fetched portraits with person id $id")
            }
        }
    }

    /**
     * Person credits use their own type, PersonCreditsParser, not the CreditsParser used for
     * titles.
     */
    fun getPersonCredits(id: Int, callback: (PersonCreditsParser?) -> Unit) {
        dlog("Fetching person credits with it $id")
        Api.Factory.api.getPersonCredits(id).enqueue {
            onResponse = {
                val parser: PersonCreditsParser? = it.body()
                callback(parser)
                dlog("Fetched person credits with id $id")
            }
            onFailure = {
                callback(null)
                elog("Failed fetched person credits with id $id")
            }
        }
    }

    /**
     * Runs a search for text and returns one page of MultiSearchParser results. text is passed as
     * given and is also written into the debug log as it is.
     */
    fun getMultiSearch(text: String, callback: (MultiSearchParser?) -> Unit, page: Int = 1) {
        dlog("Fetching search query $text at page $page")
        Api.Factory.api.getMultiSearch(text = text, page = page).enqueue {
            onResponse = {
                val parser: MultiSearchParser? = it.body()
                callback(parser)
                dlog("Fetched search query $text at page $page")
            }
            onFailure = {
                callback(null)
                elog("Failed fetched search query $text at page $page")
            }
        }
    }

    /**
     * Writes a debug-level entry under DEBUG_TAG; used for request-start and success messages.
     */
    fun dlog(message: String) {
        Log.d(DEBUG_TAG, message)
    }

    /**
     * Writes an error-level entry under DEBUG_TAG; called only from onFailure blocks.
     */
    fun elog(message: String) {
        Log.e(DEBUG_TAG, message)
    }

}

/**
 * Lets callers write call.enqueue { onResponse = ...; onFailure = ... }. A fresh CallBack is
 * created, the block runs on it to set its handlers, and the configured object goes to Retrofit's
 * own enqueue, which starts the request asynchronously. Kotlin prefers the member
 * enqueue(Callback) over this extension, so the inner call does not recurse. A Retrofit Call can
 * be enqueued only once, so each use needs a new Call.
 */
fun <T> Call<T>.enqueue(callback: CallBack<T>.() -> Unit) {
    CallBack<T>().apply(callback).also {
        enqueue(it)
    }
}
