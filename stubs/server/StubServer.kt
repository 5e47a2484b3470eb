// Stand-in for the three outside servers the app reads and that can't be reached here: the movie
// database API (its v3 paths and JSON field names), its image server, and the store's search page.
// It serves the data set in a folder on loopback and computes every list, page and join from it.
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate

/**
 * Settings (system properties): moviedb.stub.data (the data folder), moviedb.stub.pageSize (20),
 * moviedb.stub.today (today's date), moviedb.stub.port (0: a free port).
 */
class StubServer(private val dataDir: File, private val pageSize: Int, private val today: String, port: Int) {
    private fun load(name: String) = JsonParser.parseString(File(dataDir, name).readText())
    private val movies = load("movies.json").asJsonArray.map { it.asJsonObject }
    private val shows = load("tv.json").asJsonArray.map { it.asJsonObject }
    private val people = load("people.json").asJsonArray.map { it.asJsonObject }
    private val genres = load("genres.json").asJsonObject
    private val placeholder = File(dataDir, "placeholder.png").readBytes()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val port: Int get() = server.address.port

    /**
     * Any image path whose last segment holds a dot gets the same placeholder PNG, whatever its
     * size segment or file name, and it is sent as image/png even for a .jpg path; the real image
     * server returns the stored image itself.
     */
    init {
        server.createContext("/3/") { ex ->
            val (status, body) = answer(ex.requestURI.path.removePrefix("/3/"), query(ex))
            send(ex, status, "application/json;charset=utf-8", body.toString().toByteArray())
        }
        // a file name without an extension, such as a missing path sent as "null", is not found
        server.createContext("/t/p/") { ex ->
            if ('.' in ex.requestURI.path.substringAfterLast('/')) send(ex, 200, "image/png", placeholder)
            else send(ex, 404, "text/plain", "Not found".toByteArray())
        }
        server.createContext("/store/search") { ex ->
            send(ex, 200, "text/html;charset=utf-8", storePage(query(ex)["q"] ?: "").toByteArray())
        }
    }

    fun start() = server.start()

    /** One API request: its HTTP status and JSON body, as the real API answers. */
    fun answer(path: String, q: Map<String, String>): Pair<Int, JsonElement> {
        // Any non-empty api_key passes here; the real API also answers 401 with status 7 for a key
        // it never issued.
        if (q["api_key"].isNullOrEmpty()) return 401 to status(7, "Invalid API key: You must be granted a valid key.")
        val p = path.trim('/').split('/')
        // Only api_key, page, with_genres and query are read; parameters the real API honours,
        // such as language or sort_by, change nothing, so discover lists always come ordered by
        // popularity.
        val page = q["page"]?.toIntOrNull() ?: 1
        val id = p.getOrNull(1)?.toIntOrNull()
        val body: JsonElement? = when (p[0]) {
            "movie" -> when {
                p.size == 2 && id == null -> movieList(p[1])?.let { paged(it.map(::movieItem), page) }
                else -> find(movies, id)?.let { movieDetail(it, p.drop(2)) }
            }
            "tv" -> when {
                p.size == 2 && id == null -> showList(p[1])?.let { paged(it.map(::showItem), page) }
                else -> find(shows, id)?.let { showDetail(it, p.drop(2)) }
            }
            "genre" -> if (p.getOrNull(2) == "list") genres[p[1]]?.let { JsonObject().apply { add("genres", it) } } else null
            "discover" -> q["with_genres"]?.toIntOrNull()?.let { genre ->
                when (p.getOrNull(1)) {
                    "movie" -> paged(byPopularity(movies).filter { hasGenre(it, genre) }.map(::movieItem), page)
                    "tv" -> paged(byPopularity(shows).filter { hasGenre(it, genre) }.map(::showItem), page)
                    else -> null
                }
            }
            "person" -> if (p.size == 2 && p[1] == "popular") paged(byPopularity(people).map(::personItem), page)
                else find(people, id)?.let { personDetail(it, p.drop(2)) }
            "search" -> if (p.getOrNull(1) == "multi") paged(search(q["query"] ?: ""), page) else null
            else -> null
        }
        return if (body == null) 404 to status(34, "The resource you requested could not be found.") else 200 to body
    }

