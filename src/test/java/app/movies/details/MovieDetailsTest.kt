/*
 * Builds MovieDetailsViewModel by hand over the AppGraph's database, preferences and remote, with
 * the saved state pointing at movie 101, then drives it through the follow and watch actions. Each
 * state is read with settle, which returns the first view state that meets the given predicate.
 * The settled state is also drawn with MovieDetailsContent to check the title texts. Each test
 * instance gets its own graph, and tearDown closes it.
 */
package app.movies.details

import testing.settle
import testing.AppGraph
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.analytics.ContentSelectionTracker
import app.data.repository.DbCategoryRepositoryImpl
import app.snackbar.SnackbarManager
import app.state.Result
import app.vibration.VibratorManager
import movie.usecase.FollowMovieUseCase
import movie.usecase.WatchMovieUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import app.tvshows.setup.LanguageProvider
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.people.search.PeopleStateUpdateUseCase
import customlist.usecase.GetCustomListDetailsUseCase
import customlist.usecase.ManageMovieCustomListsUseCase
import movie.usecase.ChangeWatchDateUseCase
import movie.usecase.DeleteMovieUseCase
import movie.usecase.FavoriteMovieUseCase
import movie.usecase.GetMovieDependencies
import movie.usecase.GetMovieRecommandationsUseCase
import movie.usecase.GetMovieReviewsCountUseCase
import movie.usecase.MovieDbVibratorHolder
import movie.usecase.MoviesServiceHolder2
import movie.usecase.ReplaceMovieUseCase
import movie.usecase.SearchMoviesUseCase
import movie.usecase.VibrateOnMovieUseCase

/** The movie details view model over the replacement server's movie 101 and the app's database. */
@RunWith(RobolectricTestRunner::class)
class MovieDetailsTest {
    private val g = AppGraph()

    @get:Rule
    val compose = createComposeRule()

    @After
    fun tearDown() = g.close()

    /**
     * The use cases share one VibratorManager and the graph's repositories. The arguments are
     * positional, so their order must match the constructor, and the saved-state key "tmdbMovieId"
     * selects movie 101.
     */
    private fun viewModel(): MovieDetailsViewModel {
        val (context, db, prefs) = Triple(g.context, g.db, g.prefs)
        val (remote, movies, service) = Triple(g.movieRemote, g.movies, g.movieService)
        val lists = DbCategoryRepositoryImpl(db)
        val vibrator = VibratorManager(context)
        return MovieDetailsViewModel(GetMovieDependencies(movies, service), WatchMovieUseCase(movies, service, vibrator),
            GetMovieRecommandationsUseCase(remote, movies), MovieDbVibratorHolder(movies, vibrator),
            FollowMovieUseCase(service, vibrator), FavoriteMovieUseCase(movies, prefs, vibrator),
            VibrateOnMovieUseCase(movies, vibrator), MoviesServiceHolder2(service), SearchMoviesUseCase(remote, movies),
            DeleteMovieUseCase(movies), ReplaceMovieUseCase(movies, service), PeopleStateUpdateUseCase(g.people, vibrator),
            GetMovieReviewsCountUseCase(remote), ChangeWatchDateUseCase(movies), GetCustomListDetailsUseCase(lists),
            ManageMovieCustomListsUseCase(lists), SavedStateHandle(mapOf("tmdbMovieId" to 101)), prefs, SnackbarManager(),
            ContentSelectionTracker(context))
    }


    @Test
    fun openMovie101FollowItThenMarkItWatched() {
        val vm = viewModel()
        // A non-null header label marks the first load as done; the movie is not yet followed at
        // that point.
        val shown = settle(vm) { it.header.label != null }
        assertEquals(false, shown.header.isFollow)
        // The screen's sections: the info block, the cast and crew, the collection, the recommendations.
        assertEquals("The Lantern Keeper", shown.info.label)
        // Cast and crew are counted together (3 in all), so how they split between the two lists
        // is not checked.
        assertEquals(3, shown.credits.listCast.size + shown.credits.listCrew.size)
        assertEquals(501, shown.lists.collection?.id)
        // Recommendations can arrive after the header, so a second settle waits for the
        // withRecommandations flag.
        val full = settle(vm) { it.withRecommandations }
        assertEquals(true, full.recommandations.listRecommandations.isNotEmpty())
        // The screen shows the movie's title block.
        compose.setContent {
            LanguageProvider.LanguageContent(isDarkTheme = false, language = "en") {
                // Only the drawing of the state is checked, so every callback is a no-op.
                MovieDetailsContent(full, false, false, {}, {}, {}, { _, _ -> }, {}, { _, _ -> }, {}, {}, {})
            }
        }
        compose.waitForIdle()
        // In the header and in the title block.
        compose.onAllNodesWithText("The Lantern Keeper").assertCountEquals(2)

        vm.onAction(FollowMovieAction)
        assertEquals(true, settle(vm) { it.header.isFollow }.header.isFollow)

        vm.onAction(WatchMovie)
        assertEquals(true, settle(vm) { it.header.isWatched }.header.isWatched)
        // Watching also sets a watch date on the movie the view model holds, not only the header
        // flag.
        assertEquals(true, vm.movie?.hasWatchDate())
    }
}
