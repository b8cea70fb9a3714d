/*
 * Builds the app's TMDB network stack by hand from NetworkModule's provider functions and checks
 * what the repositories parse from a local TmdbServer for fixed ids. setUp starts the server, sets
 * the base-URL system property to its address, and only then builds the OkHttp client and
 * Retrofit. tearDown stops the server and clears the property. Each test builds its repository
 * over that Retrofit and the shared configurator.
 */
package com.raltefen.tmdb

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.raltefen.memorieyes.architecture.exception.Http404Exception
import com.raltefen.tmdb.common.di.ConfiguratorModule
import com.raltefen.tmdb.common.di.NetworkModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubs.tmdb.TmdbServer
import java.nio.file.Path
import java.time.LocalDate

/** The app's TMDB layer against the TMDB replacement server (stubs/tmdb), as tmdb.baseUrl points it there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TmdbReplacementServerTest {
    private lateinit var server: TmdbServer
    private lateinit var retrofit: Retrofit
    private val configurator = ConfiguratorModule.provideConfiguratorProvider()
    /**
     * ISO-8601 text (yyyy-MM-dd) of the machine's local date, taken once per test instance and
     * compared with the dates the server returns.
     */
    private val today = LocalDate.now().toString()

    @Before
    fun setUp() {
        // Port 0 is passed in, so the URL must come from baseUrl() rather than a fixed port.
        server = TmdbServer.start(0, Path.of("stubs/tmdb/data.json"))
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.baseUrl())
        val context = ApplicationProvider.getApplicationContext<Application>()
        val client = NetworkModule.provideOkHttpClient(context, NetworkModule.provideLoggingInterceptor(),
            NetworkModule.provideAuthHeader(), NetworkModule.provideCacheLogic(context))
        retrofit = NetworkModule.provideRetrofit(NetworkModule.provideConverterFactory(), client)
    }

    @After
    fun tearDown() {
        server.stop()
        // System properties are JVM-wide, so clearing keeps this server's URL from reaching later
        // tests.
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
    }

    /**
     * runBlocking<Unit> forces a Unit result: the last statement, assertThrows, returns the
     * exception, and JUnit test methods must return void.
     */
    @Test
    fun movieReleasedTodayAndASearchPage() = runBlocking<Unit> {
        val movies = com.raltefen.tmdb.movie.di.RepositoryModule.provideMoviesRepository(
            com.raltefen.tmdb.movie.di.ApiModule.provideMovieApiService(retrofit), configurator)
        // The comma-separated list names the extra parts to fetch with the details; the asserts
        // below read the credits and release dates that come back.
        val movie = movies.getMovieDetails(102, "release_dates,credits,watch/providers")
        assertEquals(501, movie.belongsToCollection?.id)
        assertEquals("June Calloway", movie.combineCredits!!.cast.first().character)
        // single throws unless there is exactly one US entry holding exactly one release date, so
        // duplicated data fails the test as well.
        val us = movie.releaseDates!!.results.single { it.iso31661 == "US" }.releaseDates.single()
        // Type and date are checked together; the date must be today at UTC midnight in
        // millisecond ISO form, e.g. today's text followed by T00:00:00.000Z.
        assertEquals(3 to "${today}T00:00:00.000Z", us.type to us.releaseDate)
        // Order is asserted, not just membership: 102 must rank before 101 and 103 for this query.
        assertEquals(listOf(102, 101, 103), movies.searchMovie("lantern keeper").results.map { it.id })
        // The inner runBlocking is needed because assertThrows takes a plain, non-suspending
        // lambda.
        assertThrows(Http404Exception::class.java) { runBlocking { movies.getMovieDetails(999, null) } }
    }

    @Test
    fun episodeAiringTodayAndBirthdayToday() = runBlocking<Unit> {
        val shows = com.raltefen.tmdb.tvshow.di.RepositoryModule.provideTVShowRepository(
            com.raltefen.tmdb.tvshow.di.ApiModule.provideTVShowApiService(retrofit), configurator)
        val season = shows.getTvShowSeasonDetails(201, 2, "credits,images")
        // single fails if no episode, or more than one, in season 2 airs today.
        assertEquals("Fog Bell", season.episodes.single { it.airDate == today }.name)
        val people = com.raltefen.tmdb.people.di.RepositoryModule.providePeoplesRepository(
            com.raltefen.tmdb.people.di.ApiModule.providePeopleApiService(retrofit), configurator)
        val person = people.getPersonDetails(301, "combined_credits,external_ids,images")
        // substring(4) drops the four-digit year, so only "-MM-dd" is compared: the birthday falls
        // on today's month and day.
        assertEquals(today.substring(4), person.birthday!!.substring(4))
        // Cast order is asserted, movies before the tv credit.
        assertEquals(listOf("movie" to 101, "movie" to 102, "movie" to 103, "tv" to 201),
            person.tmdbCombinedCredits!!.cast.map { it.mediaType to it.id })
    }
}