    private fun movieList(name: String) = when (name) {
        "now_playing" -> movies.filter { str(it, "release_date") <= today }.sortedByDescending { str(it, "release_date") }
        "upcoming" -> movies.filter { str(it, "release_date") > today }.sortedBy { str(it, "release_date") }
        "popular" -> byPopularity(movies)
        "top_rated" -> movies.sortedByDescending { it["vote_average"].asDouble }
        else -> null
    }

    private fun showList(name: String) = when (name) {
        "on_the_air" -> shows.filter { s -> episodes(s).any { str(it, "air_date") >= today } }
        "airing_today" -> shows.filter { s -> episodes(s).any { str(it, "air_date") == today } }
        "popular" -> byPopularity(shows)
        "top_rated" -> shows.sortedByDescending { it["vote_average"].asDouble }
        else -> null
    }

    private fun movieDetail(m: JsonObject, rest: List<String>) = when (rest.firstOrNull()) {
        null -> movieItem(m).apply {
            copy(m, this, "budget", "revenue", "runtime", "tagline")
            add("genres", genreObjects("movie", m))
        }
        "credits" -> credits(m)
        "videos" -> videos(m)
        else -> null
    }

    private fun showDetail(s: JsonObject, rest: List<String>): JsonElement? {
        val seasons = s["seasons"].asJsonArray.map { it.asJsonObject }
        if (rest.firstOrNull() == "season") {
            val season = seasons.find { it["season_number"].asString == rest.getOrNull(1) } ?: return null
            if (rest.getOrNull(2) == "episode") {
                val episode = season["episodes"].asJsonArray.map { it.asJsonObject }
                    .find { it["episode_number"].asString == rest.getOrNull(3) } ?: return null
                return part(episode, rest.drop(4)) { episodeItem(s, season, episode) }
            }
            return part(season, rest.drop(2)) {
                seasonItem(s, season).apply {
                    add("episodes", JsonArray().apply { season["episodes"].asJsonArray.forEach { add(episodeItem(s, season, it.asJsonObject)) } })
                }
            }
        }
        return part(s, rest) {
            val aired = episodes(s).map { str(it, "air_date") }.filter { it <= today }
            showItem(s).apply {
                copy(s, this, "episode_run_time", "in_production", "status")
                add("genres", genreObjects("tv", s))
                addProperty("last_air_date", aired.maxOrNull())
                addProperty("number_of_seasons", seasons.size)
                addProperty("number_of_episodes", episodes(s).size)
                add("seasons", JsonArray().apply { seasons.forEach { add(seasonItem(s, it)) } })
            }
        }
    }

    /** A show, season or episode itself, or its credits or videos. */
    private fun part(o: JsonObject, rest: List<String>, details: () -> JsonObject) = when (rest.firstOrNull()) {
        null -> details()
        "credits" -> credits(o)
        "videos" -> videos(o)
        else -> null
    }

    private fun personDetail(person: JsonObject, rest: List<String>): JsonElement? {
        val id = person["id"].asInt
        return when (rest.firstOrNull()) {
            // Only these fields are returned; the real person record also carries others, such as
            // gender and also_known_as.
            null -> pick(person, "biography", "birthday", "deathday", "id", "name", "place_of_birth", "popularity", "profile_path")
            "images" -> JsonObject().apply {
                addProperty("id", id)
                // Every profile image reports the same fixed 0.667 aspect ratio and 1000 by 1500
                // size, whatever the file; the real API gives each image's own.
                add("profiles", JsonArray().apply {
                    person["images"].asJsonArray.forEach { path ->
                        add(JsonObject().apply { addProperty("aspect_ratio", 0.667); add("file_path", path); addProperty("height", 1500); addProperty("width", 1000) })
                    }
                })
            }
            // joined from the movies' credits
            "movie_credits" -> JsonObject().apply {
                addProperty("id", id)
                for (kind in listOf("cast", "crew")) {
                    add(kind, JsonArray().apply {
                        movies.forEach { m ->
                            m[kind].asJsonArray.map { it.asJsonObject }.forEachIndexed { i, credit ->
                                if (credit["person"].asInt == id) add(movieItem(m).apply {
                                    copy(credit, this, "character", "department", "job")
                                    addProperty("credit_id", "${m["id"]}-$kind-$i")
                                })
                            }
                        }
                    })
                }
            }
            else -> null
        }
    }

