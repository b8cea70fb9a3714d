/*
 * Drives the movie service from the app's own dependency graph (AppGraph, which also starts the
 * replacement server) and checks what each call leaves in the Room database. Each test blocks on
 * Dispatchers.IO; tearDown closes the database and stops the server. Rows are seeded with saveOne
 * where a test needs a prior state, and read back with getItem or getSnapshot.
 */
package movies

import testing.AppGraph
import app.data.entity.MovieEntity
import app.vibration.VibratorManager
import com.raltefen.memorieyes.architecture.exception.Http404Exception
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import movie.usecase.ActualiseOutdatedMoviesUseCase
import movie.usecase.FollowMovieUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The movies service from the use case down to SQLite and the TMDB replacement server. */
@RunWith(RobolectricTestRunner::class)
class MovieServiceTest {
    private val g = AppGraph()

    @After
    fun tearDown() = g.close()

    @Test
    fun followingAMovieStoresItWithItsCreditsAndProviders() = runBlocking(Dispatchers.IO) {
        val context = g.context
        FollowMovieUseCase(g.movieService, VibratorManager(context)).followMovie(101, true)

        // single fails if the snapshot holds no row or several rows for 101.
        val stored = g.movies.getSnapshot().single { it.movie.tmdbMovieId == 101 }
        assertTrue(stored.movie.follow)
        assertEquals("The Lantern Keeper", stored.movie.name)
        // Three credit rows are expected for this title in the server's data.
        assertEquals(3, stored.credits.size)
        // The provider join rows (their names come with the providers list the onboarding downloads).
        g.db.openHelper.readableDatabase.query("SELECT tmdbProviderId FROM providers_join_movies WHERE tmdbMovieId = 101").use {
            assertTrue(it.count > 0)
        }
    }

    @Test
    fun followingAFreshStoredMovieTakesItsReleaseDateAsAnnounced() = runBlocking(Dispatchers.IO) {
        g.movieService.fetchPage(101) // stored today, not followed: still fresh when followed below
        g.movieService.fetchPage(101, follow = true)

        val stored = g.movies.getItem(101)!!
        // The elvis picks the country release date when present, else the general one; asserting
        // non-null first keeps the next check from passing with both sides null.
        assertNotNull(stored.countryReleaseDate ?: stored.releaseDate)
        assertEquals(stored.countryReleaseDate ?: stored.releaseDate, stored.lastReleaseWarnDate)
    }

    @Test
    fun aTitleGoneFromTmdbIsMarkedDisappeared() = runBlocking(Dispatchers.IO) {
        // A followed title whose id the server does not have; only the id, name and follow flag
        // hold meaningful values.
        g.movies.saveOne(MovieEntity(tmdbMovieId = 999, posterUrl = null, backdropUrl = null, name = "Gone", description = "",
            follow = true, followDate = null, favorite = false, budget = null, revenue = null, originalLanguage = null,
            releaseDate = null, countryReleaseDate = null, duration = null, status = null, voteCount = null, voteAverage = null,
            whereivewatch = null, notation = null, hasDisapear = false, facebookId = null, instagramId = null, xId = null,
            review = null, reviewDate = null, productionCountries = null, lastReleaseWarnDate = null, lastActualisationDate = null))

        // runCatching keeps the 404 from ending the test, so the stored row can be checked
        // afterwards.
        assertTrue(runCatching { g.movieService.fetchPage(999) }.exceptionOrNull() is Http404Exception)

        // The row is still there after the failed fetch, with hasDisapear set rather than deleted.
        assertTrue(g.movies.getItem(999)!!.hasDisapear)
        // A disappeared title is not asked for again.
        g.movieService.fetchPage(999, follow = false)
        // The call above must complete without throwing: unlike the first fetch, an exception
        // there would fail the test.
        assertTrue(!g.movies.getItem(999)!!.follow)
    }

    @Test
    fun actualisingOutdatedMoviesRefreshesAStaleTitleAndWritesTheRecap() = runBlocking(Dispatchers.IO) {
        val context = g.context
        // The stored name differs from the server's, so the name check below shows that this row
        // was refreshed.
        g.movies.saveOne(MovieEntity(tmdbMovieId = 102, posterUrl = null, backdropUrl = null, name = "Old name", description = "",
            follow = true, followDate = null, favorite = false, budget = null, revenue = null, originalLanguage = null,
            releaseDate = null, countryReleaseDate = null, duration = null, status = null, voteCount = null, voteAverage = null,
            whereivewatch = null, notation = null, hasDisapear = false, facebookId = null, instagramId = null, xId = null,
            review = null, reviewDate = null, productionCountries = null, lastReleaseWarnDate = null, lastActualisationDate = null))

        // Given the graph's own repository and service, so the refresh writes into the rows read
        // below.
        ActualiseOutdatedMoviesUseCase(context, g.movies, g.movieService, g.prefs).execute()

        assertEquals("The Lantern Keeper: Tides", g.movies.getItem(102)!!.name)
        // The refresh keeps the follow flag set on the row.
        assertTrue(g.movies.getItem(102)!!.follow)
        // openFileInput reads from the app's private files directory; a missing recap file throws
        // FileNotFoundException.
        val recap = context.openFileInput("memorieyes_recap_actualise_movies.json").bufferedReader().use { it.readText() }
        // The recap names the refreshed movies as they were stored before the refresh.
        assertTrue(recap, recap.contains("Old name"))
    }
}
