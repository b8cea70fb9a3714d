/*
 * Builds MovieMatchVM from real use cases over AppGraph's remote source and database, then waits
 * for a loaded stack. It renders that stack with showMatchContent to check the top card's title.
 * It then acts on three successive top movies: follow, next and watch. Afterwards it checks the
 * database for each: the first is followed, the third has a watch entry, and the match repository
 * holds all three with their action states. The second, skipped movie is never stored as a page.
 */
package app.match

import android.os.Looper
import app.analytics.ContentSelectionTracker
import app.data.repository.DbCollectionRepositoryImpl
import app.data.repository.DbHistoryRepositoryImpl
import app.data.repository.DbLocationRepositoryImpl
import app.data.repository.DbPeopleRepositoryImpl
import app.data.repository.DbSettingsRepositoryImpl
import app.data.repository.DbVideoRepositoryImpl
import app.movies.ActionType
import app.snackbar.SnackbarManager
import app.state.Result
import app.vibration.VibratorManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import movie.usecase.FollowMovieUseCase
import movie.usecase.GetMovieBaseOnDataFromUseCase
import movie.usecase.MovieMatchUseCase
import movie.usecase.MoviesServiceHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.tvshows.setup.LanguageProvider
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppGraph

/** The movie match stack over the replacement server's popular movies and the app's database. */
@RunWith(RobolectricTestRunner::class)
class MovieMatchTest {
    private val g = AppGraph()
    /**
     * The view model's use cases and the assertions share this repository, so the test can read
     * the match rows the actions write.
     */
    private val matches = DbVideoRepositoryImpl(g.db)

    @get:Rule
    val compose = createComposeRule()

    @After
    fun tearDown() = g.close()

    private fun viewModel() = MovieMatchVM(
        GetMovieBaseOnDataFromUseCase(g.movieRemote, g.movies, DbLocationRepositoryImpl(g.db), matches, DbPeopleRepositoryImpl(g.db),
            DbCollectionRepositoryImpl(g.db), DbSettingsRepositoryImpl(g.db), DbHistoryRepositoryImpl(g.db)),
        FollowMovieUseCase(g.movieService, VibratorManager(g.context)), MovieMatchUseCase(matches), MoviesServiceHolder(g.movieService),
        g.prefs, ContentSelectionTracker(g.context), SnackbarManager(),
    )

    /**
     * idleFor advances the main looper's clock by 20 ms and runs the tasks due by then, so delayed
     * posts also fire; the first non-null result is returned, at most 500 rounds.
     */
    private fun <T> settle(what: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            what()?.let { return it }
            Thread.sleep(20)
        }
        error("not reached")
    }

    /** Database reads off the main thread, as the app's DAOs require. */
    private fun <T> io(read: () -> T): T = runBlocking(Dispatchers.IO) { read() }

    /**
     * Success data counts as shown only when currentMovie is not 0.
     */
    private fun MovieMatchVM.shown() = (state.value as? Result.Success)?.data?.takeIf { it.currentMovie != 0 }

    @Test
    fun likeFollowsTheTopMovieNopeSkipsTheNextWatchedMarksTheThird() {
        val vm = viewModel()
        val stack = settle { vm.shown() }
        // The movie on top of the first stack is the one the like acts on.
        val liked = stack.currentMovie
        // The stack's screen shows the cards with their titles.
        compose.setContent {
            LanguageProvider.LanguageContent(isDarkTheme = false, language = "en") { showMatchContent(stack, {}, {}) }
        }
        compose.waitForIdle()
        compose.onNodeWithText(stack.movies.first { it.movie.tmdbId == liked }.movie.name).assertExists()

        vm.onAction(FollowMovieAction)
        // The follow is checked in the database: the liked movie's page must exist with follow
        // true.
        assertEquals(true, settle { io { g.movies.getPage(liked)?.movie?.follow } })
        // After the like, the next top movie differs from the liked one; that movie is the one
        // skipped next.
        val noped = settle { vm.shown()?.currentMovie?.takeIf { it != liked } }
        // The liked card stays in the stack but is no longer visible.
        assertFalse(settle { vm.shown() }.movies.first { it.movie.tmdbId == liked }.visible)

        vm.onAction(NextMovieAction)
        val watched = settle { vm.shown()?.currentMovie?.takeIf { it != noped } }
        vm.onAction(WatchMovieAction)
        assertNotEquals(0, settle { io { g.movies.getPage(watched)?.movieWatch?.size?.takeIf { it > 0 } } })

        // Waits until exactly three match rows exist for 0L, then maps movie id to state; rows
        // sharing an id would collapse into one entry.
        val stored = settle { io { matches.findAllFor(0L).takeIf { it.size == 3 } } }.associate { it.tmdbMovieId to it.state }
        assertEquals(mapOf(liked to ActionType.MATCH.state, noped to ActionType.NO_MATCH.state, watched to ActionType.WATCH.state), stored)
        // The skipped movie has no stored page.
        assertEquals(null, io { g.movies.getPage(noped) })
    }
}
