/*
 * Two stats checks over AppGraph data. The movie test follows movies 101 and 104 and watches 101.
 * It builds StatsVM with isMovie true and polls for Success, then checks the watched and to-watch
 * cards and that the people podium has a first-place name. It then renders the grid with
 * TabContent and checks the watched card's title. The show test stores a Drama genre, follows show
 * 201 and calls TvShowStatsUseCase.computeStats directly, expecting a non-empty genre podium made
 * only of GENRE entries.
 */
package app.media

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.analytics.ContentSelectionTracker
import app.data3.ShowCategory
import app.data.repository.DbCollectionRepositoryImpl
import app.data.repository.DbRepositoryFacade
import app.snackbar.SnackbarManager
import app.state.Result
import app.vibration.VibratorManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import movie.usecase.FollowMovieUseCase
import movie.usecase.MovieStatsUseCase
import movie.usecase.WatchMovieUseCase
import org.junit.After
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.components.TabContent
import app.tvshows.setup.LanguageProvider
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppGraph
import tvshow.usecase.TvShowStatsUseCase

/** Movie statistics: two followed movies, one of them watched; show statistics' genre podium. */
@RunWith(RobolectricTestRunner::class)
class StatsTest {
    private val g = AppGraph()

    @get:Rule
    val compose = createComposeRule()

    @After
    fun tearDown() = g.close()

    @Test
    fun movieCardsAndPodiums() {
        val vibrator = VibratorManager(g.context)
        runBlocking(Dispatchers.IO) {
            FollowMovieUseCase(g.movieService, vibrator).followMovie(101, true)
            FollowMovieUseCase(g.movieService, vibrator).followMovie(104, true)
            // Only 101 is watched, so 104 stays followed but unwatched.
            WatchMovieUseCase(g.movies, g.movieService, vibrator).watchMovie(101, true)
        }
        // isMovie true in SavedStateHandle gives the movie statistics.
        val vm = StatsVM(MovieStatsUseCase(g.movies, DbCollectionRepositoryImpl(g.db)), TvShowStatsUseCase(DbRepositoryFacade(g.db)),
            SavedStateHandle(mapOf("isMovie" to true)), ContentSelectionTracker(g.context), SnackbarManager(), g.prefs)
        var state: StatsViewState? = null
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            state = (vm.state.value as? Result.Success)?.data
            if (state != null) return@repeat
            Thread.sleep(20)
        }
        val shown = state ?: error("no stats: ${vm.state.value}")
        // Card values are compared as text, keyed by their kind.
        val cards = shown.stats.associate { it.type to it.value.toString() }
        assertEquals("1", cards[StatKind.WATCHED])
        // Movie 104 is the one to watch, and 101 is the one watched.
        assertEquals("1", cards[StatKind.TO_WATCH])
        // Genres reach the podium once onboarding stored them; the cast does from the follow.
        assertTrue(shown.podiums.first { it.type == PodiumType.PEOPLE }.firstPlace.name.isNotEmpty())

        // The grid shows the cards (then the podiums below them).
        var watchedTitle = ""
        compose.setContent {
            LanguageProvider.LanguageContent(isDarkTheme = false, language = "en") {
                // The title is read inside the provider's content, so it comes from the language
                // set to "en" there.
                watchedTitle = LanguageProvider.getLocalLanguage().statistics.titleOf(StatKind.WATCHED)
                // StatsGridContent is built from the loaded state and its card count.
                TabContent(Modifier, 2, PaddingValues(), Arrangement.Top, Arrangement.Start, StatsGridContent(shown.stats.size, 0, shown))
            }
        }
        compose.waitForIdle()
        compose.onNodeWithText(watchedTitle).assertExists()
    }

    @Test
    fun showGenresArePodiumedAsGenres() {
        val genres = runBlocking(Dispatchers.IO) {
            // The Drama genre row of type "tvshow" is stored before the follow.
            g.db.genreDao().insertGenres(arrayListOf(app.data.entity.Genre("Drama", 18, "tvshow")))
            g.follow(201, true)
            // The use case is called directly, without a view model, and only the genre podium is
            // kept.
            TvShowStatsUseCase(DbRepositoryFacade(g.db)).computeStats().podiumGenres
        }
        assertTrue(genres.isNotEmpty())
        // Every podium entry must be of the GENRE category.
        assertTrue(genres.all { it.type == ShowCategory.GENRE })
    }
}