    private fun search(text: String): List<JsonObject> {
        val t = text.trim().lowercase()
        if (t.isEmpty()) return listOf()
        fun matches(o: JsonObject, key: String) = str(o, key).lowercase().contains(t)
        val found = movies.filter { matches(it, "title") }.map { movieItem(it).apply { addProperty("media_type", "movie") } } +
            shows.filter { matches(it, "name") }.map { showItem(it).apply { addProperty("media_type", "tv") } } +
            people.filter { matches(it, "name") }.map { personItem(it).apply { addProperty("media_type", "person") } }
        return found.sortedByDescending { it["popularity"].asDouble }
    }

    /** The store's search page: one details link per movie whose title holds the query. */
    fun storePage(text: String): String {
        val t = text.trim().lowercase()
        val links = movies.filter { t.isNotEmpty() && str(it, "title").lowercase().contains(t) }.joinToString("\n") {
            val title = str(it, "title").replace("&", "&amp;").replace("<", "&lt;")
            "<a href=\"/store/movies/details/${title.filter(Char::isLetterOrDigit)}?id=movie.${it["id"]}\">$title</a>"
        }
        return "<html><body>\n$links\n</body></html>"
    }

    private fun movieItem(m: JsonObject) = pick(m, "adult", "backdrop_path", "genre_ids", "id", "original_language", "original_title",
        "overview", "popularity", "poster_path", "release_date", "title", "video", "vote_average", "vote_count")

    private fun showItem(s: JsonObject) = pick(s, "genre_ids", "id", "name", "overview", "popularity", "poster_path", "vote_average", "vote_count")
        .apply { addProperty("first_air_date", episodes(s).map { str(it, "air_date") }.minOrNull()) }

    private fun personItem(p: JsonObject) = pick(p, "id", "name", "popularity", "profile_path")

    private fun seasonItem(s: JsonObject, season: JsonObject) = pick(season, "name", "overview", "poster_path", "season_number").apply {
        val eps = season["episodes"].asJsonArray
        // Season ids are derived as the show id times 100 plus the season number, so show 42's
        // season 3 gets 4203; the real API's ids follow no such rule.
        addProperty("id", s["id"].asInt * 100 + season["season_number"].asInt)
        addProperty("air_date", eps.firstOrNull()?.asJsonObject?.get("air_date")?.asString)
        addProperty("episode_count", eps.size())
    }

    private fun episodeItem(s: JsonObject, season: JsonObject, e: JsonObject) =
        pick(e, "air_date", "episode_number", "name", "overview", "still_path", "vote_average", "vote_count").apply {
            // Episode 5 of that season gets 4203 * 100 + 5 = 420305.
            addProperty("id", (s["id"].asInt * 100 + season["season_number"].asInt) * 100 + e["episode_number"].asInt)
            add("season_number", season["season_number"])
        }

    /** Cast and crew with each person's id, name and profile_path joined from the people. */
    private fun credits(o: JsonObject) = JsonObject().apply {
        add("id", o["id"] ?: JsonNull.INSTANCE)
        for (kind in listOf("cast", "crew")) {
            add(kind, JsonArray().apply {
                o[kind].asJsonArray.map { it.asJsonObject }.forEachIndexed { i, credit ->
                    val person = find(people, credit["person"].asInt)!!
                    add(pick(person, "id", "name", "profile_path").apply {
                        copy(credit, this, "character", "department", "job")
                        addProperty("credit_id", "${o["id"]}-$kind-$i")
                    })
                }
            })
        }
    }

