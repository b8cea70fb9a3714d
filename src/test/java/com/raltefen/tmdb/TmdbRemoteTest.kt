/*
 * Checks the TMDB networking and repository layers against the stub server: the URLs they build,
 * how responses map into the app's types, and how the configured language and country shape both.
 * setUp points the base URL property at the server, then builds one OkHttp client with an
 * interceptor that records every request URL in order, a configurator set to French and France,
 * and a movies repository over them. Several tests change the country code between two calls on
 * the same repository to show that results follow the current setting rather than the setting at
 * construction.
 */
package com.raltefen.tmdb

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.raltefen.memorieyes.architecture.exception.Http404Exception
import com.raltefen.tmdb.common.di.ConfiguratorModule
import com.raltefen.tmdb.common.di.NetworkModule
import com.raltefen.tmdb.common.domain.provider.ConfiguratorProvider
import com.raltefen.tmdb.movie.di.ApiModule
import com.raltefen.tmdb.movie.di.RepositoryModule
import com.raltefen.tmdb.movie.di.UseCaseModule
import com.raltefen.tmdb.movie.domain.repository.TmdbMoviesRepository
import app.data3.ReleaseDateType
import app.status.ShowStatus
import app.tvshow.TvShowRepositoryImpl
import kotlinx.coroutines.runBlocking
import movie.repository.continuation.TmdbMovieRepository
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.tmdb.TmdbServer
import java.nio.file.Path

