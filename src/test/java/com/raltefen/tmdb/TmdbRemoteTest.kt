package com.raltefen.tmdb

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.raltefen.memorieyes.architecture.exception.Http404Exception
import com.raltefen.tmdb.common.di.NetworkModule
import com.raltefen.tmdb.common.domain.provider.ConfiguratorProvider
import com.raltefen.tmdb.common.di.ConfiguratorModule
import com.raltefen.tmdb.movie.di.ApiModule
import com.raltefen.tmdb.movie.di.RepositoryModule
import com.raltefen.tmdb.movie.di.UseCaseModule
import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

/** The TMDB layer against a local server that the tmdb.baseUrl setting points at. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TmdbRemoteTest {
    private lateinit var server: HttpServer
    private val queries = mutableListOf<String>()
    private lateinit var configurator: ConfiguratorProvider
    private lateinit var movies: TmdbMoviesRepository

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            queries += ex.requestURI.toString()
            val page = Regex("page=(\\d+)").find(ex.requestURI.rawQuery.orEmpty())?.groupValues?.get(1)?.toInt() ?: 1
            val (code, body) = when (ex.requestURI.path) {
                "/3/movie/550" -> 200 to DETAILS
                "/3/discover/movie" -> 200 to discoverPage(page, if (page == 1) 20 else 3)
                else -> 404 to """{"status_code":34,"status_message":"not found"}"""
            }
            val bytes = body.toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(code, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/3/")
        val context = ApplicationProvider.getApplicationContext<Application>()
        val client = NetworkModule.provideOkHttpClient(context, NetworkModule.provideLoggingInterceptor(),
            NetworkModule.provideAuthHeader(), NetworkModule.provideCacheLogic(context))
        val retrofit = NetworkModule.provideRetrofit(NetworkModule.provideConverterFactory(), client)
        configurator = ConfiguratorModule.provideConfiguratorProvider()
        configurator.updateApiLanguage("fr")
        configurator.updateCountryCode("FR")
        movies = RepositoryModule.provideMoviesRepository(ApiModule.provideMovieApiService(retrofit), configurator)
    }

    @After
    fun tearDown() {
        server.stop(0)
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
    }

    @Test
    fun detailsCallCarriesConfiguredLanguageAndParsesReleaseDatesPerCountry() = runBlocking {
        val movie = UseCaseModule.provideGetMovieDetails(movies).execute(550, "release_dates,external_ids")
        assertTrue(queries.single(), queries.single().startsWith("/3/movie/550?language=fr&include_image_language=fr%2Cnull&append_to_response=release_dates%2Cexternal_ids"))
        assertEquals("Le Film", movie.title)
        val fr = movie.releaseDates!!.results.single { it.iso31661 == configurator.countryCode }
        assertEquals(listOf(3 to "2024-05-01T00:00:00.000Z"), fr.releaseDates.map { it.type to it.releaseDate })
        assertEquals("@film", movie.tmdbExternalIds?.instagramId)
    }

    @Test
    fun discoverIsPagedAndFilteredForTheConfiguredRegion() = runBlocking {
        val discover = UseCaseModule.provideGetMovieDiscoverProviderUserCase(movies)
        assertEquals(20, discover.execute(page = 1, withGenres = "28").results.size)
        val second = discover.execute(page = 2, withGenres = "28")
        assertEquals(listOf(201, 202, 203), second.results.map { it.id })
        assertEquals(28, second.results.first().genreIds.single())
        assertTrue(queries[1], queries[1].contains("page=2") && queries[1].contains("region=FR") &&
            queries[1].contains("watch_region=FR") && queries[1].contains("with_genres=28"))
    }

    @Test
    fun aTitleGoneFromTmdbBecomesHttp404() {
        assertThrows(Http404Exception::class.java) { runBlocking { movies.getMovieDetails(404, null) } }
    }

    private companion object {
        const val DETAILS = """{"id":550,"title":"Le Film","release_date":"2024-04-01","runtime":120,
            "external_ids":{"instagram_id":"@film"},
            "release_dates":{"results":[
              {"iso_3166_1":"US","release_dates":[{"release_date":"2024-04-01T00:00:00.000Z","type":3}]},
              {"iso_3166_1":"FR","release_dates":[{"release_date":"2024-05-01T00:00:00.000Z","type":3}]}]}}"""

        fun discoverPage(page: Int, size: Int) = """{"page":$page,"total_pages":2,"total_results":23,"results":[""" +
            (1..size).joinToString(",") { """{"id":${page * 100 + it},"title":"M$it","genre_ids":[28]}""" } + "]}"
    }
}