    private fun videos(o: JsonObject) = JsonObject().apply {
        add("id", o["id"] ?: JsonNull.INSTANCE)
        add("results", JsonArray().apply {
            o["videos"].asJsonArray.map { it.asJsonObject }.forEach { v ->
                add(pick(v, "key", "name", "type").apply {
                    addProperty("id", "video-" + str(v, "key"))
                    // Language, region, site and size are the same fixed values for every video;
                    // the real API reports each video's own.
                    addProperty("iso_639_1", "en")
                    addProperty("iso_3166_1", "US")
                    addProperty("site", "YouTube")
                    addProperty("size", 1080)
                })
            }
        })
    }

    private fun paged(items: List<JsonObject>, page: Int) = JsonObject().apply {
        addProperty("page", page)
        // The real API rejects a page below 1 or above 500. Here, page 0 or less is served as page
        // 1 while the page field echoes the number asked, and a page past the end gives empty
        // results.
        add("results", JsonArray().apply { items.drop((page - 1).coerceAtLeast(0) * pageSize).take(pageSize).forEach { add(it) } })
        addProperty("total_pages", maxOf(1, (items.size + pageSize - 1) / pageSize))
        addProperty("total_results", items.size)
    }

    private fun genreObjects(kind: String, o: JsonObject) = JsonArray().apply {
        genres[kind].asJsonArray.filter { hasGenre(o, it.asJsonObject["id"].asInt) }.forEach { add(it) }
    }

    private fun episodes(s: JsonObject) =
        s["seasons"].asJsonArray.flatMap { it.asJsonObject["episodes"].asJsonArray.map { e -> e.asJsonObject } }

    private fun hasGenre(o: JsonObject, genre: Int) = o["genre_ids"].asJsonArray.any { it.asInt == genre }

    private fun byPopularity(items: List<JsonObject>) = items.sortedByDescending { it["popularity"].asDouble }

    private fun find(items: List<JsonObject>, id: Int?) = items.find { it["id"].asInt == id }

    private fun str(o: JsonObject, key: String) = o[key]?.takeUnless { it.isJsonNull }?.asString ?: ""

    private fun pick(o: JsonObject, vararg keys: String) = JsonObject().apply { copy(o, this, *keys) }

    private fun copy(from: JsonObject, to: JsonObject, vararg keys: String) = keys.forEach { k -> from[k]?.let { to.add(k, it) } }

    private fun status(code: Int, message: String) = JsonObject().apply {
        addProperty("success", false)
        addProperty("status_code", code)
        addProperty("status_message", message)
    }

    private fun query(ex: HttpExchange) = (ex.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
        .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun send(ex: HttpExchange, status: Int, type: String, body: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    companion object {
        /** A server built from the settings; the data folder defaults to the data set beside this file. */
        fun fromSettings(): StubServer {
            val data = System.getProperty("moviedb.stub.data")?.let(::File)
                ?: listOf("stubs/server/data", "../stubs/server/data").map(::File).first { it.isDirectory }
            return StubServer(data, Integer.getInteger("moviedb.stub.pageSize", 20),
                System.getProperty("moviedb.stub.today") ?: LocalDate.now().toString(), Integer.getInteger("moviedb.stub.port", 0))
        }

        /**
         * Starts one server in this JVM and points the app's settings at it; a later call, from
         * this or another class loader, finds it running and does nothing.
         */
        @Synchronized
        fun startForApp() {
            if (System.getProperty("moviedb.stub.address") != null) return
            val server = fromSettings().also { it.start() }
            val address = "http://127.0.0.1:${server.port}"
            System.setProperty("moviedb.stub.address", address)
            System.setProperty("moviedb.api.base", "$address/3/")
            System.setProperty("moviedb.image.base", "$address/t/p/")
            System.setProperty("moviedb.store.base", address)
            if (System.getProperty("moviedb.api.key").isNullOrEmpty()) System.setProperty("moviedb.api.key", "stub-key")
        }
    }
}

/** Runs the server alone until the process is stopped; prints its address. */
fun main() {
    val server = StubServer.fromSettings()
    server.start()
    println("stub server on http://127.0.0.1:${server.port}/ (API under /3/, images under /t/p/, store under /store/search)")
}