/** The TMDB layer against the replacement server, which the tmdb.baseUrl setting points at. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TmdbRemoteTest {
    private lateinit var server: TmdbServer
    /**
     * Filled in request order by the interceptor; the tests index it on the assumption that each
     * use-case call makes exactly one request.
     */
    private val requests = mutableListOf<String>()
    private lateinit var configurator: ConfiguratorProvider
    private lateinit var movies: TmdbMoviesRepository

    @Before
    fun setUp() {
        server = TmdbServer.start(0, Path.of("stubs/tmdb/data.json"))
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.baseUrl())
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Records the full URL, query included, then lets the request proceed unchanged.
        val recorder = okhttp3.Interceptor { chain -> requests += chain.request().url.toString(); chain.proceed(chain.request()) }
        val client = NetworkModule.provideOkHttpClient(context, NetworkModule.provideLoggingInterceptor(),
            NetworkModule.provideAuthHeader(), recorder)
        configurator = ConfiguratorModule.provideConfiguratorProvider()
        // French and France make every request carry language fr and the region fr or FR, which
        // the URL checks below expect.
        configurator.updateApiLanguage("fr")
        configurator.updateCountryCode("FR")
        val retrofit = NetworkModule.provideRetrofit(NetworkModule.provideConverterFactory(), client)
        movies = RepositoryModule.provideMoviesRepository(ApiModule.provideMovieApiService(retrofit), configurator)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
    }

    @Test
    fun detailsCallCarriesConfiguredLanguageAndHasReleaseDatesForTheCountry() = runBlocking {
        val movie = UseCaseModule.provideGetMovieDetails(movies).execute(107, "release_dates,external_ids")
        // The single recorded request must start with this URL; commas in the query are
        // percent-encoded as %2C.
        assertTrue(requests.single(), requests.single().startsWith(server.baseUrl() +
            "movie/107?language=fr&include_image_language=fr%2Cnull&append_to_response=release_dates%2Cexternal_ids"))
        assertEquals("A Garden in Winter", movie.title)
        // Only the release dates for the configured country are read, so data for other countries
        // in the response is ignored.
        val fr = movie.releaseDates!!.results.single { it.iso31661 == configurator.countryCode }
        assertEquals(listOf(3), fr.releaseDates.map { it.type })
    }

    @Test
    fun detailsMapIntoTheAppMovieWithTheReleaseDatesOfTheConfiguredCountry() = runBlocking {
        val u = UseCaseModule
        val remote = TmdbMovieRepository(configurator, u.provideSearchMovies(movies), u.provideGetMovieDetails(movies),
            u.provideGetMoviesRecommandations(movies), u.provideGetPopularMovies(movies), u.provideGetTopRatedMovies(movies),
            u.provideGetPlayingNowMovies(movies), u.provideGetUpcomingMovies(movies),
            u.provideGetMovieDiscoverProviderUserCase(movies), u.provideGetMovieReviews(movies))
        // fetchShowDetails maps the raw details into the app's movie, keeping only release dates
        // for the configured country.
        val movie = remote.fetchShowDetails(107, "release_dates,external_ids")
        assertEquals(107 to "A Garden in Winter", movie.tmdbMovieId to movie.name)
        assertEquals(listOf(ReleaseDateType.THEATRICAL), movie.listReleaseDate.map { it.releaseType })
        assertTrue(movie.countryReleaseDate!!.isNotEmpty())
        // Switching to a country with no release dates in the stub data empties both the list and
        // the country date on the next call.
        configurator.updateCountryCode("DE")
        val elsewhere = remote.fetchShowDetails(107, "release_dates")
        assertTrue(elsewhere.listReleaseDate.isEmpty() && elsewhere.countryReleaseDate == null)
    }

    @Test
    fun tvDetailsMapIntoTheAppShowWithTheProvidersOfTheConfiguredCountry() = runBlocking {
        // This API is built on a plain OkHttpClient with none of NetworkModule's interceptors, so
        // nothing is recorded for these calls.
        val api = com.raltefen.tmdb.tvshow.di.ApiModule.provideTVShowApiService(
            NetworkModule.provideRetrofit(NetworkModule.provideConverterFactory(), okhttp3.OkHttpClient()))
        val u = com.raltefen.tmdb.tvshow.di.UseCaseModule
        val r = com.raltefen.tmdb.tvshow.di.RepositoryModule.provideTVShowRepository(api, configurator)
        val shows = TvShowRepositoryImpl(configurator, u.provideSearchTVShow(r), u.provideGetTvShowDetails(r),
            u.provideGetTvShowSeasonDetails(r), u.provideGetTvShowEpisodeDetails(r), u.provideGetTvShowDiscover(r),
            u.provideGetTvShowTrending(r), u.provideGetTvShowTopRated(r), u.provideGetTvShowRecommandations(r),
            u.provideGetTvShowReviews(r))
        // The providers kept are those listed for the configured country.
        configurator.updateCountryCode("US")
        val show = shows.getTvShowDetails(201, "watch/providers,external_ids")
        assertEquals("Harbor Lights" to ShowStatus.RETURN_SHOW, show.name to show.status)
        assertEquals(3, show.listSeasons.size)
        assertEquals(listOf("Netflix"), show.listProviders.map { it.name })
        configurator.updateCountryCode("FR")
        // France has no providers for this show in the stub data, so the same call now yields an
        // empty list.
        assertTrue(shows.getTvShowDetails(201, "watch/providers").listProviders.isEmpty())
    }

    @Test
    fun discoverIsPagedAndFilteredForTheConfiguredRegion() = runBlocking {
        val discover = UseCaseModule.provideGetMovieDiscoverProviderUserCase(movies)
        // Page 1 filtered by genre 18 must return exactly these five ids, each listing that genre.
        val first = discover.execute(page = 1, withGenres = "18")
        assertEquals(setOf(101, 102, 103, 104, 107), first.results.map { it.id }.toSet())
        assertTrue(first.results.all { 18 in it.genreIds })
        assertTrue(discover.execute(page = 2, withGenres = "18").results.isEmpty())
        // requests[1] is the page 2 call, made after page 1, and must carry the page, both region
        // parameters from the configured country and the genre filter.
        assertTrue(requests[1], requests[1].contains("page=2") && requests[1].contains("region=FR") &&
            requests[1].contains("watch_region=FR") && requests[1].contains("with_genres=18"))
    }

    @Test
    fun aTitleGoneFromTmdbBecomesHttp404() {
        // An id the stub does not serve must surface as Http404Exception rather than a null or
        // empty result.
        assertThrows(Http404Exception::class.java) { runBlocking { movies.getMovieDetails(999999, null) } }
    }

    @Test
    fun imagesAreLoadedFromTheConfiguredHost() {
        // imageUrl rewrites a TMDB image URL to the configured image host, keeping the size and
        // file path.
        val url = NetworkModule.imageUrl("https://image.tmdb.org/t/p/w500/poster.png")
        assertEquals(server.imageBaseUrl() + "w500/poster.png", url)
        // A request to a TMDB media URL, passed through imageHostInterceptor, is expected to be
        // answered with 200.
        val client = OkHttpClient.Builder().addInterceptor(NetworkModule.imageHostInterceptor).build()
        client.newCall(Request.Builder().url("https://media.themoviedb.org/t/p/w45_and_h45_face/a.png").build())
            .execute().use { assertEquals(200, it.code) }
    }
}
