/*
 * Declares the Retrofit endpoints of the movie database: paged movie, show and people lists;
 * details, credits and videos of one movie, show, season or episode; genre lists; discover by
 * genre; and multi search. Each method only builds a Call, and nothing is sent until the caller
 * executes or enqueues it, for instance with a CallBack. Braced path segments take the Path
 * arguments, and queries are appended in parameter order. The relative path is then resolved
 * against the base address of the lazily built instance.
 */
package com.braronix.moviedb.android.datafetch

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
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The movie database API. Every call takes the key last, defaulting to MOVIE_DB_API_KEY, so a
 * request carries it whether or not the caller passes it.
 */
interface Api {

    /**
     * The four movie lists share one shape: page goes out as the page query, and Gson fills only
     * the results list that MoviesParser declares.
     */
    @GET("movie/now_playing")
    fun getMoviesNowPlaying(@Query("page") page: Int, @Query("api_key") apiKey: String = Constants.MOVIE_DB_API_KEY): Call<MoviesParser>

    @GET("movie/popular")
    fun getMoviesMostPopular(@Query("page") page: Int, @Query("api_key") apiKey: String = Constants.MOVIE_DB_API_KEY): Call<MoviesParser>

    @GET("movie/top_rated")
    fun getMoviesTopRated(@Query("page") page: Int, @Query("api_key") apiKey: String = Constants.MOVIE_DB_API_KEY): Call<MoviesParser>

    @GET("movie/upcoming")
    fun getMoviesUpcoming(@Query("page") page: Int, @Query("api_key") apiKey: String = Constants.MOVIE_DB_API_KEY): Call<MoviesParser>

    /**
     * The id fills the path, so id 550 requests movie/550; the details are read into MovieParser.
     */
    @GET("movie/{id}")
    fun getMovie(@Path("id") id: Int, @Query("api_key") apiKey: String = Constants.MOVIE_DB_API_KEY): Call<MovieParser>

    /**
     * Cast and crew of one movie, in the CreditsParser shared with the show, season and episode
     * credit calls.
     */
    @GET("movie/{id}/credits")
    fun getMovieCredits(@Path("id") id: Int, @Query("api_key") apiKey: String = Constants.MOVIE_DB_API_KEY): Call<CreditsParser>

    /**
     * Videos of one movie, read into the same VideosParser as the show, season and episode video
     * calls.
     */
    @GET("movie/{id}/videos")
    fun getMovieVideos(@Path("id") id: Int, @Query("api_key") apiKey: String = Constants.MOVIE_DB_API_KEY): Call<VideosParser>

    /**
     * The four show lists mirror the movie lists: page goes to the query, and results become
     * TVShow items.
     */
    @GET("tv/on_the_air")
    fun getTVShowsOnTheAir(@Query("page") page: Int, @Query("api_key") apiKey: String = Constants.MOVIE_DB_API_KEY): Call<TVShowsParser>

    @GET("tv/airing_today")
    fun getTVShowsAiringToday(@Query("page") page: Int, @Query("api_key") apiKey: String = Constants.MOVIE_DB_API_KEY): Call<TVShowsParser>

    @GET("tv/top_rated")
    fun getTVShowsTopRated(@Query("page") page: Int, @Query("api_key") apiKey: String = Constants.MOVIE_DB_API_KEY): Call<TVShowsParser>

    @GET("tv/popular")
    fun getTVShowsPopular(@Query("page") page: Int, @Query("api_key") apiKey: String = Constants.MOVIE_DB_API_KEY): Call<TVShowsParser>

    /**
     * The details of one show, whose seasons list carries the season_number values that the season
     * paths below take.
     */
    @GET("tv/{id}")
    fun getTVShow(@Path("id") id: Int, @Query("api_key") apiKey: String = Constants.MOVIE_DB_API_KEY): Call<TVShowParser>

    @GET("tv/{id}/credits")
    fun getTVShowCredits(@Path("id") id: Int, @Query("api_key") apiKey: String = Constants.MOVIE_DB_API_KEY): Call<CreditsParser>

    @GET("tv/{id}/videos")
    fun getTVShowVideos(@Path("id") id: Int, @Query("api_key") apiKey: String = Constants.MOVIE_DB_API_KEY): Call<VideosParser>

    /**
     * Both path parts are filled, so tvId 1399 and seasonNumber 1 request tv/1399/season/1; the
     * body gives the episodes and the overview.
     */
    @GET("tv/{tvId}/season/{seasonNumber}")
    fun getSeason(@Path("tvId") tvId: Int, @Path("seasonNumber") seasonNumber: Int,
                  @Query("api_key") apiKey: String = Constants.MOVIE_DB_API_KEY): Call<SeasonParser>

    /**
     * Credits of one season, addressed by show id and season number.
     */
    @GET("tv/{tvId}/season/{seasonNumber}/credits")
    fun getSeasonCredits(@Path("tvId") tvId: Int, @Path("seasonNumber") seasonNumber: Int,
                         @Query("api_key") apiKey: String = Constants.MOVIE_DB_API_KEY): Call<CreditsParser>

    @GET("tv/{tvId}/season/{seasonNumber}/videos")
    fun getSeasonVideos(@Path("tvId") tvId: Int, @Path("seasonNumber") seasonNumber: Int,
                        @Query("api_key") apiKey: String = Constants.MOVIE_DB_API_KEY): Call<VideosParser>

    /**
     * Three path parts select one episode; EpisodeParser keeps only its vote average and count.
     */
    @GET("tv/{tvId}/season/{seasonNumber}/episode/{episodeNumber}")
    fun getEpisode(@Path("tvId") tvId: Int, @Path("seasonNumber") seasonNumber: Int, @Path("episodeNumber") episodeNumber: Int,
                   @Query("api_key") apiKey: String = Constants.MOVIE_DB_API_KEY): Call<EpisodeParser>

    @GET("tv/{tvId}/season/{seasonNumber}/episode/{episodeNumber}/credits")
    fun getEpisodeCredits(@Path("tvId") tvId: Int, @Path("seasonNumber") seasonNumber: Int, @Path("episodeNumber") episodeNumber: Int,
                          @Query("api_key") apiKey: String = Constants.MOVIE_DB_API_KEY): Call<CreditsParser>

    @GET("tv/{tvId}/season/{seasonNumber}/episode/{episodeNumber}/videos")
    fun getEpisodeVideos(@Path("tvId") tvId: Int, @Path("seasonNumber") seasonNumber: Int, @Path("episodeNumber") episodeNumber: Int,
                         @Query("api_key") apiKey: String = Constants.MOVIE_DB_API_KEY): Call<VideosParser>

    /**
     * Only the key is sent; each returned genre id is the kind of value getDiscoverMovieWithGenre
     * sends as with_genres.
     */
    @GET("genre/movie/list")
    fun getMovieList(@Query("api_key") apiKey: String = Constants.MOVIE_DB_API_KEY): Call<GenreListParser>

    /**
     * Genres for shows, read into the same GenreListParser as the movie genres.
     */
    @GET("genre/tv/list")
    fun getTVList(@Query("api_key") apiKey: String = Constants.MOVIE_DB_API_KEY): Call<GenreListParser>

    /**
     * genreId goes out as with_genres, so genreId 28 and page 2 add with_genres=28&page=2 before
     * the key.
     */
    @GET("discover/movie")
    fun getDiscoverMovieWithGenre(@Query("with_genres") genreId: Int, @Query("page") page: Int,
                                  @Query("api_key") apiKey: String = Constants.MOVIE_DB_API_KEY): Call<DiscoverMovieParser>

    /**
     * Discover for shows, taking the same query parameters as the movie version.
     */
    @GET("discover/tv")
    fun getDiscoverTVWithGenre(@Query("with_genres") genreId: Int, @Query("page") page: Int,
                               @Query("api_key") apiKey: String = Constants.MOVIE_DB_API_KEY): Call<DiscoverTVParser>

    /**
     * Pages of popular people, each read into a Celebrity.
     */
    @GET("person/popular")
    fun getMostPopularPeople(@Query("page") page: Int, @Query("api_key") apiKey: String = Constants.MOVIE_DB_API_KEY): Call<MostPopularPeopleParser>

    /**
     * Biography, birthday, deathday and place of birth of one person.
     */
    @GET("person/{id}")
    fun getPerson(@Path("id") id: Int, @Query("api_key") apiKey: String = Constants.MOVIE_DB_API_KEY): Call<PersonParser>

    /**
     * The person's profile images, whose file_path values getImageUrl turns into full image
     * addresses.
     */
    @GET("person/{id}/images")
    fun getPersonPortraits(@Path("id") id: Int, @Query("api_key") apiKey: String = Constants.MOVIE_DB_API_KEY): Call<PortraitsParser>

    /**
     * The person's movie credits, split into cast and crew lists.
     */
    @GET("person/{id}/movie_credits")
    fun getPersonCredits(@Path("id") id: Int, @Query("api_key") apiKey: String = Constants.MOVIE_DB_API_KEY): Call<PersonCreditsParser>

    /**
     * text is sent as the query value, which Retrofit URL-encodes; the results mix movies, shows
     * and people.
     */
    @GET("search/multi")
    fun getMultiSearch(@Query("query") text: String, @Query("page") page: Int,
                       @Query("api_key") apiKey: String = Constants.MOVIE_DB_API_KEY): Call<MultiSearchParser>

    /**
     * Holds the one shared Api instance, reached as Api.api.
     */
    companion object Factory {
        /**
         * Built once, on first use, against the API base address.
         */
        val api: Api by lazy {
            // A default Gson maps each JSON body onto the declared parser type by matching field
            // names to JSON keys, such as poster_path. Retrofit's baseUrl rejects a base address
            // that does not end in a slash.
            Retrofit.Builder()
                .baseUrl(Constants.Url.API_BASE)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Api::class.java)
        }
    }
}
